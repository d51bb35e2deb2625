/* Stand-in for the Tencent base library's global init used by the WNS client. */
package com.tencent.base;

import android.content.Context;

import com.tencent.wns.client.inte.WnsService;

public class Global {
    private static Context context;
    private static WnsService.GlobalListener listener;

    public static void init(Context appContext, WnsService.GlobalListener globalListener) {
        context = appContext;
        listener = globalListener;
    }

    public static Context getContext() {
        return context;
    }
}
