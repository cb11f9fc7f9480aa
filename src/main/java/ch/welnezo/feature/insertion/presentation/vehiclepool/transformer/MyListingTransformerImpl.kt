/*
 * Turns domain data about the user's own vehicle listings into UI models: listing cards, the list
 * header with its count, the filter and edit bottom sheets, and the delete confirmation dialog.
 * Visible text comes from localization keys, and numbers and prices go through S24Formatter. The
 * "status" value in the current query string ties the filter sheet to the header, deciding which
 * filter item is checked and which label the filter button shows. Apart from one shared date
 * formatter the class holds no state, so each method builds its result only from its arguments and
 * the injected services.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.transformer

import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.core.entities.vehicle.VehicleStatus
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.util.QueryStringUtil
import ch.welnezo.feature.insertion.VehicleUtil
import ch.welnezo.feature.insertion.domain.MyListingEditingOption
import ch.welnezo.feature.insertion.domain.mylisting.BoosterStatus
import ch.welnezo.feature.insertion.domain.mylisting.model.Booster
import ch.welnezo.feature.insertion.domain.mylisting.model.MyListingItem
import ch.welnezo.feature.insertion.domain.mylisting.model.StatusOverview
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BoosterDetailUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetEditUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetFilterUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetFilterUiModel.FilterHeaderUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetFilterUiModel.FilterItemUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.shared.uimodel.AlertDialogUiModel
import ch.welnezo.shared.uimodel.GenericErrorUiModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException

import javax.inject.Inject

class MyListingTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase,
    private val userService: IUserService
) : MyListingTransformer {

    /**
     * Shared by formatDate and isNewFlagExpires for both parsing and formatting; the default
     * locale is read once, when the instance is built.
     */
    private val simpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd",
        Locale.getDefault()
    )

    /**
     * Builds one card from a domain item. The status code is looked up twice, once for the status
     * and once for hasStatistics, which is false only for drafts. isTopListing is true whenever
     * dateTopListing is non-null. hasNoImage is true when images is null or has no relative paths.
     * isDealer is read from the user service on every item.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun transformListingItem(item: MyListingItem) =
        MyListingUiModel.MyListingItemUiModel(
            id = item.id,
            providerId = item.providerId,
            typeNameFull = String.format("%s %s", item.make, item.typeName),
            summaryInfo = getSummaryInfo(item),
            editAdButton = localizationUseCase.localize("mylistings.editListingListButton"),
            dayLeftTitle = localizationUseCase.localize("insertion.label.duration"),
            onlineSinceTitle = localizationUseCase.localize("mylistings.label.onlinesince"),
            statisticsSinceTitle = localizationUseCase.localize("mylistings.label.statisticssince"),
            statisticsSince = formatDate(item.dateHitsReset),
            statisticsTodayTitle = localizationUseCase.localize("mylistings.label.statisticstoday"),
            publicationUrl = item.publicationUrl,
            statisticsToday = S24Formatter.formatInt(item.hits),
            statisticsYesterdayTitle = localizationUseCase.localize("mylistings.label.statisticsyesterday"),
            statisticsYesterday = S24Formatter.formatInt(item.hitsYesterday),
            statisticsPerDayTitle = localizationUseCase.localize("mylistings.label.statisticsperday"),
            statisticsPerDay = S24Formatter.formatInt(item.hitsPerDay),
            dayLefts = getDayLefts(item),
            onlineSince = formatDate(item.dateValidFrom),
            statusText = item.statusText,
            status = VehicleStatus.Companion.findByStatusCode(item.status),
            imageUrl = getImageUrl(item),
            isTopListing = item.dateTopListing != null,
            formattedPriceOriginal = getFormattedPriceOriginal(item.priceOriginal),
            formattedPrice = S24Formatter.formatPrice(item.price),
            isNewFlagExpires = isNewFlagExpires(item.dateNewFlagExpires),
            hasStatistics = VehicleStatus.Companion.findByStatusCode(item.status) != VehicleStatus.STATUS_DRAFT,
            boosterDetailUiModel = getBoosterDetailUiModel(item.boosterDetail),
            hasNoImage = item.images?.relativePaths.isNullOrEmpty(),
            isDealer = userService.isDealer(),
            renewListingText = localizationUseCase.localize("mylistings.button.reactivate")
        )

    /**
     * Maps one edit option to a sheet entry through an exhaustive when over the enum. For ACTIVATE
     * and DEACTIVATE, the label and messages are chosen by isDealer. The type numbers are passed
     * on unchanged.
     */
    @Suppress("LongMethod")
    private fun transformBottomSheetEditUiModel(
        item: MyListingUiModel.MyListingItemUiModel,
        option: MyListingEditingOption,
        isDealer: Boolean
    ): BottomSheetEditUiModel {
        return when (option) {
            MyListingEditingOption.ACTIVATE -> {
                if (isDealer) {
                    BottomSheetEditUiModel.EditItemUiModel(
                        listingItem = item,
                        type = 1,
                        action = option,
                        label = localizationUseCase.localize("mylistings.activate"),
                        progressMessage = localizationUseCase.localize("hud.statustext.updating"),
                        successMessage = localizationUseCase.localize("mylistings.listingDeactivatedMessage"),
                        errorMessage = localizationUseCase.localize("mylistings.listingCouldNotDectivateMessage")
                    )
                } else {
                    BottomSheetEditUiModel.EditItemUiModel(
                        listingItem = item,
                        type = 1,
                        action = option,
                        label = localizationUseCase.localize("mylistings.makeInvisible"),
                        progressMessage = localizationUseCase.localize("hud.statustext.updating"),
                        successMessage = localizationUseCase.localize("mylistings.listingMakeInvisibleMessage"),
                        errorMessage = localizationUseCase.localize("mylistings.listingErrorChangeVisibilty")
                    )
                }
            }
            MyListingEditingOption.DEACTIVATE -> {
                if (isDealer) {
                    BottomSheetEditUiModel.EditItemUiModel(
                        listingItem = item,
                        type = 4,
                        action = option,
                        label = localizationUseCase.localize("mylistings.deactivate"),
                        progressMessage = localizationUseCase.localize("hud.statustext.updating"),
                        successMessage = localizationUseCase.localize("mylistings.listingDeactivatedMessage"),
                        errorMessage = localizationUseCase.localize("mylistings.listingCouldNotDectivateMessage")
                    )
                } else {
                    BottomSheetEditUiModel.EditItemUiModel(
                        listingItem = item,
                        type = 4,
                        action = option,
                        label = localizationUseCase.localize("mylistings.makeInvisible"),
                        progressMessage = localizationUseCase.localize("hud.statustext.updating"),
                        successMessage = localizationUseCase.localize("mylistings.listingMakeInvisibleMessage"),
                        errorMessage = localizationUseCase.localize("mylistings.listingErrorChangeVisibilty")
                    )
                }
            }
            // Editing shows only a label. The progress, success and error texts are left blank.
            MyListingEditingOption.EDIT -> {
                BottomSheetEditUiModel.EditItemUiModel(
                    listingItem = item,
                    type = 5,
                    action = option,
                    label = localizationUseCase.localize("mylistings.editad"),
                    progressMessage = "",
                    successMessage = "",
                    errorMessage = ""
                )
            }
            // Deleting is the only option with its own in-progress, success and failure texts.
            MyListingEditingOption.DELETE -> {
                BottomSheetEditUiModel.EditItemUiModel(
                    listingItem = item,
                    type = 6,
                    action = option,
                    label = localizationUseCase.localize("mylistings.delete"),
                    progressMessage = localizationUseCase.localize("mylistings.deleteInProgress"),
                    successMessage = localizationUseCase.localize("mylistings.listingDeletedMessage"),
                    errorMessage = localizationUseCase.localize("mylistings.couldNotDelete")
                )
            }
        }
    }

    /**
     * The caller's lambda runs on the "yes" button. The "no" button gets no listener here.
     */
    override fun transformConfirmDeleteListingDiaLog(
        positiveClick: () -> Unit
    ) = AlertDialogUiModel(
        title = localizationUseCase.localize("mylistings.deleteConfirmTitle"),
        message = localizationUseCase.localize("mylistings.deleteConfirmText"),
        positiveButtonListener = positiveClick,
        negativeButton = localizationUseCase.localize("general.buttontitle.no"),
        positiveButton = localizationUseCase.localize("general.buttontitle.yes")
    )

    /**
     * Keeps the input order, giving one card per domain item.
     */
    override fun transformListingItems(list: List<MyListingItem>): List<MyListingUiModel> =
        list.map {
            transformListingItem(it)
        }

    override fun transformGenericUiModel(): GenericErrorUiModel {
        return GenericErrorUiModel("", "")
    }

    /**
     * Gives one entry per option, in the caller's order. The overviews argument is not read here.
     */
    override fun transformBottomSheetEditItems(
        item: MyListingUiModel.MyListingItemUiModel,
        overviews: List<StatusOverview>,
        isDealer: Boolean,
        editOptions: List<MyListingEditingOption>
    ): List<BottomSheetEditUiModel> {
        return editOptions.map {
            transformBottomSheetEditUiModel(item, it, isDealer)
        }
    }

    override fun transformBottomSheetFilterHeader(): BottomSheetFilterUiModel {
        return FilterHeaderUiModel(localizationUseCase.localize("mylistings.filterLabel"))
    }

    /**
     * Builds one filter item per status overview, then appends the "show all" item last, so three
     * overviews give four items. A null query string or one without a status value leaves
     * currentFilterStatus empty, and then only the "show all" item is checked.
     */
    override fun transformBottomSheetFilterItems(
        queryString: String?,
        totalUnfiltered: Int,
        list: List<StatusOverview>
    ): List<BottomSheetFilterUiModel> {
        val currentFilterStatus = QueryStringUtil.extractValue(queryString, STATUS)
        // The extra slot is for the trailing "show all" item.
        val filterItemsSize = list.size + 1
        val results = ArrayList<BottomSheetFilterUiModel>(filterItemsSize)

        for (it in list) {
            results.add(transformFilterItems(it, currentFilterStatus))
        }
        results.add(getUnfilteredItemUiModel(currentFilterStatus, totalUnfiltered))
        return results
    }

    /**
     * Chooses the count label by total: zero or less uses the _0 key, exactly one uses the _1 key,
     * and anything more uses the _n key. Its "{0}" placeholder then gets the count. With a filter,
     * total 3 and totalUnfiltered 10 give "3 / 10" (after S24Formatter). Without a filter, only
     * the total is shown.
     */
    override fun transformListingHeader(
        total: Int,
        totalUnfiltered: Int,
        hasFilter: Boolean,
        canFilter: Boolean,
        statusOverviews: List<StatusOverview>,
        queryString: String?
    ): MyListingUiModel.MyListingHeaderUiModel {
        val resultsCount = when {
            total <= 0 -> localizationUseCase.localize("mylistings.countLabel_0")
            total == 1 -> localizationUseCase.localize("mylistings.countLabel_1")
            else -> localizationUseCase.localize("mylistings.countLabel_n")
        }
        val countString = if (hasFilter) {
            String.format("%s / %s", S24Formatter.formatInt(total), S24Formatter.formatInt(totalUnfiltered))
        } else {
            S24Formatter.formatInt(total)
        }

        return MyListingUiModel.MyListingHeaderUiModel(
            resultsCount.replace("{0}", countString),
            getFilterButtonTitle(hasFilter, statusOverviews, queryString),
            hasFilter,
            canFilter
        )
    }

    /**
     * Returns the label of the first overview holding a "status" filter whose value matches the
     * query string's status. If the filter is inactive or nothing matches, it falls back to the
     * generic filter button title.
     */
    @Suppress("NestedBlockDepth")
    private fun getFilterButtonTitle(isFilterActive: Boolean, statusOverviews: List<StatusOverview>, queryString: String?): String {
        if (isFilterActive) {
            val currentFilterStatus = QueryStringUtil.extractValue(queryString, STATUS)
            for (it in statusOverviews) {
                for (filter in it.filters) {
                    if (filter.name == STATUS && currentFilterStatus == filter.value) {
                        return it.label
                    }
                }
            }
        }
        return localizationUseCase.localize("mylistings.filterButton")
    }

    /**
     * A null booster gives a null model, so the card shows no booster section. The price is
     * converted with toInt() before it becomes text.
     */
    private fun getBoosterDetailUiModel(booster: Booster?): BoosterDetailUiModel? {
        return booster?.let {
            BoosterDetailUiModel(
                status = BoosterStatus.findBooster(it.status),
                price = it.price.toInt().toString(),
                duration = it.duration,
                productCode = it.productCode,
                mobileProductId = it.mobileProductId,
                visibilityBoosterText = localizationUseCase.localize("mylistings.button.boostVisibility"),
                boosterExpiredText = getBoosterExpiredText(it)
            )
        }
    }

    /**
     * An empty value marks this as the item that clears the filter. It is checked when the query
     * has no status, is always enabled, and shows the unfiltered total in parentheses.
     */
    private fun getUnfilteredItemUiModel(currentFilterStatus: String?, totalUnfiltered: Int): FilterItemUiModel {
        return FilterItemUiModel(
            message = String.format("%s (%s)", localizationUseCase.localize("mylistings.filterShowAll"), totalUnfiltered),
            value = "",
            isChecked = currentFilterStatus.isNullOrEmpty(),
            isEnable = true
        )
    }

    /**
     * Uses the first filter named "status" in the overview. The item is checked when that value
     * equals the query's status, and it is disabled when the overview counts zero vehicles.
     */
    @Suppress("LoopWithTooManyJumpStatements")
    private fun transformFilterItems(it: StatusOverview, currentFilterStatus: String?): FilterItemUiModel {
        for (filter in it.filters) {
            if (filter.name == STATUS) {
                val status = filter.value
                return FilterItemUiModel(
                    message = String.format("%s (%s)", it.label, S24Formatter.formatInt(it.numberOfVehicles)),
                    value = status,
                    isChecked = status == currentFilterStatus,
                    isEnable = it.numberOfVehicles > 0
                )
            }
        }
        // An overview with no "status" filter ends the whole filter-list build with this
        // exception.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * A null input gives false. Otherwise the date is parsed with the "yyyy-MM-dd" pattern and the
     * result is true only while that date is still later than now. Input that can't be parsed
     * makes parse throw a ParseException.
     */
    private fun isNewFlagExpires(dateInput: String?): Boolean {
        return simpleDateFormat.parse(dateInput ?: return false)?.after(Date()) ?: false
    }

    /**
     * Parses and formats with the same pattern, so a null input gives null and the output always
     * follows the "yyyy-MM-dd" layout. Input that can't be parsed throws a ParseException, just as
     * in isNewFlagExpires.
     */
    private fun formatDate(dateInput: String?): String? {
        return simpleDateFormat.parse(dateInput ?: return null)?.let {
            simpleDateFormat.format(it)
        }
    }

    /**
     * Starts with the "booster active" label and a space, then adds the remaining-days text. With
     * remainingDay 5, the plural key is appended and every "%@" in the combined string becomes
     * "5". A value of 1 uses the singular key, and 0 or less uses the zero key, both without
     * substitution.
     */
    private fun getBoosterExpiredText(booster: Booster): String {
        val builder = StringBuilder(localizationUseCase.localize("mylistings.label.boosterActive"))
        builder.append(" ")
        return if (booster.remainingDay > 1) {
            builder.append(localizationUseCase.localize("mylistings.label.boosterRemainingDay"))
                .toString()
                .replace("%@", booster.remainingDay.toString())
        } else {
            builder.append(
                if (booster.remainingDay == 1) {
                    localizationUseCase.localize("mylistings.label.boosterRemainingDay1")
                } else {
                    localizationUseCase.localize("mylistings.label.boosterRemainingDay0")
                }
            ).toString()
        }
    }

    /**
     * The Int is compared against 0.01, so 1 and above are formatted as a price, while 0 and
     * negative values give an empty string.
     */
    private fun getFormattedPriceOriginal(priceOriginal: Int): String =
        if (priceOriginal > 0.01) {
            S24Formatter.formatPrice(priceOriginal)
        } else {
            ""
        }

    /**
     * Needs both a non-empty host and at least one relative path. Only the first path is used,
     * with a fixed size argument passed to VehicleUtil. In every other case the result is null.
     */
    private fun getImageUrl(item: MyListingItem): String? {
        item.images?.let { image ->
            if (!image.host.isNullOrEmpty() && !image.relativePaths.isNullOrEmpty()) {
                return VehicleUtil.buildImageUrl(
                    requireNotNull(image.host),
                    requireNotNull(image.relativePaths)[0],
                    size = "300x2048/3/90"
                )
            }
        }
        return null
    }

    /**
     * Null when the item has no days-left value. Otherwise the number is formatted and placed into
     * the label's "{0}" placeholder.
     */
    private fun getDayLefts(item: MyListingItem): String? {
        return item.publicationDurationDaysLeft?.let {
            localizationUseCase.localize("mylistings.label.daysleft").replace("{0}", S24Formatter.formatInt(it))
        }
    }

    /**
     * New vehicles show the localized "new" label. Otherwise the first registration is shown: a
     * month of 0 gives the year alone, and month 3 gives "03." followed by the year. A positive
     * mileage then adds " / <km> km", so 12000 km is appended as S24Formatter's rendering of 12000
     * followed by " km". Zero or negative mileage adds nothing.
     */
    private fun getSummaryInfo(item: MyListingItem): String {
        var summaryInfoText = if (VehicleUtil.isNewVehicle(item.conditionTypeId)) {
            localizationUseCase.localize("vehicle.properties.new")
        } else if (item.firstRegMonth == 0) {
            String.format(Locale.getDefault(), "%d", item.firstRegYear)
        } else {
            String.format(Locale.getDefault(), "%02d.%d", item.firstRegMonth, item.firstRegYear)
        }
        if (item.km > 0) {
            summaryInfoText = String.format("%s / %s km", summaryInfoText, S24Formatter.formatInt(item.km))
        }
        return summaryInfoText
    }

    companion object {
        /**
         * Used as both the query-string key and the filter name when matching status filters.
         */
        const val STATUS = "status"
    }
}
