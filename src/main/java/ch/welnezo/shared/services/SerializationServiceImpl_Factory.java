/*
 * Creates SerializationServiceImpl for the injection graph. get fetches a Gson from the provider
 * each time and builds a new service around it. create wraps a provider, and newInstance takes a
 * Gson directly.
 */
package ch.welnezo.shared.services;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerializationServiceImpl_Factory implements Factory<SerializationServiceImpl> {
  private final Provider<Gson> gsonProvider;

  public SerializationServiceImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SerializationServiceImpl get() {
    return newInstance(gsonProvider.get());
  }

  public static SerializationServiceImpl_Factory create(Provider<Gson> gsonProvider) {
    return new SerializationServiceImpl_Factory(gsonProvider);
  }

  public static SerializationServiceImpl newInstance(Gson gson) {
    return new SerializationServiceImpl(gson);
  }
}
