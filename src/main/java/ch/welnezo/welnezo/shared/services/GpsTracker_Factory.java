/*
 * Dagger factory for GpsTracker. Each get() takes a Context from the stored provider and builds a
 * new GpsTracker, so this class never reuses an instance.
 */
package ch.welnezo.welnezo.shared.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpsTracker_Factory implements Factory<GpsTracker> {
  private final Provider<Context> contextProvider;

  public GpsTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GpsTracker get() {
    return newInstance(contextProvider.get());
  }

  public static GpsTracker_Factory create(Provider<Context> contextProvider) {
    return new GpsTracker_Factory(contextProvider);
  }

  public static GpsTracker newInstance(Context context) {
    return new GpsTracker(context);
  }
}
