/*
 * About screen contract: the content loads as a Single, alongside the toolbar title and
 * screen-view tracking.
 */
package ch.welnezo.welnezo.presentation.about

import ch.welnezo.welnezo.presentation.about.uimodels.AboutUiModel
import ch.welnezo.welnezo.presentation.base.BaseViewModel

import io.reactivex.Single

interface AboutViewModel : BaseViewModel {
    fun loadAbout(): Single<AboutUiModel>
    fun getActionBarTitle(): String
    fun trackScreenView()
}
