/* Stand-in for the Tencent WNS client result types. */
package com.tencent.wns.client.inte;

public interface IWnsResult {
    interface IWnsTransferResult {
        int getBizCode();

        int getWnsCode();

        int getWnsSubCode();

        String getErrMsg();

        byte[] getBusiBuffer();
    }
}
