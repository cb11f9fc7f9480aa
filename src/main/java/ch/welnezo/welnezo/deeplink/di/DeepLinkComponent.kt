/*
 * Activity-scoped Dagger component that injects DeepLinkActivity from DeepLinkModule's bindings
 * and AutoScout24Component's provision methods.
 */
package ch.welnezo.welnezo.deeplink.di

import ch.welnezo.welnezo.deeplink.DeepLinkActivity
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@ActivityScope
@Component(dependencies = [AutoScout24Component::class], modules = [DeepLinkModule::class])
interface DeepLinkComponent {
    fun inject(deepLinkActivity: DeepLinkActivity)
}
