/*
 * Dagger component that injects EmailConfirmationActivity, using bindings from
 * AutoScout24Component and EmailConfirmationModule, so it needs the parent component when it is
 * built.
 */
package ch.welnezo.welnezo.presentation.contact.di

import ch.welnezo.welnezo.presentation.contact.EmailConfirmationActivity
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@Component(dependencies = [AutoScout24Component::class], modules = [EmailConfirmationModule::class])
interface EmailConfirmationComponent {
    fun inject(activity: EmailConfirmationActivity)
}
