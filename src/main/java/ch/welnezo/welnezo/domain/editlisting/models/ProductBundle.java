/*
 * Holds one product bundle in public fields; its two flags are boxed Booleans, so they can be null
 * besides true or false.
 */
package ch.welnezo.welnezo.domain.editlisting.models;

import ch.welnezo.welnezo.domain.masterdata.models.TranslationBlock;

import java.util.List;

public class ProductBundle {
    public String title;
    public Boolean isActive;
    public Boolean isChecked;
    public List<String> teasers;
    public List<TranslationBlock> text;
    public List<ProductOption> productOptions;
}
