/*
 * Immutable pair of an enabled flag and an Android Configuration. The one-argument constructor
 * leaves configuration null, so readers must check it before using it.
 */
package io.refiner;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

public final class ConfigChange {
    public final boolean enabled;
    public final Configuration configuration;

    public ConfigChange(boolean enabled) {
        this.enabled = enabled;
        this.configuration = null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ConfigChange(boolean enabled, @NonNull Configuration configuration) {
        this.enabled = enabled;
        this.configuration = configuration;
    }
}
