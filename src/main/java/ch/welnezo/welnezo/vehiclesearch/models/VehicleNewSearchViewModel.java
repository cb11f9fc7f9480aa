/*
 * The constructor wires the mask rows once from SearchMaskHelper groups. Every row after the
 * more-options title, and the title itself, is bound to the expanded flag. Make, model and type
 * name slots live in mSlots and are mirrored into three comma-separated configuration parameters
 * by readSlots and writeSlots. Any reported change of a mask parameter recounts hits, and each
 * recount drops the count request still pending. Background work is subscribed on the io scheduler
 * and published into subjects the view observes, with errors only logged.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle;
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicleList;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.services.TracesService;
import ch.welnezo.welnezo.domain.topvehicles.ScreenType;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.domain.vehicles.VehicleCountUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers.VehicleNewSearchTransformerImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.SearchMakeModelUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService;
import ch.welnezo.welnezo.vehiclesearch.services.IVehicleSearchTrackingService;
import ch.welnezo.welnezo.vehiclesearch.services.NewCarShortcutTrackingService;
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import timber.log.Timber;

/**
 * The search form: builds the mask rows from SearchMaskHelper over the search configuration, keeps
 * the make/model slots, counts hits for the search button and loads the top, visited and
 * price-dropped vehicle strips.
 */
public class VehicleNewSearchViewModel extends BaseViewModel implements IVehicleNewSearchViewModel {

    /**
     * Item count requested for both the visited and the price-dropped strip, always from offset 0.
     */
    private static final int VISITED_TAKE = 10;

    private final ISearchConfigurationService mSearchConfigurationService;
    private final AddLastSearchUsecase mAddLastSearchUsecase;
    private final VehicleCountUsecase mVehicleCountUsecase;
    private final MasterDataUsecase mMasterDataUsecase;
    private final IVehicleSearchTrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;
    private final TopVehicleService mTopVehicleService;
    private final VehicleNewSearchTransformerImpl mTransformer;
    private final GetLightVisitedVehicleListUseCase mGetLightVisitedVehicleListUseCase;
    private final GetLightPriceDroppedVehicleListUseCase mGetLightPriceDroppedVehicleListUseCase;
    private final GetVisitedVehicleUseCase mGetVisitedVehicleUseCase;
    private final SchedulersProvider mSchedulersProvider;
    private final IApplicationService mApplicationService;

    /**
     * Starts false, so rows after the more-options title begin hidden until toggleExpandCollapse.
     */
    private final rx.subjects.BehaviorSubject<Boolean> mExpanded = rx.subjects.BehaviorSubject.create(false);
    /**
     * Has no initial value. getSearchButton uses that to trigger the first count.
     */
    private final rx.subjects.BehaviorSubject<SearchButton> mSearchButton = rx.subjects.BehaviorSubject.create();
    /**
     * Behavior subjects replay their last value, so a view subscribing late still receives the
     * current slots and strips.
     */
    private final BehaviorSubject<SearchMakeModelUiModel> mMakeModels = BehaviorSubject.create();
    private final BehaviorSubject<VisitedListUiModel> mVisited = BehaviorSubject.create();
    private final BehaviorSubject<VisitedListUiModel> mPriceDropped = BehaviorSubject.create();
    /**
     * A PublishSubject does not replay, so only observers subscribed when a detail arrives receive
     * it.
     */
    private final PublishSubject<Vehicle> mVehicleDetail = PublishSubject.create();
    /**
     * Filled as onTopVehiclesLoaded maps each list. Entries are only added, so vehicles from
     * earlier loads stay here.
     */
    private final Map<Integer, Vehicle> mTopVehicles = new HashMap<>();
    /**
     * After readSlots this holds at least one slot, and setMake removes slots only while more than
     * one exists.
     */
    private final List<SearchMakeModel> mSlots = new ArrayList<>();
    private final List<ISearchGroupViewModel> mRows = new ArrayList<>();
    /** The newest count request: an older one is dropped, so its late answer can't replace the newest count. */
    private io.reactivex.disposables.Disposable mCount;

    public VehicleNewSearchViewModel(ISearchConfigurationService searchConfigurationService, AddLastSearchUsecase addLastSearchUsecase, VehicleCountUsecase vehicleCountUsecase, MasterDataUsecase masterDataUsecase, IVehicleSearchTrackingService trackingService, ILocalizationService localizationService, TopVehicleService topVehicleService, VehicleNewSearchTransformerImpl transformer, IApplicationService applicationService, ShowIDListener showIDListener, GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase, GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase, GetVisitedVehicleUseCase getVisitedVehicleUseCase, TracesService tracesService, SchedulersProvider schedulersProvider, LocalizationUseCase localizationUseCase, NewCarShortcutTrackingService newCarShortcutTrackingService) {
        super(localizationService);
        mSearchConfigurationService = searchConfigurationService;
        mAddLastSearchUsecase = addLastSearchUsecase;
        mVehicleCountUsecase = vehicleCountUsecase;
        mMasterDataUsecase = masterDataUsecase;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
        mTopVehicleService = topVehicleService;
        mTransformer = transformer;
        mGetLightVisitedVehicleListUseCase = getLightVisitedVehicleListUseCase;
        mGetLightPriceDroppedVehicleListUseCase = getLightPriceDroppedVehicleListUseCase;
        mGetVisitedVehicleUseCase = getVisitedVehicleUseCase;
        mSchedulersProvider = schedulersProvider;
        mApplicationService = applicationService;

        // Becomes true once the more-options title group has been seen. Every later parameter row
        // is then bound to mExpanded instead of being always visible.
        boolean more = false;
        List<String> all = new ArrayList<>();
        // Each group needs at least one name, because group[0] decides the row type.
        for (String[] group : SearchMaskHelper.parameters()) {
            // Every name from every group is collected, so a change of any mask parameter leads to
            // a recount.
            all.addAll(java.util.Arrays.asList(group));
            // Decided before the title check, so the title group's own value of visible is
            // computed with more still false.
            rx.Observable<Boolean> visible = more ? mExpanded : rx.Observable.just(true);
            if ("make".equals(group[0])) {
                mRows.add(new SearchMakeModelGroupViewModel());
            } else if ("vehSlots".equals(group[0])) {
                mRows.add(new NewCarShortcutViewModel(searchConfigurationService, localizationUseCase, newCarShortcutTrackingService, schedulersProvider));
            } else if ("moreOptionTitle".equals(group[0])) {
                mRows.add(new SearchTitleViewModel(localizationService.localize("search.sectiontitle.moreoptions"), mExpanded));
                more = true;
            } else {
                List<ISearchParameterViewModel> parameters = new ArrayList<>();
                for (String name : group) {
                    parameters.add(new SearchParameterViewModel(name, searchConfigurationService, localizationService));
                }
                mRows.add(new SearchRowViewModel(parameters, visible));
            }
        }
        // Reads the slots before the change subscription starts, and emits the first make/model
        // model.
        readSlots();
        // Subscribed for the whole life of the view model. Change errors are only logged.
        addSubscription(searchConfigurationService.onSearchConfigurationChanged(all).subscribe(changed -> updateCount(), Timber::d));
    }

    @Override
    public List<ISearchGroupViewModel> getSearchRowViewModels() {
        return mRows;
    }

    @Override
    public String getValue(String parameter) {
        return mSearchConfigurationService.get(parameter);
    }

    @Override
    public void set(String parameter, String value) {
        mSearchConfigurationService.set(parameter, value);
    }

    @Override
    public String toQueryString() {
        return mSearchConfigurationService.toQueryString();
    }

    @Override
    public void resetSearchMask() {
        mSearchConfigurationService.fromQueryString("");
        // Without re-reading, mSlots would keep the old makes and the next writeSlots would put
        // them back into the cleared configuration.
        readSlots();
    }

    @Override
    public void saveSearchConfiguration() {
        mSearchConfigurationService.storeSearchConfiguration();
    }

    @Override
    public void executeSearch() {
        // Stored first, then the query is recorded with the count last shown on the button, or -1
        // if no count has arrived yet.
        mSearchConfigurationService.storeSearchConfiguration();
        SearchButton button = mSearchButton.getValue();
        // Fire-and-forget: the stored search is ignored and failures only logged.
        addDisposable(mAddLastSearchUsecase.addLastSearches(toQueryString(), button == null ? -1 : countOf(button))
                .subscribeOn(mSchedulersProvider.io())
                .subscribe(search -> { }, Timber::d));
    }

    private int countOf(SearchButton button) {
        // Keeps only digits of the button title. A title such as "Show 1'234 results" gives 1234.
        String digits = button.title == null ? "" : button.title.replaceAll("\\D", "");
        // A title without digits, as the retry title may be, gives -1. A digit run beyond int
        // range makes parseInt throw NumberFormatException.
        return digits.isEmpty() ? -1 : Integer.parseInt(digits);
    }

    @Override
    public void updateCount() {
        RxUtil.safetyDispose(mCount);
        // Kept in mCount so the next call can dispose it, and also handed to addDisposable.
        addDisposable(mCount = mVehicleCountUsecase.getCount(toQueryString())
                .subscribeOn(mSchedulersProvider.io())
                .subscribe(count -> mSearchButton.onNext(new SearchButton(
                                mLocalizationService.localize("search.button.showresults").replace("{0}", String.valueOf(count)), true)),
                        e -> mSearchButton.onNext(new SearchButton(mLocalizationService.localize("general.retry"), false))));
    }

    @Override
    public rx.Observable<SearchButton> getSearchButton() {
        // Only the first subscriber starts a count; later calls return the subject with its last
        // button.
        if (!mSearchButton.hasValue()) {
            updateCount();
        }
        return mSearchButton;
    }

    @Override
    public rx.Observable<Boolean> onCollapseExpandSearch() {
        return mExpanded;
    }

    @Override
    public void toggleExpandCollapse() {
        // Every row and title bound to mExpanded follows this new value.
        mExpanded.onNext(!isExpanded());
    }

    @Override
    public boolean isExpanded() {
        // Never null, because the subject was created with false.
        return mExpanded.getValue();
    }

    // make/model slots: stored in the configuration as comma separated lists, one entry per slot

    private void readSlots() {
        // Rebuilt from scratch, so slot indexes handed out earlier may no longer match.
        mSlots.clear();
        String[] makes = split("make");
        String[] models = split("model");
        String[] typeNames = split("typename");
        // With make "A,B", model ",M" and typename empty, n is 2. That gives slot 0 (A, null,
        // null) and slot 1 (B, M, null). With all three empty, n is still 1.
        int n = Math.max(1, Math.max(makes.length, Math.max(models.length, typeNames.length)));
        for (int i = 0; i < n; i++) {
            mSlots.add(new SearchMakeModel(at(makes, i), at(models, i), at(typeNames, i)));
        }
        mMakeModels.onNext(mTransformer.transformMakeModels(mSlots));
    }

    private String[] split(String parameter) {
        String value = mSearchConfigurationService.get(parameter);
        // Limit -1 keeps trailing empty entries, so "A," gives ["A", ""] and positions stay
        // aligned across the three parameters.
        return TextUtils.isEmpty(value) ? new String[0] : value.split(",", -1);
    }

    private static String at(String[] values, int i) {
        // Both a missing position and an empty entry become null.
        return i < values.length && !values[i].isEmpty() ? values[i] : null;
    }

    private void writeSlots() {
        List<String> makes = new ArrayList<>(), models = new ArrayList<>(), typeNames = new ArrayList<>();
        for (SearchMakeModel slot : mSlots) {
            // Null fields are written as empty entries, so entry i of make, model and typename
            // always belongs to slot i.
            makes.add(slot.getMake() == null ? "" : slot.getMake());
            models.add(slot.getModel() == null ? "" : slot.getModel());
            typeNames.add(slot.getTypeName() == null ? "" : slot.getTypeName());
        }
        // Each set goes through the configuration service and can trigger a recount.
        mSearchConfigurationService.set("make", joined(makes));
        mSearchConfigurationService.set("model", joined(models));
        mSearchConfigurationService.set("typename", joined(typeNames));
        mMakeModels.onNext(mTransformer.transformMakeModels(mSlots));
    }

    private static String joined(List<String> values) {
        String s = TextUtils.join(",", values);
        // Lists with only empty entries become null. For example, ["", ""] joins to ",", which is
        // empty once commas are removed, while ["", "M"] stays ",M".
        return s.replace(",", "").isEmpty() ? null : s;
    }

    @Override
    public io.reactivex.Observable<SearchMakeModelUiModel> getSearchMakeModels() {
        return mMakeModels;
    }

    /** A negative or unknown slot adds a new one; a null make clears the slot (or removes it if others stay). */
    @Override
    public int setMake(int slot, String make) {
        if (slot < 0 || slot >= mSlots.size()) {
            // A single empty slot is reused instead of adding a second one beside it.
            if (mSlots.size() == 1 && !mSlots.get(0).hasValue()) {
                slot = 0;
            } else {
                mSlots.add(new SearchMakeModel());
                slot = mSlots.size() - 1;
            }
        }
        if (make == null && mSlots.size() > 1) {
            // The slot is removed, so later slots shift down by one, and the returned index then
            // points to the next slot or to one past the end.
            mSlots.remove(slot);
        } else {
            // A new make resets the model to null, while the type name is kept.
            mSlots.set(slot, new SearchMakeModel(make, null, mSlots.get(slot).getTypeName()));
        }
        writeSlots();
        return slot;
    }

    @Override
    public void setModel(int slot, String model) {
        // An index outside the current slots is ignored without writing anything.
        if (slot >= 0 && slot < mSlots.size()) {
            SearchMakeModel old = mSlots.get(slot);
            mSlots.set(slot, new SearchMakeModel(old.getMake(), model, old.getTypeName()));
            writeSlots();
        }
    }

    @Override
    public void setTypeName(int slot, String typeName) {
        if (slot >= 0 && slot < mSlots.size()) {
            SearchMakeModel old = mSlots.get(slot);
            // An empty type name is stored as null; writeSlots writes both null and empty as an
            // empty entry.
            mSlots.set(slot, new SearchMakeModel(old.getMake(), old.getModel(), TextUtils.isEmpty(typeName) ? null : typeName));
            writeSlots();
        }
    }

    @Override
    public String getMake(int slot) {
        return slot >= 0 && slot < mSlots.size() ? mSlots.get(slot).getMake() : null;
    }

    @Override
    public String getModel(int slot) {
        return slot >= 0 && slot < mSlots.size() ? mSlots.get(slot).getModel() : null;
    }

    @Override
    public boolean hasAvailableModels(int slot) {
        String make = getMake(slot);
        String vehicleType = getValue("vehtyp");
        // Without a make or a vehtyp value, master data is not asked and the answer is false.
        return make != null && vehicleType != null && mMasterDataUsecase.hasAvailableModels(vehicleType, make);
    }

    /** The search tab shows its background ad while the app's ad service is on, as the detail screen asks for its banner. */
    @Override
    public boolean hasAdvertising() {
        // The cast requires the application object to be App.
        return ((App) mApplicationService.getApplication()).getAS24Component().aatKitService().isEnabled();
    }

    // top vehicles

    @Override
    public void loadTopVehicles() {
        // Uses the current query string. The result is not delivered here; it comes out through
        // onTopVehiclesLoaded.
        addDisposable(mTopVehicleService.fetchTopVehicle(ScreenType.STANDARD, toQueryString())
                .subscribeOn(mSchedulersProvider.io())
                .subscribe(() -> { }, Timber::d));
    }

    @Override
    public io.reactivex.Observable<List<TopVehicleUiModel>> onTopVehiclesLoaded() {
        // Each list emitted also fills mTopVehicles before it is transformed, so getTopVehicle
        // works for ids already seen.
        return mTopVehicleService.getTopVehicle(ScreenType.STANDARD)
                .map(list -> {
                    for (TopVehicle vehicle : list) {
                        mTopVehicles.put(vehicle.id, vehicle);
                    }
                    return mTransformer.transformTopVehicle(list);
                })
                .toObservable();
    }

    @Override
    public Vehicle getTopVehicle(int vehicleId) {
        return mTopVehicles.get(vehicleId);
    }

    @Override
    public void trackTopVehiclesVisible(List<TopVehicleUiModel> topVehicles) {
        // Only logs the number of vehicles.
        Timber.d("top vehicles visible: %s", topVehicles.size());
    }

    @Override
    public void trackTopVehicleOpened(TopVehicleUiModel topVehicle, int position) {
        Timber.d("top vehicle opened: %s", position);
    }

    @Override
    public String getTopVehiclesTitle() {
        return mLocalizationService.localize("search.sectiontitle.topvehicles");
    }

    // visited and price dropped vehicles

    @Override
    public void requestVisitedVehicleList() {
        // Asks for the first VISITED_TAKE items. The result replaces the last value of mVisited.
        addDisposable(mGetLightVisitedVehicleListUseCase.execute(0, VISITED_TAKE)
                .subscribeOn(mSchedulersProvider.io())
                .subscribe(list -> mVisited.onNext(toUiModel(list)), Timber::d));
    }

    @Override
    public void requestPriceDroppedVehicleList() {
        addDisposable(mGetLightPriceDroppedVehicleListUseCase.execute(0, VISITED_TAKE)
                .subscribeOn(mSchedulersProvider.io())
                .subscribe(list -> mPriceDropped.onNext(toUiModel(list)), Timber::d));
    }

    private VisitedListUiModel toUiModel(LightVisitedVehicleList list) {
        List<VisitedVehicleUiModel> vehicles = new ArrayList<>();
        // Each entry keeps its id, thumbnail and price-reduction flag. The list's total travels
        // with the show-all label.
        for (LightVisitedVehicle vehicle : list.getVehicles()) {
            vehicles.add(new VisitedVehicleUiModel(vehicle.getVehicleId(), vehicle.getThumbnail(), vehicle.getHasPriceReduction()));
        }
        return new VisitedListUiModel(vehicles, list.getTotal(), mLocalizationService.localize("search.button.showall"));
    }

    @Override
    public io.reactivex.Observable<VisitedListUiModel> visitedVehicles() {
        return mVisited;
    }

    @Override
    public io.reactivex.Observable<VisitedListUiModel> priceDroppedVehicles() {
        return mPriceDropped;
    }

    @Override
    public void requestVehicleDetail(int vehicleId) {
        // Errors are only logged, so a failed lookup emits nothing on vehicleDetail.
        addDisposable(mGetVisitedVehicleUseCase.execute(vehicleId)
                .subscribeOn(mSchedulersProvider.io())
                .subscribe(mVehicleDetail::onNext, Timber::d));
    }

    @Override
    public io.reactivex.Observable<Vehicle> vehicleDetail() {
        return mVehicleDetail;
    }

    @Override
    public void onVisitedVehicleOpened() {
    }

    @Override
    public void onPriceDroppedVehicleOpened() {
    }

    @Override
    public void onPriceReductionListDisplayed(int count) {
    }

    @Override
    public void onBrowsingForAllVisitedVehicles() {
    }

    @Override
    public String getVisitedVehiclesTitle() {
        return mLocalizationService.localize("search.sectiontitle.visited");
    }

    @Override
    public String getPriceDroppedVehiclesTitle() {
        return mLocalizationService.localize("search.sectiontitle.pricedropped");
    }

    // texts

    @Override
    public String textOfActionReset() {
        return mLocalizationService.localize("search.button.reset");
    }

    @Override
    public String textOfExpandButton() {
        return mLocalizationService.localize("search.button.lessoptions");
    }

    @Override
    public String textOfCollapseButton() {
        return mLocalizationService.localize("search.button.moreoptions");
    }

    @Override
    public String textOfResetDialogTitle() {
        return mLocalizationService.localize("search.reset.title");
    }

    @Override
    public String textOfResetDialogMessage() {
        return mLocalizationService.localize("search.reset.message");
    }

    @Override
    public String textOfButtonYes() {
        return mLocalizationService.localize("general.buttontitle.yes");
    }

    @Override
    public String textOfButtonCancel() {
        return mLocalizationService.localize("general.buttontitle.cancel");
    }

    @Override
    public String getOkButtonTitle() {
        return mLocalizationService.localize("general.buttontitle.ok");
    }
}
