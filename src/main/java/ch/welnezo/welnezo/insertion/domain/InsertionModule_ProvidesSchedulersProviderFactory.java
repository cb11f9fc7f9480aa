/*
 * Supplies a SchedulersProvider by calling the held InsertionModule's no-argument
 * providesSchedulersProvider, so the factory holds only the module and no providers.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertionModule_ProvidesSchedulersProviderFactory implements Factory<SchedulersProvider> {
    private final InsertionModule module;

    public InsertionModule_ProvidesSchedulersProviderFactory(InsertionModule module) {
        this.module = module;
    }

    @Override
    public SchedulersProvider get() {
        // Each call runs the module method again and null-checks its result; any sharing of one
        // instance depends on the module or on scoping outside this class.
        return providesSchedulersProvider(module);
    }

    public static InsertionModule_ProvidesSchedulersProviderFactory create(InsertionModule module) {
        return new InsertionModule_ProvidesSchedulersProviderFactory(module);
    }

    public static SchedulersProvider providesSchedulersProvider(InsertionModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesSchedulersProvider());
    }
}
