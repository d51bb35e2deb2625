/*
 * Base for protobuf network requests sent through the WNS service: a subclass supplies the
 * command, a prototype reply message and a UI callback. send wraps the subclass's payload in a
 * BizReqPacket with the login token, client and device info, and hands it to the service with
 * itself as listener. When the transfer finishes, onTransferFinished checks the business code
 * against the configured token-invalid codes. It then parses the reply with the prototype's parser
 * and reports success or failure to the task callback given to send. The notifyReq methods forward
 * a result to the UI callback, when one is set.
 */
package com.garraro.base.wns;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.garraro.base.IRequest;
import com.garraro.base.account.LoginManager;
import com.garraro.base.wns.protobuf.Base;
import com.garraro.utils.DeviceUtils;
import com.garraro.utils.LogUtil;
import com.garraro.utils.NetworkUtils;
import com.garraro.utils.PropertiesManager;
import com.garraro.utils.globle.GlobalContext;
import com.tencent.wns.client.inte.IWnsResult;
import com.tencent.wns.client.inte.WnsService;

/**
 *
 * @param <T>请求的时候必须实现需要请求的返回pb结构体
 */

public abstract class WnsNetworkRequest<T extends GeneratedMessage> extends IRequest {

    /**
     * WnsRequestCacheManager reports this as both wnsCode and wnsSubCode when a queued request
     * expires before it could be sent.
     */
    public static final int CODE_LOCAL_TIMEOUT = -2395;
    private static final String TAG = "WnsNetworkRequest";

    private boolean hasPOI = false;

    private float x = 0;
    private float y = 0;

    private String province = "";
    private String city = "";
    private String district = "";
    private String business = "";
    private String address = "";

    /**
     * Prototype of the expected reply: its parser decodes the reply bytes and its class goes to
     * every callback, and send throws if it is null.
     */
    private T returnedPbObj = null;

    /**
     * Stays null until send sets it; while it is null, onTransferFinished skips both callbacks.
     */
    private IWnsTaskDoneCallBack wnsTaskDoneCallBack;

    public WnsNetworkRequest(String cmd, T returnedPbObj, UIRequestCallBack callBack) {
        super(cmd, TYPE.NETWORK_REQUEST);

        this.returnedPbObj = returnedPbObj;
        this.uiRequestCallBack = callBack;
        // checkTimeOut counts from this moment, not from send, so time spent waiting in the cache
        // counts against the timeout.
        this.createdTime = System.currentTimeMillis();
    }

    public T getReturnedPbObj() {
        return returnedPbObj;
    }

    /**
     * Stores a location, turning null text fields into empty strings, and marks the request as
     * having one.
     */
    public void setPOI(float x, float y, String province, String city, String district, String business, String address) {
        this.x = x;
        this.y = y;
        this.province = province == null ? "" : province;
        this.city = city == null ? "" : city;
        this.district = district == null ? "" : district;
        this.business = business == null ? "" : business;
        this.address = address == null ? "" : address;
        hasPOI = true;
    }

    @Override
    public void send(WnsService wnsService, IWnsTaskDoneCallBack wnsTaskDoneCallBack) {

        if (this.returnedPbObj == null) {
            throw new RuntimeException("网络请求子类，请在构造函数中传入返回数据结构类型");
        }

        if (wnsTaskDoneCallBack == null) {
            throw new RuntimeException("请传入网络请求回调");
        }

        this.wnsTaskDoneCallBack = wnsTaskDoneCallBack;
        // The request passes itself as the listener, and the sequence number the service returns
        // is kept in seqNo.
        seqNo = wnsService.sendRequest(getCmd(), getTimeOut(), produceBizPackage(), this);
    }

    /**
     * Wraps the subclass's serialized body from getByteBuffer in a BizReqPacket along with the
     * login token, client QUA, IP info and device info, and returns the packet's bytes.
     */
    private byte[] produceBizPackage() {
        Base.BizReqPacket.Builder builder = Base.BizReqPacket.newBuilder();
        builder.setUinToken(LoginManager.getInstance().getUinToken());
        builder.setQua(GlobalContext.getQUA());
        builder.setIpinfo(NetworkUtils.getIpInfo(GlobalContext.getApplication()));
        builder.setBusibuff(ByteString.copyFrom(getByteBuffer()));
        builder.setDeviceInfo(DeviceUtils.getDeviceInfo());
        return builder.build().toByteArray();
    }

    @Override
    public void onTransferFinished(IWnsResult.IWnsTransferResult transferResult) {
        int bizCode = transferResult.getBizCode();
        // The TOKEN_NOT_VALID property holds one code or a comma-separated list; for example
        // "1001,1002" with bizCode 1002 matches, and a match tells the servant the login token is
        // invalid.
        String tokenNotValidCodes = PropertiesManager.g().getPropertie(
                "TOKEN_NOT_VALID");
        if (tokenNotValidCodes != null && tokenNotValidCodes.contains(",")){
            String[] codes = tokenNotValidCodes.split(",");
            boolean matched = false;
            for (String code : codes) {
                if (bizCode == Integer.parseInt(code)){
                    matched = true;
                    break;
                }
            }
            if (matched){
                WnsRequestServant.g().tokenIsNotValid();
            }
        }else {
            // With no comma the whole property is read as a single code; a missing property skips
            // the check.
            if (tokenNotValidCodes != null && bizCode == Integer.parseInt(tokenNotValidCodes)){
                WnsRequestServant.g().tokenIsNotValid();
            }
        }

        // A failed transfer (non-zero wnsCode), or a reply that does not parse, is reported as a
        // failure with the WNS codes.
        GeneratedMessage busiData = null;
        // Success depends only on the transport code and a successful parse, so a non-zero bizCode
        // still goes to onRequestSuccess.
        boolean resultSuccess = transferResult.getWnsCode() == 0;
        try {
            busiData = (GeneratedMessage) returnedPbObj.getParserForType()
                    .parseFrom(transferResult.getBusiBuffer());
        } catch (Exception e) {
            resultSuccess = false;
            e.printStackTrace();
            LogUtil.d(TAG, "wnsCode:" + transferResult.getWnsCode() + "bizCode:" + transferResult.getBizCode());
        }
        // Without a task callback the parsed result is discarded.
        if (wnsTaskDoneCallBack != null && returnedPbObj != null) {
            if (resultSuccess) {
                wnsTaskDoneCallBack.onRequestSuccess(this, transferResult.getBizCode(), busiData,
                        returnedPbObj.getClass());
            } else {
                wnsTaskDoneCallBack.onRequestFail(this, transferResult.getWnsCode(),
                        transferResult.getWnsSubCode(), transferResult.getErrMsg(),
                        returnedPbObj.getClass());
            }
        }
    }

    /**
     * 超时时间
     */
    @Override
    public long checkTimeOut() {
        // Milliseconds left before the timeout: with a 10000 ms timeout and a request built 4000
        // ms ago this returns 6000, and it turns negative once the time has passed.
        return getTimeOut() - (System.currentTimeMillis() - createdTime);
    }

    /**
     * Forwards to the UI callback given to the constructor; if that callback is null the result is
     * dropped silently.
     */
    public void notifyReqSuccessToUI(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        if (uiRequestCallBack != null) {
            uiRequestCallBack.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        }
    }

    /**
     * Failure counterpart of notifyReqSuccessToUI, and it is skipped in the same way when no UI
     * callback was given.
     */
    public void notifyReqFailedToUI(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        if (uiRequestCallBack != null) {
            uiRequestCallBack.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
        }
    }

}
