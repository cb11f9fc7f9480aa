/*
 * Singleton that returns the app's no-backup files directory from the given Context, null-checking
 * both the context argument and the returned File.
 */
package io.refiner;

import android.content.Context;

import java.io.File;

public final class NoBackupDirProvider {

    public static final NoBackupDirProvider INSTANCE = new NoBackupDirProvider();

    public final File getNoBackupDir(Context context) {
        Intrinsics.g(context, "context");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        Intrinsics.f(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }
}
