/*
 * Holds one static pool of 4096-byte arrays, built once in the static initializer with capacity
 * 128 and reachable through the field or getPool.
 */
package io.refiner;

import io.ktor.utils.io.pool.DefaultPool;

/**
 * Pool of byte arrays.
 */
public final class ByteArrayPool {
    public static final io.ktor.utils.io.pool.b<byte[]> pool;


    public static final io.ktor.utils.io.pool.b<byte[]> getPool() {
        return pool;
    }

    static {
        pool = new DefaultPool<byte[]>(128) {
            @Override
            public byte[] g() {
                return new byte[4096];
            }
        };
    }
}
