/*
 * Screen logic for the search job list. The constructor subscribes to the search job service's
 * change codes and loads the jobs once. Each load maps the service's jobs to UI models on an IO
 * thread and pushes the list to the view. Removing one job or all jobs calls the service
 * asynchronously, shows and then clears a progress message, and reports the outcome through the
 * removal or count streams and the tracking service. Removing all first asks for confirmation
 * through an alert dialog.
 */
package ch.welnezo.welnezo.pushnotification.searchjobs.viewmodels;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.pushnotification.searchjobs.services.IPushSearchJobTrackingService;
import ch.welnezo.welnezo.pushnotification.searchjobs.transformers.PushSearchJobTransformer;
import ch.welnezo.welnezo.pushnotification.searchjobs.uimodels.PushSearchJobUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.models.SearchJob;
import ch.welnezo.welnezo.shared.pushnotification.searchjobs.services.IPushNotificationSearchJobService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class PushSearchJobViewModelImpl extends BaseViewModel implements PushSearchJobViewModel {

    private final EventBus<Integer> mDataChanged;
    private final EventBus<PushSearchJobUiModel> mOnItemRemoved;
    private final EventBus<Boolean> mSyncSearchJob;

    private final IPushNotificationSearchJobService mSearchJobService;
    private final EventBus<List<PushSearchJobUiModel>> mSearchJobs;
    private final ILocalizationService mLocalizationService;
    private final IPushSearchJobTrackingService mTrackingService;
    private final PushSearchJobTransformer mTransformer;

    public PushSearchJobViewModelImpl(IPushNotificationSearchJobService searchJobService,
                                      IPushSearchJobTrackingService trackingService,
                                      ILocalizationService localizationService,
                                      PushSearchJobTransformer transformer) {
        super(localizationService);
        mTransformer = transformer;
        mSearchJobService = searchJobService;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;

        // Publish subjects pass on only values sent after a subscriber attaches, so a list loaded
        // before the view subscribes is not replayed to it.
        mSearchJobs = new EventBus<>(PublishSubject.<List<PushSearchJobUiModel>>create());
        mDataChanged = new EventBus<>(PublishSubject.<Integer>create());
        mOnItemRemoved = new EventBus<>(PublishSubject.<PushSearchJobUiModel>create());
        mSyncSearchJob = new EventBus<>();
        // 1 starts the sync indicator, 2 reloads and stops it, 3 only stops it; anything else reloads
        addSubscription(mSearchJobService.onDataChanged(), new OnNextSubscriber<Integer>((result) -> {
            switch (result) {
                case 3: {
                    mSyncSearchJob.send(false);
                    break;
                }
                case 1: {
                    mSyncSearchJob.send(true);
                    break;
                }
                case 2: {
                    loadSearchJobs();
                    mSyncSearchJob.send(false);
                    break;
                }
                default: {
                    loadSearchJobs();
                    break;
                }
            }
        }));
        // Initial load; later loads happen only for change codes 2 and default.
        loadSearchJobs();
    }

    /**
     * Converts every non-null job with the transformer, keeping the service's order; a null entry
     * is dropped, so three jobs with one null give a two-item list.
     */
    private void loadSearchJobs() {
        mSearchJobService.getAll().map(value -> {
            List<PushSearchJobUiModel> result = new ArrayList<>();
            for (SearchJob item : value) {
                if (item != null) {
                    result.add(mTransformer.transform(item));
                }
            }
            return result;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mSearchJobs::send);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen starts a sync and records a screen view.
        mSearchJobService.sync();
        mTrackingService.trackScreen(R.string.screen_notifications_edit);
    }

    @Override
    public void onScreenshotTaken(String message) {
        mTrackingService.trackScreenshotTaken(R.string.screen_notifications_edit);
    }

    @Override
    public String getTextOfActionBarTitle() {
        return mLocalizationService.localize("notification.edit.title");
    }

    @Override
    public String getActionRemoveAllTitle() {
        return mLocalizationService.localize("general.label.removeall");
    }

    @Override
    public boolean hasSearchJobs() {
        return (mSearchJobService.getCount() > 0);
    }

    @Override
    public void syncSearchJobs() {
        mTrackingService.syncSearchJobs();
        mSearchJobService.sync();
    }

    @Override
    public Observable<Integer> onDataChanged() {
        return mDataChanged.asObservable();
    }

    @Override
    public Observable<PushSearchJobUiModel> onItemRemoved() {
        return mOnItemRemoved.asObservable();
    }

    @Override
    public Observable<Boolean> onSyncSearchJobs() {
        // Repeats are dropped, so codes 3 then 2, which both send false, reach the view as a
        // single false.
        return mSyncSearchJob.asObservable().distinctUntilChanged();
    }

    @Override
    public Observable<List<PushSearchJobUiModel>> getSearchJobs() {
        return mSearchJobs.asObservable();
    }

    @Override
    public void remove(final PushSearchJobUiModel item) {
        // Read before the removal, so tracking receives the count the user had, e.g. 5 even though
        // one is being removed.
        final int beforeCount = mSearchJobService.getCount();
        sendProgressMessage(mLocalizationService.localize("hud.statustext.updating"));
        // Both subscription and observation use the IO scheduler, so the callbacks below do not
        // run on the main thread.
        addSubscription(mSearchJobService.removeSearchJob(item.id)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.schedulers.Schedulers.io())
            .subscribe(result -> {
                // The removal event is sent whenever the call delivers a value, even false; only a
                // true result is tracked.
                mOnItemRemoved.send(item);
                sendProgressMessage(null);
                if (result) {
                    mTrackingService.removeSearchJob(beforeCount);
                }
            }, ex -> {
                // On error the progress message is cleared and no removal event is sent to the
                // view.
                sendProgressMessage(null);
            }));
    }

    @Override
    public void removeAll() {
        // Nothing is removed here; only the positive button runs the deletion, and cancel has no
        // action.
        mAlertDialog.send(new AlertDialogViewModel.Builder()
            .title(mLocalizationService.localize("notification.alert.deleteall.title"))
            .message(mLocalizationService.localize("notification.alert.deleteall.message"))
            .negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), null)
            .positiveButton(mLocalizationService.localize("general.delete"), () -> {
                executeRemoveAll();
            })
            .create());
    }

    private void executeRemoveAll() {
        // As in remove, the count before deletion goes to tracking.
        final int beforeCount = mSearchJobService.getCount();
        sendProgressMessage(mLocalizationService.localize("notification.alert.deleteall.title"));
        addSubscription(mSearchJobService.removeAll()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.schedulers.Schedulers.io())
            .subscribe(result -> {
                // The service's count after the call is sent for any result, including false, and
                // again on error.
                mDataChanged.send(mSearchJobService.getCount());
                sendProgressMessage(null);
                if (result) {
                    mTrackingService.removeAll(beforeCount);
                    // The toast appears only when the service reports true.
                    sendToastMessage(mLocalizationService.localize("notification.toast.deleted"));
                }
            }, ex -> {
                mDataChanged.send(mSearchJobService.getCount());
                sendProgressMessage(null);
            }));
    }
}
