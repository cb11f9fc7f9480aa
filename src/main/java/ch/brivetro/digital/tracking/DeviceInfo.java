/*
 * Carries the device facts as an immutable value and turns them into the parameter map of an
 * event.
 */
package ch.brivetro.digital.tracking;

import java.util.HashMap;
import java.util.Map;

/** Device facts sent with "initSdk". */
public class DeviceInfo {
    public final String manufacturer;
    public final String model;
    public final String osVersion;
    public final String language;

    public DeviceInfo(String manufacturer, String model, String osVersion, String language) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.language = language;
    }

    /** The device facts as event parameters, plus the given extra ones. */
    public static Map<String, Object> getDeviceInfoParams(DeviceInfo info, Map<String, Object> extra) {
        // A new HashMap is built on each call, so callers may change the result freely.
        Map<String, Object> params = new HashMap<>();
        params.put("deviceManufacturer", info.manufacturer);
        params.put("deviceModel", info.model);
        params.put("osVersion", info.osVersion);
        params.put("language", info.language);
        // Extras go in last, so an extra key such as "language" replaces the device's value; info
        // itself must not be null.
        if (extra != null) params.putAll(extra);
        return params;
    }
}
