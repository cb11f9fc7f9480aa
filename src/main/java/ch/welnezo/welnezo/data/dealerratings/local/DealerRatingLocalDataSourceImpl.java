/*
 * Keeps both lists as arrays in one data-store module, each under its own key. Reads run lazily on
 * subscription. A missing array makes the callable return null, which Maybe turns into an empty
 * completion, so callers get no value rather than an error. Writes run at once, and an IOException
 * from the store is logged and swallowed.
 */
package ch.welnezo.welnezo.data.dealerratings.local;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import io.reactivex.Maybe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Invitations and unwatched guids in the data store.
 */
public class DealerRatingLocalDataSourceImpl implements DealerRatingLocalDataSource {
    private static final String MODULE = "dealerratings";
    private static final String KEY_INVITATIONS = "invitations";
    private static final String KEY_UNWATCHED = "unwatched";

    private final IDataStoreService mStore;

    public DealerRatingLocalDataSourceImpl(IDataStoreService store) {
        mStore = store;
    }

    @Override
    public Maybe<List<DealerRatingInvitation>> getInvitations() {
        return Maybe.fromCallable(() -> {
            DealerRatingInvitation[] array = mStore.getArray(MODULE, KEY_INVITATIONS, DealerRatingInvitation.class);
            // The array is copied into an ArrayList so callers get a list they can modify;
            // Arrays.asList alone would be fixed-size.
            return array != null ? new ArrayList<>(Arrays.asList(array)) : null;
        });
    }

    @Override
    public Maybe<List<String>> getUnwatchedGuids() {
        return Maybe.fromCallable(() -> {
            String[] array = mStore.getArray(MODULE, KEY_UNWATCHED, String.class);
            return array != null ? new ArrayList<>(Arrays.asList(array)) : null;
        });
    }

    @Override
    public void storeInvitations(List<DealerRatingInvitation> invitations) {
        try {
            // The zero-length typed array lets toArray allocate a DealerRatingInvitation array
            // sized to the list.
            mStore.putArray(MODULE, KEY_INVITATIONS, invitations.toArray(new DealerRatingInvitation[0]));
        } catch (IOException e) {
            // The failure is only logged, and the caller gets no signal that the write failed.
            Timber.e(e);
        }
    }

    @Override
    public void storeUnwatchedGuids(List<String> guids) {
        try {
            mStore.putArray(MODULE, KEY_UNWATCHED, guids.toArray(new String[0]));
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}
