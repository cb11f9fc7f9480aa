package ch.welnezo.welnezo.startup

import ch.welnezo.welnezo.startup.uimodels.AppStartUpUiModel
import io.reactivex.Flowable

/**
 * Source of the start-up ui models observed by AppStartUpController between onAttach and onDetach.
 */
interface AppStartUpViewModel {

    /**
     * Called from AppStartUpController when a qualifying activity is resumed.
     */
    fun onAttach(osVersion: Int, appVersion: String)

    fun getAppStartUpUiModel(): Flowable<AppStartUpUiModel>

    /**
     * Records that the user answered or finished an update prompt.
     */
    fun setAppUpdateResponse()

    /**
     * Called from AppStartUpController when the current activity is paused.
     */
    fun onDetach()
}
