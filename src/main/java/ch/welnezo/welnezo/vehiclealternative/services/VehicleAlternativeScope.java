/*
 * Defines a javax.inject scope annotation, VehicleAlternativeScope, for marking components and
 * bindings.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import javax.inject.Scope;

@Scope
public @interface VehicleAlternativeScope {
}
