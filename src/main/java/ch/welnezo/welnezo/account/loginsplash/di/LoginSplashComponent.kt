/*
 * Dagger component for the activity scope that takes bindings from a parent component plus
 * LoginSplashModule, used only to inject LoginSplashFragment.
 */
package ch.welnezo.welnezo.account.loginsplash.di

import ch.welnezo.welnezo.account.loginsplash.LoginSplashFragment
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@Component(
    dependencies = [AutoScout24Component::class],
    modules = [LoginSplashModule::class]
)
@ActivityScope
interface LoginSplashComponent {

    fun inject(target: LoginSplashFragment)
}
