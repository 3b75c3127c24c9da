// Stand-in for HMS Push Kit's HmsMessageService (com.huawei.hms.push; Maven Central does not serve
// HMS), a push service: the service that push messages and new tokens arrive at. No push reaches
// this machine, so nothing calls it but the app's own code.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onNewToken(String token, Bundle bundle) {
        onNewToken(token);
    }
}
