/*
 * Drives a vehicle detail screen. start shows a vehicle handed in by the caller, if any, then
 * fetches the current vehicle and in turn its dealer ratings, similar vehicles and financing. A
 * private list of rows, sections, is the one working copy. Each later load replaces or inserts
 * rows in it and republishes a fresh copy through LiveData. Click handlers read that list and the
 * loaded vehicle, log a tracking event and post one-off events that the activity carries out. Most
 * handlers return early until a vehicle has been set, because vehicle is lateinit.
 */
package ch.welnezo.vehicledetailfeature.ui

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.scout24.components.gallery.GalleryContent
import ch.welnezo.core.consumer.traces.service.PriceReductionService
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase
import ch.welnezo.core.consumer.vehicle.VehicleReportFraudUseCase
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.VehicleDetailTracking
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository
import ch.welnezo.vehicledetailfeature.data.models.AdsContainerItem
import ch.welnezo.vehicledetailfeature.data.models.CopyText
import ch.welnezo.vehicledetailfeature.data.models.DealerNavigation
import ch.welnezo.vehicledetailfeature.data.models.FeedbackEmoji
import ch.welnezo.vehicledetailfeature.data.models.FeedbackEmojiType
import ch.welnezo.vehicledetailfeature.data.models.SellerInformation
import ch.welnezo.vehicledetailfeature.data.models.Space24
import ch.welnezo.vehicledetailfeature.data.models.VehicleAction
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailButton
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailInformation
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleExpand
import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedback
import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedbackResponse
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleProperties
import ch.welnezo.vehicledetailfeature.data.models.VehicleProperty
import ch.welnezo.vehicledetailfeature.data.models.VehicleQualiLogo
import ch.welnezo.vehicledetailfeature.data.models.VehicleQualiLogoTitle
import ch.welnezo.vehicledetailfeature.data.models.VehicleQualilogoBadge
import ch.welnezo.vehicledetailfeature.data.models.VehicleShare
import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilar
import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilarItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleSnackbar
import ch.welnezo.vehicledetailfeature.data.models.VehicleSummary
import ch.welnezo.vehicledetailfeature.data.models.responses.CreditUiModel
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleFeedbackListener
import ch.welnezo.vehicledetailfeature.ui.models.DealerRatingCardUI
import ch.welnezo.vehicledetailfeature.utils.SingleLiveEvent
import ch.welnezo.vehicledetailfeature.utils.VehicleDetailSharedPreferences
import ch.welnezo.vehicledetailfeature.utils.VehicleUtil
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.shared.services.ShowIDListener
import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The vehicle detail: loads the vehicle, its dealer's ratings, similar vehicles and financing from
 * the backend, builds the rows of the detail list and turns the user's clicks into events that the
 * activity carries out.
 */
class VehicleDetailViewModel @Inject constructor(
    private val repository: VehicleDetailRepository,
    internal val favoriteUseCase: VehicleFavoriteUseCase,
    private val localizationUseCase: LocalizationUseCase,
    private val markVehicleAsVisitedUseCase: MarkVehicleAsVisitedUseCase,
    private val priceReductionService: PriceReductionService,
    internal val translation: VehicleDetailTranslator,
    private val dealerRatingService: DealerRatingService,
    private val tracking: VehicleDetailTracking,
    private val vehicleReportFraudUseCase: VehicleReportFraudUseCase,
    private val firebaseConfig: FirebaseConfig,
    private val domain: Domain,
    private val sharedPreferences: VehicleDetailSharedPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    internal val showIDListener: ShowIDListener
) : ViewModel() {

    /**
     * Set only by showVehicle; every reader must check isVehicleLoaded first, since reading it
     * before then throws.
     */
    internal lateinit var vehicle: Vehicle
    /**
     * Working copy of the detail rows in display order. It is mutated in place by the loaders and
     * by removeFeedback and is never handed out itself; each publish passes a new ArrayList copy,
     * so later edits here don't alter a list an observer already holds.
     */
    private var sections = ArrayList<VehicleDetailItem>()

    /**
     * Each mutable holder is paired with a read-only LiveData getter for the activity; the backing
     * fields are internal rather than private, so code in this module can set them directly.
     */
    internal val _vehicleData = MutableLiveData<ArrayList<VehicleDetailItem>>()
    val vehicleData: LiveData<ArrayList<VehicleDetailItem>> get() = _vehicleData
    internal val _name = MutableLiveData<String?>()
    val name: LiveData<String?> get() = _name
    internal val _credit = MutableLiveData<Pair<Int?, CreditUiModel>>()
    val credit: LiveData<Pair<Int?, CreditUiModel>> get() = _credit
    internal val _isGalleryEmpty = MutableLiveData<Boolean>()
    val isGalleryEmpty: LiveData<Boolean> get() = _isGalleryEmpty
    internal val _galleryEmptyValue = MutableLiveData<String>()
    val galleryEmptyValue: LiveData<String> get() = _galleryEmptyValue
    internal val _setGalleryContent = MutableLiveData<List<GalleryContent>>()
    val galleryContent: LiveData<List<GalleryContent>> get() = _setGalleryContent
    internal val _isVehicleFavorite = MutableLiveData<Boolean>()
    val isVehicleFavorite: LiveData<Boolean> get() = _isVehicleFavorite
    /**
     * A SingleLiveEvent, unlike the plain holders, so a toast is delivered once and not replayed
     * to a re-attached observer.
     */
    internal val _onToastMessage = SingleLiveEvent<String>()
    val onToastMessage: LiveData<String> get() = _onToastMessage
    internal val _inflateSnackbarViewStub = MutableLiveData<Boolean>()
    val inflateSnackbarViewStub: LiveData<Boolean> get() = _inflateSnackbarViewStub
    internal val _displayVehicleIdDebug = MutableLiveData<String>()
    val displayVehicleIdDebug: LiveData<String> get() = _displayVehicleIdDebug
    private val _snackbar = MutableLiveData<VehicleSnackbar>()
    val snackbar: LiveData<VehicleSnackbar> get() = _snackbar
    /**
     * Title and description for a full-screen error; showApiError sets it only when no vehicle has
     * been shown yet.
     */
    private val _error = MutableLiveData<Pair<String, String>?>()
    val error: LiveData<Pair<String, String>?> get() = _error

    /** One-off requests for the activity: navigation, links, sheets. */
    val dealerNavigation = SingleLiveEvent<DealerNavigation>()
    val reviewNavigation = SingleLiveEvent<Pair<SellerInfo, Long>>()
    val messageNavigation = SingleLiveEvent<Vehicle>()
    val equipmentsNavigation = SingleLiveEvent<Vehicle>()
    val leasingNavigation = SingleLiveEvent<Int>()
    val qualiLogoNavigation = SingleLiveEvent<Unit>()
    val similarVehicleNavigation = SingleLiveEvent<Int>()
    val share = SingleLiveEvent<VehicleShare>()
    val information = SingleLiveEvent<VehicleDetailInformation>()
    val openUrl = SingleLiveEvent<String>()
    val callPhone = SingleLiveEvent<String>()
    val copyText = SingleLiveEvent<CopyText>()

    /**
     * True once showVehicle has run, whether with the passed vehicle or the fetched one.
     */
    private val isVehicleLoaded get() = this::vehicle.isInitialized

    /** Shows the vehicle the caller passed along at once, then the backend's current version. */
    fun start(vehicleId: Int, passedVehicle: Vehicle?) {
        // Makes start idempotent once a vehicle is shown, so a repeated call (for example after
        // the activity is recreated) neither refetches nor re-tracks; if the first fetch failed
        // and nothing was passed, a later call can try again.
        if (isVehicleLoaded) return
        // Shows the caller's copy synchronously, before the network call, so the screen is not
        // empty; it is then overwritten by the fetched vehicle.
        passedVehicle?.let { showVehicle(it) }
        viewModelScope.launch {
            // The fetch runs on ioDispatcher; the rest of the coroutine resumes on
            // viewModelScope's dispatcher, so LiveData can be set with value.
            val resource = withContext(ioDispatcher) { repository.getVehicle(vehicleId) }
            val loaded = resource.data
            // A null payload is treated as failure: the error is shown and none of the follow-up
            // loads run.
            if (loaded == null) {
                showVehicleApiError(resource)
                return@launch
            }
            // Rebuilds all rows from the fresh vehicle, discarding any rows built from the passed
            // copy.
            showVehicle(loaded)
            tracking.setupTrackingData(loaded)
            tracking.openDetail(isAlternative = false, isFromNotification = false)
            // Visiting is recorded only after a successful fetch, and price-drop handling only
            // when the service reports a reduction for this id.
            withContext(ioDispatcher) { markVehicleAsVisitedUseCase.markAsVisited(loaded) }
            if (priceReductionService.hasPriceReduction(loaded.id)) priceReductionService.onPriceDroppedVehicleVisited(loaded.id)
            // These three run one after another in the same coroutine, each suspending on its own
            // request; ratings replace the seller and summary rows, similar vehicles insert a row,
            // and financing replaces the summary again, so each works on the list left by the
            // previous one.
            loadRatings(loaded)
            loadSimilarVehicles(loaded)
            loadFinancing(loaded)
        }
    }

    /**
     * The order matters: vehicle is assigned first so isVehicleLoaded is true for the later calls,
     * and sections is rebuilt before it is published.
     */
    private fun showVehicle(vehicle: Vehicle) {
        this.vehicle = vehicle
        sections = buildSections(vehicle)
        publishVehicleDetails(vehicle, ArrayList(sections))
        manageGallery(vehicle)
        displayVehicleId(vehicle)
        _isVehicleFavorite.value = favoriteUseCase.isFavoriteVehicle(vehicle.id)
    }

    /**
     * Chooses by state: once a vehicle is shown, a failure only raises a toast over the existing
     * content; before that, the full error title and description are published.
     */
    internal fun showApiError(throwable: Throwable) {
        if (isVehicleLoaded) {
            _onToastMessage.value = translation.errorAPI()
        } else {
            _error.value = translation.errorGeneralTitle() to translation.errorGeneralDescription()
        }
    }

    private fun buildSections(vehicle: Vehicle): ArrayList<VehicleDetailItem> {
        // Rows that are always present come first: summary, properties, the car-data expander and
        // the equipment action; optional rows follow in a fixed order, and Space24 always closes
        // the list.
        val items = arrayListOf<VehicleDetailItem>(
            VehicleSummary(
                dealerName = vehicle.seller?.companyName,
                dealerLocationZip = vehicle.seller?.zip,
                dealerLocationCity = vehicle.seller?.city,
                actualPrice = vehicle.price.toDouble(),
                oldPrice = vehicle.priceOriginal.toDouble(),
                batteryRentPrice = vehicle.batteryRentPrice.takeIf { it > 0 }
                    ?.let { translation.batteryMonthlyRent(S24Formatter.formatPrice(it.toDouble())) },
                monthlyLeasing = vehicle.leasing?.text
            ),
            VehicleProperties(
                listOfNotNull(
                    VehicleProperty(R.drawable.ic_location, translation.unitKm(S24Formatter.formatInt(vehicle.km))),
                    VehicleProperty(R.drawable.ic_history, firstRegistration(vehicle) ?: translation.labelNew()),
                    vehicle.fuelType?.let { VehicleProperty(R.drawable.ic_newcar_black_24dp, it) },
                    vehicle.transmissionType?.let { VehicleProperty(R.drawable.ic_optional_equipments_black_24dp, it) },
                    VehicleProperty(R.drawable.ic_optimizer, translation.valueHP("${vehicle.hp.toInt()}"))
                )
            ),
            VehicleExpand(
                id = SECTION_CARDATA,
                tracking = "vehicleData",
                icon = R.drawable.ic_description_black_24dp,
                label = translation.expandTitleCardata(),
                isOpen = sharedPreferences.isExpandSectionOpen[SECTION_CARDATA] ?: true,
                items = listOfNotNull(
                    VehicleListItem(PARAMETER_VEHICLE_TYPE, translation.labelVehicleType(), vehicle.vehicleType.orEmpty(), isLink = true),
                    vehicle.conditionType?.let { VehicleListItem(label = translation.labelCondition(), value = it) },
                    vehicle.bodyType?.let { VehicleListItem(label = translation.labelBodyType(), value = it) },
                    firstRegistration(vehicle)?.let { VehicleListItem(label = translation.labelFirstImmat(), value = it) },
                    VehicleListItem(label = translation.labelKm(), value = translation.unitKm(S24Formatter.formatInt(vehicle.km))),
                    vehicle.fuelType?.let { VehicleListItem(PARAMETER_FUEL_TYPE, translation.labelFuelType(), it, isLink = true) },
                    vehicle.transmissionType?.let { VehicleListItem(label = translation.labelTransmissionType(), value = it) },
                    VehicleListItem(label = translation.labelHP(), value = translation.unitHP("${vehicle.hp.toInt()}")),
                    VehicleListItem(label = translation.labelKW(), value = "${vehicle.kw.toInt()}")
                )
            ),
            VehicleAction(ACTION_EQUIPMENTS, translation.vehicleFeaturesAllLinkLabel())
        )
        // The quali-logo row is added only when the vehicle has one; a missing image URL becomes
        // an empty string.
        vehicle.qualiLogo?.let { qualiLogo ->
            items.add(
                VehicleQualiLogo(
                    listOf(
                        VehicleQualiLogoTitle(translation.sectionTitleQualiLogo(), qualiLogo.imageUrl.orEmpty()),
                        VehicleQualilogoBadge(translation.qualilogoBadgeTitle(), translation.qualilogoBadgeLinkText())
                    )
                )
            )
        }
        // Built without ratings here; loadRatings later swaps in a version carrying rating cards.
        vehicle.seller?.let { items.add(sellerInformation(vehicle, null)) }
        // Acts as an anchor: loadSimilarVehicles inserts its row directly after this item.
        items.add(AdsContainerItem)
        // The feedback card needs both the remote flag on and no earlier send or close recorded in
        // preferences; it gets one emoji per FeedbackEmojiType, with ids equal to their enum
        // ordinal, which onFeedbackSendClicked maps back.
        if (firebaseConfig.getBoolean(FirebaseConfig.DISPLAY_VEHICLE_DETAIL_FEEDBACK_CARD) && !sharedPreferences.isFeedbackDone) {
            items.add(
                VehicleFeedback(
                    translation.feedbackSectionTitle(),
                    translation.feedbackHintContent(),
                    translation.feedbackButtonTitle(),
                    FeedbackEmojiType.values().mapIndexed { index, type -> FeedbackEmoji(index, type) }
                )
            )
        }
        // Always the last row.
        items.add(Space24)
        return items
    }

    /**
     * Returns null when the year is 0 or less, which callers treat as a new vehicle or skip. Month
     * 3 with year 2019 gives "03.2019"; month 0 with year 2019 gives "2019".
     */
    private fun firstRegistration(vehicle: Vehicle) =
        vehicle.firstRegYear.takeIf { it > 0 }?.let { year -> if (vehicle.firstRegMonth > 0) "%02d.%d".format(vehicle.firstRegMonth, year) else "$year" }

    /**
     * Called only where the vehicle has a seller: from buildSections under seller?.let, and from
     * loadRatings after its accountId check. A positive accountId counts as a dealer page and
     * activates ratings; otherwise dealerId is null.
     */
    private fun sellerInformation(vehicle: Vehicle, ratings: List<DealerRatingCardUI>?): SellerInformation {
        val seller = vehicle.seller
        // One flag feeds dealerId, isRatingActivated, hasActiveDealerPage and isDealer, so those
        // four always agree.
        val hasDealerPage = seller.accountId > 0
        val ratingCount = seller.numberOfRatings
        return SellerInformation(
            dealerId = seller.accountId.takeIf { hasDealerPage },
            ratingCount = ratingCount,
            title = translation.sectionTitleSellerInformation(),
            dealerName = seller.name,
            companyName = seller.companyName,
            rating = seller.averageRating.takeIf { ratingCount > 0 },
            isRatingActivated = hasDealerPage,
            enoughReviews = ratingCount > 0,
            ratingButtonText = when (ratingCount) {
                // Count 0 and 1 get their own texts; any other count goes to ratingLink with the
                // number, for example 7 gives ratingLink(7). The average rating is dropped to null
                // when the count is 0.
                0 -> translation.ratingLinkZero()
                1 -> translation.ratingLinkOne()
                else -> translation.ratingLink(ratingCount)
            },
            listingsLinkLabel = translation.linkAllSellerVehicles(),
            locationStreet = seller.street,
            locationCity = seller.city,
            locationZip = seller.zip,
            mapMarkerTitle = translation.mapMarkerTitle(),
            sellerContactButtons = arrayListOf(
                VehicleDetailButton(translation.heroButtonMessage(), action = ACTION_MESSAGE, iconID = R.drawable.ic_email)
            ),
            hasActiveDealerPage = hasDealerPage,
            isDealer = hasDealerPage,
            ratings = ratings
        )
    }

    /**
     * Returns without change when there is no seller, the accountId is 0 or less, or the request
     * yields no data; at most RATINGS_PREVIEW ratings are requested.
     */
    private suspend fun loadRatings(vehicle: Vehicle) {
        val accountId = vehicle.seller?.accountId?.takeIf { it > 0 } ?: return
        val resource = withContext(ioDispatcher) { repository.getDealerRatings(accountId, RATINGS_PREVIEW) }
        val ratings = resource.data ?: return
        // Each card's name is first and last name trimmed; if both are empty, the placeholder text
        // is used instead.
        val cards = ratings.map {
            DealerRatingCardUI(
                "${it.raterFirstName} ${it.raterLastName}".trim().ifEmpty { translation.placeHolderAutoScout24User() },
                it.ratingId,
                it.rating,
                S24Formatter.formatDate(it.createdDate),
                it.comment
            )
        }
        // Two separate replacements, each publishing the list; the summary is read back from
        // sections after the first one, and first() relies on buildSections always adding a
        // VehicleSummary.
        replaceSection<SellerInformation>(sellerInformation(vehicle, cards))
        // The rating line on the summary is visible only when at least one card came back, while
        // the average and "(count)" text come from the seller's own totals; 12 ratings gives
        // "(12)".
        val summary = sections.filterIsInstance<VehicleSummary>().first()
        replaceSection<VehicleSummary>(
            summary.copy(
                isRatingVisible = cards.isNotEmpty(),
                ratingAverage = vehicle.seller.averageRating,
                ratingTotal = "(${vehicle.seller.numberOfRatings})"
            )
        )
    }

    /**
     * A null or empty result leaves the list untouched.
     */
    private suspend fun loadSimilarVehicles(vehicle: Vehicle) {
        val similar = withContext(ioDispatcher) { repository.getSimilarVehicles(vehicle.id) }.data
        if (similar.isNullOrEmpty()) return
        val section = VehicleSimilar(
            translation.sectionTitleSimilarVehicles(),
            similar.map {
                // The image URL uses the first relative path only, empty when there is none; the
                // subtitle joins registration and mileage, so a car with no registration year
                // shows mileage alone.
                VehicleSimilarItem(
                    it.id,
                    it.images?.relativePaths?.firstOrNull()?.let { path -> VehicleUtil.buildImageUrl(it.images?.host, "300x2048/3/90", path) }.orEmpty(),
                    it.typeNameFull.orEmpty(),
                    listOfNotNull(firstRegistration(it), translation.unitKm(S24Formatter.formatInt(it.km))).joinToString(", "),
                    S24Formatter.formatPrice(it.price.toDouble()),
                    it.promotionType,
                    translation.imagesEmpty()
                )
            },
            translation.sectionLinkSimilarVehicles(),
            (vehicle.seller?.accountId ?: 0) > 0
        )
        // Inserts after AdsContainerItem: with the ad row at index 5 the similar row goes to 6. If
        // the ad row were absent, indexOf gives -1 and the row would go first.
        sections.add(sections.indexOf(AdsContainerItem) + 1, section)
        publishSections(ArrayList(sections))
    }

    /**
     * The URL is stored even when there is no text, but the summary gets a credit entry only when
     * text is present; without a URL the credit click later does nothing.
     */
    private suspend fun loadFinancing(vehicle: Vehicle) {
        val financial = withContext(ioDispatcher) { repository.getFinancial(vehicle.id) }.data ?: return
        financialUrl = financial.url
        val text = financial.text ?: return
        // The position is found at call time, after earlier loads may have shifted rows;
        // buildSections always places the summary in the list.
        val position = sections.indexOfFirst { it is VehicleSummary }
        val summary = sections[position] as VehicleSummary
        sections[position] = summary.copy(credit = CreditUiModel(text, ACTION_CREDIT))
        publishCredit(position, CreditUiModel(text, ACTION_CREDIT))
    }

    /**
     * Read only by the ACTION_CREDIT click; null until loadFinancing gets data.
     */
    private var financialUrl: String? = null

    /**
     * Matches on the runtime type through the reified parameter and replaces only the first row of
     * that type.
     */
    private inline fun <reified T : VehicleDetailItem> replaceSection(item: T) {
        val position = sections.indexOfFirst { it is T }
        // A missing row makes this a no-op, with nothing published.
        if (position < 0) return
        sections[position] = item
        publishSectionList(ArrayList(sections))
    }

    /**
     * The action ids are compared one by one; an unknown id falls through the when and does
     * nothing beyond the loaded check.
     */
    fun onActionClicked(actionId: Int) {
        if (!isVehicleLoaded) return
        when (actionId) {
            ACTION_MESSAGE -> {
                tracking.openHeroButtonMessage()
                messageNavigation.value = vehicle
            }
            ACTION_EQUIPMENTS -> {
                tracking.openAllFeatures()
                equipmentsNavigation.value = vehicle
            }
            ACTION_MAP -> {
                tracking.openDealerMap()
                val seller = vehicle.seller
                // Builds a geo URI from whichever address parts exist, joined by spaces; missing
                // parts are dropped, so with no seller the query is empty.
                openUrl.value = "geo:0,0?q=" + listOfNotNull(seller?.street, seller?.zip, seller?.city).joinToString(" ")
            }
            ACTION_QUALI_LOGO -> {
                tracking.clickQualiLogo()
                // The tracking call is fire-and-forget on ioDispatcher and its failures are
                // swallowed by runCatching; navigation is posted whether or not the vehicle has a
                // tracking URL.
                vehicle.qualiLogo?.trackingUrl?.let { url -> viewModelScope.launch(ioDispatcher) { runCatching { repository.trackQualiLogo(url) } } }
                qualiLogoNavigation.value = Unit
            }
            ACTION_QUALI_LOGO_BADGE -> {
                tracking.clickQualiLogoBadge()
                qualiLogoNavigation.value = Unit
            }
            ACTION_DEALER_LISTINGS -> {
                tracking.openDealerListings()
                openDealerPage(false)
            }
            ACTION_SIMILAR_LINK -> {
                tracking.openOtherListingsFromSimilarVehicles()
                openDealerPage(false)
            }
            ACTION_DEALER_RATINGS -> {
                tracking.openDealerRatings()
                openDealerPage(true)
            }
            ACTION_LEASING -> {
                tracking.clickMonthlyLeasing(vehicle.leasing?.text, vehicle.leasing?.trackingUrl)
                leasingNavigation.value = vehicle.id
            }
            ACTION_CREDIT -> {
                tracking.clickCredit()
                // Nothing is opened until loadFinancing has stored a URL.
                financialUrl?.let { openUrl.value = it }
            }
        }
    }

    /**
     * Needs a SellerInformation row, so for a vehicle without a seller dealer navigation is never
     * posted; the flag tells the target to show reviews only.
     */
    private fun openDealerPage(showOnlyReviews: Boolean) {
        sections.filterIsInstance<SellerInformation>().firstOrNull()?.let { dealerNavigation.value = DealerNavigation(it, showOnlyReviews) }
    }

    fun onSummaryDealerInfoClicked() {
        // Reviews-only mode follows the summary's rating visibility, which is true only after
        // loadRatings produced at least one card.
        val isWithRating = sections.filterIsInstance<VehicleSummary>().firstOrNull()?.isRatingVisible == true
        tracking.clickDealerInfo(isWithRating)
        openDealerPage(isWithRating)
    }

    /**
     * Returns quietly when there is no seller row.
     */
    fun onRatingClicked(ratingId: Long, position: Int) {
        val seller = sections.filterIsInstance<SellerInformation>().firstOrNull() ?: return
        tracking.openSelectedRating(position)
        // Missing values fall back to 0, and a missing company name falls back to the dealer name.
        reviewNavigation.value = SellerInfo(seller.dealerId ?: 0, seller.companyName ?: seller.dealerName, seller.rating ?: 0f, seller.ratingCount ?: 0) to ratingId
    }

    fun onRatingsScrolled() = tracking.scrollReviewPreviewCards()

    fun onParameterClicked(parameterId: Int) {
        if (!isVehicleLoaded) return
        // Only PARAMETER_VEHICLE_TYPE is matched explicitly; any other id, PARAMETER_FUEL_TYPE
        // included, builds the fuel sheet.
        information.value = when (parameterId) {
            PARAMETER_VEHICLE_TYPE -> {
                tracking.openVehicleType()
                VehicleDetailInformation(
                    translation.labelVehicleType(),
                    listOfNotNull(
                        VehicleListItem(label = translation.labelVehicleType(), value = vehicle.vehicleType.orEmpty()),
                        vehicle.bodyType?.let { VehicleListItem(label = translation.labelBodyType(), value = it) }
                    )
                )
            }
            else -> {
                tracking.openVehicleFuelType()
                VehicleDetailInformation(
                    translation.labelFuelType(),
                    listOf(
                        VehicleListItem(label = translation.labelFuelType(), value = vehicle.fuelType.orEmpty()),
                        VehicleListItem(label = translation.labelHP(), value = translation.unitHP("${vehicle.hp.toInt()}")),
                        VehicleListItem(label = translation.labelKW(), value = "${vehicle.kw.toInt()}")
                    )
                )
            }
        }
    }

    /**
     * This is where the expander state is stored; buildSections reads it on the next build and
     * treats a missing entry as open.
     */
    fun onExpandChanged(sectionId: Int, trackingLabel: String, isOpen: Boolean) {
        if (isOpen) tracking.openExpander(trackingLabel) else tracking.closeExpander(trackingLabel)
        // The map is changed in place with put and then assigned back, so the write goes through
        // the property's setter and not only through the map it returned.
        sharedPreferences.isExpandSectionOpen = sharedPreferences.isExpandSectionOpen.apply { put(sectionId, isOpen) }
    }

    fun onTextLongPressed(text: String) {
        tracking.onTextCopied()
        copyText.value = CopyText(text, translation.copyText())
    }

    /**
     * A positive promotionType selects the boosted event, which also carries the position and
     * vehicle id; otherwise the plain event is sent without them.
     */
    fun onSimilarVehicleClicked(vehicleId: Int, promotionType: Int, position: Int) {
        if (promotionType > 0) tracking.openSimilarVehicleDemandBoost(position, vehicleId) else tracking.openSimilarVehicle()
        similarVehicleNavigation.value = vehicleId
    }

    /**
     * Only promoted vehicles are tracked on display; others send nothing.
     */
    fun onSimilarVehicleDisplayed(vehicleId: Int, promotionType: Int, position: Int) {
        if (promotionType > 0) tracking.viewSimilarVehicleDemandBoost(position, vehicleId)
    }

    /**
     * The message is the full type name followed by the share URL, with "{0}" replaced by the
     * vehicle id, for example id 42 turns "…/{0}" into "…/42".
     */
    fun onShareClicked() {
        if (!isVehicleLoaded) return
        tracking.share()
        share.value = VehicleShare(
            vehicle.typeNameFull.orEmpty(),
            "${vehicle.typeNameFull.orEmpty()} ${translation.shareUrl().replace("{0}", "${vehicle.id}")}",
            translation.shareLabel()
        )
    }

    fun onGalleryOpened() = tracking.openGallery("Gallery")

    fun onFavoriteClicked() {
        if (!isVehicleLoaded) return
        viewModelScope.launch {
            // The toggle runs on ioDispatcher; a thrown exception leads to a toast instead of a
            // state change.
            runCatching { withContext(ioDispatcher) { favoriteUseCase.toggleFavorite(vehicle) } }
                .onSuccess {
                    // The state is read back from the use case rather than inverted locally, so
                    // the tracked event and the heart match whatever the toggle stored.
                    val isFavorite = favoriteUseCase.isFavoriteVehicle(vehicle.id)
                    if (isFavorite) tracking.addAsFavorite() else tracking.removeAsFavorite()
                    _isVehicleFavorite.value = isFavorite
                }
                .onFailure { _onToastMessage.value = translation.errorGeneralDescription() }
        }
    }

    /**
     * Closing is recorded like a sent feedback, so the card is not built again on a later load.
     */
    fun onFeedbackCloseClicked() {
        tracking.onFeedbackCardClosed()
        sharedPreferences.isFeedbackDone = true
        removeFeedback()
    }

    /** Stores the feedback in the feedback store; the card goes once it is stored. */
    fun onFeedbackSendClicked(emojiId: Int, content: String, appVersion: String) {
        // The progress snackbar is shown at once, before the repository is called; success or
        // failure replaces it later.
        if (!isVehicleLoaded) return
        showSnackbarViewStub()
        _snackbar.value = VehicleSnackbar(SNACKBAR_PROGRESS, "")
        // The timestamp is local time with no zone, formatted with Locale.US. An emoji id outside
        // FeedbackEmojiType's range gives an empty name; the remaining fields describe the vehicle
        // type, app version, device and OS release.
        val feedback = VehicleFeedbackResponse(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date()),
            localizationUseCase.currentLanguage.isoCode,
            FeedbackEmojiType.values().getOrNull(emojiId)?.name.orEmpty(),
            content,
            "vehicle_detail",
            "${vehicle.vehicleTypeId}",
            appVersion,
            "${Build.MANUFACTURER} ${Build.MODEL}",
            Build.VERSION.RELEASE.orEmpty()
        )
        // The callbacks use postValue, which can be called from any thread, so the listener does
        // not depend on where the repository invokes it; failure keeps the card and leaves
        // isFeedbackDone unset, so the user can send again.
        repository.saveVehicleDetailFeedback(feedback, object : OnVehicleFeedbackListener {
            override fun onFeedbackSucceed() {
                sharedPreferences.isFeedbackDone = true
                removeFeedback()
                _snackbar.postValue(VehicleSnackbar(SNACKBAR_SUCCESS, translation.feedbackMessageSuccessInfo()))
            }

            override fun onFeedbackFailed(exception: Exception) {
                _snackbar.postValue(VehicleSnackbar(SNACKBAR_ERROR, translation.feedbackMessageErrorGeneralInfo()))
            }
        })
    }

    /**
     * Publishes only when a feedback row was actually removed, and uses postValue because it can
     * be reached from the feedback listener.
     */
    private fun removeFeedback() {
        if (sections.removeAll { it is VehicleFeedback }) _vehicleData.postValue(ArrayList(sections))
    }

    /**
     * Section, parameter, action and snackbar ids are separate groups checked by different
     * handlers, so equal numbers in two groups, such as 1 or 2, don't clash.
     */
    companion object {
        const val SECTION_CARDATA = 1
        const val PARAMETER_VEHICLE_TYPE = 1
        const val PARAMETER_FUEL_TYPE = 2
        const val ACTION_MESSAGE = 2
        const val ACTION_EQUIPMENTS = 3
        const val ACTION_MAP = 5
        const val ACTION_QUALI_LOGO = 6
        const val ACTION_DEALER_LISTINGS = 7
        const val ACTION_SIMILAR_LINK = 8
        const val ACTION_DEALER_RATINGS = 10
        const val ACTION_LEASING = 11
        const val ACTION_CREDIT = 12
        const val ACTION_QUALI_LOGO_BADGE = 22
        const val SNACKBAR_PROGRESS = 0
        const val SNACKBAR_SUCCESS = 1
        const val SNACKBAR_ERROR = 2
        private const val RATINGS_PREVIEW = 5
    }
}
