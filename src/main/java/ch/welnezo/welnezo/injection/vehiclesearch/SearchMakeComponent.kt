/*
 * Declares an activity-scoped component with no modules, so the search make activity is injected
 * only from the dependency component's bindings.
 */
package ch.welnezo.welnezo.injection.vehiclesearch

import ch.welnezo.welnezo.presentation.vehiclesearchmake.SearchMakeActivity
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@ActivityScope
@Component(dependencies = [AutoScout24Component::class])
interface SearchMakeComponent {
    fun inject(activity: SearchMakeActivity)
}
