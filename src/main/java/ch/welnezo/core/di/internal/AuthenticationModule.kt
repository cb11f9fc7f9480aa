/*
 * Dagger module binding four authentication interfaces to their implementations: the local and
 * remote data sources, the access token transformer and the repository. Each @Binds method is
 * abstract and only aliases the implementation type, so Dagger must be able to build each Impl
 * class itself. @Singleton makes each binding one shared instance per component that installs the
 * module.
 */
package ch.welnezo.core.di.internal

import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.internal.authentication.AuthenticationRepositoryImpl
import ch.welnezo.core.internal.authentication.datasource.local.AuthenticationLocalDataSource
import ch.welnezo.core.internal.authentication.datasource.local.AuthenticationLocalDataSourceImpl
import ch.welnezo.core.internal.authentication.datasource.remote.AuthenticationRemoteDataSource
import ch.welnezo.core.internal.authentication.datasource.remote.AuthenticationRemoteDataSourceImpl
import ch.welnezo.core.internal.authentication.datasource.transformer.AccessTokenTransformer
import ch.welnezo.core.internal.authentication.datasource.transformer.AccessTokenTransformerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class AuthenticationModule {
    @Binds
    @Singleton
    abstract fun bindLocalDataSource(impl: AuthenticationLocalDataSourceImpl): AuthenticationLocalDataSource

    @Binds
    @Singleton
    abstract fun bindRemoteDataSource(impl: AuthenticationRemoteDataSourceImpl): AuthenticationRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindTransformer(impl: AccessTokenTransformerImpl): AccessTokenTransformer

    @Binds
    @Singleton
    abstract fun bindRepository(impl: AuthenticationRepositoryImpl): AuthenticationRepository
}
