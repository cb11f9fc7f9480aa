/*
 * Serves master data from three tiers: memory, a JSON file in the app files directory, and a
 * bundled asset of the same name. load returns the first tier that yields usable data. Disk and
 * asset loads, and store with freshly downloaded bytes, all write the shared masterData field,
 * which later memory reads and getLastModifiedDate return.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.shared.masterdata.models.MasterData;
import ch.welnezo.welnezo.shared.masterdata.models.MasterDataResponse;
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

import rx.Observable;

import timber.log.Timber;

public class MasterDataStore implements IMasterDataStore {
    /**
     * Serves as both the asset name and the file name on disk, so the disk copy matches the
     * bundled asset until store overwrites it.
     */
    private static final String ASSETS_NAME = "masterdata.json";

    private final IApplicationService applicationService;
    private final Gson gson;
    private final File masterDataFile;
    /**
     * In-memory tier; null until store or a disk or asset load succeeds.
     */
    private MasterData masterData;

    MasterDataStore(final Gson gson, final IApplicationService applicationService) {
        this.gson = gson;
        this.applicationService = applicationService;
        this.masterDataFile = new File(applicationService.getFilesDir(), ASSETS_NAME);
    }

    @Override
    public Date getLastModifiedDate() {
        // Read once into a local so the null check and the dereference see the same object even if
        // another thread replaces the field.
        final MasterData masterData = this.masterData;
        return masterData != null ? masterData.dateModified : null;
    }

    @Override
    public MasterData store(final byte[] data) throws IOException {
        final long start = System.currentTimeMillis();

        // The bytes are decoded with the platform default charset. If Gson returns null, as for
        // empty input, neither the field nor the file changes and the previous value is returned;
        // malformed JSON throws before anything is written.
        final String json = new String(data);
        final MasterDataResponse response = gson.fromJson(json, MasterDataResponse.class);
        if (response != null) {
            masterData = response.result;
            Util.writeFully(masterDataFile, data);
        }

        Timber.i("store masterData: %d", System.currentTimeMillis() - start);
        return masterData;
    }

    @Override
    public Observable<MasterData> load() {
        // concat subscribes to the tiers in turn, and takeFirst stops at the first non-null item.
        // The disk is read only when memory holds null, and the asset only when the disk tier
        // emits nothing. An error from the asset tier reaches the subscriber.
        return Observable.concat(loadFromMemory(), loadFromDisk(), loadFromAssets())
                .takeFirst(Util::nonNull);
    }

    @Override
    public Observable<MasterData> loadFromMemory() {
        return Observable.fromCallable(() -> masterData);
    }

    private Observable<MasterData> loadFromDisk() {
        return Observable.fromCallable(() -> {
            // A missing file is first filled from the asset, so a fresh install reads the bundled
            // data through this tier.
            if (!masterDataFile.exists()) {
                try (final InputStream inputStream = applicationService.openAsset(ASSETS_NAME);
                     final OutputStream fileOutputStream = new FileOutputStream(masterDataFile)) {
                    Util.copy(inputStream, fileOutputStream);
                }
            }

            try (final InputStream fileInputStream = new FileInputStream(masterDataFile)) {
                final long start = System.currentTimeMillis();

                final BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStream, StandardCharsets.UTF_8));
                masterData = gson.fromJson(reader, MasterDataResponse.class).result;

                Timber.i("load masterdata from disk: %d", System.currentTimeMillis() - start);
            }

            return masterData;
        }).onErrorResumeNext(throwable -> {
            if (masterDataFile.exists() && !masterDataFile.delete()) {
                masterDataFile.deleteOnExit();
            }
            Timber.e(throwable);
            return Observable.empty();
        }).filter(next -> {
            // Records without dateModified are dropped too, which sends load on to the asset tier.
            if (next == null || next.dateModified == null) {
                return false;
            }

            // ignore cached data older than the bundled asset
            return !next.dateModified.before(ApiUtil.parseIso8601DateString("2019-12-11T15:01:05Z"));
        });
    }

    private Observable<MasterData> loadFromAssets() {
        // Always overwrites the disk file, then opens the asset a second time to parse it. Nothing
        // here catches errors, so a failed copy or parse fails the whole load.
        return Observable.fromCallable(() -> {
            // copy file to disk
            try (final InputStream inputStream = applicationService.openAsset(ASSETS_NAME);
                 final OutputStream fileOutputStream = new FileOutputStream(masterDataFile)) {
                Util.copy(inputStream, fileOutputStream);
            }

            try (final InputStream inputStream = applicationService.openAsset(ASSETS_NAME)) {
                final long start = System.currentTimeMillis();

                final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                masterData = gson.fromJson(reader, MasterDataResponse.class).result;

                Timber.i("load masterdata from assets: %d", System.currentTimeMillis() - start);
            }

            return masterData;
        });
    }
}
