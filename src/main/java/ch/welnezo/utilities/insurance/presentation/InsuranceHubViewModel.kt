/*
 * Contract for the insurance hub screen's view model: hub state, list items, rate comparison label
 * and title arrive as RxJava Observables, while setUp and syncInsuranceHub return nothing, and
 * videoErrorMessage is a plain string.
 */
package ch.welnezo.utilities.insurance.presentation

import ch.welnezo.shared.BaseViewModel
import ch.welnezo.utilities.insurance.view.uimodel.InsuranceHubState
import ch.welnezo.utilities.insurance.view.uimodel.InsuranceHubUiModel
import ch.welnezo.utilities.insurance.view.uimodel.RateComparisonUiModel
import io.reactivex.Observable

interface InsuranceHubViewModel : BaseViewModel {
    val videoErrorMessage: String
    val insuranceHubState: Observable<InsuranceHubState>
    fun getInsuranceHubObservable(): Observable<List<InsuranceHubUiModel>>
    fun getRateComparisonLabelObservable(): Observable<RateComparisonUiModel>
    fun getInsuranceHubTitleObservable(): Observable<String>
    fun setUp()
    fun syncInsuranceHub()
}
