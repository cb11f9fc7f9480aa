/*
 * Holds a product title and its list of bundles in public fields.
 */
package ch.welnezo.welnezo.domain.editlisting.models;

import java.util.List;

public class Product {
    public String title;
    public List<ProductBundle> bundles;
}
