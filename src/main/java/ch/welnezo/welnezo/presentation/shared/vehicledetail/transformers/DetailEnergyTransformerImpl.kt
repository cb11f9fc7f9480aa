/*
 * Builds the energy section of a vehicle detail screen. transformEnergy checks each consumption,
 * emission and rating field of the vehicle in a fixed order, and for each filled field adds a
 * localized title and text row. Localized templates have their "{0}" placeholder replaced by
 * values formatted through S24Formatter. A section title is put in front only when at least one
 * row was produced, so a vehicle without energy data yields an empty list.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailEnergyUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSectionTitleUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.services.S24Formatter
import ch.welnezo.welnezo.shared.services.Util
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.vehicle.data.models.vehicle.VehicleType
import java.util.Locale
import javax.inject.Inject

class DetailEnergyTransformerImpl @Inject constructor(
    private val localizationService: ILocalizationService
) : DetailEnergyTransformer {

    /**
     * Rows come out in the order of the checks below: consumption, power, petrol equivalent, the
     * three CO2 values, rating text, pollution norm, then the energy label graphic.
     */
    override fun transformEnergy(vehicle: Vehicle): List<VehicleDetailUiModel.Item> {
        val list = mutableListOf<VehicleDetailUiModel.Item>()

        // True for car, commercial vehicle and camper types; it turns off the "new vehicle" rows
        // and turns on the energy label graphic.
        val isCar = VehicleType.findById(vehicle.vehicleTypeId).let { it.isCar() || it.isCommercialVehicle() || it.isCamper() }
        // Only vehicles outside those types that are flagged new count here, so the petrol
        // equivalent, power production CO2 and average CO2 rows never appear for a car, commercial
        // vehicle or camper.
        val isNew = (!isCar) && vehicle.isNewVehicle

        // consumption
        if (vehicle.consumptionTotal > 0) {
            // The whole block depends only on consumptionTotal being positive, so the city and
            // land figures are formatted as they are, even when they are zero.
            val consumptionStandard =
                localizationService.localize("vehicle.properties.energyData.consumptionStandard")
                    .replace("{0}", S24Formatter.formatConsumption(vehicle.consumptionCity))
            val consumptionLand =
                localizationService.localize("vehicle.properties.energyData.consumptionLand")
                    .replace("{0}", S24Formatter.formatConsumption(vehicle.consumptionLand))
            val consumptionTotal =
                localizationService.localize("vehicle.properties.energyData.consumptionTotal")
                    .replace("{0}", S24Formatter.formatConsumption(vehicle.consumptionTotal))
            val title =
                localizationService.localize("vehicle.properties.energyData.consumptionTotalLabel")
            // The three localized lines are joined with newlines into one text, so a single row
            // shows standard, land and total consumption together.
            val text = consumptionStandard + "\n" + consumptionLand + "\n" + consumptionTotal

            list.add(
                DetailPropertyUiModel(
                    title = title,
                    text = text
                )
            )
        }

        // power
        if ((vehicle.isElectro || vehicle.isHybrid) && vehicle.consumptionPower > 0) {
            // Shown only for electric or hybrid vehicles whose power consumption is positive.
            val title =
                localizationService.localize("vehicle.properties.energyData.consumptionPowerLabel")
            val text =
                localizationService.localize("vehicle.properties.energyData.consumptionPower")
                    .replace("{0}", S24Formatter.formatConsumption(vehicle.consumptionPower))
            list.add(
                DetailPropertyUiModel(
                    title = title,
                    text = text
                )
            )
        }

        // petrolEquivalent
        if (isNew && vehicle.petrolEquivalent > 0) {
            val title = localizationService.localize("vehicle.properties.petrolEquivalent")
            // The petrol equivalent goes through the general Double formatter, unlike the CO2
            // values, which use formatInt with a " g/km" suffix.
            val text = S24Formatter.format(vehicle.petrolEquivalent.toDouble())
            list.add(
                DetailPropertyUiModel(
                    title = title,
                    text = text
                )
            )
        }

        // co2Emission
        if ((vehicle.co2Emission ?: 0) > 0) {
            val title = localizationService.localize("vehicle.properties.co2Emission")
            // The !! cannot throw here, because the check above treats null as 0 and requires a
            // value above 0.
            val text = S24Formatter.formatInt(vehicle.co2Emission!!, null, " g/km")
            list.add(
                DetailPropertyUiModel(
                    title = title,
                    text = text
                )
            )
        }

        // co2EmissionPowerProduction Wert für Stromerzeugung
        if (isNew && vehicle.co2EmissionPowerProduction > 0) {
            val title =
                localizationService.localize("vehicle.properties.Co2EmissionPowerProduction")
            val text =
                S24Formatter.formatInt(vehicle.co2EmissionPowerProduction, null, " g/km")
            list.add(
                DetailPropertyUiModel(
                    title = title,
                    text = text
                )
            )
        }

        // co2Average
        if (isNew && vehicle.co2EmissionAverage > 0) {
            val title = localizationService.localize("vehicle.properties.averageCo2Emission")
            val text = S24Formatter.formatInt(vehicle.co2EmissionAverage, null, " g/km")
            list.add(
                DetailPropertyUiModel(
                    title = title,
                    text = text
                )
            )
        }

        // energy label
        vehicle.consumptionRatingType?.let { consumptionRatingType ->
            if (consumptionRatingType.isNotBlank()) {
                // The raw rating string is shown as text. For cars, the same value is reused below
                // for the graphic label, so a car with a known rating gets both rows.
                val title = localizationService.localize("vehicle.properties.consumptionRatingText")
                list.add(
                    DetailPropertyUiModel(
                        title = title,
                        text = consumptionRatingType
                    )
                )
            }
        }

        // emission standard
        vehicle.pollutionNormType?.let { pollutionNormType ->
            if (pollutionNormType.isNotBlank()) {
                val title =
                    localizationService.localize("vehicle.properties.pollutionNormTypeText")
                list.add(
                    DetailPropertyUiModel(
                        title = title,
                        text = pollutionNormType
                    )
                )
            }
        }

        // energy efficiency label
        if (isCar) {
            vehicle.consumptionRatingType?.let { consumptionRatingType ->
                if (consumptionRatingType.isNotBlank()) {
                    // The rating is uppercased with Locale.US so that locale-specific case rules
                    // cannot change letters, then compared with each EnergyLabel value; for
                    // example "b" becomes "B". A rating that matches no label adds no graphic row.
                    DetailEnergyUiModel.EnergyLabel.values().find {
                        it.value == consumptionRatingType.uppercase(
                            Locale.US
                        )
                    }?.let { energyLabel ->
                        val title =
                            localizationService.localize("vehicle.properties.energyData.energyLabel")
                        // The title's "{0}" is replaced with the current year.
                        list.add(
                            DetailEnergyUiModel(
                                title = title.replace("{0}", Util.getCurrentYear().toString()),
                                energyLabel = energyLabel
                            )
                        )
                    }
                }
            }
        }
        // The section header goes in at index 0 only after all rows are collected. It is never
        // added to an empty list, so callers can treat an empty result as "no energy section".
        if (list.isNotEmpty()) {
            list.add(
                0,
                DetailSectionTitleUiModel(
                    title = localizationService.localize("vehicle.properties.energyData"),
                    editMode = null
                )
            )
        }

        // The mutable list is returned typed as a read-only List.
        return list
    }
}
