/*
 * Dagger graph for the splash screen. It takes its dependencies from AutoScout24Component, adds
 * one binding that supplies FeedbackSurveyConfig through FeedbackSurveyConfigImpl, and injects the
 * splash activity.
 */
package ch.welnezo.welnezo.presentation.splash

import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import ch.welnezo.shared.services.FeedbackSurveyConfig
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl
import dagger.Binds
import dagger.Component
import dagger.Module

/**
 * Splash screen graph on top of AutoScout24Component.
 */
@Component(
    dependencies = [AutoScout24Component::class],
    modules = [SplashScreenModule::class]
)
@ActivityScope
interface SplashScreenComponent {

    fun inject(splashScreenActivity: SplashScreenActivity)
}

@Module
interface SplashScreenModule {

    /**
     * The binding carries ActivityScope, so every request within one component instance gets the
     * same FeedbackSurveyConfigImpl.
     */
    @ActivityScope
    @Binds
    fun bindsFeedbackSurveyConfig(impl: FeedbackSurveyConfigImpl): FeedbackSurveyConfig
}
