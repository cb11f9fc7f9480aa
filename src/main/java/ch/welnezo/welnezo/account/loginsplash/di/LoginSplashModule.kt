/*
 * Dagger bindings for the login splash screen. The ViewModelFactory serves as the
 * ViewModelProvider.Factory. LoginSplashViewModel goes into the view model map keyed by its class.
 * SplashLoginServiceImpl is bound to SplashLoginService.
 */
package ch.welnezo.welnezo.account.loginsplash.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.welnezo.welnezo.account.loginsplash.LoginSplashViewModel
import ch.welnezo.welnezo.account.loginsplash.SplashLoginService
import ch.welnezo.welnezo.account.loginsplash.SplashLoginServiceImpl
import ch.welnezo.shared.viewmodel.ViewModelFactory
import ch.welnezo.shared.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LoginSplashModule {

    @Binds
    fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The class key lets the injected factory look up this view model when it is asked for
     * LoginSplashViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginSplashViewModel::class)
    fun loginSplashViewModel(viewModel: LoginSplashViewModel): ViewModel

    @Binds
    fun splashLoginService (splashLoginService: SplashLoginServiceImpl) : SplashLoginService
}
