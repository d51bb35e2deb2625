/*
 * Serves as one shared instance that keeps the saved address in the app's Realm database and sends
 * the daily-clean order requests. Each request method builds a request object and hands it to
 * WnsRequestServant with this service as the completion callback. The two callback methods then
 * pass the outcome back through the request, which reports it to the UI callback it was built
 * with. The address methods open the app Realm on each call, and their writes run inside a
 * transaction.
 */
package com.bravovo.bjb.module.dailyclean.service;

import com.bravovo.bjb.module.mine.model.AddressInfo;
import com.bravovo.bjb.protobuf.Homeclean;
import com.google.protobuf.GeneratedMessage;
import com.garraro.base.database.DataBaseServant;
import com.garraro.base.wns.IWnsTaskDoneCallBack;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;
import com.garraro.base.wns.WnsRequestServant;

import io.realm.Realm;
import io.realm.RealmResults;

public class DailyCleanService implements IWnsTaskDoneCallBack{

    private static final String TAG = "DailyCleanService";
    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static DailyCleanService instance = new DailyCleanService();

    private DailyCleanService() {
    }

    public static DailyCleanService getInstance() {
        return instance;
    }

    // Stores the fields of the given address.
    public void saveAddress(AddressInfo addressInfo) {
        Realm realm = DataBaseServant.g().getAppRealm();

        // Realm only allows createObject and clear inside a write transaction, so the transaction
        // must open first.
        realm.beginTransaction();
        // Each call adds a new row; earlier addresses stay stored until deleteDBAddress removes
        // them.
        AddressInfo storedAddress = realm.createObject(AddressInfo.class);
        storedAddress.setName(addressInfo.getName());
        storedAddress.setAddress(addressInfo.getAddress());
        storedAddress.setCompanyName(addressInfo.getCompanyName());
        storedAddress.setPhoneNum(addressInfo.getPhoneNum());
        storedAddress.setType(addressInfo.getType());
        realm.commitTransaction();
    }

    public AddressInfo getAddress() {
        Realm realm = DataBaseServant.g().getAppRealm();

        // This empty instance is only a starting value: it is replaced by a stored row or by null.
        AddressInfo addressInfo = new AddressInfo();
        // The loop ends on the last stored address, which is the one returned.
        RealmResults<AddressInfo> addressInfos = realm.allObjects(AddressInfo.class);
        if (addressInfos.size() != 0) {
            for (int i = 0; i < addressInfos.size(); ++i ) {
                addressInfo = addressInfos.get(i);
            }
        } else {
            // Null tells callers that no address has been saved.
            addressInfo = null;
        }
        return addressInfo;
    }
    /**
     * Removes every stored address; on an empty table the transaction still opens and commits with
     * no change.
     */
    public void deleteDBAddress() {
        Realm realm = DataBaseServant.g().getAppRealm();
        realm.beginTransaction();
        RealmResults<AddressInfo> addressInfos = realm.allObjects(AddressInfo.class);
        if(addressInfos.size() > 0) {
            addressInfos.clear();
        }
        realm.commitTransaction();
    }

    /**
     * Each request method returns at once; its result arrives later through the given callback, by
     * way of the two overrides below.
     */
    public void submitOrderReq(Homeclean.OrderDetail orderDetailInfo, UIRequestCallBack uiRequestCallBack){
        SubmitOrderReq submitOrderReq = new SubmitOrderReq(orderDetailInfo, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(submitOrderReq, this);
    }

    public void orderFillReq(int type, UIRequestCallBack uiRequestCallBack) {
        QueryOrderFillRequest queryOrderFillRequest = new QueryOrderFillRequest(type, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(queryOrderFillRequest, this);

    }

    public void payDepositReq(String orderID, int payType, String payID, int payResult, String aliPayResult, UIRequestCallBack uiRequestCallBack) {
        PayDepositRequest payDepositRequest = new PayDepositRequest(orderID, payType, payID, payResult, aliPayResult, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(payDepositRequest, this);
    }

    public void operateOrderReq(int cmdType, String orderID, UIRequestCallBack uiRequestCallBack) {
        OperateOrderRequest request = new OperateOrderRequest(cmdType, orderID, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(request, this);
    }
    @Override
    public void onRequestSuccess(WnsNetworkRequest wnsNetworkRequest, int bizCode, GeneratedMessage generatedMessage, Class<? extends GeneratedMessage> protoRspCls) {
        wnsNetworkRequest.notifyReqSuccessToUI(bizCode, generatedMessage, protoRspCls);
    }

    @Override
    public void onRequestFail(WnsNetworkRequest wnsNetworkRequest, int wnsCode, int wnsSubCode, String retErrMsg, Class<? extends GeneratedMessage> protoRspCls) {
        wnsNetworkRequest.notifyReqFailedToUI(wnsCode, wnsSubCode, retErrMsg, protoRspCls);
    }
}
