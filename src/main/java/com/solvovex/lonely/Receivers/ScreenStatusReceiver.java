package com.solvovex.lonely.Receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.ui.service.ProtectService;

/**
 * Screen off starts the protect service so the process keeps its socket; screen on reconnects
 * the socket when it was lost meanwhile.
 */
public class ScreenStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            context.startService(new Intent(context, ProtectService.class));
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            if (App.getInstance().socketStatus != App.SOCKET_CONNECTED) {
                App.getInstance().connectSocket();
            }
        }
    }
}
