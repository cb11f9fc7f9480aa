/*
 * Supplies the ContactLocalDataSource, built by the module from a PreferencesManager. get takes
 * the manager from its provider and passes it to the module method on every call. Nothing is
 * cached here, so sharing depends on what the provider and the module return.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.core.PreferencesManager;
import ch.welnezo.feature.contactform.data.local.ContactLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_ProvidesContactLocalDataSourceFactory implements Factory<ContactLocalDataSource> {
  private final ContactFormModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ContactFormModule_ProvidesContactLocalDataSourceFactory(ContactFormModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ContactLocalDataSource get() {
    return providesContactLocalDataSource(module, preferencesManagerProvider.get());
  }

  /**
   * Only stores the module and the provider; the preferences manager is not requested until get
   * runs.
   */
  public static ContactFormModule_ProvidesContactLocalDataSourceFactory create(
      ContactFormModule module, Provider<PreferencesManager> preferencesManagerProvider) {
    return new ContactFormModule_ProvidesContactLocalDataSourceFactory(module, preferencesManagerProvider);
  }

  public static ContactLocalDataSource providesContactLocalDataSource(
      ContactFormModule instance, PreferencesManager preferencesManager) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesContactLocalDataSource(preferencesManager));
  }
}
