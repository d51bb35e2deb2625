/* Stand-in for the Tencent WNS client factory: gives the one shared WnsService. */
package com.tencent.wns.client.inte;

public class WnsClientFactory {
    public static WnsService getThirdPartyWnsService() {
        return WnsService.INSTANCE;
    }
}
