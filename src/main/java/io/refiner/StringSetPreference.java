/*
 * Keeps a concurrent in-memory string set mirrored to one key of a StringListStorage.
 * loadFromStorage merges the stored values in, set replaces the set and then writes through, and
 * getAll returns the live set itself.
 */
package io.refiner;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StringSetPreference implements StringSetStore {

    public final StringListStorage storage;
    public final String key;
    public final Set<String> values;

    public StringSetPreference(@NonNull String key, @NonNull StringListStorage storage) {
        this.storage = ArgumentChecks.checkNotNull(storage);
        this.key = ArgumentChecks.checkNotNull(key);
        this.values = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    }

    @Override
    public void loadFromStorage() {
        // Adds without clearing first, so values already in memory stay after a load.
        values.addAll(storage.read(key));
    }

    @Override
    public Set<String> getAll() {
        return values;
    }

    @Override
    public void set(@NonNull List<String> values) {
        // Null input changes nothing, in memory or in storage.
        if (values == null) return;
        this.values.clear();
        this.values.addAll(values);
        storage.write(key, values);
    }
}
