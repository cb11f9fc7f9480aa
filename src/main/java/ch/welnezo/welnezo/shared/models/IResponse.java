package ch.welnezo.welnezo.shared.models;

import java.util.List;
import java.util.Map;

/**
 * Envelope of a legacy API response: meta data plus the data it carries.
 */
public interface IResponse<T> {
    MetaData getMetaData();

    T getData(Map<String, List<String>> headers);
}
