// Stand-in for the proximity SDK's service: it starts and stops, and scans nothing.
package com.rennetec.library;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ProximityService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
