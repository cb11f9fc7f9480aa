/*
 * Answers device and app queries from the Application it wraps: screen size class, display
 * metrics, time zone offset, install state, assets and a persistent device id. The device type and
 * session id are fixed at construction. The back-to-app URL and the device id are each created
 * once and then reused.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import ch.welnezo.welnezo.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import timber.log.Timber;

public class ApplicationService implements IApplicationService {

    private final Application mApplication;
    private final int mDeviceType;
    private final long mSessionId;
    private String mBackToAppUrl;

    public ApplicationService(Application application) {
        // mApplication must be assigned before isTablet runs below, because isTablet reads its
        // resources.
        mApplication = application;
        // 2 = tablet, 1 = mobile
        mDeviceType = isTablet() ? 2 : 1;
        // The session id is the construction time in milliseconds, so each new instance gets a new
        // one.
        mSessionId = System.currentTimeMillis();
    }

    @Override
    public boolean isTablet() {
        // Size value 4 is the xlarge layout; xlarge or large counts as a tablet, while small and
        // normal do not.
        boolean xLarge = (mApplication.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4;
        boolean large = ((mApplication.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xLarge || large);
    }

    @Override
    public int getDeviceType() {
        return mDeviceType;
    }

    @Override
    public String getBackToAppUrl() {
        if (mBackToAppUrl == null) {
            // Built on the first call and cached. The whole intent URI is then passed through
            // Uri.encode, which escapes reserved characters such as # and ;.
            mBackToAppUrl = String.format("intent://app/backtoapp#Intent;scheme=%s;package=%s;end",
                    mApplication.getResources().getString(R.string.deeplink_scheme_custom),
                    mApplication.getPackageName());

            mBackToAppUrl = Uri.encode(mBackToAppUrl);
        }

        return mBackToAppUrl;
    }

    @Override
    public Point getDisplaySolution() {
        DisplayMetrics metrics = mApplication.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    @Override
    public Application getApplication() {
        return mApplication;
    }

    @Override
    public File getFilesDir() {
        return mApplication.getFilesDir();
    }

    @Override
    public InputStream openAsset(String path) throws IOException {
        return mApplication.getAssets().open(path);
    }

    @Override
    public String getUdid() {
        return getUdid(mApplication);
    }

    @Override
    public long getSessionId() {
        return mSessionId;
    }

    @Override
    public String getScreenResolution() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Uses the default display's metrics rather than the resource metrics that
        // getDisplaySolution reads.
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Height comes first, e.g. a 1080 by 1920 portrait screen gives 1920x1080.
        return String.format(Locale.getDefault(), "%sx%s", displayMetrics.heightPixels, displayMetrics.widthPixels);
    }
    
    @Override
    public String getTimeZone() {
        // The formatter uses the device's default zone, so the result is the local offset, such as
        // +0100, rather than the GMT of the calendar.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        Date currentLocalTime = calendar.getTime();
        SimpleDateFormat gmt = new SimpleDateFormat("Z", Locale.getDefault());
        return gmt.format(currentLocalTime);
    }

    @Override
    public String getString(int resId) {
        return mApplication.getString(resId);
    }

    @Override
    public String getOperatingSystem() {
        return "Android";
    }

    @Override
    public String getPixelDepth() {
        return "8888";
    }

    @Override
    public boolean isNewAppInstall() {
        try {
            android.content.pm.PackageInfo info = mApplication.getPackageManager().getPackageInfo(mApplication.getPackageName(), 0);
            // Equal times mean the app has not been updated since install; a failed package lookup
            // reports it as not new.
            return info.firstInstallTime == info.lastUpdateTime;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The device id lives in private preferences. A missing or empty value is replaced by a random
     * UUID and saved, so later calls return the same id.
     */
    private String getUdid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ch.welnezo.welnezo", Context.MODE_PRIVATE);
        String value = prefs.getString(UDID, null);
        if (TextUtils.isEmpty(value)) {
            value = UUID.randomUUID().toString();
            prefs.edit().putString(UDID, value).apply();
        }
        Timber.d("UDID: %s", value);
        return value;
    }

    private static final String UDID = "udid";
}
