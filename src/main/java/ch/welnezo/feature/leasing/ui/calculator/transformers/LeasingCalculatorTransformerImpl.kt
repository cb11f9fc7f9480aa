/*
 * Turns leasing data and API errors into the UI states of a leasing calculator screen: Loading,
 * Error and an editable Form. transformFormState builds the first Form from a LeasingInformation.
 * The update methods each take the current Form and return a modified copy. A change to deposit,
 * contract length or mileage first passes through resetLeasingResult, which blanks every result
 * field and marks the form Loading. updateLeasingCalculationResult or
 * updateLeasingCalculationApiError then fills in the new figures or an error. Besides the injected
 * localization, the only shared state is the title and placeholder fixed at construction.
 */
package ch.welnezo.feature.leasing.ui.calculator.transformers

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.leasing.data.models.LeasingInformation
import ch.welnezo.feature.leasing.data.models.LeasingType
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingCalculatorState
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingFormData
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingFormStatus
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyInfo
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyOption
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyType
import ch.welnezo.shared.common.S24Formatter
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Every label comes from localizationUseCase by key, and the class holds no mutable fields. The
 * update methods build their output through data-class copy and do not alter the Form they
 * receive.
 */
internal class LeasingCalculatorTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : LeasingCalculatorTransformer {

    /**
     * Localized once when the instance is created and reused by the Loading, Error and Form
     * states. A change of language after construction therefore does not reach the title.
     */
    private val navigationTitle = localizationUseCase.localize("vehicleDetail.leasing.calculator.navigationTitle")
    /**
     * An en dash shown wherever a result value is null or is being recalculated. It is used for
     * the rates, residual value, total amount and monthly payment.
     */
    private val valuePlaceHolder = "–"

    /**
     * Only supplies the text. This class never checks the deposit itself; the error reaches the
     * form only when a caller passes it to updateDeposit.
     */
    override fun getDepositTooHighErrorMessage(): String {
        return localizationUseCase.localize("vehicleDetail.leasing.calculator.depositTooHighError")
    }

    /**
     * The loading screen carries nothing but the shared title.
     */
    override fun getLoadingState(): LeasingCalculatorState.Loading {
        return LeasingCalculatorState.Loading(navigationTitle)
    }

    override fun transformErrorState(apiError: ApiError): LeasingCalculatorState.Error {
        // error code -2 for a missing calculator (404), -1 for any other failure
        val (errorCode, message, buttonLabel) = when (apiError.httpCode) {
            // A 404 pairs the general message with a close button, while every other code pairs
            // the network message with a retry button. For example, httpCode 500 gives errorCode
            // -1, the network text and "retry".
            404 -> Triple(
                -2,
                localizationUseCase.localize("vehicleDetail.leasing.generalErrorMessage"),
                localizationUseCase.localize("vehicleDetail.leasing.closeButton")
            )

            else -> Triple(
                -1,
                localizationUseCase.localize("vehicleDetail.leasing.networkErrorMessage"),
                localizationUseCase.localize("vehicleDetail.leasing.retryButton")
            )
        }
        return LeasingCalculatorState.Error(
            title = navigationTitle,
            errorCode = errorCode,
            errorMessage = message,
            actionButtonLabel = buttonLabel
        )
    }

    /**
     * User inputs and formData are kept from currentState. Only the result fields are replaced,
     * and the status is set to Success, which undoes the blanking done by resetLeasingResult. The
     * monthly payment is formatted by the same formatter used for prices.
     */
    override fun updateLeasingCalculationResult(
        currentState: LeasingCalculatorState.Form,
        leasingInformation: LeasingInformation
    ): LeasingCalculatorState.Form {
        return currentState.copy(
            // Leasing result properties
            interestRate = transformInterestRateProperty(
                nominalInterestRate = leasingInformation.nominalInterestRate,
                effectiveInterestRate = leasingInformation.effectiveInterestRate
            ),
            residualValue = transformResidualValueProperty(residualValue = leasingInformation.residualValue),
            totalLeasingAmount = transformTotalLeasingAmountProperty(
                totalLeasingAmount = leasingInformation.totalLeasingAmount
            ),
            monthlyPaymentText = S24Formatter.formatPrice(leasingInformation.monthlyPayment),
            formStatus = LeasingFormStatus.Success
        )
    }

    /**
     * The httpCode values -1 and -2 get the network message, and any other code gets the general
     * one. For example, 500 shows the general message. The retry label is always set. Result
     * fields are left as they were, so after an input change they still show placeholders.
     */
    override fun updateLeasingCalculationApiError(
        currentState: LeasingCalculatorState.Form,
        apiError: ApiError
    ): LeasingCalculatorState.Form {
        return currentState.copy(
            formStatus = LeasingFormStatus.RequestError(
                errorMessage =
                    if (apiError.httpCode == -1 || apiError.httpCode == -2) {
                        localizationUseCase.localize("vehicleDetail.leasing.networkErrorMessage")
                    } else {
                        localizationUseCase.localize("vehicleDetail.leasing.generalErrorMessage")
                    },
                retryButton = localizationUseCase.localize("vehicleDetail.leasing.retryButton")
            )
        )
    }

    /**
     * If the form is already Loading, the very same instance is returned rather than an equal
     * copy. Repeated calls therefore do not produce new objects.
     */
    override fun updateLeasingLoadingStatus(currentState: LeasingCalculatorState.Form): LeasingCalculatorState.Form {
        return if (currentState.formStatus != LeasingFormStatus.Loading) {
            currentState.copy(
                formStatus = LeasingFormStatus.Loading
            )
        } else {
            currentState
        }
    }

    /**
     * The deposit arrives as an Int but is stored as a Double in formData. For display it is
     * rounded back through transformDepositProperty: 5000 becomes formData 5000.0 and the text
     * "5000". The deposit property is rebuilt from scratch, so passing a null error clears any
     * earlier message.
     */
    override fun updateDeposit(
        currentState: LeasingCalculatorState.Form,
        newDeposit: Int,
        newLeasingCalculatorError: String?
    ): LeasingCalculatorState.Form {
        // Reset runs first so that results computed for the old deposit are not shown next to the
        // new one. The copy that follows overrides only the deposit fields, which leaves
        // formStatus at Loading.
        return resetLeasingResult(currentState).copy(
            deposit = transformDepositProperty(
                deposit = newDeposit.toDouble(),
                errorMessage = newLeasingCalculatorError
            ),
            formData = currentState.formData.copy(
                deposit = newDeposit.toDouble()
            )
        )
    }

    /**
     * The existing property kind is kept, whether single-select or fixed, and only its displayed
     * text is swapped for the chosen option's text. The options list stays untouched. Any other
     * property kind throws IllegalArgumentException. formData stores the whole option, not just
     * its text.
     */
    override fun updateContractLength(
        currentState: LeasingCalculatorState.Form,
        contractLengthOption: LeasingPropertyOption
    ): LeasingCalculatorState.Form {
        return resetLeasingResult(currentState)
            .copy(
                contractLength = when (val contractLength = currentState.contractLength) {
                    is LeasingProperty.FixedValueProperty -> contractLength.copy(
                        value = contractLengthOption.option.text
                    )

                    is LeasingProperty.SingleSelectProperty -> contractLength.copy(
                        value = contractLengthOption.option.text
                    )

                    else -> throw IllegalArgumentException("invalid contractLength property $contractLength")
                },
                formData = currentState.formData.copy(
                    contractLength = contractLengthOption
                )
            )
    }

    /**
     * Follows the same steps as updateContractLength: clear the results, keep the property kind,
     * replace the text and store the option in formData. Any other property kind throws.
     */
    override fun updateMileage(
        currentState: LeasingCalculatorState.Form,
        mileageOption: LeasingPropertyOption
    ): LeasingCalculatorState.Form {
        return resetLeasingResult(currentState)
            .copy(
                mileage = when (val mileage = currentState.mileage) {
                    is LeasingProperty.FixedValueProperty -> mileage.copy(
                        value = mileageOption.option.text
                    )

                    is LeasingProperty.SingleSelectProperty -> mileage.copy(
                        value = mileageOption.option.text
                    )

                    else -> throw IllegalArgumentException("invalid mileage property $mileage")
                },
                formData = currentState.formData.copy(
                    mileage = mileageOption
                )
            )
    }

    /**
     * Results are filled in at once and the status starts at Success, so no request is needed
     * before the first display. Leasing types other than TYPE_2 and TYPE_3 make the helper
     * functions throw UnsupportedOperationException.
     */
    override fun transformFormState(leasingInformation: LeasingInformation): LeasingCalculatorState.Form {
        return LeasingCalculatorState.Form(
            // static views properties
            title = navigationTitle,
            // configuration input properties
            purchasePrice = transformPriceProperty(purchasePrice = leasingInformation.price),
            deposit = transformDepositProperty(deposit = leasingInformation.deposit, errorMessage = null),
            contractLength = transformContractLengthProperty(leasingInformation = leasingInformation),
            mileage = transformMileageProperty(leasingInformation = leasingInformation),
            // leasing result properties
            interestRate = transformInterestRateProperty(
                nominalInterestRate = leasingInformation.nominalInterestRate,
                effectiveInterestRate = leasingInformation.effectiveInterestRate
            ),
            residualValue = transformResidualValueProperty(residualValue = leasingInformation.residualValue),
            totalLeasingAmount = transformTotalLeasingAmountProperty(
                totalLeasingAmount = leasingInformation.totalLeasingAmount
            ),
            // bottom bar result
            disclaimerHtmlText = leasingInformation.disclaimer,
            monthlyPaymentTemplate = localizationUseCase.localize("vehicleDetail.leasing.calculator.monthlyRates"),
            monthlyPaymentText = S24Formatter.formatPrice(leasingInformation.monthlyPayment),
            nextButtonLabel = localizationUseCase.localize("vehicleDetail.leasing.calculator.requestButton"),
            formStatus = LeasingFormStatus.Success,
            formData = LeasingFormData(
                deposit = leasingInformation.deposit,
                contractLength = leasingInformation.contractLengthOptions.first {
                    // first throws NoSuchElementException when no option's value equals the
                    // current contract length. The display helper instead falls back to an empty
                    // string, so a missing match fails here rather than in the visible property.
                    it.value == leasingInformation.contractLength
                }.let {
                    LeasingPropertyOption(
                        leasingPropertyType = LeasingPropertyType.ContractLength,
                        option = it
                    )
                },
                mileage =
                leasingInformation.mileageOptions.first { it.value == leasingInformation.mileage }
                    .let {
                        // Behaves like the contract-length lookup: the current mileage must match
                        // one option's value, or first throws.
                        LeasingPropertyOption(
                            leasingPropertyType = LeasingPropertyType.Mileage,
                            option = it
                        )
                    }
            ),
            calculatorName = leasingInformation.leasingCalculatorName
        )
    }

    /**
     * Passes null to each result builder so every figure shows the placeholder, including inside
     * the interest-rate tooltips. The status becomes Loading, which the update methods rely on
     * until a result or an error arrives.
     */
    private fun resetLeasingResult(form: LeasingCalculatorState.Form): LeasingCalculatorState.Form {
        return form.copy(
            interestRate = transformInterestRateProperty(
                nominalInterestRate = null,
                effectiveInterestRate = null
            ),
            residualValue = transformResidualValueProperty(residualValue = null),
            totalLeasingAmount = transformTotalLeasingAmountProperty(totalLeasingAmount = null),
            monthlyPaymentText = valuePlaceHolder,
            formStatus = LeasingFormStatus.Loading
        )
    }

    // Leasing Configurations properties

    private fun transformPriceProperty(purchasePrice: Double): LeasingProperty {
        // The purchase price is read-only, formatted as a price and has no info tooltip.
        return LeasingProperty.FixedValueProperty(
            propertyType = LeasingPropertyType.Price,
            title = localizationUseCase
                .localize("vehicleDetail.leasing.calculator.purchasePriceLabel"),
            value = S24Formatter.formatPrice(purchasePrice),
            info = null
        )
    }

    private fun transformDepositProperty(deposit: Double, errorMessage: String?): LeasingProperty.IntegerInputProperty {
        // The value is rounded with roundToInt, so 4999.5 becomes "5000". The "CHF " prefix is
        // fixed and does not depend on locale. The tooltip reuses the deposit label as its title.
        return LeasingProperty.IntegerInputProperty(
            propertyType = LeasingPropertyType.Deposit,
            title = localizationUseCase
                .localize("vehicleDetail.leasing.calculator.depositLabel"),
            value = deposit.roundToInt().toString(),
            errorMessage = errorMessage,
            prefixText = "CHF ",
            info = LeasingPropertyInfo(
                infoButtonLabel = localizationUseCase.localize("vehicleDetail.leasing.calculator.depositTooltipButton"),
                infoTitle = localizationUseCase.localize("vehicleDetail.leasing.calculator.depositLabel"),
                infoText = localizationUseCase.localize("vehicleDetail.leasing.calculator.depositTooltip")
            )
        )
    }

    private fun transformContractLengthProperty(leasingInformation: LeasingInformation): LeasingProperty {
        val name = localizationUseCase
            .localize("vehicleDetail.leasing.calculator.contractLengthLabel")
        // Shows the text of the option whose value matches the current contract length, or an
        // empty string if none matches.
        val value =
            leasingInformation.contractLengthOptions.firstOrNull { it.value == leasingInformation.contractLength }?.text
                ?: ""

        // TYPE_2 makes the field selectable with every offered option. TYPE_3 shows it read-only.
        // Any other type throws.
        return when (leasingInformation.type) {
            LeasingType.TYPE_2 -> LeasingProperty.SingleSelectProperty(
                propertyType = LeasingPropertyType.ContractLength,
                title = name,
                value = value,
                info = null,
                options = leasingInformation.contractLengthOptions.map {
                    LeasingPropertyOption(
                        leasingPropertyType = LeasingPropertyType.ContractLength,
                        option = it
                    )
                }
            )

            LeasingType.TYPE_3 -> LeasingProperty.FixedValueProperty(
                propertyType = LeasingPropertyType.ContractLength,
                title = name,
                value = value,
                info = null
            )

            else -> throw UnsupportedOperationException("Unsupported type ${leasingInformation.type}")
        }
    }

    private fun transformMileageProperty(leasingInformation: LeasingInformation): LeasingProperty {
        val type = LeasingPropertyType.Mileage
        val name = localizationUseCase.localize("vehicleDetail.leasing.calculator.kmPerYearLabel")
        // Same lookup as for contract length: the matching option's text, or an empty string.
        val value =
            leasingInformation.mileageOptions.firstOrNull { it.value == leasingInformation.mileage }?.text ?: ""

        // The type decides whether mileage is selectable, as in transformContractLengthProperty.
        return when (leasingInformation.type) {
            LeasingType.TYPE_2 -> LeasingProperty.SingleSelectProperty(
                propertyType = type,
                title = name,
                value = value,
                info = null,
                options = leasingInformation.mileageOptions.map {
                    LeasingPropertyOption(
                        leasingPropertyType = type,
                        option = it
                    )
                }
            )

            LeasingType.TYPE_3 -> LeasingProperty.FixedValueProperty(
                propertyType = type,
                title = name,
                value = value,
                info = null
            )

            else -> throw UnsupportedOperationException("Unsupported type ${leasingInformation.type}")
        }
    }

    // Leasing Calculation properties

    private fun transformInterestRateProperty(
        nominalInterestRate: Float?,
        effectiveInterestRate: Float?
    ): LeasingProperty {
        // Two decimals plus a percent sign, formatted with the JVM default locale, so 3.9 gives
        // "3.90%", with a comma as separator in some locales. A null rate becomes the placeholder.
        val nominalInterestRateFormattedText =
            nominalInterestRate?.let { "%.2f%s".format(it, "%") } ?: valuePlaceHolder
        val effectiveInterestRateFormattedText =
            effectiveInterestRate?.let { "%.2f%s".format(it, "%") } ?: valuePlaceHolder

        val effectiveInterestRateTooltipTemplate =
            localizationUseCase.localize("vehicleDetail.leasing.calculator.effectiveInterestRateTooltip")
        val nominalInterestRateTooltip =
            localizationUseCase.localize("vehicleDetail.leasing.calculator.nominalInterestRateTooltip")
                .replace("{0}", nominalInterestRateFormattedText)
        // The effective-rate tooltip comes first, then a newline, then the nominal-rate tooltip,
        // each with its {0} replaced. With effective 4.5 and nominal 4.4 this yields the effective
        // text containing "4.50%", a line break and the nominal text containing "4.40%".
        val effectiveInterestRateTooltip = effectiveInterestRateTooltipTemplate
            .replace(
                "{0}",
                effectiveInterestRateFormattedText
            ) + "\n" + nominalInterestRateTooltip
        // The visible value is the effective rate; the nominal rate appears only inside the
        // tooltip text.
        return LeasingProperty.FixedValueProperty(
            propertyType = LeasingPropertyType.NominalInterestRate,
            title = localizationUseCase.localize("vehicleDetail.leasing.calculator.effectiveInterestRateLabel"),
            value = effectiveInterestRateFormattedText,
            info = LeasingPropertyInfo(
                infoButtonLabel = localizationUseCase.localize("vehicleDetail.leasing.calculator.interestRateTooltipButton"),
                infoTitle = localizationUseCase.localize("vehicleDetail.leasing.calculator.effectiveInterestRateLabel"),
                infoText = effectiveInterestRateTooltip
            )
        )
    }

    /**
     * A null residual value shows the placeholder. Otherwise the value is formatted as a price.
     * The tooltip is always attached.
     */
    private fun transformResidualValueProperty(residualValue: Double?): LeasingProperty {
        return LeasingProperty.FixedValueProperty(
            propertyType = LeasingPropertyType.ResidualValue,
            title = localizationUseCase.localize("vehicleDetail.leasing.calculator.residualValueLabel"),
            value = residualValue?.let { S24Formatter.formatPrice(it) } ?: valuePlaceHolder,
            info = LeasingPropertyInfo(
                infoButtonLabel = localizationUseCase.localize("vehicleDetail.leasing.calculator.residualValueTooltipButton"),
                infoTitle = localizationUseCase.localize("vehicleDetail.leasing.calculator.residualValueLabel"),
                infoText = localizationUseCase.localize("vehicleDetail.leasing.calculator.residualValueTooltip")
            )
        )
    }

    /**
     * Formatted like the residual value but without an info tooltip; null shows the placeholder.
     */
    private fun transformTotalLeasingAmountProperty(totalLeasingAmount: Double?): LeasingProperty {
        return LeasingProperty.FixedValueProperty(
            propertyType = LeasingPropertyType.TotalLeasingAmount,
            title = localizationUseCase.localize("vehicleDetail.leasing.calculator.totalLeasingLabel"),
            value = totalLeasingAmount?.let { S24Formatter.formatPrice(it) } ?: valuePlaceHolder,
            info = null
        )
    }
}
