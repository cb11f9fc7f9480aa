/*
 * Gives two static helpers for an sa object. One reports whether the file from its j() exists. The
 * other hands the object to k(), deletes that file if present and asks k() to create it again.
 */
package io.refiner;

import com.ironsource.i9;
import com.ironsource.sa;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Helpers for checking and recreating a cache file.
 */
public final class CacheFileHelper {

    public static boolean exists2(sa cacheFile) {
        return cacheFile.j().exists();
    }

    public static void recreateFile(sa cacheFile) {
        cacheFile.k().a(cacheFile);
        if (cacheFile.j().exists()) {
            IronSourceStorageUtils.deleteFile(cacheFile.j());
        }
        try {
            cacheFile.k().a(cacheFile.j(), cacheFile.c().value(), 5, 5);
        } catch (Exception e) {
            i9.d().a(e);
            // A failure is logged through i9 and then passed to the i() callback as a boxed failed
            // Result, not rethrown.
            cacheFile.i().invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(e))));
        }
    }
}
