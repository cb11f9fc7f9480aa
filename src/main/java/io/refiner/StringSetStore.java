package io.refiner;

import java.util.List;
import java.util.Set;

/**
 * A set of strings kept in memory and loaded from storage.
 */
public interface StringSetStore {
    void loadFromStorage();

    Set<String> getAll();

    void set(List<String> values);
}
