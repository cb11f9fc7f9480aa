/*
 * Supplies a DmpService that the module builds from an OkHttpClient, an IO CoroutineDispatcher and
 * a GDPR consent manager service. get() resolves those three from its providers, left to right,
 * and feeds them to the static method. That method invokes the module and turns a null result into
 * a NullPointerException. No instance is kept, so repeated get() calls repeat the whole path.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.thirdparty.dmp.DmpService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

public final class AutoScout24Module_ProvidesDmpServiceFactory implements Factory<DmpService> {
  private final AutoScout24Module module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This factory takes only one dispatcher provider. Which dispatcher it yields is set by the
   * provider passed to the constructor, not by this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GdprConsentManagerService> consentManagerServiceProvider;

  public AutoScout24Module_ProvidesDmpServiceFactory(AutoScout24Module module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GdprConsentManagerService> consentManagerServiceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.consentManagerServiceProvider = consentManagerServiceProvider;
  }

  @Override
  public DmpService get() {
    return providesDmpService(module, okHttpClientProvider.get(), ioDispatcherProvider.get(), consentManagerServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesDmpServiceFactory create(AutoScout24Module module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GdprConsentManagerService> consentManagerServiceProvider) {
    return new AutoScout24Module_ProvidesDmpServiceFactory(module, okHttpClientProvider, ioDispatcherProvider, consentManagerServiceProvider);
  }

  public static DmpService providesDmpService(AutoScout24Module instance, OkHttpClient okHttpClient,
      CoroutineDispatcher ioDispatcher, GdprConsentManagerService consentManagerService) {
    return Preconditions.checkNotNullFromProvides(instance.providesDmpService(okHttpClient, ioDispatcher, consentManagerService));
  }
}
