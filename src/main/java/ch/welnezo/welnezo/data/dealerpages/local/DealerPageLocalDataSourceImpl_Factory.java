/*
 * Supplies DealerPageLocalDataSourceImpl, which takes no dependencies. Each get() returns a new
 * instance, because newInstance calls the no-argument constructor every time.
 */
package ch.welnezo.welnezo.data.dealerpages.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageLocalDataSourceImpl_Factory implements Factory<DealerPageLocalDataSourceImpl> {
  public DealerPageLocalDataSourceImpl_Factory() {
  }

  @Override
  public DealerPageLocalDataSourceImpl get() {
    return newInstance();
  }

  public static DealerPageLocalDataSourceImpl_Factory create() {
    return new DealerPageLocalDataSourceImpl_Factory();
  }

  public static DealerPageLocalDataSourceImpl newInstance() {
    return new DealerPageLocalDataSourceImpl();
  }
}
