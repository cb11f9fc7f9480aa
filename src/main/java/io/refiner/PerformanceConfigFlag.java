package io.refiner;

/**
 * A performance setting read under its key.
 */
public abstract class PerformanceConfigFlag<T> {
    public abstract String getSettingKey();
}
