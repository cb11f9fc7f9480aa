/*
 * Dagger factory for the SearchJobDao binding. get() asks the database provider for the
 * ConsumerDatabase and passes it, together with the held DatabaseModule, to providesSearchJobDao.
 * That method calls the module and turns a null result into an exception.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.internal.db.ConsumerDatabase;
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidesSearchJobDaoFactory implements Factory<SearchJobDao> {
  private final DatabaseModule module;

  // A provider rather than the database itself, so the database is only obtained when get() asks
  // for a DAO.
  private final Provider<ConsumerDatabase> databaseProvider;

  public DatabaseModule_ProvidesSearchJobDaoFactory(DatabaseModule module,
      Provider<ConsumerDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchJobDao get() {
    return providesSearchJobDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesSearchJobDaoFactory create(DatabaseModule module,
      Provider<ConsumerDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesSearchJobDaoFactory(module, databaseProvider);
  }

  public static SearchJobDao providesSearchJobDao(DatabaseModule instance, ConsumerDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchJobDao(database));
  }
}
