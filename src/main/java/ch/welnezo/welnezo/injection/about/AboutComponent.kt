/*
 * Injects AboutActivity from the application-wide component alone; it declares no module or scope
 * of its own.
 */
package ch.welnezo.welnezo.injection.about

import ch.welnezo.welnezo.presentation.about.AboutActivity
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@Component(dependencies = [AutoScout24Component::class])
interface AboutComponent {
    fun inject(activity: AboutActivity)
}
