/*
 * Provides per-language translation maps by trying an in-memory cache, then a JSON file in the
 * app's files directory, then a bundled asset, and keeps the first acceptable result. All sources
 * and store share the cached map, its language and its modification date, and every successful
 * parse overwrites them through setData. The disk file is seeded from the asset when missing,
 * deleted when it cannot be read, and skipped when its date is older than a fixed cutoff. store
 * replaces the file with freshly received JSON.
 */
package ch.welnezo.welnezo.shared.localization.services;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.localization.models.Translation;
import ch.welnezo.welnezo.shared.localization.models.TranslationResponse;
import ch.welnezo.welnezo.shared.services.ApiUtil;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.Util;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

import rx.Observable;

import timber.log.Timber;

public class TranslationStore implements ITranslationStore {

    private final static String ASSETS_NAME = "translation.json";

    @NonNull
    private final Gson gson;

    @NonNull
    private final IApplicationService mApplicationService;

    @NonNull
    private final File mTranslationFile;

    /**
     * Map for mLanguage; null when nothing has been loaded yet or the parsed result has no map for
     * that language.
     */
    @Nullable
    private Map<String, String> mMapTranslation;

    @Nullable
    private String mLanguage;

    @Nullable
    private Date mDateModified;

    TranslationStore(@NonNull Gson gson,
                     @NonNull IApplicationService applicationService) {
        mApplicationService = applicationService;
        this.gson = gson;
        this.mTranslationFile = new File(applicationService.getFilesDir(), "translations");
    }

    @Nullable
    @Override
    public Date getLastModifiedDate() {
        return mDateModified;
    }

    @Override
    @Nullable
    public Translation store(@NonNull byte[] data) throws IOException {
        long t = System.currentTimeMillis();
        String json = new String(data);
        Timber.d("store() - json = %s", json);
        TranslationResponse response = gson.fromJson(json, TranslationResponse.class);
        // Reuses the language of the last load, so the cache is refreshed for that language;
        // before any load it is null and the map ends up null.
        setData(response, mLanguage);
        // Parsing runs first, so malformed JSON throws before the file is overwritten.
        Util.writeFully(mTranslationFile, data);
        Timber.i("store translations: %d", System.currentTimeMillis() - t);
        return response != null ? response.result : null;
    }

    @Override
    public Observable<Map<String, String>> load(@NonNull String language) {
        // concat subscribes to each source only after the previous one completes, and takeFirst
        // stops at the first map passing Util::nonNull, so disk and assets are not read on a
        // memory hit.
        return Observable.concat(loadFromMemory(language), loadFromDisk(language), loadFromAssets(language))
                .takeFirst(Util::nonNull);
    }

    private void setData(@Nullable TranslationResponse response, @Nullable String language) {
        // A null response or result leaves all cached state untouched.
        if (response != null && response.result != null) {
            mDateModified = response.result.dateModified;
            mLanguage = language;
            if ("fr".equalsIgnoreCase(language)) {
                mMapTranslation = response.result.fr;
            } else if ("it".equalsIgnoreCase(language)) {
                mMapTranslation = response.result.it;
            } else if ("de".equalsIgnoreCase(language)) {
                mMapTranslation = response.result.de;
            } else {
                // Any other language, such as "en", still records the language and date but stores
                // a null map.
                mMapTranslation = null;
            }
        }
    }

    private Observable<Map<String, String>> loadFromDisk(@NonNull String language) {
        return Observable.fromCallable(() -> {
            // The first disk read seeds the file from the bundled asset.
            if (!mTranslationFile.exists()) {
                try (InputStream is = mApplicationService.openAsset(ASSETS_NAME);
                     OutputStream os = new FileOutputStream(mTranslationFile)) {
                    Util.copy(is, os);
                }
            }
            try (InputStream is = new FileInputStream(mTranslationFile);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
                long t = System.currentTimeMillis();
                setData(gson.fromJson(reader, TranslationResponse.class), language);
                Timber.i("load translations from disk: %d", System.currentTimeMillis() - t);
            }

            return mMapTranslation;
        }).onErrorResumeNext(e -> {
            if (mTranslationFile.exists() && !mTranslationFile.delete()) {
                mTranslationFile.deleteOnExit();
            }
            return Observable.empty();
        }).filter(map -> {
            // Reads the shared field set by the parse above; the disk copy is accepted only when
            // its date is not earlier than the fixed cutoff, otherwise the assets path runs and
            // rewrites the file.
            Date dateModified = mDateModified;
            return dateModified != null
                    && !dateModified.before(ApiUtil.parseIso8601DateString("2019-12-12T12:08:13Z"));
        });
    }

    private Observable<Map<String, String>> loadFromAssets(@NonNull String language) {
        return Observable.fromCallable(() -> {
            try {
                // Copy errors are only logged, so the asset is still parsed below.
                try (InputStream is = mApplicationService.openAsset(ASSETS_NAME);
                     OutputStream os = new FileOutputStream(mTranslationFile)) {
                    Util.copy(is, os);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
            // Parses the asset stream directly rather than the copied file, so the result does not
            // depend on the copy succeeding.
            try (InputStream is = mApplicationService.openAsset(ASSETS_NAME)) {
                long t = System.currentTimeMillis();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                setData(gson.fromJson(reader, TranslationResponse.class), language);
                Timber.i("load translations from assets: %d", System.currentTimeMillis() - t);
            }

            return mMapTranslation;
        });
    }

    private Observable<Map<String, String>> loadFromMemory(@NonNull String language) {
        // Hits only when the requested language equals the cached one (null-safe comparison);
        // otherwise emits null.
        return Observable.fromCallable(() -> TextUtils.equals(mLanguage, language) ? mMapTranslation : null);
    }
}
