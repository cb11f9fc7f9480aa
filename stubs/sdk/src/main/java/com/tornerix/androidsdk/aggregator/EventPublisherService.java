// Stand-in for the Krux SDK (not served): nothing is sent.
package com.tornerix.androidsdk.aggregator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EventPublisherService extends Service {
    @Override public IBinder onBind(Intent intent) { return null; }
}
