/*
 * Response body wrapper that exposes only its result Product as the payload; getData ignores the
 * response headers, and href and normalizedQuery are kept but not read here.
 */
package ch.welnezo.welnezo.data.editlisting.remote.models;

import ch.welnezo.welnezo.domain.editlisting.models.Product;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class ProductResponse implements IResponse<Product> {

    public MetaData metaData;
    public String href;
    public String normalizedQuery;
    public Product result;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public Product getData(final Map<String, List<String>> responseHeaders) {
        return result;
    }
}
