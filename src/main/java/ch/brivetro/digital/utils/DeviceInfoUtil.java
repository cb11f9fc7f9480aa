/*
 * Collects the device facts from Build and from the first locale of the current configuration,
 * keeping its language code, such as "de".
 */
package ch.brivetro.digital.utils;

import android.content.Context;
import android.os.Build;

import ch.brivetro.digital.tracking.DeviceInfo;

import java.util.Locale;

public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    public static DeviceInfo getDeviceInfo(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return new DeviceInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, locale.getLanguage());
    }
}
