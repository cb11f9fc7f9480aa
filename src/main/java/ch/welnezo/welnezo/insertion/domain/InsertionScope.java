package ch.welnezo.welnezo.insertion.domain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger scope of the insertion component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface InsertionScope {
}
