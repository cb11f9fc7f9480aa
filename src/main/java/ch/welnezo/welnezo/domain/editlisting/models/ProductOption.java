/*
 * Holds one product option: numeric id, price text, a nullable check flag and descriptions.
 */
package ch.welnezo.welnezo.domain.editlisting.models;

import java.util.List;

public class ProductOption {
    public int productId;
    public String priceText;
    public Boolean isChecked;
    public  List<String> descriptions;
}
