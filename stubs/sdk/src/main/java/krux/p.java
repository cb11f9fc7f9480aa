// Stand-in for the Krux SDK internals (not served): keeps settings, sends nothing.
package krux;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class p extends BroadcastReceiver {
    public final List<n> a = new ArrayList<>();
    public final Status b = new Status();

    @Override public void onReceive(Context context, Intent intent) {
        for (n sdk : a) sdk.i.set(b.a(context));
    }

    public static class Status {
        public boolean a(Context context) {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }
}
