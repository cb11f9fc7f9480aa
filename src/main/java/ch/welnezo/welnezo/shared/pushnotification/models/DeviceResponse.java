/*
 * Envelope of the device endpoints' body: getMetaData returns the metaData field, and getData
 * ignores the response headers and returns the parsed result device.
 */
package ch.welnezo.welnezo.shared.pushnotification.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class DeviceResponse implements IResponse<Device> {
    public MetaData metaData;
    public Device result;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public Device getData(Map<String, List<String>> headers) {
        return result;
    }
}
