/*
 * Dagger factory for AzureServiceImpl. create() stores providers for the AzureConfig and the
 * NotificationHub. Each get() asks both providers for a value and passes the two to newInstance,
 * which calls the constructor. Every get() therefore yields a new object, and any sharing comes
 * from the scope the component places around this factory.
 */
package ch.welnezo.core.android.internal.notification;

import ch.welnezo.core.android.notification.entities.AzureConfig;

import com.microsoft.windowsazure.messaging.NotificationHub;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AzureServiceImpl_Factory implements Factory<AzureServiceImpl> {
  private final Provider<AzureConfig> azureConfigProvider;

  private final Provider<NotificationHub> notificationHubProvider;

  public AzureServiceImpl_Factory(Provider<AzureConfig> azureConfigProvider,
      Provider<NotificationHub> notificationHubProvider) {
    this.azureConfigProvider = azureConfigProvider;
    this.notificationHubProvider = notificationHubProvider;
  }

  @Override
  public AzureServiceImpl get() {
    return newInstance(azureConfigProvider.get(), notificationHubProvider.get());
  }

  public static AzureServiceImpl_Factory create(Provider<AzureConfig> azureConfigProvider,
      Provider<NotificationHub> notificationHubProvider) {
    return new AzureServiceImpl_Factory(azureConfigProvider, notificationHubProvider);
  }

  // Public and static, so an instance can be built from values already at hand without any
  // provider.
  public static AzureServiceImpl newInstance(AzureConfig azureConfig, NotificationHub notificationHub) {
    return new AzureServiceImpl(azureConfig, notificationHub);
  }
}
