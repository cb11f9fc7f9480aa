/*
 * Builds the extra-product screen from the EditListingService: getProducts turns the vehicle's
 * product list into a header followed by product rows, getDetail picks one product by id, and
 * saveProducts sends back the ids of checked rows and returns the saved products as rows. Every
 * call asks the service in the current ISO language from the localization service. The separate
 * transformers shape header, footer, rows, detail and error models, and the ApiError type is the
 * only error that is converted before being passed on.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.domain.Transformer0;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductBaseUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductDetailUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductFooterUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductHeaderUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingErrorUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class EditListingExtraProductViewModelImpl extends BaseViewModel implements EditListingExtraProductViewModel {

    private final EditListingService mEditListingService;
    /**
     * Turns one ExtraProduct into a row; getProducts and saveProducts both use it, so rows look
     * the same before and after saving.
     */
    private final Transformer<EditListingExtraProductUiModel, ExtraProduct> mTransformer;
    private final Transformer0<EditListingExtraProductHeaderUiModel> mHeaderTransformer;
    private final Transformer0<EditListingExtraProductFooterUiModel> mFooterTransformer;
    private final Transformer<EditListingExtraProductDetailUiModel, ExtraProduct> mDetailTransformer;
    /**
     * Converts an ApiError into an error model that is itself thrown; the compiler accepts it in
     * Single.error only because it is a Throwable.
     */
    private final Transformer<EditingErrorUiModel, Throwable> mErrorTransformer;
    private final ITrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;
    private final NotificationUseCase notificationUseCase;

    public EditListingExtraProductViewModelImpl(final EditListingService editListingService,
                                                final Transformer<EditListingExtraProductUiModel, ExtraProduct> transformer,
                                                final Transformer0<EditListingExtraProductHeaderUiModel> headerTransformer,
                                                final Transformer0<EditListingExtraProductFooterUiModel> footerTransformer,
                                                final Transformer<EditListingExtraProductDetailUiModel, ExtraProduct> detailTransformer,
                                                final Transformer<EditingErrorUiModel, Throwable> errorTransformer,
                                                final ITrackingService trackingService,
                                                final ILocalizationService localizationService,
                                                final NotificationUseCase notificationUseCase) {
        super(localizationService);

        this.mEditListingService = editListingService;
        this.mTransformer = transformer;
        this.mHeaderTransformer = headerTransformer;
        this.mFooterTransformer = footerTransformer;
        this.mDetailTransformer = detailTransformer;
        this.mErrorTransformer = errorTransformer;
        this.mTrackingService = trackingService;
        this.mLocalizationService = localizationService;
        this.notificationUseCase = notificationUseCase;
    }

    @Override
    public Observable<List<EditListingExtraProductBaseUiModel>> getProducts(final int vehicleId) {
        // The product list is converted in one pass, keeping the service's order and giving an
        // empty list for no products.
        final Observable<List<EditListingExtraProductUiModel>> productList = mEditListingService.getAdditionalProducts(vehicleId, mLocalizationService.getCurrentIsoLanguage())
                .map(new Function<List<ExtraProduct>, List<EditListingExtraProductUiModel>>() {
                    @Override
                    public List<EditListingExtraProductUiModel> apply(List<ExtraProduct> items) throws Exception {
                        final List<EditListingExtraProductUiModel> list = new ArrayList<>();
                        for (ExtraProduct item : items) {
                            list.add(mTransformer.transform(item));
                        }
                        return list;
                    }
                });

        // combineLatest emits only once header, products and footer have each emitted, so both
        // callables below must succeed before anything reaches the caller, and each new product
        // list re-emits with the latest header and footer.
        return Observable.combineLatest(getHeader(), productList, getFooter(), new Function3<EditListingExtraProductBaseUiModel,
                List<EditListingExtraProductUiModel>,
                EditListingExtraProductBaseUiModel, List<EditListingExtraProductBaseUiModel>>() {
            @Override
            public List<EditListingExtraProductBaseUiModel> apply(@NonNull final EditListingExtraProductBaseUiModel header,
                                                                  @NonNull final List<EditListingExtraProductUiModel> products,
                                                                  @NonNull final EditListingExtraProductBaseUiModel footer) throws Exception {

                // The result is the header first and then the product rows in service order; for
                // example two products give a list of three items.
                final List<EditListingExtraProductBaseUiModel> list = new ArrayList<>();
                list.add(header);
                list.addAll(products);
                return list;
            }
        });
    }

    @Override
    public Single<EditListingExtraProductDetailUiModel> getDetail(int vehicleId, final int productId) {
        // Each product list is flattened into single products, so the search runs across every
        // list the service emits until one matches.
        return mEditListingService.getAdditionalProducts(vehicleId, mLocalizationService.getCurrentIsoLanguage())
                .flatMapIterable(new Function<List<ExtraProduct>, Iterable<ExtraProduct>>() {
                    @Override
                    public Iterable<ExtraProduct> apply(List<ExtraProduct> products) throws Exception {
                        return products;
                    }
                }).filter(new Predicate<ExtraProduct>() {
                    @Override
                    public boolean test(ExtraProduct item) throws Exception {
                        // Matches on productId alone; if several products share the id, only the
                        // first one is used.
                        return item.productId == productId;
                    }
                }).map(new Function<ExtraProduct, EditListingExtraProductDetailUiModel>() {
                    @Override
                    public EditListingExtraProductDetailUiModel apply(ExtraProduct item) throws Exception {
                        return mDetailTransformer.transform(item);
                    }
                }).firstOrError();
    }

    @Override
    public Single<List<EditListingExtraProductUiModel>> saveProducts(final int vehicleId,List<EditListingExtraProductBaseUiModel> productList) {
        // Works on the list as shown on screen, which mixes the header, footer and product rows.
        return Observable.just(productList)
                .concatMapIterable(new Function<List<EditListingExtraProductBaseUiModel>, Iterable<EditListingExtraProductBaseUiModel>>() {
                    @Override
                    public Iterable<EditListingExtraProductBaseUiModel> apply(List<EditListingExtraProductBaseUiModel> items) throws Exception {
                        return items;
                    }
                }).filter(new AppendOnlyLinkedArrayList.NonThrowingPredicate<EditListingExtraProductBaseUiModel>() {
                    @Override
                    public boolean test(EditListingExtraProductBaseUiModel item) {
                        // The instanceof check drops the header and footer models, and the flag
                        // keeps only checked rows; for [header, row id 5 checked, row id 7
                        // unchecked, footer] only 5 passes.
                        return item instanceof EditListingExtraProductUiModel &&
                                ((EditListingExtraProductUiModel) item).isChecked;
                    }
                }).map(new Function<EditListingExtraProductBaseUiModel, Integer>() {
                    @Override
                    public Integer apply(EditListingExtraProductBaseUiModel item) throws Exception {
                        return ((EditListingExtraProductUiModel) item).productId;
                    }
                }).toList().flatMap(new Function<List<Integer>, SingleSource<List<ExtraProduct>>>() {
                    @Override
                    public SingleSource<List<ExtraProduct>> apply(List<Integer> productIds) throws Exception {
                        // The service's reply, not the request, decides the rows returned, so the
                        // screen shows what the server stored.
                        return mEditListingService.saveAdditionalProducts(vehicleId,
                                mLocalizationService.getCurrentIsoLanguage(),
                                productIds);
                    }
                }).map(new Function<List<ExtraProduct>, List<EditListingExtraProductUiModel>>() {
                    @Override
                    public List<EditListingExtraProductUiModel> apply(List<ExtraProduct> products) throws Exception {
                        final List<EditListingExtraProductUiModel> list = new ArrayList<>();
                        for (ExtraProduct product : products) {
                            list.add(mTransformer.transform(product));
                        }
                        return list;
                    }
                }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<EditListingExtraProductUiModel>>>() {
                    @Override
                    public SingleSource<? extends List<EditListingExtraProductUiModel>> apply(Throwable throwable) throws Exception {
                        // Only API errors become the screen's error model; any other Throwable,
                        // including one from a transformer, is passed on unchanged.
                        if (throwable instanceof ApiError) {
                            return Single.error(mErrorTransformer.transform((ApiError) throwable));
                        }
                        return Single.error(throwable);
                    }
                });
    }

    @Override
    public void trackScreenView() {
        // Sends the extras screen name with the current notification token read at the moment of
        // tracking.
        mTrackingService.trackScreen(R.string.screen_insertion_extras, notificationUseCase.getCurrentToken());
    }

    @Override
    public String getActionBarTitle() {
        return mLocalizationService.localize("mylistings.additionalProducts");
    }

    @Override
    public String getCommitButtonTitle() {
        return mLocalizationService.localize("general.buttontitle.save");
    }

    /**
     * fromCallable defers the header transform until subscription and runs it again for each
     * subscriber.
     */
    private Observable<EditListingExtraProductBaseUiModel> getHeader() {
        return Observable.fromCallable(mHeaderTransformer::transform);
    }

    private Observable<EditListingExtraProductBaseUiModel> getFooter() {
        // Same deferral as getHeader, for the footer; an exception from the transform arrives as
        // an onError on the stream.
        return Observable.fromCallable(new Callable<EditListingExtraProductBaseUiModel>() {
            @Override
            public EditListingExtraProductBaseUiModel call() throws Exception {
                return mFooterTransformer.transform();
            }
        });
    }
}
