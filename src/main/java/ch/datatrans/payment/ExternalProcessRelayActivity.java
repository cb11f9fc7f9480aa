/*
 * Relays the payment flow to a browser Custom Tab and waits for the result. The first onResume
 * reads a URL from the extraKey extra, chooses a browser package through BrowserPackageResolver
 * and opens the tab. The result comes back as a new intent whose data URI is passed to
 * PaymentResultHolder before the activity finishes. When the activity comes back after being
 * stopped, with no result in its original intent, a TimeoutTask is scheduled 100 ms later; onPause
 * cancels it. The launched flag is saved in instance state, so a recreated activity does not open
 * the tab a second time.
 */
package ch.datatrans.payment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

public class ExternalProcessRelayActivity extends Activity {
    private static final String stateKey;
    static final String extraKey;
    private static final String[] strings;

    /**
     * Set just before the tab opens and restored in onCreate, so only the first resume launches.
     */
    private boolean launched = false;
    /**
     * Set in onRestart, meaning the activity was stopped and brought back, for example when the
     * user leaves the tab.
     */
    private boolean restarted;
    private Handler handler;
    private Runnable pendingRunnable;

    @Override
    protected void onResume() {
        super.onResume();
        if(!launched) {
            launchExternalProcess();
            return;
        }
        // getIntent still returns the starting intent because onNewIntent never calls setIntent. A
        // result that arrived through onNewIntent has already finished the activity, and
        // isFinishing blocks the callback.
        if(restarted && !isFinishing() && !hasData(getIntent())) {
            scheduleCallback();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        restarted = true;
    }

    private void launchCustomTab(String str, String str2) {
        launched = true;
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent build = builder.build();
        build.intent.setPackage(str2);
        build.launchUrl(this, Uri.parse(str));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the callback stops the task from running while paused. Nulling both fields lets
        // the next scheduleCallback create fresh ones.
        if(pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
            handler = null;
            pendingRunnable = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without a data URI the intent is only logged and the activity stays open waiting.
        String s = getDataString(intent);
        if(s != null) {
            PaymentResultHolder.deliverResult(s);
            finish();
        } else {
            Logger2.warn(getClass().getName() + strings[2]);
        }
    }

    private void scheduleCallback() {
        handler = new Handler(Looper.getMainLooper());
        pendingRunnable = new TimeoutTask(this);
        // Delay of 100 ms on the main looper, so the task runs on the UI thread.
        handler.postDelayed(pendingRunnable, 100);
    }

    /**
     * Static setters let other classes in the package replace the private handler and runnable
     * fields.
     */
    static Handler setHandler(ExternalProcessRelayActivity activity, Handler handler) {
        activity.handler = handler;
        return handler;
    }

    private String getDataString(Intent intent) {
        Uri data = intent.getData();
        if(data != null) {
            return data.toString();
        }
        return null;
    }

    /**
     * TextUtils.isEmpty treats both a missing URI and an empty string as no data.
     */
    private boolean hasData(Intent intent) {
        String s = getDataString(intent);
        return !TextUtils.isEmpty(s);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(stateKey, launched);
    }

    private String getExtraString() {
        return getIntent().getStringExtra(extraKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null) {
            launched = savedInstanceState.getBoolean(stateKey, false);
        }
    }

    private void launchExternalProcess() {
        String extraString = getExtraString();
        // A missing URL reports an error and leaves launched false, so a later onResume would try
        // to launch again.
        if(extraString == null) {
            Logger2.error(strings[0]);
            PaymentResultHolder.deliverError();
            return;
        }
        // The chosen package is pinned on the intent in launchCustomTab; setPackage with null
        // leaves the system to pick the handler.
        String packageName = BrowserPackageResolver.resolvePackage(this, extraString);
        Logger2.debug(getClass().getName() + strings[1] + packageName);
        launchCustomTab(extraString, packageName);
    }

    static Runnable setPendingRunnable(ExternalProcessRelayActivity activity, Runnable pendingRunnable) {
        activity.pendingRunnable = pendingRunnable;
        return pendingRunnable;
    }

    // Decodes the extra key, the state key and the string table: each char is XORed with a key picked by its position.
    static {
        String[] stringsArray = new String[3];
        String extraKeyValue = null;
        String stateKeyValue = null;
        int index = 0;
        String decoded = "";
        // Decoding starts at dec = 2 and runs 2, 3, -1, 0, 1: first extraKey, then stateKey, then
        // strings[0] via default, strings[1], and strings[2], where the loop exits. The key
        // depends on the character index modulo 5.
        int dec = 2;
        decode:
        while (true) {
            char[] chars = decoded.toCharArray();
            int count = 0;
            while (count < chars.length) {
                char x = chars[count];
                int b;
                switch (count % 5) {
                    case 0:
                        b = 40;
                        break;
                    case 1:
                        b = 50;
                        break;
                    case 2:
                        b = 69;
                        break;
                    case 3:
                        b = 2;
                        break;
                    default:
                        b = 104;
                        break;
                }
                chars[count] = (char) (x ^ b);
                count++;
            }
            decoded = new String(chars).intern();
            switch (dec) {
                case 0:
                    stringsArray[index] = decoded;
                    decoded = "";
                    index = 2;
                    dec = 1;
                    break;
                case 1:
                    stringsArray[index] = decoded;
                    break decode;
                case 2:
                    extraKeyValue = decoded;
                    decoded = "";
                    dec = 3;
                    break;
                case 3:
                    stateKeyValue = decoded;
                    decoded = "";
                    dec = -1;
                    break;
                default:
                    stringsArray[index] = decoded;
                    decoded = "";
                    dec = 0;
                    index = 1;
                    break;
            }
        }
        extraKey = extraKeyValue;
        stateKey = stateKeyValue;
        strings = stringsArray;
    }

}
