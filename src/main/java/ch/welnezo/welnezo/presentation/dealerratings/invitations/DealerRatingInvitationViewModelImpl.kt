/*
 * Presents the dealer rating invitation list by combining the service's invitation stream with a
 * local expiration state into one UI model. requestOpenInvitation only stores a vehicle to open.
 * That request is resolved after refresh completes: if the service knows the vehicle, its id goes
 * to the detail stream, otherwise an expired entry is pushed into the expiration state and listed
 * first. Deletion runs on the io scheduler and reports progress through the dialog subject and the
 * outcome through the toast subject. A request must therefore be stored before refresh is called
 * for it to be handled.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.presentation.base.BaseViewModelImpl
import ch.welnezo.welnezo.presentation.base.components.progressdialog.ProgressDialogUiModel
import ch.welnezo.welnezo.presentation.base.components.progressdialog.ProgressDialogViewModel
import ch.welnezo.welnezo.presentation.base.components.toast.ToastUiModel
import ch.welnezo.welnezo.presentation.base.components.toast.ToastViewModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.ExpirationState.ExpiredInvitationItem
import ch.welnezo.welnezo.presentation.dealerratings.invitations.ExpirationState.NoItem
import ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking.DealerRatingInvitationTracking
import ch.welnezo.welnezo.presentation.dealerratings.invitations.transformers.DealerRatingInvitationTransformer
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingInvitationUiModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingInvitationUiModel.EmptyUiModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingInvitationUiModel.LoadingUiModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingInvitationUiModel.ResultUiModel
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem
import ch.welnezo.welnezo.presentation.dealerratings.invitations.uimodels.DealerRatingItem.RatingInvitation
import ch.welnezo.core.android.notification.NotificationUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import timber.log.Timber

class DealerRatingInvitationViewModelImpl @Inject constructor(private val dealerRatingService: DealerRatingService,
                                                              private val transformer: DealerRatingInvitationTransformer,
                                                              private val tracking: DealerRatingInvitationTracking,
                                                              private val notificationUseCase: NotificationUseCase) :
        BaseViewModelImpl(), DealerRatingInvitationViewModel, ProgressDialogViewModel, ToastViewModel {

    /**
     * A PublishSubject, so vehicle ids emitted before the screen subscribes are not replayed to it
     * later.
     */
    private val detailSubject: PublishSubject<Int> = PublishSubject.create()
    override val toastMessage: Subject<ToastUiModel> = PublishSubject.create()
    override val progressDialog: BehaviorSubject<ProgressDialogUiModel> = BehaviorSubject.create()

    /**
     * Set by requestOpenInvitation and cleared by processPendingRequest; while it is set, an empty
     * list is shown as loading rather than empty.
     */
    private var pendingRequestItem: RequestItem? = null
    /**
     * Starts at NoItem so that combineLatest can emit as soon as the first invitation list
     * arrives.
     */
    private var expirationState: BehaviorSubject<ExpirationState> = BehaviorSubject.createDefault(NoItem)

    override fun getActionBarTitle(): String {
        return transformer.getActionBarTitle()
    }

    override fun getDealerRatingInvitations(): Observable<DealerRatingInvitationUiModel> {
        // Re-runs transform whenever either source emits, and emits nothing until both have
        // emitted at least once.
        return Observable.combineLatest(dealerRatingService.invitations, expirationState,
                { invitations, exp -> transform(invitations, exp) })
    }

    override fun onScreenViewed() {
        tracking.trackScreenView(notificationUseCase.getCurrentToken())
    }

    override fun onOpenDetail(): Observable<Int> {
        return detailSubject
    }

    override fun requestOpenInvitation(vehicleId: Int, dealerInfo: String?, vehicleInfo: String?) {
        pendingRequestItem = RequestItem(vehicleId, vehicleInfo, dealerInfo)
    }

    override fun refresh(): Completable {
        // clearUnwatchedGuids runs only after a successful fetch, because it sits before
        // onErrorComplete; the pending request is processed even after a failed fetch.
        return dealerRatingService.fetchInvitations()
                .doOnComplete { dealerRatingService.clearUnwatchedGuids() }
                .onErrorComplete()
                .doOnComplete(::processPendingRequest)
    }

    /**
     * Called at the end of every refresh; it does nothing when no request is stored.
     */
    private fun processPendingRequest() {
        val request = pendingRequestItem
        if (request != null) {
            // Cleared before the lookup so that each request is handled at most once.
            pendingRequestItem = null
            val invitation = dealerRatingService.getByVehicleId(request.vehicleId)
            if (invitation != null) {
                detailSubject.onNext(invitation.vehicleId)

            } else {
                // The requested vehicle is not known to the service, so this emission re-runs
                // transform through combineLatest and puts an expired entry at the top of the
                // list.
                expirationState.onNext(ExpiredInvitationItem(request))
            }
        }
    }

    override fun deleteInvitation(item: RatingInvitation) {
        // Shown before subscribing; the success and error paths both hide the dialog again by
        // sending null.
        sendProgressDialog(transformer.getDeletingMessage())
        val disposable = dealerRatingService.remove(item.guid)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    sendProgressDialog(null)
                    sendToastMessage(transformer.getDeletedMessage())
                    tracking.trackInvitationDeleted(item)
                }) { error ->
                    sendProgressDialog(null)
                    sendToastMessage(transformer.transformErrorMessage(error))
                    Timber.d(error)
                }
        addDisposable(disposable)
    }

    override fun openInvitation(item: RatingInvitation) {
        tracking.trackInvitationOpened(item)
        detailSubject.onNext(item.vehicleId)
    }

    private fun transform(invitations: List<DealerRatingInvitation>, exp: ExpirationState): DealerRatingInvitationUiModel {
        val items: MutableList<DealerRatingItem> = mutableListOf()

        // Only ExpiredInvitationItem produces an entry; NoItem gives null, so no entry is added.
        val item = (exp as? ExpiredInvitationItem)

        (item)?.let {
            items.add(transformer.transformExpiredRequest(it.request.vehicleId, it.request.dealerInfo, it.request.vehicleInfo))
        }

        // Invitations keep the order the service gives them and follow any expired entry.
        for (invitation in invitations) {
            items.add(transformer.transformDealerRatingInvitation(invitation))
        }

        // Nothing to show yet: keep loading while a requested invitation is still being resolved
        return if (items.isNotEmpty()) {
            ResultUiModel(items)

        } else {
            // Reads the field at the moment of emission. For example, with a request stored and
            // the service returning an empty list, the screen shows LoadingUiModel until refresh
            // resolves the request.
            if (pendingRequestItem != null) {
                LoadingUiModel

            } else {
                EmptyUiModel
            }
        }
    }
}
