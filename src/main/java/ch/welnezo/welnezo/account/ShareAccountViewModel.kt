/*
 * Shares account navigation targets and login and registration outcomes between screens through
 * one ViewModel, each exposed as read-only LiveData backed by a private mutable field.
 */
package ch.welnezo.welnezo.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.welnezo.welnezo.account.uimodel.AccountFeatureModel

class ShareAccountViewModel : ViewModel() {

    val targetFragmentIdLiveData: LiveData<AccountFeatureModel> get() = _targetFragmentIdLiveData
    private val _targetFragmentIdLiveData = MutableLiveData<AccountFeatureModel>()

    val registrationLiveData: LiveData<Boolean> get() = _registrationLiveData
    private val _registrationLiveData = MutableLiveData<Boolean>()

    val loginLiveData: LiveData<Boolean> get() = _loginLiveData
    private val _loginLiveData = MutableLiveData<Boolean>()

    /**
     * postValue delivers later on the main thread, so callers may post from any thread, but rapid
     * repeated posts may leave observers seeing only the last value.
     */
    fun navigate(accountFeature: AccountFeatureModel) {
        _targetFragmentIdLiveData.postValue(accountFeature)
    }

    fun onLoggedIn() {
        _loginLiveData.postValue(true)
    }

    fun onRegistered() {
        _registrationLiveData.postValue(true)
    }

}
