/*
 * Exposes the Gson produced by ApiGatewayNetworkModule.provideGson to Dagger. It takes no other
 * inputs, so get() simply delegates to the module.
 */
package ch.welnezo.core.di.internal;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiGatewayNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApiGatewayNetworkModule module;

  public ApiGatewayNetworkModule_ProvideGsonFactory(ApiGatewayNetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ApiGatewayNetworkModule_ProvideGsonFactory create(ApiGatewayNetworkModule module) {
    return new ApiGatewayNetworkModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ApiGatewayNetworkModule instance) {
    // A null Gson from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
