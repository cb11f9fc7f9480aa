package io.refiner;

/**
 * Empty non-final class that declares no members and only provides a type.
 */
public class ReservedHolderB {
}
