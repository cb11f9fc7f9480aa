/*
 * Binds the search job repository and its local and remote data sources to their Impl classes,
 * each in ConsumerScope, so a scoped component shares one of each. The repository interface sits
 * outside the internal packages, while both data sources and all Impls sit inside them. Having
 * only Binds methods, this module needs no instance.
 */
package ch.welnezo.core.consumer.di.internal

import ch.welnezo.core.consumer.di.ConsumerScope
import ch.welnezo.core.consumer.internal.searchjob.SearchJobRepositoryImpl
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSource
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSourceImpl
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSource
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSourceImpl
import ch.welnezo.core.consumer.searchjob.SearchJobRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class SearchJobModule {
    @Binds
    @ConsumerScope
    abstract fun bindsLocalDataSource(impl: SearchJobLocalDataSourceImpl): SearchJobLocalDataSource

    @Binds
    @ConsumerScope
    abstract fun bindsRemoteDataSource(impl: SearchJobRemoteDataSourceImpl): SearchJobRemoteDataSource

    @Binds
    @ConsumerScope
    abstract fun bindsRepository(impl: SearchJobRepositoryImpl): SearchJobRepository
}
