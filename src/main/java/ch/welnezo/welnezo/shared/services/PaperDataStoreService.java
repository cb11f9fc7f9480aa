/*
 * Every method maps module and key to a path through file(), which reads the static root that init
 * sets, so all instances share that root. Values are written and read back through one Gson, so
 * the type asked for on read must match the JSON that put wrote.
 */
package ch.welnezo.welnezo.shared.services;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Data store on the app's files: one folder per module ("book") and one JSON file per key.
 * {@link #init(Context)} must run once at start, before the first read or write.
 */
public class PaperDataStoreService implements IDataStoreService {

    private static File sRoot;

    private final Gson mGson = new Gson();

    public static void init(Context context) {
        sRoot = new File(context.getFilesDir(), "io.paperdb");
    }

    private File file(String module, String key) {
        // Example: module "search" and key "last" give <filesDir>/io.paperdb/search/last.json. The
        // key is used as a file name as it stands.
        return new File(new File(sRoot, module), key + ".json");
    }

    @Override
    public <T> void put(String module, String key, T value) throws IOException {
        File f = file(module, key);
        // The module folder is created on the first write, and put overwrites any earlier file for
        // the same key.
        if (!f.getParentFile().isDirectory() && !f.getParentFile().mkdirs()) {
            throw new IOException("cannot create " + f.getParent());
        }
        Files.write(f.toPath(), mGson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    @SafeVarargs
    @Override
    public final <T> void putArray(String module, String key, T... values) throws IOException {
        // The varargs array is stored as one value, so Gson writes it as a JSON array.
        put(module, key, values);
    }

    @Override
    public <T> T get(String module, String key, Class<T> type) throws IOException {
        File f = file(module, key);
        // A missing key reads as null instead of failing. Gson parse errors are runtime
        // exceptions, and they are rethrown as IOException.
        if (!f.exists()) {
            return null;
        }
        try {
            return mGson.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), type);
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T[] getArray(String module, String key, Class<T> type) throws IOException {
        // Array.newInstance(type, 0).getClass() gives the array class, for example String[].class
        // for String.class, so Gson reads the JSON array into a typed array.
        return (T[]) get(module, key, Array.newInstance(type, 0).getClass());
    }

    @Override
    public boolean exists(String module, String key) {
        return file(module, key).exists();
    }

    @Override
    public void remove(String module, String key) {
        file(module, key).delete();
    }

    @Override
    public void remove(String module) {
        // Deletes the files in the module folder but keeps the folder itself. listFiles gives null
        // when the folder does not exist, and that counts as nothing to remove.
        File[] files = new File(sRoot, module).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
