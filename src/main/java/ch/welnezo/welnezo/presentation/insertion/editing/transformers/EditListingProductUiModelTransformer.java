/*
 * Turns a product from the listing-editing domain into the UI model for product selection. Each
 * bundle becomes a bundle UI model with copied teasers, option models, description blocks from the
 * translation block transformer and two localized button titles. The overloaded private transform
 * methods are chosen by argument type and call down from product to bundles to single options.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.domain.editlisting.models.Product;
import ch.welnezo.welnezo.domain.editlisting.models.ProductBundle;
import ch.welnezo.welnezo.domain.editlisting.models.ProductOption;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingProductBundleUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingProductOptionUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingProductUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformer;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditListingProductUiModelTransformer implements Transformer<EditListingProductUiModel, Product> {

    private final TranslationBlockUiModelTransformer mBlockTransformer;
    private final ILocalizationService mLocalizationService;

    @Inject
    EditListingProductUiModelTransformer(TranslationBlockUiModelTransformerImpl blockTransformer,
                                         ILocalizationService localizationService){
        mBlockTransformer = blockTransformer;
        mLocalizationService = localizationService;
    }

    @Override
    public EditListingProductUiModel transform(Product product){
        return new EditListingProductUiModel(product.title, transform(product.bundles));
    }

    /**
     * bundles must be non-null; order is kept and each bundle maps to exactly one UI model.
     */
    private List<EditListingProductBundleUiModel> transform(List<ProductBundle> bundles){
        List<EditListingProductBundleUiModel> result = new ArrayList<>();
        for(ProductBundle bundle : bundles){
            result.add(transform(bundle));
        }
        return result;
    }

    private EditListingProductBundleUiModel transform(ProductBundle productBundle){
        List<String> teasers;
        // A null teaser or option list becomes an empty list, which meets the bundle model's
        // non-null parameters; teasers are copied into a new list rather than shared.
        if(productBundle.teasers != null){
            teasers = new ArrayList<>(productBundle.teasers);
        }
        else{
            teasers = new ArrayList<>();
        }

        List<EditListingProductOptionUiModel> options = new ArrayList<>();
        if(productBundle.productOptions != null){
            for(ProductOption option : productBundle.productOptions){
                options.add(transform(option));
            }
        }

        List<TranslationBlockUiModel> descriptions = mBlockTransformer.transform(productBundle.text);

        return new EditListingProductBundleUiModel(
                productBundle.title,
                teasers,
                options,
                descriptions,
                mLocalizationService.localize("insertion.productSelection.selectProductButton"),
                mLocalizationService.localize("insertion.productSelection.productSelected"),
                productBundle.isChecked,
                productBundle.isActive
        );
    }

    /**
     * The first description becomes the option title, so descriptions must hold at least one
     * entry; further entries are not used.
     */
    private EditListingProductOptionUiModel transform(ProductOption productOption){
        return new EditListingProductOptionUiModel(
                productOption.productId,
                productOption.descriptions.get(0),
                productOption.priceText,
                productOption.isChecked
        );
    }
}
