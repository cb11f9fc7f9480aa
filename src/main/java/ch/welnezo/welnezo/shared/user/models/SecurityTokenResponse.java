/*
 * Holds a deserialized API reply whose payload is a plain string. getData returns the result field
 * as it is and ignores the headers argument, while getMetaData returns metaData.
 */
package ch.welnezo.welnezo.shared.user.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class SecurityTokenResponse implements IResponse<String> {

    public String href;
    public String normalizedQuery;
    public MetaData metaData;
    public String result;

    @Override
    public MetaData getMetaData() {
        return this.metaData;
    }

    @Override
    public String getData(Map<String, List<String>> headers) {
        return this.result;
    }
}
