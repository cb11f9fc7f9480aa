/*
 * Dagger component that builds start-up alert objects from AppStartUpModule and from the parent
 * AutoScout24Component.
 */
package ch.welnezo.welnezo.startup.di

import ch.welnezo.welnezo.shared.services.AutoScout24Component
import ch.welnezo.welnezo.startup.AppStartUpController
import dagger.Component

/**
 * Start-up alerts graph on top of AutoScout24Component.
 */
@Component(
    dependencies = [AutoScout24Component::class],
    modules = [AppStartUpModule::class]
)
interface AppStartUpComponent {

    /**
     * Fills the injected fields of the given controller.
     */
    fun inject(controller: AppStartUpController)
}
