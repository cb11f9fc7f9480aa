/*
 * Lists the three screens that get their own Dagger-android injector: the form activity, the form
 * fragment and the success fragment. Each entry makes Dagger produce a subcomponent module keyed
 * by that screen's class, like the three that follow.
 */
package ch.welnezo.feature.contactform.di

import ch.welnezo.feature.contactform.ui.ContactFormActivity
import ch.welnezo.feature.contactform.ui.form.ContactFormFragment
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ContactFormContributorModule {
    @ContributesAndroidInjector
    fun contributeContactFormActivity(): ContactFormActivity

    @ContributesAndroidInjector
    fun contributeContactFormFragment(): ContactFormFragment

    @ContributesAndroidInjector
    fun contributeContactSuccessFragment(): ContactSuccessFragment
}
