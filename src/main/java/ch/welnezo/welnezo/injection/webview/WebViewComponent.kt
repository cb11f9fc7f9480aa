/*
 * Declares the activity-scoped component that injects the web view activity, taking its view model
 * from the web view module and everything else from the dependency component.
 */
package ch.welnezo.welnezo.injection.webview

import ch.welnezo.welnezo.presentation.webview.WebViewActivity
import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@ActivityScope
@Component(dependencies = [AutoScout24Component::class], modules = [WebViewModule::class])
interface WebViewComponent {
    fun inject(activity: WebViewActivity)
}
