package ch.welnezo.feature.contactform.ui.form

import android.os.Bundle
import androidx.navigation.NavDirections
import ch.welnezo.vehicledetailfeature.R

class ContactFormFragmentDirections private constructor() {
  /**
   * Builds the navigation action to the contact success screen; only the vehicle id is passed on.
   */
  private data class ActionToContactSuccessFragment(
    val vehicleId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_contact_success_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "vehicleId" must match the argument name that the destination reads.
        result.putInt("vehicleId", this.vehicleId)
        return result
      }
  }

  companion object {
    /**
     * A vehicleId of 0 is sent when the caller leaves it out.
     */
    fun actionToContactSuccessFragment(vehicleId: Int = 0): NavDirections =
        ActionToContactSuccessFragment(vehicleId)
  }
}
