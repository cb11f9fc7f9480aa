/*
 * Keeps vehicle result pages through the inherited PagingStore and also caches per-account
 * make/model lists, on disk through the data store service and in a one-entry memory cache. Reads
 * try memory first and fall back to disk, and a disk hit fills the memory cache. Writes go to the
 * data store service. clear() empties the memory cache before the inherited clear runs.
 */
package ch.welnezo.welnezo.dealerpage.services;

import android.util.LruCache;

import ch.welnezo.welnezo.dealerpage.models.MakeModel;
import ch.welnezo.welnezo.shared.paging.services.PagingStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class DealerPageStore extends PagingStore<VehicleResponse> implements IDealerPageStore {

    private static final String MODULE      = "DealerPage";
    /**
     * Per-account key format; keyForStore fills in the account id with %d under the device's
     * default locale.
     */
    private static final String KEY_MAKE_MODELS     = "MakeModels[%d]";

    private final IDataStoreService         mDataStoreService;
    private final LruCache<String, List<MakeModel>> mMakeModels;

    public DealerPageStore(IDataStoreService dataStoreService) {
        super(VehicleResponse.class, dataStoreService, MODULE);

        mDataStoreService = dataStoreService;

        // A capacity of 1 keeps only the most recently read account's list, so reading another
        // account evicts the previous one.
        mMakeModels = new LruCache<>(1);
    }

    @Override
    public Observable<List<MakeModel>> loadMakeModels(final int accountId) {
        Observable<List<MakeModel>> memory = loadMakeModelFromMemory(accountId);
        Observable<List<MakeModel>> disk = loadMakeModelFromDisk(accountId);

        // A memory miss emits null, which takeFirst skips, and disk is read only then. If disk
        // also yields null, the result completes with no item.
        return memory.concatWith(disk).takeFirst(new Func1<List<MakeModel>, Boolean>() {
            @Override
            public Boolean call(List<MakeModel> makeModels) {
                return makeModels != null;
            }
        });
    }

    @Override
    public void store(final int accountId, List<MakeModel> makeModels) {
        try {
            // A null or empty list deletes the stored entry rather than writing an empty array.
            if (makeModels != null && !makeModels.isEmpty()) {
                MakeModel[] array = new MakeModel[makeModels.size()];
                makeModels.toArray(array);

                mDataStoreService.putArray(MODULE, keyForStore(accountId), array);

            } else {
                mDataStoreService.remove(MODULE, keyForStore(accountId));
            }
        } catch (IOException e) {
            // IO failures are logged and swallowed, so callers get no signal that the write
            // failed.
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void clear() {
        mMakeModels.evictAll();
        super.clear();
    }

    private Observable<List<MakeModel>> loadMakeModelFromMemory(final int accountId) {
        return Observable.just(mMakeModels.get(keyForStore(accountId)));
    }

    private Observable<List<MakeModel>> loadMakeModelFromDisk(final int accountId) {
        return Observable.fromCallable(new Callable<List<MakeModel>>() {
            @Override
            public List<MakeModel> call() throws Exception {
                // A missing key returns null, which loadMakeModels filters out, instead of calling
                // getArray.
                if (mDataStoreService.exists(MODULE, keyForStore(accountId))) {
                    MakeModel[] array = mDataStoreService.getArray(MODULE, keyForStore(accountId), MakeModel.class);
                    // Copied into an ArrayList because Arrays.asList returns a fixed-size view
                    // over the array.
                    List<MakeModel> makeModels = new ArrayList<>(Arrays.asList(array));
                    mMakeModels.put(keyForStore(accountId), makeModels);
                    return makeModels;
                } else
                    return null;
            }
        });
    }


    private String keyForStore(int accountId) {
        return String.format(Locale.getDefault(), KEY_MAKE_MODELS, accountId);
    }
}
