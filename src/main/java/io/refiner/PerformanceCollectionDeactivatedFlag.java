/*
 * Lazily created singleton Boolean flag with a fixed setting key and a default of false.
 * getInstance is synchronized, so concurrent first calls share one instance.
 */
package io.refiner;

public final class PerformanceCollectionDeactivatedFlag extends PerformanceConfigFlag<Boolean> {
    
    public static PerformanceCollectionDeactivatedFlag instance;

    public static synchronized PerformanceCollectionDeactivatedFlag getInstance() {
        if (instance == null) {
            instance = new PerformanceCollectionDeactivatedFlag();
        }
        return instance;
    }

    @Override
    public String getSettingKey() {
        return "firebase_performance_collection_deactivated";
    }

    public Boolean getDefaultValue() {
        return false;
    }
}
