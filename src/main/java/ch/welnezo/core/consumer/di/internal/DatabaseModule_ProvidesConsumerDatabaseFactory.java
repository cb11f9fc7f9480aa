/*
 * Dagger factory for the database binding of DatabaseModule. It holds the module instance and an
 * Application provider. get() resolves the application and calls providesConsumerDatabase, which
 * runs the module method.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.internal.db.ConsumerDatabase;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidesConsumerDatabaseFactory implements Factory<ConsumerDatabase> {
  // The module is a concrete class, so the factory needs an instance to call its Provides method.
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvidesConsumerDatabaseFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsumerDatabase get() {
    return providesConsumerDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvidesConsumerDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvidesConsumerDatabaseFactory(module, applicationProvider);
  }

  public static ConsumerDatabase providesConsumerDatabase(DatabaseModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesConsumerDatabase(application));
  }
}
