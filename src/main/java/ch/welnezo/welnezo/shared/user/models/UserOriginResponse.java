/*
 * Carries the string result of the IP classification call declared in IUserApi. getData returns
 * result unchanged whatever headers are passed, and getMetaData returns the stored metaData.
 */
package ch.welnezo.welnezo.shared.user.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class UserOriginResponse implements IResponse<String> {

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
