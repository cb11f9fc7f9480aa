/*
 * Provides the consumer database and its two DAOs, all in ConsumerScope, so each scoped component
 * creates one database and takes both DAOs from that same instance.
 */
package ch.welnezo.core.consumer.di.internal

import android.app.Application
import ch.welnezo.core.consumer.di.ConsumerScope
import ch.welnezo.core.consumer.internal.db.ConsumerDatabase
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobDao
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao
import dagger.Module
import dagger.Provides

@Module
internal class DatabaseModule {
    /**
     * Needs an Application from the graph, which createConsumerDatabase receives.
     */
    @Provides
    @ConsumerScope
    fun providesConsumerDatabase(application: Application): ConsumerDatabase =
        ConsumerDatabase.createConsumerDatabase(application)

    @Provides
    @ConsumerScope
    fun providesSearchJobDao(database: ConsumerDatabase): SearchJobDao = database.searchJobDao()

    @Provides
    @ConsumerScope
    fun providesTracesDao(database: ConsumerDatabase): TracesDao = database.tracesDao()
}
