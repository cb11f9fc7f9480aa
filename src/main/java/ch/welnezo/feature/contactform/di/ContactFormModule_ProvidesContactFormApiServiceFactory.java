/*
 * Supplies the ContactFormApiService through Dagger's Factory interface. get pulls a Retrofit
 * instance from its provider and passes it to ContactFormModule.providesContactFormApiService. The
 * factory keeps no instance, so each get call runs the module method again.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.feature.contactform.data.remote.ContactFormApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactFormModule_ProvidesContactFormApiServiceFactory implements Factory<ContactFormApiService> {
  private final ContactFormModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactFormModule_ProvidesContactFormApiServiceFactory(ContactFormModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactFormApiService get() {
    return providesContactFormApiService(module, retrofitProvider.get());
  }

  /**
   * Static entry point that wraps the module and the provider. Nothing is resolved until get is
   * called.
   */
  public static ContactFormModule_ProvidesContactFormApiServiceFactory create(
      ContactFormModule module, Provider<Retrofit> retrofitProvider) {
    return new ContactFormModule_ProvidesContactFormApiServiceFactory(module, retrofitProvider);
  }

  public static ContactFormApiService providesContactFormApiService(ContactFormModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesContactFormApiService(retrofit));
  }
}
