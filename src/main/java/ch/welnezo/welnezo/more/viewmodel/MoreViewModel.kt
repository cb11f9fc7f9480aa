/*
 * Declares what the More screen's view model exposes: setup and refresh of its feature list,
 * feature selection, configuration flags, a feature-list stream and a login request.
 */
package ch.welnezo.welnezo.more.viewmodel

import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.shared.models.IBaseViewModel

import io.reactivex.Observable

interface MoreViewModel : IBaseViewModel {

    fun setUpFeatureList()
    fun refreshFeatureList()
    fun selectFeature(feature: MoreFeature)
    fun initConfigs(isAs24: Boolean, isLive: Boolean)

    fun onFeatureListChanged(): Observable<List<MoreFeature>>

    fun onLoginRequested()
}
