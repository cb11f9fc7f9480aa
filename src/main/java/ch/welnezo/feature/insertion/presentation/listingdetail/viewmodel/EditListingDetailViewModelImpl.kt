/*
 * Loads one listing for editing, lets the user change mileage, price, title and comments, and
 * manages the listing's images through the use case. The view model keeps two copies of the
 * listing: an editable working model that every update and image call reads and replaces, and a
 * snapshot of the last data loaded or saved, which saveListing compares against to skip unchanged
 * requests. Results reach the UI through four streams: a state flow for screen visibility, a
 * shared flow of one-off events, a channel of text-field error effects, and a replaying flow of
 * the current model. init must complete before the other calls. Each server call shows a progress
 * dialog, offers a retry snackbar on failure, and always hides the dialog in finally.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.entities.vehicle.VehicleStatus
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.mylisting.model.MyListingItem
import ch.welnezo.feature.insertion.domain.mylisting.usecase.MyListingUseCase
import ch.welnezo.feature.insertion.presentation.listingdetail.tracking.EditListingDetailTracking
import ch.welnezo.feature.insertion.presentation.listingdetail.transformer.MyListingDetailTransformer
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.BottomSheetEditImagesUiModel
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailEffect
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailEvent
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailState
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailUiModel
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingPickImageProgressUiModel
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingPropertyType
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.SavedMyListingModel
import ch.welnezo.feature.insertion.presentation.listingdetail.validator.MyListingImageValidator
import ch.welnezo.feature.insertion.presentation.listingdetail.validator.exception.EditImageException
import ch.welnezo.feature.insertion.presentation.listingdetail.views.MyListingDetailImageUiModel
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.ToastUiModel
import ch.welnezo.shared.uimodel.ToastUiModel.Duration
import ch.welnezo.shared.uimodel.createSnackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class EditListingDetailViewModelImpl @Inject constructor(
    private val listingUseCase: MyListingUseCase,
    val localizationUseCase: LocalizationUseCase,
    private val transformer: MyListingDetailTransformer,
    private val userService: IUserService,
    private val applicationService: IApplicationService,
    private val imageValidator: MyListingImageValidator,
    private val tracking: EditListingDetailTracking,
    private val notificationUseCase: NotificationUseCase
) : EditListingDetailViewModel, ViewModel() {
    /**
     * A rendezvous channel read through receiveAsFlow, so each text error effect reaches one
     * collector, and a send waits until a collector takes it.
     */
    private val _effect: Channel<MyListingDetailEffect> = Channel()
    /**
     * Starts in Loading with a localized message, so the UI shows progress until init sets Success
     * or Error.
     */
    private val _state: MutableStateFlow<MyListingDetailState> = MutableStateFlow(MyListingDetailState.Loading(ProgressDialogUiModel.LoadingState(message = localizationUseCase.localize("general.loading"))))
    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is dropped rather
     * than queued.
     */
    private val _event: MutableSharedFlow<MyListingDetailEvent> = MutableSharedFlow()
    /**
     * Replay of one lets a collector that subscribes after loading still receive the latest model
     * at once.
     */
    private val _uiModel: MutableSharedFlow<MyListingDetailUiModel> = MutableSharedFlow(1)

    /**
     * Holds the id, price, km, teaser and comments last confirmed by the server. It is set by
     * init, saves and image calls, and is read in saveListing to detect an unchanged form.
     */
    private lateinit var currentSavedMyListing: SavedMyListingModel
    /**
     * The working copy edited by the update methods and replaced with the server result after
     * loading and image changes. The update methods check isInitialized before reading it.
     */
    private lateinit var currentUiModel: MyListingDetailUiModel
    /**
     * Holds a pending security-token request; openWebMobile reads it to avoid starting a second
     * request while one is running.
     */
    private var disposable: Disposable? = null

    /**
     * State in order to signal the ui to represent different visibilities of views
     */
    override val state: StateFlow<MyListingDetailState> get() = _state
    /**
     * Event comming from the ViewModel to execute different logic in the Ui
     */
    override val event: SharedFlow<MyListingDetailEvent> get() = _event

    /**
     * Each access wraps the same channel, so all collectors share one stream of effects rather
     * than each getting every effect.
     */
    override val effect: Flow<MyListingDetailEffect> get() = _effect.receiveAsFlow()
    /**
     * Saved models again into the UI
     */
    override val uiModel: SharedFlow<MyListingDetailUiModel> get() = _uiModel

    /**
     * Runs on the IO dispatcher. On success it sets the state, builds the working model and the
     * snapshot from the same listing, then emits the model. Any exception sets Error and shows a
     * snackbar built with this view model and the same vehicleId.
     */
    override fun init(vehicleId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val listing = listingUseCase.getListing(vehicleId, localizationUseCase.currentLanguage.isoCode)
                // The state is set before transform runs; if transform or the emit throws, the
                // catch block overwrites it with Error.
                _state.value = MyListingDetailState.Success
                currentUiModel = transformer.transform(listing)
                updateCurrentSavedListing(listing)
                _uiModel.emit(currentUiModel)
            } catch (ex: Exception) {
                _state.value = MyListingDetailState.Error
                val message = getErrorException(ex)
                val snackBarUiModel = createSnackbar(message, InitRetrySnackbar(this@EditListingDetailViewModelImpl, vehicleId))
                setEvent(MyListingDetailEvent.ShowSnackbar(snackBarUiModel))
            }
        }
    }

    /**
     * Ignored until init has loaded a model or when the value is unchanged. The error is stored on
     * the model, where it blocks saveListing, and is also sent as an effect. A null error is sent
     * too, which lets the field clear a shown message. For example, 0 and 10,000,000 store an
     * error, while 9,999,999 stores null.
     */
    override fun updateKilometer(value: Int) {
        if (!::currentUiModel.isInitialized) return
        val model = currentUiModel
        if (value == model.kilometer.value) return
        val error = getKilometerErrorMsg(value)
        currentUiModel = model.copy(
            kilometer = model.kilometer.copy(
                value = value,
                text = value.toString(),
                error = error
            )
        )

        // The builder runs immediately inside setTextInputEffect, so the effect carries the error
        // computed on the line above.
        setTextInputEffect { MyListingDetailEffect.ShowTextError(MyListingPropertyType.Mileage, error) }
    }

    /**
     * Same flow as updateKilometer with the same accepted range of 1 to 9,999,999. The error is
     * kept on the price field, so isModelValid rejects the model until a valid price is entered.
     */
    override fun updatePrice(value: Int) {
        if (!::currentUiModel.isInitialized) return
        val model = currentUiModel
        if (value == model.price.value) return
        val error = getPriceErrorMsg(value)
        currentUiModel = model.copy(
            price = model.price.copy(
                value = value,
                text = value.toString(),
                error = error
            )
        )

        setTextInputEffect { MyListingDetailEffect.ShowTextError(MyListingPropertyType.Price, error) }
    }

    /**
     * Unlike mileage and price, the length error is only sent as an effect and is not stored on
     * the model, so isModelValid does not see it and an overlong title does not block saving.
     */
    override fun updateAdditionalTitle(value: String) {
        if (!::currentUiModel.isInitialized) return
        val model = currentUiModel
        if (value == model.additionTitle.text) return
        currentUiModel = model.copy(
            additionTitle = model.additionTitle.copy(
                text = value
            )
        )

        setTextInputEffect { MyListingDetailEffect.ShowTextError(MyListingPropertyType.Teaser, getTeaserErrorMsg(value)) }
    }

    /**
     * The 10,000-character check only produces an effect. Nothing is stored on the model, so
     * saveListing does not check comment length.
     */
    override fun updateComment(value: String) {
        if (!::currentUiModel.isInitialized) return
        val model = currentUiModel
        if (value == model.comments.text) return
        currentUiModel = model.copy(
            comments = model.comments.copy(
                text = value
            )
        )

        setTextInputEffect { MyListingDetailEffect.ShowTextError(MyListingPropertyType.Teaser, getCommentErrorMsg(value)) }
    }

    /**
     * Only the kilometer and price errors decide validity; title and comment lengths are not part
     * of this check.
     */
    private fun isModelValid(model: MyListingDetailUiModel) =
        model.kilometer.error == null && model.price.error == null

    /**
     * Reads currentUiModel directly, with no isInitialized check. It quietly returns while a
     * mileage or price error stands.
     */
    override fun saveListing() {
        val currentModel = currentUiModel
        if (isModelValid(currentModel).not()) return

        // Positional order is id, price, km, teaser, comments, matching updateCurrentSavedListing.
        val savedMyListing = SavedMyListingModel(
            currentModel.id,
            currentModel.price.value,
            currentModel.kilometer.value,
            currentModel.additionTitle.text,
            currentModel.comments.text
        )

        val currentMyListingState = currentSavedMyListing

        // Uses data-class equality, so when all five fields match the last confirmed snapshot, the
        // update toast is shown and no request is sent.
        if (savedMyListing == currentMyListingState) {
            val uiModelEvent = ToastUiModel(
                localizationUseCase.localize("hud.statustext.updated"),
                Duration.LENGTH_LONG
            )

            setEvent(
                MyListingDetailEvent.ShowToast(uiModelEvent)
            )
            return
        }

        // Launched on the view model's default dispatcher. After a successful save, only the
        // snapshot is refreshed from the result; the working model stays as the user edited it.
        viewModelScope.launch {
            try {
                setEvent(
                    MyListingDetailEvent.ShowProgressDialog(
                        ProgressDialogUiModel.LoadingState(message = localizationUseCase.localize("hud.statustext.updating"))
                    )
                )

                val autoScout24Listing = listingUseCase.saveListing(savedMyListing, localizationUseCase.currentLanguage.isoCode)
                // Tracking happens before the snapshot update and is based on the status the
                // server returns.
                trackSavedVehicle(autoScout24Listing)
                updateCurrentMyListing(autoScout24Listing)

                setEvent(
                    MyListingDetailEvent.ShowToast(
                        model = ToastUiModel(
                            localizationUseCase.localize("hud.statustext.updated"),
                            Duration.LENGTH_LONG
                        )
                    )
                )
            } catch (ex: Exception) {
                val message = getErrorException(ex)
                // The retry snackbar is given only this view model, because the save reads its
                // data from the current state.
                setEvent(
                    MyListingDetailEvent.ShowSnackbar(
                        createSnackbar(
                            message, SaveListingRetrySnackbar(this@EditListingDetailViewModelImpl)
                        )
                    )
                )
            } finally {
                // Runs after both success and failure, so the progress dialog set up at the start
                // is always hidden.
                setEvent(
                    MyListingDetailEvent.ShowProgressDialog(
                        ProgressDialogUiModel.IdlingState
                    )
                )
            }
        }
    }

    /**
     * Resolves the status code twice. Only active and draft statuses are tracked; any other status
     * records nothing.
     */
    private fun trackSavedVehicle(result: MyListingItem) {
        if (VehicleStatus.findByStatusCode(result.status) == VehicleStatus.STATUS_ACTIVE) {
            tracking.saveListingActive()
        } else if (VehicleStatus.findByStatusCode(result.status) == VehicleStatus.STATUS_DRAFT) {
            tracking.saveListingDraft()
        }
    }

    /**
     * Copies all five fields from the server result onto the snapshot; the result is the same as
     * rebuilding it with updateCurrentSavedListing.
     */
    private fun updateCurrentMyListing(result: MyListingItem) {
        val currentSavedMyListing = this.currentSavedMyListing
        this.currentSavedMyListing = currentSavedMyListing.copy(
            id = result.id,
            price = result.price,
            km = result.km,
            teaser = result.teaser,
            comments = result.comments
        )
    }

    /**
     * The codes -2 and -1 select the notavailable and nointernet texts; every other httpCode,
     * including real HTTP codes, gets the internal-error text.
     */
    private fun getApiErrorMessage(exception: ApiError) = when (exception.httpCode) {
        -2 -> localizationUseCase.localize("hud.statustext.notavailable")
        -1 -> localizationUseCase.localize("hud.statustext.nointernet")
        else -> localizationUseCase.localize("hud.statustext.internalerror")
    }

    /**
     * Starts a token request only when none is pending. When the token arrives on the main thread,
     * it emits GoToWeb, then disposes the request and clears the field so a later call can start a
     * new one.
     */
    override fun openWebMobile() {
        if (disposable == null || disposable?.isDisposed == true) {
            disposable = userService.getSecurityToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { securityToken ->
                    val url = getMobileWebUrl(securityToken, currentUiModel.id)
                    setEvent(
                        MyListingDetailEvent.GoToWeb(url = url)
                    )
                    disposable?.dispose()
                    disposable = null
                }
        }
    }

    /**
     * When the model has no URL template, this returns a fixed localized URL chosen by device type
     * and ignores the token and id. Otherwise it fills three placeholders in order: {0} with the
     * token, or with an empty string when the token is null or empty; {1} with the listing id; and
     * {2} with the back-to-app URL. For example, the template "e/{0}/{1}" with token "abc" and id
     * 42 becomes "e/abc/42".
     */
    private fun getMobileWebUrl(token: String?, id: Int): String {
        val model = currentUiModel
        val url = model.goToWebUiModel.url
        if (url.isNullOrEmpty()) {
            // device type 2 is a tablet
            return if (applicationService.getDeviceType() == 2)
                localizationUseCase.localize("mylistings.editad.url.tablet")
            else
                localizationUseCase.localize("mylistings.editad.url.phone")
        } else {
            val replacedToken = url.replace("{0}", if (token.isNullOrEmpty()) "" else token)
            val replacedId = replacedToken.replace("{1}", id.toString())
            val backToAppUrl = applicationService.getBackToAppUrl()
            return replacedId.replace("{2}", backToAppUrl)
        }
    }

    /**
     * Runs on IO and checks in order: the image count limit against existing images, then
     * processing, then the size limit on the processed files. Only then does it upload. A failed
     * check throws EditImageException, which is turned into a dialog in the catch block.
     */
    override fun addImages(position: Int, images: List<File>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setEvent(
                    MyListingDetailEvent.ShowProgressDialog(
                        ProgressDialogUiModel.LoadingState(message = localizationUseCase.localize("hud.statustext.updating"))
                    )
                )

                // Given the current URLs, the new files and the model's maximum, this returns the
                // new files that would go over the limit; an empty result means all of them fit.
                val invalidImages = imageValidator.getImagesExceedNumberLimitation(
                    currentUiModel.imageUrls,
                    images,
                    currentUiModel.maxNumberOfImages
                )
                if (invalidImages.isNotEmpty()) {
                    // error code 1: too many images
                    throw EditImageException(1,
                        errorImages = invalidImages,
                        allImages = images
                    )
                }

                // The size check runs on the processed files, so size errors refer to those, while
                // allImages still holds the files that were picked.
                val resized = imageValidator.processImages(images)

                val invalidSizeImages = imageValidator.getImagesExceedSizeLimitation(resized)
                if (invalidSizeImages.isNotEmpty()) {
                    // error code 2: images too large
                    throw EditImageException(2,
                        errorImages = invalidSizeImages,
                        allImages = images
                    )
                }

                // The server result replaces both the working model and the snapshot, so image
                // changes never leave the form reported as unsaved.
                val listingItem = listingUseCase.uploadImages(currentUiModel.id, -1, resized, localizationUseCase.currentLanguage.isoCode)
                currentUiModel = transformer.transform(listingItem)
                updateCurrentSavedListing(listingItem)
                _uiModel.emit(currentUiModel)
                setEvent(
                    MyListingDetailEvent.ShowToast(
                        model = ToastUiModel(
                            localizationUseCase.localize("hud.statustext.updated"),
                            Duration.LENGTH_LONG
                        )
                    )
                )
            } catch (ex: Exception) {
                // Validation failures open a choice dialog. Any other failure shows a retry
                // snackbar that keeps the same position and full file list.
                if (ex is EditImageException) {
                    notifyImageError(images, position, ex, currentUiModel.maxNumberOfImages)
                } else {
                    val message = getErrorException(ex)
                    val snackBarUiModel = createSnackbar(message, AddImagesRetrySnackbar(this@EditListingDetailViewModelImpl, position, images))
                    setEvent(MyListingDetailEvent.ShowSnackbar(snackBarUiModel))
                }
            } finally {
                setEvent(
                    MyListingDetailEvent.ShowProgressDialog(
                        ProgressDialogUiModel.IdlingState
                    )
                )
            }
        }
    }

    /**
     * Error codes 1 and 2 show the same kind of dialog, listing the rejected images with OK and
     * Cancel buttons. OK calls addImages again with the picked list minus the rejected files. For
     * example, with picked [a, b, c] and rejected [c], the retry uploads [a, b] and runs every
     * check again. Cancel clears the validator's cached images.
     */
    private fun notifyImageError(
        images: List<File>,
        position: Int,
        ex: EditImageException,
        maxNumberOfImages: Int
    ) {
        when (ex.errorCode) {
            1 -> {
                setEvent(
                    MyListingDetailEvent.ShowPickImageProgress(
                        MyListingPickImageProgressUiModel.Builder()
                            .title(localizationUseCase.localize("mylistings.pictureLimitErrorTitle"))
                            .message(localizationUseCase.localize("mylistings.pictureLimitErrorMessage").replace("{0}", maxNumberOfImages.toString()))
                            .invalidImages(ex.errorImages)
                            .positiveButton(
                                localizationUseCase.localize("general.buttontitle.ok")
                            ) {
                                addImages(
                                    position,
                                    images - ex.errorImages
                                )
                            }
                            .negativeButton(localizationUseCase.localize("general.buttontitle.cancel")) { imageValidator.clearCachedImages() }
                            .cancelable(true)
                            .create()
                    )
                )
            }
            2 -> {
                setEvent(
                    MyListingDetailEvent.ShowPickImageProgress(
                        MyListingPickImageProgressUiModel.Builder()
                            .title(localizationUseCase.localize("mylistings.imageFileTooLargeTitle"))
                            .message(localizationUseCase.localize("mylistings.imageFileTooLargeMessage"))
                            .invalidImages(ex.errorImages)
                            .positiveButton(
                                localizationUseCase.localize("general.buttontitle.ok")
                            ) {
                                addImages(
                                    position,
                                    images - ex.errorImages
                                )
                            }
                            .negativeButton(localizationUseCase.localize("general.buttontitle.cancel")) { imageValidator.clearCachedImages() }
                            .cancelable(true)
                            .create()
                    )
                )
            }
            else ->
                Timber.e(ex, ex.localizedMessage)
        }
    }

    /**
     * The position indexes imageUrls. If the list is null, the coroutine returns early, but
     * finally still hides the dialog. An out-of-range position throws inside the try block and
     * leads to the retry snackbar.
     */
    override fun deleteImage(position: Int) {
        viewModelScope.launch {
            try {
                setEvent(
                    MyListingDetailEvent.ShowProgressDialog(
                        ProgressDialogUiModel.LoadingState(message = localizationUseCase.localize("hud.statustext.updating"))
                    )
                )
                val imageUrls = currentUiModel.imageUrls ?: return@launch
                val imageNodeId = imageUrls[position]
                val listingItem = listingUseCase.deleteImage(currentUiModel.id, imageNodeId, localizationUseCase.currentLanguage.isoCode)
                currentUiModel = transformer.transform(listingItem)
                updateCurrentSavedListing(listingItem)
                _uiModel.emit(currentUiModel)
                setEvent(
                    MyListingDetailEvent.ShowToast(
                        model = ToastUiModel(
                            localizationUseCase.localize("hud.statustext.updated"),
                            Duration.LENGTH_LONG
                        )
                    )
                )
            } catch (ex: Exception) {
                val message = getErrorException(ex)
                setEvent(
                    MyListingDetailEvent.ShowSnackbar(
                        model = createSnackbar(message, DeleteImageRetrySnackbar(this@EditListingDetailViewModelImpl, position))
                    )
                )
            } finally {
                setEvent(
                    MyListingDetailEvent.ShowProgressDialog(
                        ProgressDialogUiModel.IdlingState
                    )
                )
            }
        }
    }

    /**
     * Rebuilds the snapshot from a server item so that the next saveListing compares against what
     * the server now holds.
     */
    private fun updateCurrentSavedListing(listingItem: MyListingItem) {
        currentSavedMyListing = SavedMyListingModel(
            listingItem.id,
            listingItem.price,
            listingItem.km,
            listingItem.teaser,
            listingItem.comments
        )
    }

    /**
     * Position 0 is already the main image, so nothing happens. The new order is built before the
     * request. For example, with [a, b, c] and position 2, c is removed and put first, giving [c,
     * a, b].
     */
    override fun makeImageAsMain(position: Int) {
        if (position == 0) return

        val model = currentUiModel
        val imageUrls = model.imageUrls ?: return
        if (imageUrls.isEmpty()) return
        val newOrder = ArrayList(imageUrls)
        val tempId = newOrder.removeAt(position)
        newOrder.add(0, tempId)
        viewModelScope.launch {
            try {
                setEvent(
                    MyListingDetailEvent.ShowProgressDialog(
                        ProgressDialogUiModel.LoadingState(message = localizationUseCase.localize("hud.statustext.updating"))
                    )
                )
                // Unlike the other image calls, this updates the snapshot through
                // updateCurrentMyListing first and then rebuilds the working model from the same
                // result. No success toast is shown.
                val listingItem = listingUseCase.sortImages(currentUiModel.id, newOrder, localizationUseCase.currentLanguage.isoCode)
                updateCurrentMyListing(listingItem)
                currentUiModel = transformer.transform(listingItem)
                _uiModel.emit(currentUiModel)
            } catch (ex: Exception) {
                val message = getErrorException(ex)
                setEvent(
                    MyListingDetailEvent.ShowSnackbar(
                        createSnackbar(
                            message, MakeImageAsMainRetrySnackbar(this@EditListingDetailViewModelImpl, position)
                        )
                    )
                )
            } finally {
                setEvent(
                    MyListingDetailEvent.ShowProgressDialog(
                        ProgressDialogUiModel.IdlingState
                    )
                )
            }
        }
    }

    /**
     * ApiError gets a message that depends on its code; any other exception gets the generic
     * internal-error text.
     */
    private fun getErrorException(ex: Exception): String {
        return if (ex is ApiError) {
            getApiErrorMessage(ex)
        } else {
            localizationUseCase.localize("hud.statustext.internalerror")
        }
    }

    /**
     * Recomputed by the transformer on every read; it does not depend on the current model.
     */
    override val editImagesListUiModel: List<BottomSheetEditImagesUiModel> get() = transformer.transformBottomSheetEditImagesList()

    /**
     * Keeps only the ImageItem entries and drops other image entries. Like saveListing, it reads
     * currentUiModel without an isInitialized check.
     */
    override val imageUrls: List<String> get() =
        currentUiModel.imageUrlUiModels
            .filterIsInstance<MyListingDetailImageUiModel.ImageItem>()
            .map { it.url }

    /**
     * The builder runs on the caller's thread. The send happens in a coroutine because a channel
     * send suspends until a collector takes the effect.
     */
    private fun setTextInputEffect(builder: () -> MyListingDetailEffect) {
        val effect = builder()
        viewModelScope.launch {
            _effect.send(effect)
        }
    }

    /**
     * Each event is emitted in its own coroutine, so callers never suspend. With no collector
     * active, the emit drops the event.
     */
    private fun setEvent(event: MyListingDetailEvent) {
        viewModelScope.launch {
            _event.emit(
                event
            )
        }
    }

    /**
     * Passes the notification token held at call time to screen tracking.
     */
    override fun trackScreen() {
        tracking.trackScreen(
            notificationUseCase.getCurrentToken()
        )
    }

    /**
     * The half-open range accepts 1 through 9,999,999. Zero, negative values and 10,000,000 or
     * more get the localized mileage error.
     */
    private fun getKilometerErrorMsg(value: Int): String? {
        if (value in 1..<10_000_000)
            return null
        return localizationUseCase.localize("mylistings.formErrorKm")
    }

    /**
     * Uses the same 1 to 9,999,999 range as mileage, with its own localized message.
     */
    private fun getPriceErrorMsg(value: Int): String? {
        if (value in 1..<10_000_000) return null
        return localizationUseCase.localize("mylistings.formErrorPrice")
    }

    /**
     * Null or empty text never fails. Text longer than 10,000 characters gets the content-too-long
     * message with {0} replaced by 10000, so 10,001 characters fails and exactly 10,000 passes.
     */
    private fun getCommentErrorMsg(value: String?): String? {
        val maxLength = 10_000
        if (value.isNullOrEmpty().not() && value!!.length > maxLength)
            return localizationUseCase.localize("mylistings.contentTooLong").replace("{0}", maxLength.toString())
        return null
    }

    /**
     * Same rule as the comment check with a limit of 125 characters, so a 126-character title gets
     * the message with 125 in it.
     */
    private fun getTeaserErrorMsg(value: String?): String? {
        val maxLength = 125
        if (value.isNullOrEmpty().not() && value!!.length > maxLength)
            return localizationUseCase.localize("mylistings.contentTooLong").replace("{0}", maxLength.toString())
        return null
    }
}
