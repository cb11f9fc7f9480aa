/*
 * Implements Ktor's CacheStorage as a stateless singleton. Method a accepts a CachedResponse and
 * returns Unit without keeping it, b returns an empty set for any url, and c returns null.
 */
package io.refiner;

import io.ktor.client.plugins.cache.storage.CacheStorage;
import io.ktor.http.Url;

import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Cache storage that keeps nothing and never finds an entry.
 */
public final class EmptyCacheStorage implements CacheStorage {

    public static final EmptyCacheStorage INSTANCE = new EmptyCacheStorage();

    @Override
    public Object a(Url url, CachedResponse data, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object b(Url url, Continuation<? super Set<CachedResponse>> continuation) {
        return SetsKt.emptySet();
    }

    @Override
    public Object c(Url url, Map<String, String> varyKeys, Continuation<? super CachedResponse> continuation) {
        // Returns null for every url and vary-key map, since a keeps nothing.
        return null;
    }

}
