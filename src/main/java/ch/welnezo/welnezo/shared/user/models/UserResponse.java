/*
 * Wraps a User payload for the user endpoints in IUserApi. getData returns the result field
 * directly, so a reply with no result yields null, and the headers map is never read.
 */
package ch.welnezo.welnezo.shared.user.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class UserResponse implements IResponse<User> {

    public String href;
    public String normalizedQuery;
    public MetaData metaData;
    public User result;

    @Override
    public MetaData getMetaData() {
        return this.metaData;
    }

    @Override
    public User getData(Map<String, List<String>> headers) {
        return this.result;
    }
}
