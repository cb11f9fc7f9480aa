/*
 * Keeps the dealer page filter screen's state in step with a filter service, turning stored
 * options into localized labels and change events for the view. The constructor records the filter
 * string the screen opened with and subscribes to parameter changes so the model-visibility bus
 * follows whether model options exist. initialize() loads the service on the IO scheduler and
 * republishes that visibility after each emission. Screen tracking fires on the first onResume
 * only, while each text getter resolves a fixed localization key through the localization service.
 */
package ch.welnezo.welnezo.dealerpage.filter.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.filter.services.IDealerPageFilterService;
import ch.welnezo.welnezo.dealerpage.filter.services.IDealerPageFilterTrackingService;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Handles display of information to user and update filters
 */
public class DealerPageFilterViewModel extends BaseViewModel implements IDealerPageFilterViewModel {

    private final IDealerPageFilterService filterService;
    private final IDealerPageFilterTrackingService trackingService;
    private final ILocalizationService localizationService;
    private final NotificationUseCase notificationUseCase;
    /**
     * Filter string captured at construction; isFilterChanged compares the service's current
     * filter against it, so it is the baseline for detecting edits.
     */
    private final String originalFilter;

    /**
     * Carries whether the model row should be shown; seeded at construction, then resent on every
     * parameter change and after each initialize() emission.
     */
    private final EventBus<Boolean> modelVisible;

    // Need to track screen only once
    private boolean shouldTrackScreen;

    public DealerPageFilterViewModel(final String originalFilter,
                                     final IDealerPageFilterService filterService,
                                     final IDealerPageFilterTrackingService trackingService,
                                     final ILocalizationService localizationService,
                                     final NotificationUseCase notificationUseCase
    ) {
        super(localizationService);
        this.originalFilter = originalFilter;
        this.filterService = filterService;
        this.localizationService = localizationService;
        this.trackingService = trackingService;
        this.notificationUseCase = notificationUseCase;

        // Seeds the bus with the service's state at construction time, before initialize() has
        // loaded anything, so subscribers get a value straight away.
        this.modelVisible = new EventBus<>(filterService.hasModelOptions());
        this.shouldTrackScreen = true;

        // Re-evaluates hasModelOptions on every parameter change, which lets the model row appear
        // or disappear as other parameters are set or removed.
        addSubscription(
                filterService.onParameterChanged(),
                new OnNextSubscriber<>(parameterList -> modelVisible.send(
                        DealerPageFilterViewModel.this.filterService.hasModelOptions()))
        );
    }

    @Override
    public void onResume() {
        super.onResume();

        // Later resumes skip tracking because the flag is cleared right after the first call.
        if (shouldTrackScreen) {
            trackingService.trackScreen(R.string.screen_dealer_detail_filter_screen, notificationUseCase.getCurrentToken());
            shouldTrackScreen = false;
        }
    }

    @Override
    public void onScreenshotTaken(String screenshotPath) {
        trackingService.trackScreenshotTaken(R.string.screen_dealer_detail_filter_screen);
    }

    @Override
    public boolean isFilterChanged() {
        // Returns true as soon as the current filter string differs from the one the screen was
        // opened with, for example after setting and then changing a parameter.
        return !StringUtil.equals(originalFilter, filterService.getFilter());
    }

    @Override
    public List<Option> getVehicleTypes() {
        return filterService.getVehicleTypes();
    }

    @Override
    public String getFilterString() {
        return filterService.getFilter();
    }

    @Override
    public String getFormattedValue(final String parameterName) {
        Option option = filterService.get(parameterName);

        // A parameter with no stored option yields an empty string rather than null, so callers
        // can display the result directly.
        return option != null ? labelOf(option) : "";
    }

    @Override
    public void set(Option option) {
        filterService.set(option.getParameterName(), option.getValue());
    }

    @Override
    public void remove(String parameterName) {
        // Removing a parameter means setting its value to null in the service.
        filterService.set(parameterName, null);
    }

    @Override
    public String labelOf(Option option) {
        return OptionExtKt.getLabel(option, localizationService.getCurrentLanguage());
    }

    @Override
    public Observable<Boolean> initialize() {
        // The service load runs on the IO scheduler; visibility is resent after each emission
        // because model options may only exist once loading has finished.
        return filterService.initialize()
                .subscribeOn(Schedulers.io())
                .doOnNext(__ -> modelVisible.send(filterService.hasModelOptions()));
    }

    @Override
    public Observable<String> onParameterChanged(final String parameterName) {
        // Only change lists that name this parameter pass, and a null list is dropped; each match
        // is mapped to the parameter's current label through getFormattedValue.
        return filterService.onParameterChanged()
                .filter(list -> list != null && list.contains(parameterName))
                .map(__ -> getFormattedValue(parameterName));
    }

    @Override
    public Observable<Boolean> onModelVisible() {
        // distinctUntilChanged collapses repeats, so sends of true, true, false reach subscribers
        // as true, false.
        return modelVisible.asObservable().distinctUntilChanged();
    }

    @Override
    public Observable<Boolean> onFilterChanged() {
        // Emits on every parameter change without removing duplicates, so the same boolean may be
        // delivered several times in a row.
        return filterService.onParameterChanged().map(__-> isFilterChanged());
    }

    @Override
    public Option getFilter(String parameterName) {
        return filterService.get(parameterName);
    }

    @Override
    public void applyFilter() {
        // Only records the tracking event; the filter values were already written by set and
        // remove.
        trackingService.eventApplyFilter();
    }

    @Override
    public String textOfFailureMessage(int errorCode) {
        // Error code -2 and code -1 each have their own message; every other code, zero included,
        // falls through to the generic failure text.
        if (errorCode == -2) {
            return localizationService.localize("hud.statustext.notavailable");
        }
        if (errorCode == -1) {
            return localizationService.localize("hud.statustext.nointernet");
        }
        return localizationService.localize("hud.statustext.otherfailure");
    }

    @Override
    public String textOfActionBar() {
        return localizationService.localize("dealer.filter.navbartitle");
    }

    @Override
    public String textOfApplyButton() {
        return localizationService.localize("dealer.filter.buttontitle.applyfilter");
    }

    @Override
    public String textOfActionApply() {
        // Uses the same localization key as the apply button text.
        return localizationService.localize("dealer.filter.buttontitle.applyfilter");
    }

    @Override
    public String textOfVehicleTypeTitle() {
        return localizationService.localize("search.rowtitle.vehicletype");
    }

    @Override
    public String textOfVehicleTypeHint() {
        return localizationService.localize("search.rowtitle.all");
    }

    @Override
    public String textOfMakeTitle() {
        return localizationService.localize("search.criteria.make");
    }

    @Override
    public String textOfMakeHint() {
        return localizationService.localize("search.rowtitle.all");
    }

    @Override
    public String textOfModelTitle() {
        return localizationService.localize("search.criteria.model");
    }

    @Override
    public String textOfModelHint() {
        return localizationService.localize("search.rowtitle.all");
    }
}
