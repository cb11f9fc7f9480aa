/*
 * Activity-scoped injector for NewCarActivity, combining NewCarModule with bindings exposed by the
 * application-wide component.
 */
package ch.welnezo.welnezo.injection.newcar

import ch.welnezo.welnezo.presentation.newcar.NewCarActivity
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@ActivityScope
@Component(dependencies = [AutoScout24Component::class], modules = [NewCarModule::class])
interface NewCarComponent {
    fun inject(activity: NewCarActivity)
}
