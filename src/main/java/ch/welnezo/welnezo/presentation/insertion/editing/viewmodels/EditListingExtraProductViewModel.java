/*
 * Describes the view model of the extra product page. getProducts streams a vehicle's product
 * list, and getDetail loads one product. saveProducts sends the edited list and answers the saved
 * products. The title getters and trackScreenView supply the screen's texts and its tracking.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels;

import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductBaseUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductDetailUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface EditListingExtraProductViewModel extends IBaseViewModel {

    Observable<List<EditListingExtraProductBaseUiModel>> getProducts(int vehicleId);

    Single<EditListingExtraProductDetailUiModel> getDetail(int vehicleId, int productId);

    Single<List<EditListingExtraProductUiModel>> saveProducts(int vehicleId, List<EditListingExtraProductBaseUiModel> productList);

    void trackScreenView();

    String getActionBarTitle();

    String getCommitButtonTitle();
}
