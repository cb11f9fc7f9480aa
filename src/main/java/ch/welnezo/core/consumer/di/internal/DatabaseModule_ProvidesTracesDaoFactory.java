/*
 * Dagger factory for the TracesDao binding. It keeps the DatabaseModule and a ConsumerDatabase
 * provider, and each get() resolves the database and lets the module take the DAO from it. A null
 * DAO ends in a NullPointerException rather than a null binding.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.internal.db.ConsumerDatabase;
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidesTracesDaoFactory implements Factory<TracesDao> {
  private final DatabaseModule module;

  private final Provider<ConsumerDatabase> databaseProvider;

  public DatabaseModule_ProvidesTracesDaoFactory(DatabaseModule module,
      Provider<ConsumerDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TracesDao get() {
    // The database must be resolved before the DAO can be taken from it, so this call may cause
    // the database to be created.
    return providesTracesDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesTracesDaoFactory create(DatabaseModule module,
      Provider<ConsumerDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesTracesDaoFactory(module, databaseProvider);
  }

  public static TracesDao providesTracesDao(DatabaseModule instance, ConsumerDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesTracesDao(database));
  }
}
