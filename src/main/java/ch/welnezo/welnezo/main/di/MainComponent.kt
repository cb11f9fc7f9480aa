/*
 * Dagger component that injects MainActivity in activity scope from MainModule and the bindings
 * AutoScout24Component exposes; that component must be supplied when building it.
 */
package ch.welnezo.welnezo.main.di

import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

/**
 * Main screen graph on top of AutoScout24Component.
 */
@Component(
    dependencies = [AutoScout24Component::class],
    modules = [MainModule::class]
)
@ActivityScope
interface MainComponent {

    fun inject(activity: MainActivity)
}
