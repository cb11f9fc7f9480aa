/*
 * Binds four interfaces to their implementations so Dagger can supply the schedulers, tracking,
 * view model and splash login service. Each binding carries @ActivityScope, so within one
 * activity-scoped component each interface resolves to a single shared instance of its
 * implementation.
 */
package ch.welnezo.welnezo.main.di

import ch.welnezo.welnezo.account.loginsplash.SplashLoginService
import ch.welnezo.welnezo.account.loginsplash.SplashLoginServiceImpl
import ch.welnezo.welnezo.main.tracking.MainTracking
import ch.welnezo.welnezo.main.tracking.MainTrackingImpl
import ch.welnezo.welnezo.main.viewmodel.MainViewModel
import ch.welnezo.welnezo.main.viewmodel.MainViewModelImpl
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl
import ch.welnezo.welnezo.shared.services.ActivityScope

import dagger.Binds
import dagger.Module

@Module
interface MainModule {

    @ActivityScope
    @Binds
    fun bindSchedulersProvider(impl: SchedulersProviderImpl): SchedulersProvider

    @ActivityScope
    @Binds
    fun bindTracking(impl: MainTrackingImpl): MainTracking

    @ActivityScope
    @Binds
    fun bindViewModel(impl: MainViewModelImpl): MainViewModel

    @ActivityScope
    @Binds
    fun splashLoginService(splashLoginService: SplashLoginServiceImpl): SplashLoginService
}
