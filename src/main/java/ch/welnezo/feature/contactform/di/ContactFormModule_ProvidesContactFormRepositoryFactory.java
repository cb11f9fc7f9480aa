/*
 * Builds a ContactFormRepository from a local data source and a remote API service. get resolves
 * both providers, local first and then remote, and hands them to the module method. The factory
 * keeps no instance, so each get call creates the dependencies anew through their providers.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.feature.contactform.data.ContactFormRepository;
import ch.welnezo.feature.contactform.data.local.ContactLocalDataSource;
import ch.welnezo.feature.contactform.data.remote.ContactFormApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_ProvidesContactFormRepositoryFactory implements Factory<ContactFormRepository> {
  private final ContactFormModule module;

  private final Provider<ContactLocalDataSource> localProvider;

  private final Provider<ContactFormApiService> remoteProvider;

  public ContactFormModule_ProvidesContactFormRepositoryFactory(ContactFormModule module,
      Provider<ContactLocalDataSource> localProvider,
      Provider<ContactFormApiService> remoteProvider) {
    this.module = module;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ContactFormRepository get() {
    // The providers are called in argument order, local and then remote. Any failure in the local
    // provider therefore happens before the remote one is touched.
    return providesContactFormRepository(module, localProvider.get(), remoteProvider.get());
  }

  public static ContactFormModule_ProvidesContactFormRepositoryFactory create(
      ContactFormModule module, Provider<ContactLocalDataSource> localProvider,
      Provider<ContactFormApiService> remoteProvider) {
    return new ContactFormModule_ProvidesContactFormRepositoryFactory(module, localProvider, remoteProvider);
  }

  /**
   * Static form that lets a caller pass ready-made dependencies without providers. The module's
   * result is checked for null before it is returned.
   */
  public static ContactFormRepository providesContactFormRepository(ContactFormModule instance,
      ContactLocalDataSource local, ContactFormApiService remote) {
    return Preconditions.checkNotNullFromProvides(instance.providesContactFormRepository(local, remote));
  }
}
