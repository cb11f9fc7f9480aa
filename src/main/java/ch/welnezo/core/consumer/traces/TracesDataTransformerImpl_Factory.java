/*
 * Factory for the no-argument transformer. create returns one shared factory held in
 * InstanceHolder, which is initialised on first access, while get() still builds a new transformer
 * on every call.
 */
package ch.welnezo.core.consumer.traces;

import dagger.internal.Factory;

public final class TracesDataTransformerImpl_Factory implements Factory<TracesDataTransformerImpl> {
  @Override
  public TracesDataTransformerImpl get() {
    return newInstance();
  }

  public static TracesDataTransformerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TracesDataTransformerImpl newInstance() {
    return new TracesDataTransformerImpl();
  }

  private static final class InstanceHolder {
    private static final TracesDataTransformerImpl_Factory INSTANCE = new TracesDataTransformerImpl_Factory();
  }
}
