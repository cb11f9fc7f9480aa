package ch.welnezo.welnezo.di;

import javax.inject.Scope;

/**
 * Scope qualifier: bindings annotated with it are shared as one instance per legacy component.
 */
@Scope
public @interface AutoScout24LegacyScope {
}
