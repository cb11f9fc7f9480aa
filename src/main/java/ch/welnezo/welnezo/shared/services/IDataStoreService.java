/*
 * Contract for a store of typed values addressed by a module name plus a key. remove(module)
 * clears one whole module, and every method may throw IOException when storage fails.
 */
package ch.welnezo.welnezo.shared.services;

import java.io.IOException;

/**
 * Key-value store of objects, grouped by module.
 */
public interface IDataStoreService {
    <T> void put(String module, String key, T value) throws IOException;

    <T> void putArray(String module, String key, T... values) throws IOException;

    <T> T get(String module, String key, Class<T> type) throws IOException;

    <T> T[] getArray(String module, String key, Class<T> type) throws IOException;

    boolean exists(String module, String key) throws IOException;

    void remove(String module, String key) throws IOException;

    void remove(String module) throws IOException;
}
