/*
 * Supplies the texts for the vehicle detail screen by looking up fixed keys through the injected
 * localization use case, in whatever language that use case reports as current. Most members are a
 * single lookup with no argument. The rest take a value and put it into the looked-up template by
 * replacing each "{0}", and some of those first format a number through S24Formatter. Four members
 * choose between a singular, a plural or an empty-case key based on a count. Nothing is cached, so
 * every call does a fresh lookup, texts follow the language active at call time, and no call order
 * is needed.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.shared.common.S24Formatter
import javax.inject.Inject

class VehicleDetailTranslator @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) {

    /**
     * Reads currentLanguage on every call instead of storing it, so the returned code changes as
     * soon as the use case switches language.
     */
    fun getCurrentLanguageIsoCode(): String = localizationUseCase.currentLanguage.isoCode

    /**
     * Returns the localized share URL exactly as stored. No placeholder is filled in here, so any
     * placeholder in the template is still present in the returned text.
     */
    fun shareUrl() = localizationUseCase.localize("share.url")

    /**
     * Uses the same key as actionTitleShare, so the two always return identical text. Changing the
     * key in only one of them makes them diverge.
     */
    fun shareLabel() = localizationUseCase.localize("general.label.share")

    fun copyText() = localizationUseCase.localize("copyText.toast.success")

    fun actionTitleShare() = localizationUseCase.localize("general.label.share")

    fun actionTitleFavorite() = localizationUseCase.localize("vehicleDetail.addFavorite")

    /**
     * Substitution uses String.replace on the literal "{0}", which replaces every occurrence. For
     * value "45.00", a template with one {0} gets "45.00" in that spot. A template without {0}
     * comes back unchanged and the value is dropped. Other placeholders such as {1} are never
     * touched.
     */
    fun batteryMonthlyRent(value: String) = localizationUseCase.localize("vehicleDetail.propertyTiles.batteryPrice").replace("{0}", value)

    /**
     * Uses the same single-placeholder scheme as batteryMonthlyRent. The value is inserted
     * verbatim, so any currency or number formatting is whatever the caller passed in.
     */
    fun leasingMonthly(value: String) = localizationUseCase.localize("vehicleDetail.summary.monthlyLeasing").replace("{0}", value)


    fun shortTitleFuelTypeGas() = localizationUseCase.localize("vehicleDetail.propertyTiles.shortTitle.fuelType.gas")

    fun shortTitleFuelTypeHybrid() = localizationUseCase.localize("vehicleDetail.propertyTiles.shortTitle.fuelType.hybrid")

    fun heroTitleContact() = localizationUseCase.localize("vehicleDetail.heroButton.title")
    fun heroButtonCall() = localizationUseCase.localize("vehicleDetail.heroButton.callButton")
    fun heroButtonMessage() = localizationUseCase.localize("vehicleDetail.heroButton.messageButton")

    fun imagesEmpty() = localizationUseCase.localize("vehicleDetail.gallery.noPicture")

    /**
     * Section headers for the expandable blocks. Method names and keys do not always match:
     * expandTitleEnergy reads the environment key, and expandTitleInsuranceFinancingLeasing reads
     * the financingAndInsurance key. When changing a text, search by key, not by method name.
     */
    fun expandTitleCardata() = localizationUseCase.localize("vehicleDetail.section.title.cardata")
    fun expandTitleQuality() = localizationUseCase.localize("vehicleDetail.qualityAttributes.sectionTitle")
    fun expandTitleEquipment() = localizationUseCase.localize("vehicleDetail.section.title.equipment")
    fun expandTitleWarrantyMonths() = localizationUseCase.localize("vehicleDetail.section.title.warrantyMonths")
    fun expandTitleInsuranceFinancingLeasing() = localizationUseCase.localize("vehicleDetail.section.title.financingAndInsurance")
    fun expandTitleCashSentinel() = localizationUseCase.localize("vehicleDetail.section.title.cashSentinel")
    fun expandTitleComments() = localizationUseCase.localize("vehicleDetail.section.title.comments")
    fun expandTitleEnergy() = localizationUseCase.localize("vehicleDetail.section.title.environment")
    fun expandTitleOfficeHours() = localizationUseCase.localize("vehicleDetail.section.title.officehours")

    /**
     * sectionTitleMoreVehicles and sectionLinkSimilarVehicles look up the same key, so they return
     * the same text. sectionTitleSimilarVehicles is the only one of the three with its own key.
     */
    fun sectionTitleMoreVehicles() = localizationUseCase.localize("vehicleDetail.section.title.moreVehicles")
    fun sectionTitleSimilarVehicles() = localizationUseCase.localize("vehicleDetail.section.title.similarvehicles")
    fun sectionLinkSimilarVehicles() = localizationUseCase.localize("vehicleDetail.section.title.moreVehicles")

    fun reportAbuse() = localizationUseCase.localize("vehicleDetail.reportAbuse")

    fun labelNew() = localizationUseCase.localize("vehicleDetail.propertyTiles.new")

    /**
     * The seller rating link has three separate entry points: ratingLinkZero, ratingLinkOne and
     * ratingLink. Choosing between them by count is not done here, unlike valueRightOfReturn
     * further down, which selects its key internally.
     */
    fun sectionTitleSellerInformation() = localizationUseCase.localize("vehicleDetail.propertyTiles.seller")
    /**
     * The count goes in through a string template, so 12 becomes "12" and 1200 becomes "1200",
     * with no locale grouping separators.
     */
    fun ratingLink(numberOfRatings: Int?) = localizationUseCase.localize("vehicleDetail.seller.ratingLinkButton_n").replace("{0}", "$numberOfRatings")
    fun ratingLinkNotEnoughReviews() = localizationUseCase.localize("vehicleDetail.seller.notEnoughRatings")
    fun ratingLinkZero() = localizationUseCase.localize("vehicleDetail.seller.ratingLinkButton_0")
    fun ratingLinkOne() = localizationUseCase.localize("vehicleDetail.seller.ratingLinkButton_1")
    fun linkAllSellerVehicles() = localizationUseCase.localize("vehicleDetail.seller.buttontitle.moreVehicles")
    /**
     * The key belongs to the dealerPage namespace, not vehicleDetail, so editing that entry
     * changes the text everywhere that key is read.
     */
    fun placeHolderAutoScout24User() = localizationUseCase.localize("dealerPage.reviews.reviewerNoName")

    /**
     * Row labels for the vehicle data table. Each one is a plain lookup with no arguments, so
     * adding a row means adding one key and one method shaped like these.
     */
    fun labelVehicleType() = localizationUseCase.localize("vehicleDetail.vehicleData.label.vehicleType")
    fun labelCondition() = localizationUseCase.localize("vehicleDetail.vehicleData.label.condition")
    fun labelBodyType() = localizationUseCase.localize("vehicleDetail.vehicleData.label.bodyType")
    fun labelBodyColor() = localizationUseCase.localize("vehicleDetail.vehicleData.label.bodyColor")
    fun labelFirstImmat() = localizationUseCase.localize("vehicleDetail.vehicleData.label.firstImmat")
    fun labelKm() = localizationUseCase.localize("vehicleDetail.vehicleData.label.km")
    fun labelTransmissionShaftType() = localizationUseCase.localize("vehicleDetail.vehicleData.label.transmissionShaftType")
    fun labelTransmissionType() = localizationUseCase.localize("vehicleDetail.vehicleData.label.transmissionType")
    fun labelDriveType() = localizationUseCase.localize("vehicleDetail.vehicleData.label.driveType")
    fun labelFuelType() = localizationUseCase.localize("vehicleDetail.vehicleData.label.fuelType")
    fun labelDoors() = localizationUseCase.localize("vehicleDetail.vehicleData.label.doors")
    fun labelSeats() = localizationUseCase.localize("vehicleDetail.vehicleData.label.seats")
    fun labelSleepingBerths() = localizationUseCase.localize("vehicleDetail.vehicleData.label.sleepingBerths")
    fun labelInteriorColor() = localizationUseCase.localize("vehicleDetail.vehicleData.label.interiorColor")
    fun labelCCM() = localizationUseCase.localize("vehicleDetail.vehicleData.label.ccm")
    /**
     * valueCCM is the only value formatter among the data-table labels. It takes the displacement
     * as a ready string and only inserts it into the unit template in place of {0}.
     */
    fun valueCCM(ccm: String) = localizationUseCase.localize("vehicleDetail.vehicleData.value.ccm").replace("{0}", ccm)
    fun labelCylindersDesignType() = localizationUseCase.localize("vehicleDetail.vehicleData.label.cylinderDesignType")
    fun labelCylinders() = localizationUseCase.localize("vehicleDetail.vehicleData.label.cylinders")
    fun labelHP() = localizationUseCase.localize("vehicleDetail.vehicleData.label.hp")
    fun labelKW() = localizationUseCase.localize("vehicleDetail.vehicleData.label.kw")
    fun labelGears() = localizationUseCase.localize("vehicleDetail.vehicleData.label.gears")
    fun labelWeight() = localizationUseCase.localize("vehicleDetail.vehicleData.label.weight")
    fun labelWeightTotal() = localizationUseCase.localize("vehicleDetail.vehicleData.label.totalWeight")
    fun labelConsumptionText() = localizationUseCase.localize("vehicleDetail.vehicleData.label.consumption")
    fun labelConsumptionGasTotal() = localizationUseCase.localize("vehicleDetail.vehicleData.label.consumptionGas")
    fun labelTrailerLoadBreaked() = localizationUseCase.localize("vehicleDetail.vehicleData.label.trailerLoadBreaked")
    fun labelWidth() = localizationUseCase.localize("vehicleDetail.vehicleData.label.width")
    fun labelLength() = localizationUseCase.localize("vehicleDetail.vehicleData.label.length")
    fun labelHeight() = localizationUseCase.localize("vehicleDetail.vehicleData.label.height")
    fun labelBootWidth() = localizationUseCase.localize("vehicleDetail.vehicleData.label.bootWidth")
    fun labelBootLength() = localizationUseCase.localize("vehicleDetail.vehicleData.label.bootLength")
    fun labelBootHeight() = localizationUseCase.localize("vehicleDetail.vehicleData.label.bootHeight")
    fun labelBootVolume() = localizationUseCase.localize("vehicleDetail.vehicleData.label.bootVolume")
    fun labelAxis() = localizationUseCase.localize("vehicleDetail.vehicleData.label.axis")
    fun labelWheelbase() = localizationUseCase.localize("vehicleDetail.vehicleData.label.wheelBase")
    fun labelPayLoad() = localizationUseCase.localize("vehicleDetail.vehicleData.label.payLoad")
    fun labelCustomerVehicleCode() = localizationUseCase.localize("vehicleDetail.vehicleData.label.customerVehicleCode")
    fun labelCertificationCode() = localizationUseCase.localize("vehicleDetail.vehicleData.label.certificationCode")
    fun labelChassisCode() = localizationUseCase.localize("vehicleDetail.vehicleData.label.chassisCode")
    fun labelDateLastInspection() = localizationUseCase.localize("vehicleDetail.vehicleData.label.dateOfLastInspection")
    fun labelLicenseCategoryType() = localizationUseCase.localize("vehicleDetail.vehicleData.label.licenseCategoryText")
    fun labelIsInspected() = localizationUseCase.localize("vehicleDetail.vehicleData.label.isInspected")
    /**
     * Method names and keys differ slightly in this group (isAccidented, isTuning,
     * isHandicapConversion, directImport), so take keys from the code rather than deriving them
     * from the method names.
     */
    fun labelIsAccidentVehicle() = localizationUseCase.localize("vehicleDetail.vehicleData.label.isAccidented")
    fun labelIsExport() = localizationUseCase.localize("vehicleDetail.vehicleData.label.isExport")
    fun labelIsTuned() = localizationUseCase.localize("vehicleDetail.vehicleData.label.isTuning")
    fun labelIsHandicapConverted() = localizationUseCase.localize("vehicleDetail.vehicleData.label.isHandicapConversion")
    fun labelIsDirectImport() = localizationUseCase.localize("vehicleDetail.vehicleData.label.directImport")
    fun labelIsThrottleKitAvailable() = localizationUseCase.localize("vehicleDetail.vehicleData.label.isThrottleKitAvailable")
    fun labelIsThrottleKitPossible() = localizationUseCase.localize("vehicleDetail.vehicleData.label.isThrottleKitPossible")
    fun labelIsExchangeable() = localizationUseCase.localize("vehicleDetail.vehicleData.label.isExchangeable")
    fun labelIsLeasable() = localizationUseCase.localize("vehicleDetail.vehicleData.label.isLeasable")
    fun labelPriceNew() = localizationUseCase.localize("vehicleDetail.vehicleData.label.priceNew")
    fun labelPrice() = localizationUseCase.localize("vehicleDetail.vehicleData.label.price")
    /**
     * Reads a key from the bottomSheet namespace, not vehicleData, even though it sits among the
     * data-table labels.
     */
    fun labelSpecialPriceInfo() = localizationUseCase.localize("vehicleDetail.bottomSheet.info.changedPrice")
    fun labelMFK() = localizationUseCase.localize("vehicleDetail.propertyTiles.shortTitle.dvla")

    /**
     * The quality-attribute texts use qualityAttributes keys. The similarly named warranty and
     * right-of-return texts in the qualiLogo block further down read different keys, so the two
     * sets can be edited independently.
     */
    fun labelQualityNewSection() = localizationUseCase.localize("vehicleDetail.qualityAttributes.newSection")
    fun labelWarranty() = localizationUseCase.localize("vehicleDetail.qualityAttributes.warranty.title")
    fun labelQualityMFK() = localizationUseCase.localize("vehicleDetail.qualityAttributes.mfk.title")
    fun labelAccidentVehicle() = localizationUseCase.localize("vehicleDetail.qualityAttributes.accidentVehicle.title")
    fun labelRightOfReturn() = localizationUseCase.localize("vehicleDetail.qualityAttributes.rightOfReturn.title")
    /**
     * Picks the key by count. Exactly 1 uses the singular text, which has no placeholder. Every
     * other value, including 0 and negatives, uses the n_day template. So 14 gives that template
     * with "14", and 0 gives it with "0" rather than a no-return text.
     */
    fun valueRightOfReturn(days: Int) =
        if (days == 1) {
            localizationUseCase.localize("vehicleDetail.qualityAttributes.rightOfReturn.1_day")
        } else {
            localizationUseCase.localize("vehicleDetail.qualityAttributes.rightOfReturn.n_day").replace("{0}", "$days")
        }

    fun qualilogoBadgeTitle() = localizationUseCase.localize("vehicleDetail.qualiLogo.badge.title")
    fun qualilogoBadgeLinkText() = localizationUseCase.localize("vehicleDetail.qualiLogo.badge.button")
    fun labelRating() = localizationUseCase.localize("vehicleDetail.qualityAttributes.rating.title")
    /**
     * The rating arrives as a string, so its decimal format is set by the caller. This method only
     * inserts it into the description template.
     */
    fun valueRating(rating: String) = localizationUseCase.localize("vehicleDetail.qualityAttributes.rating.description").replace("{0}", rating)
    fun labelCertifiedProvider() = localizationUseCase.localize("vehicleDetail.qualityAttributes.certifiedProvider.title")

    fun infoContactProvider() = localizationUseCase.localize("vehicleDetail.qualityAttributes.help")

    /**
     * labelConsumption reads the environmentalData key, while labelConsumptionText above reads the
     * vehicleData key. The two can therefore hold different wording, so use the one matching the
     * section.
     */
    fun labelConsumption() = localizationUseCase.localize("vehicleDetail.environmentalData.label.consumption")
    /**
     * The number goes through S24Formatter.formatConsumption before insertion. The standard, land
     * and total labels and valueConsumptionPower all share that one formatting step, so changing
     * the formatter changes all four.
     */
    fun labelConsumptionStandard(value: Double) =
        localizationUseCase.localize("vehicleDetail.environmentalData.label.consumptionStandard").replace("{0}", S24Formatter.formatConsumption(value))

    fun labelConsumptionLand(value: Double) =
        localizationUseCase.localize("vehicleDetail.environmentalData.label.consumptionLand").replace("{0}", S24Formatter.formatConsumption(value))

    fun labelConsumptionTotal(value: Double) =
        localizationUseCase.localize("vehicleDetail.environmentalData.label.consumptionTotal").replace("{0}", S24Formatter.formatConsumption(value))

    /**
     * The power-consumption label and value read from the vehicle.properties namespace instead of
     * vehicleDetail, like the petrol-equivalent and CO2 texts below.
     */
    fun labelConsumptionPower() = localizationUseCase.localize("vehicle.properties.energyData.consumptionPowerLabel")
    fun valueConsumptionPower(value: Double) =
        localizationUseCase.localize("vehicle.properties.energyData.consumptionPower").replace("{0}", S24Formatter.formatConsumption(value))

    fun labelPetroEquivalent() = localizationUseCase.localize("vehicle.properties.petrolEquivalent")
    fun labelCO2Emission() = localizationUseCase.localize("vehicleDetail.environmentalData.label.co2emission")
    fun labelCo2EmissionPowerProduction() = localizationUseCase.localize("vehicle.properties.Co2EmissionPowerProduction")
    fun labelAverageCo2Emission() = localizationUseCase.localize("vehicle.properties.averageCo2Emission")
    fun labelPollutionNormType() = localizationUseCase.localize("vehicleDetail.environmentalData.label.pollutionNormType")
    /**
     * The year is inserted through a string template as plain integer digits without grouping,
     * into the energy-label template.
     */
    fun labelEnergy(year: Int) = localizationUseCase.localize("vehicle.properties.energyData.energyLabel").replace("{0}", "$year")

    // section financing and insurance

    fun sectionFinancingLabel() = localizationUseCase.localize("vehicleDetail.section.subtitle.financing")
    /**
     * The financing label and description are separate lookups. Nothing here joins them, so any
     * layout combining them happens at the call site.
     */
    fun sectionFinancingDescription() = localizationUseCase.localize("vehicleDetail.section.description.financing")

    fun sectionInsuranceLabel() = localizationUseCase.localize("vehicleDetail.section.subtitle.insurance")
    fun sectionInsuranceDescription() = localizationUseCase.localize("vehicleDetail.section.description.insurance")
    fun sectionInsuranceLinkLabel() = localizationUseCase.localize("vehicle.insurance.calculate")
    /**
     * Builds the insurance link by inserting the id into a localized URL template, so the URL can
     * differ per language. The id is written as plain digits. A template without {0} yields the
     * same URL for every id.
     */
    fun sectionInsuranceURL(id: Int) = localizationUseCase.localize("insurance.details.link.url").replace("{0}", "$id")

    // section securepayment
    fun sectionSecurePaymentDescription() = localizationUseCase.localize("vehicleDetail.cashSentinel.description")
    /**
     * The secure-payment link target is itself a localized text, so it changes with the current
     * language just like the labels next to it.
     */
    fun sectionSecurePaymentLink() = localizationUseCase.localize("vehicleDetail.cashSentinel.linkUrl")
    fun sectionSecurePaymentLinkLabel() = localizationUseCase.localize("vehicleDetail.cashSentinel.linkLabel")

    // qualilogo warrenty
    fun warrantyFirstImmat() = localizationUseCase.localize("vehicleDetail.qualiLogo.firstImmat")

    // qualilogo overview
    fun warrantyQualiLogoLabel() = localizationUseCase.localize("vehicleDetail.qualiLogo.sealOfQuality.label")
    fun warrantyQualiLogoLink() = localizationUseCase.localize("vehicleDetail.qualiLogo.moreInformations.label")

    // qualilogo bottomsheet
    fun qualiLogoTitle(qualiLabel: String): String = localizationUseCase.localize("vehicleDetail.section.title.certifiedDealer").replace("{0}", qualiLabel)

    /**
     * Three alternative section titles for the quality-logo block. This class only supplies the
     * texts and does not decide which one is shown.
     */
    fun sectionTitleQualiLogo() = localizationUseCase.localize("vehicleDetail.qualiLogo.sectionTitle")
    fun sectionTitleQualiLogoUsed() = localizationUseCase.localize("vehicleDetail.qualiLogo.sectionTitle.usedCar")
    fun sectionTitleQualiLogoOther() = localizationUseCase.localize("vehicleDetail.qualiLogo.sectionTitle.other")

    fun titleQualiLogoWarranty() = localizationUseCase.localize("vehicleDetail.qualiLogo.warrantyTitle")
    /**
     * Only exactly 1 month gets the singular text. Zero and every other count fill the n template,
     * for example 24 gives the template with "24".
     */
    fun labelQualiLogoMonths(months: Int) =
        if (months == 1) {
            localizationUseCase.localize("vehicleDetail.qualiLogo.warrantyInMonth_1")
        } else {
            localizationUseCase.localize("vehicleDetail.qualiLogo.warrantyInMonth_n").replace("{0}", "$months")
        }

    fun titleQualiLogoScope() = localizationUseCase.localize("vehicleDetail.qualiLogo.scopeTitle")

    fun titleQualiLogoReturn() = localizationUseCase.localize("vehicleDetail.qualiLogo.rightOfReturnTitle")
    /**
     * Null and 0 both mean no right of return and share one text, and 1 gets the singular text.
     * Any other value, for example 7, fills the n template with "7", and negatives also land
     * there. Unlike valueRightOfReturn, 0 maps to the no-return text here.
     */
    fun labelQualiLogoReturnDays(days: Int?) =
        when {
            days == null || days == 0 -> localizationUseCase.localize("vehicleDetail.qualiLogo.noRightOfReturn")
            days == 1 -> localizationUseCase.localize("vehicleDetail.qualiLogo.rightOfReturnInDays_1")
            else -> localizationUseCase.localize("vehicleDetail.qualiLogo.rightOfReturnInDays_n").replace("{0}", "$days")
        }

    fun titleQualiLogoCheckedVehicle() = localizationUseCase.localize("vehicleDetail.qualiLogo.checkedVehicleTitle")
    /**
     * The distance arrives as a string and is inserted verbatim, so any thousand separators or
     * unit text in it come from the caller.
     */
    fun labelQualiLogoWarrantyKm(km: String) = localizationUseCase.localize("vehicleDetail.qualiLogo.warrantyInKm").replace("{0}", km)
    fun labelQualiLogoNoWarranty() = localizationUseCase.localize("vehicleDetail.qualiLogo.noWarranty")
    /**
     * A when on the value: 0 selects the no-check text and 1 the singular text. Any other count,
     * for example 120, fills pointsCheck_n with "120"; negative values also fall into that last
     * branch.
     */
    fun labelQualiLogoPointsCheck(points: Int) =
        when (points) {
            0 -> localizationUseCase.localize("vehicleDetail.qualiLogo.noCheck")
            1 -> localizationUseCase.localize("vehicleDetail.qualiLogo.pointsCheck_1")
            else -> localizationUseCase.localize("vehicleDetail.qualiLogo.pointsCheck_n").replace("{0}", "$points")
        }

    /**
     * Inserts a ready price string into the template. titleQualiLogoPriceTitle next to it is the
     * separate heading and takes no value.
     */
    fun titleQualiLogoPrice(price: String) = localizationUseCase.localize("vehicleDetail.qualiLogo.price").replace("{0}", price)
    fun titleQualiLogoPriceTitle() = localizationUseCase.localize("vehicleDetail.qualiLogo.priceTitle")
    fun labelQualiLogoPriceIncluded() = localizationUseCase.localize("vehicleDetail.qualiLogo.priceIncluded")

    // vehicleFeature
    fun vehicleFeaturesAllLinkLabel() = localizationUseCase.localize("vehicleDetail.features.buttonTitle")

    // moreInfos
    fun titleMoreInformation() = localizationUseCase.localize("vehicleDetail.qualiLogo.moreInformation.linkLabel")

    // dailycar
    fun dailyCarDescription() = localizationUseCase.localize("vehicleDetail.vehicleData.dailycar.description")

    // battery range
    fun labelBatteryRangeElectro() = localizationUseCase.localize("vehicleDetail.bottomSheet.label.batteryRangeElectro")
    /**
     * The battery range and capacity labels read bottomSheet keys. labelBatteryRangeHybrid further
     * down reads an electricCar key, so the electric and hybrid range labels are separate texts.
     */
    fun labelBatteryCapacity() = localizationUseCase.localize("vehicleDetail.bottomSheet.label.batteryCapacity")

    // hybrid
    fun descriptionHybridMild() = localizationUseCase.localize("vehicleDetail.bottomSheet.description.hybridMild")
    fun descriptionHybridPlugin() = localizationUseCase.localize("vehicleDetail.bottomSheet.description.hybridPlugin")
    /**
     * Reads the hybridFull key even though the method name is shorter.
     */
    fun descriptionHybridFul() = localizationUseCase.localize("vehicleDetail.bottomSheet.description.hybridFull")

    // hybrid features
    fun titleHybridElectro() = localizationUseCase.localize("vehicleDetail.info.electricCar.specifications")
    /**
     * The engine-output labels for hybrids are distinct from labelHP and labelKW in the data
     * table. Each pair reads its own key, so editing one does not change the other.
     */
    fun labelHPElectro() = localizationUseCase.localize("vehicleDetail.info.electricCar.hpElectro")
    fun labelHPCombustionEngine() = localizationUseCase.localize("vehicleDetail.info.electricCar.hpCombustionEngine")
    fun labelBatteryRangeHybrid() = localizationUseCase.localize("vehicleDetail.info.electricCar.batteryRangeHybrid")
    fun descriptionHybridAdditionalInfo() = localizationUseCase.localize("vehicleDetail.info.electricCar.hybrid.additionalInfo")
    fun notAvailable() = localizationUseCase.localize("vehicleDetail.info.electricCar.notAvailable")

    // gallery
    fun label360View() = localizationUseCase.localize("vehicleDetail.gallery.360view.buttonTitle")
    fun labelDownloading() = localizationUseCase.localize("vehicleDetail.gallery.statusText.downloading")
    fun labelInternalError() = localizationUseCase.localize("vehicleDetail.gallery.statusText.internalError")

    // error messages
    fun labelOk() = localizationUseCase.localize("general.buttontitle.ok")
    /**
     * The dialog button texts come from the general namespace rather than vehicleDetail, like
     * labelOk above.
     */
    fun labelYes() = localizationUseCase.localize("general.buttontitle.yes")
    fun labelNo() = localizationUseCase.localize("general.buttontitle.no")

    fun errorAPI() = localizationUseCase.localize("vehicleDetail.genericError.serverNotAccessible")
    fun errorGeneralTitle() = localizationUseCase.localize("vehicleDetail.genericError.errorTitle")
    fun errorGeneralDescription() = localizationUseCase.localize("vehicleDetail.genericError.errorDescription")
    /**
     * The three toast errors use top-level keys (openLink, openMap, openVideo) outside the
     * vehicleDetail group, as copyText does near the top.
     */
    fun errorOpenLink() = localizationUseCase.localize("openLink.toast.error")
    fun errorOpenMap() = localizationUseCase.localize("openMap.toast.error")
    fun errorOpenVideo() = localizationUseCase.localize("openVideo.toast.error")

    // success messages
    fun submitLeasingSuccessMessage() = localizationUseCase.localize("vehicleDetail.leasing.successMessage")

    // seler Rating
    fun ratingButtonNotActivated() = localizationUseCase.localize("vehicleDetail.seller.ratings.deactivatedText")

    // key features texts
    fun valueHP(value: String) = localizationUseCase.localize("vehicleDetail.propertyTiles.hp.label").replace("{0}", value)
    /**
     * valueHP and valueKW use the property-tile templates, while unitHP, unitKm and unitKwH use
     * the general unit templates. All of them insert the given string verbatim, so picking the
     * wrong one changes the surrounding wording, not the number.
     */
    fun valueKW(value: String) = localizationUseCase.localize("vehicleDetail.propertyTiles.kw.label").replace("{0}", value)
    fun unitHP(value: String) = localizationUseCase.localize("general.unit.hp").replace("{0}", value)
    fun unitKm(value: String) = localizationUseCase.localize("general.unit.km").replace("{0}", value)
    fun unitKwH(value: String) = localizationUseCase.localize("general.unit.kwh").replace("{0}", value)

    // feedback card
    fun feedbackMessageErrorGeneralInfo() = localizationUseCase.localize("vehicleDetail.feedbackCard.messageErrorGeneral")
    fun feedbackMessageErrorInternetInfo() = localizationUseCase.localize("vehicledetail.feedbackCard.messageErrorInternet")
    fun feedbackMessageSuccessInfo() = localizationUseCase.localize("vehicleDetail.feedbackCard.messageSuccess")
    /**
     * The feedback card texts are plain lookups with no arguments. The success, general-error and
     * internet-error messages are separate keys, and picking among them is left to the caller.
     */
    fun feedbackSectionTitle() = localizationUseCase.localize("vehicleDetail.feedbackCard.title")
    fun feedbackHintContent() = localizationUseCase.localize("vehicleDetail.feedbackCard.textBoxHint")
    fun feedbackButtonTitle() = localizationUseCase.localize("vehicleDetail.feedbackCard.buttonLabel")

    /**
     * Returns a fixed English text without any lookup. Unlike all other members, it does not go
     * through the localization use case, so it stays the same in every language.
     */
    fun mapMarkerTitle() = "Vehicle Location"
}
