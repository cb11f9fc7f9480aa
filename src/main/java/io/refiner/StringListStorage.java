package io.refiner;

import java.util.List;

/**
 * Reads and writes a list of strings under a key.
 */
public interface StringListStorage {
    List<String> read(String key);

    void write(String key, List<String> values);
}
