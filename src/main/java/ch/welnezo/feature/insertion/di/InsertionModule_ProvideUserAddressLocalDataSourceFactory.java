/*
 * Obtains a UserAddressLocalDataSource from the module's provideUserAddressLocalDataSource method,
 * which takes no arguments, so this factory holds only the module. get() delegates to the static
 * provide method, which rejects a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.contactdata.datasource.local.UserAddressLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertionModule_ProvideUserAddressLocalDataSourceFactory implements Factory<UserAddressLocalDataSource> {
  private final InsertionModule module;

  public InsertionModule_ProvideUserAddressLocalDataSourceFactory(InsertionModule module) {
    this.module = module;
  }

  @Override
  public UserAddressLocalDataSource get() {
    // Each call goes straight to the module; this class caches nothing.
    return provideUserAddressLocalDataSource(module);
  }

  public static InsertionModule_ProvideUserAddressLocalDataSourceFactory create(
      InsertionModule module) {
    return new InsertionModule_ProvideUserAddressLocalDataSourceFactory(module);
  }

  public static UserAddressLocalDataSource provideUserAddressLocalDataSource(
      InsertionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAddressLocalDataSource());
  }
}
