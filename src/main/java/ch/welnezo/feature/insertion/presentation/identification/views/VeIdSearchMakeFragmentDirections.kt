/*
 * Provides the navigation action from the make search screen to the model search destination,
 * which carries no arguments; the private constructor leaves only the companion factory.
 */
package ch.welnezo.feature.insertion.presentation.identification.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ch.welnezo.feature.insertion.R

class VeIdSearchMakeFragmentDirections private constructor() {
    companion object {
        fun actionSearchDialogFragmentToVeIdSearchModelFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchDialogFragment_to_veIdSearchModelFragment)
    }
}
