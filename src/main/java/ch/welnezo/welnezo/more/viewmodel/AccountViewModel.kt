/*
 * Account screen contract: streams of URI strings to open and of the feature list, plus password
 * change and logout actions.
 */
package ch.welnezo.welnezo.more.viewmodel

import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.shared.models.IBaseViewModel

import io.reactivex.Observable

interface AccountViewModel : IBaseViewModel {
    fun onOpenUri(): Observable<String>
    fun onAccountFeatureListChanged(): Observable<List<MoreFeature>>
    fun changePassword()
    fun logout()
}
