/*
 * Binds GenericErrorModelService to GenericErrorModelServiceImpl, which is built through its own
 * injecting constructor.
 */
package ch.welnezo.shared.di

import ch.welnezo.shared.uimodel.GenericErrorModelService
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl
import dagger.Module
import dagger.Provides

@Module
class GenericErrorModule {
    @Provides
    fun providesGenericErrorModelService(impl: GenericErrorModelServiceImpl): GenericErrorModelService = impl
}
