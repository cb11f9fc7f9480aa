/*
 * Each call returns a new ShowTextError effect that links the stored message to the Mileage
 * property. This lets a caller hold off creating the effect until it is needed.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel

import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailEffect
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingPropertyType

internal class UpdateKilometerErrorEffect(
    private val errorMessage: String,
) : () -> MyListingDetailEffect {

    override fun invoke(): MyListingDetailEffect {
        return MyListingDetailEffect.ShowTextError(MyListingPropertyType.Mileage, errorMessage)
    }
}
