/*
 * Sends the splash test request through one shared instance, which also serves as that request's
 * completion callback. requestTestReq hands the request off, then writes ten SplashDataModel rows
 * in one Realm transaction and logs the rows a query matches. The two callbacks pass the network
 * outcome back to the request object, which was built with the caller's UIRequestCallBack.
 */
package com.bravovo.bjb.module.splash.service;

import com.bravovo.bjb.module.splash.model.QueryTestRequest;
import com.bravovo.bjb.module.splash.model.SplashDataModel;
import com.google.protobuf.GeneratedMessage;
import com.garraro.base.database.DataBaseServant;
import com.garraro.base.wns.IWnsTaskDoneCallBack;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;
import com.garraro.base.wns.WnsRequestServant;
import com.garraro.utils.LogUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class SplashService implements IWnsTaskDoneCallBack {

    private static final String TAG="SplashService";


    /**
     * Created eagerly when the class loads, and the private constructor allows no other instance,
     * so every request shares this one callback object.
     */
    private static SplashService ourInstance = new SplashService();

    public static SplashService getInstance() {
        return ourInstance;
    }

    private SplashService() {
    }


    /**
     * 发送测试请求, 并演示数据库的写入与查询
     * @param anyParam
     *
     * @param callBack
     */
    public void requestTestReq(String anyParam, UIRequestCallBack callBack) {
        QueryTestRequest request = new QueryTestRequest(anyParam, callBack);
        // Passing this service as the done callback is what routes the network result into
        // onRequestSuccess or onRequestFail below.
        WnsRequestServant.g().sendRequest(request, this);

        // 保存数据库样例
        Realm db = DataBaseServant.g().getAppRealm();
        // Realm's createObject only works inside a write transaction, so all ten inserts run
        // between begin and commit and become visible together.
        db.beginTransaction();
        RealmList<SplashDataModel> insertDatas = new RealmList<>();
        int insertCount = 10;
        // Each row gets testInt 1 and a string ending in its index, so i = 3 stores "hi 我是：3".
        for (int i = 0; i < insertCount; i++) {

            SplashDataModel savedData = db.createObject(SplashDataModel.class);
            savedData.setTestInt(1);
            savedData.setTestString("hi 我是：" + i);

            insertDatas.add(savedData);
        }
        db.commitTransaction();
        // 数据库操作插入完毕 , 下面随意查询
        RealmResults<SplashDataModel> datas = DataBaseServant.g().getAppRealm().where(SplashDataModel.class)
                .equalTo("testInt", 1).or().equalTo("testString", "0").findAll();
        // The query matches testInt 1 or testString "0", so all ten new rows match, together with
        // any matching rows already stored by earlier calls.
        for (int i = 0; i < datas.size() ; i++) {
            LogUtil.d(TAG,datas.get(i).getTestString());
        }
    }

    //================在这下面是 返回数据处理的业务样例==============================

    @Override
    public void onRequestSuccess(WnsNetworkRequest pbNetworkRequest, int bizCode,
                                 GeneratedMessage wnsAnsPbBuffer,
                                 Class<? extends GeneratedMessage> retPbClass) {
        // 通知UI成功回调
        pbNetworkRequest.notifyReqSuccessToUI(bizCode, wnsAnsPbBuffer, retPbClass);
    }

    @Override
    public void onRequestFail(WnsNetworkRequest pbNetworkRequest, int wnsErrCode, int wnsSubErrCode,
                              String wnsErrMsg, Class<? extends GeneratedMessage> retPbClass) {
        // 网络请求失败, 通知UI错误回调
        pbNetworkRequest.notifyReqFailedToUI(wnsErrCode, wnsSubErrCode, wnsErrMsg, retPbClass);
    }

}
