/*
 * Broadcast receiver whose onReceive does nothing with the intent it gets.
 */
package com.garraro.base.wns;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
