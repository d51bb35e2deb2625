/*
 * Base for requests carried by the WNS service, which also serve as WNS transfer callbacks.
 * Subclasses supply the payload bytes, the timeout check and the send step. The base keeps the
 * command name, a fixed 5000 timeout and whether the request is a network or a database one.
 */
package com.garraro.base;

import com.garraro.base.wns.IWnsTaskDoneCallBack;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.utils.PropertiesManager;
import com.tencent.wns.client.inte.IWnsCallback;
import com.tencent.wns.client.inte.WnsService;

public abstract class IRequest implements IWnsCallback.WnsTransferCallback {
    private static final String WNS_HEAD = "WNS_HEAD";
    public long createdTime;
    private String cmd;
    protected int seqNo;
    protected UIRequestCallBack uiRequestCallBack;
    /**
     * Nothing in this class changes it from 5000.
     */
    private int timeOut = 5000;
    public TYPE type = TYPE.NETWORK_REQUEST;

    public enum TYPE {
        NETWORK_REQUEST,
        DATABASE_REQUEST
    }

    public abstract long checkTimeOut();

    public abstract byte[] getByteBuffer();

    public abstract void send(WnsService wnsService, IWnsTaskDoneCallBack iWnsTaskDoneCallBack);

    public IRequest(String cmd, TYPE type) {
        this.cmd = cmd;
        this.type = type;
    }

    public String getCmd() {
        // The WNS_HEAD property is read on every call and prefixed to the command, e.g. prefix
        // "p." and cmd "login" give "p.login".
        return PropertiesManager.g().getPropertie(WNS_HEAD) + this.cmd;
    }

    public int getTimeOut() {
        return this.timeOut;
    }
}
