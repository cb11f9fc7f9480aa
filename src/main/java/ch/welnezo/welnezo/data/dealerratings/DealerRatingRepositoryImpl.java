/*
 * Keeps dealer-rating invitations and the GUIDs of unwatched invitations, combining a local store,
 * a remote API and two replaying subjects that callers observe. On construction, both lists are
 * read from local storage on an IO thread and emitted. A third subscription copies every
 * invitation emission into mData, which lookups and removals then read. fetchInvitations replaces
 * the list from the server and diffs it against mData to update the unwatched GUIDs; remove and
 * uploadReview drop one invitation once the server call completes. release disposes the
 * subscriptions made in the constructor.
 */
package ch.welnezo.welnezo.data.dealerratings;

import android.text.TextUtils;

import ch.welnezo.welnezo.data.dealerratings.local.DealerRatingLocalDataSource;
import ch.welnezo.welnezo.data.dealerratings.remote.DealerRatingRemoteDataSource;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;
import ch.welnezo.welnezo.shared.services.RxUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class DealerRatingRepositoryImpl implements DealerRatingRepository {

    /**
     * BehaviorSubjects replay their latest list to new subscribers, so observers that subscribe
     * after the initial load still get the current state.
     */
    private final Subject<List<DealerRatingInvitation>> mInvitations = BehaviorSubject.create();
    private final Subject<List<String>> mUnwatchedGuids = BehaviorSubject.create();

    private final DealerRatingLocalDataSource mLocalDataSource;
    private final DealerRatingRemoteDataSource mRemoteDataSource;

    private CompositeDisposable mDisposables;

    // Guards access to mData
    private final Object mLock = new Object();
    /**
     * Snapshot of the last emitted invitation list; it is replaced rather than mutated, and
     * removals work on a copy of it.
     */
    private List<DealerRatingInvitation> mData = new ArrayList<>();
    /**
     * Working list of unwatched GUIDs; after each change it is written to storage and emitted as a
     * fresh copy, so subscribers never hold this list itself.
     */
    private List<String> mUnwatchedList = new ArrayList<>();

    public DealerRatingRepositoryImpl(DealerRatingLocalDataSource localDataSource,
                                      DealerRatingRemoteDataSource remoteDataSource) {
        this.mLocalDataSource = localDataSource;
        this.mRemoteDataSource = remoteDataSource;

        mDisposables = RxUtil.addDisposable(mDisposables,
                localDataSource.getInvitations()
                        .onErrorComplete()
                        .toSingle(new ArrayList<>())
                        .subscribeOn(Schedulers.io())
                        .subscribe(data -> mInvitations.onNext(data)));

        mDisposables = RxUtil.addDisposable(mDisposables, localDataSource.getUnwatchedGuids()
                .onErrorComplete()
                .toSingle(new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    mUnwatchedGuids.onNext(data);
                    mUnwatchedList = new ArrayList<>(data);
                }));

        // Subscribes to the subject itself, so every later emission from fetch, remove or upload
        // also refreshes mData.
        mDisposables = RxUtil.addDisposable(mDisposables, getInvitations().subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    synchronized (mLock) {
                        mData = new ArrayList<>(data);
                    }
                }));
    }

    @Override
    public Observable<List<DealerRatingInvitation>> getInvitations() {
        return mInvitations;
    }

    @Override
    public Observable<List<String>> getUnwatchedGuids() {
        return mUnwatchedGuids;
    }

    @Override
    public void clearUnwatchedGuids() {
        // Only proceed in case of non-empty, so we can prevent redundant `onNext` emission
        if (!mUnwatchedList.isEmpty()) {
            mUnwatchedList.clear();
            // A copy is emitted so that later changes to mUnwatchedList cannot alter the list a
            // subscriber received.
            mUnwatchedGuids.onNext(new ArrayList<>(mUnwatchedList));
            mLocalDataSource.storeUnwatchedGuids(mUnwatchedList);
        }
    }

    @Override
    public Single<List<DealerRatingInvitation>> fetchInvitations(String username, String apiKey) {
        return mRemoteDataSource.getDealerRatingInvitations(username, apiKey)
                .map(remoteInvitations -> {
                    List<DealerRatingInvitation> invitations = null;
                    // A null response or null results leaves subjects and storage untouched, and
                    // the caller gets an empty list.
                    if (remoteInvitations != null && (invitations = remoteInvitations.results) != null) {
                        // The unwatched GUIDs are recomputed only when the fetched list differs
                        // from mData by element-wise equals; the store and the emission happen
                        // either way.
                        if (!Objects.equals(invitations, mData)) {
                            updateUnwatchedGuids(mData, invitations);
                        }
                        mLocalDataSource.storeInvitations(invitations);
                        mInvitations.onNext(invitations);
                    }
                    return invitations != null ? invitations : new ArrayList<>();
                });
    }

    @Override
    public DealerRatingInvitation getByVehicleId(int vehicleId) {
        // Reads storage synchronously on the calling thread instead of using mData; a failed or
        // empty read ends in null.
        List<DealerRatingInvitation> invitations = mLocalDataSource.getInvitations()
                .onErrorComplete()
                .blockingGet(new ArrayList<>());
        for (DealerRatingInvitation item : invitations) {
            if (item.vehicleId == vehicleId) {
                return item;
            }
        }
        return null;
    }

    @Override
    public Single<DealerRatingInvitation> loadByVehicleId(int vehicleId, String username, String apiKey) {
        // The current mData reference is captured when this is called. Any failure, including not
        // found, falls back to a fresh fetch and a second search, which errors with
        // IllegalArgumentException if the vehicle is still absent.
        return findByVehicleId(mData, vehicleId)
                .onErrorResumeNext(fetchAndFindByVehicleId(username, apiKey, vehicleId));
    }

    private Single<DealerRatingInvitation> findByVehicleId(List<DealerRatingInvitation> data, int vehicleId) {
        return Single.fromCallable(() -> {
            for (DealerRatingInvitation item : data) {
                if (item.vehicleId == vehicleId) {
                    return item;
                }
            }
            throw new IllegalArgumentException("Vehicle not found. id=" + vehicleId);
        });
    }

    private Single<DealerRatingInvitation> fetchAndFindByVehicleId(String username, String apiKey, int vehicleId) {
        return fetchInvitations(username, apiKey)
                .flatMap(data -> findByVehicleId(data, vehicleId));
    }

    @Override
    public Completable remove(String guid, String customerId) {
        return mRemoteDataSource.deleteInvitation(guid, customerId)
                .andThen(Completable.fromAction(() -> {
                    // Edits a copy of mData under the lock and removes only the first invitation
                    // with this GUID; the emission then replaces mData through the constructor's
                    // subscription.
                    synchronized (mLock) {
                        List<DealerRatingInvitation> data = new ArrayList<>(mData);
                        for (int i = 0; i < data.size(); i++) {
                            DealerRatingInvitation invitation = data.get(i);
                            if (TextUtils.equals(invitation.guid, guid)) {
                                data.remove(i);
                                mLocalDataSource.storeInvitations(data);
                                mInvitations.onNext(data);
                                break;
                            }
                        }
                        // Runs even when no invitation matched, so a leftover unwatched GUID is
                        // still cleared.
                        removeUnwatchedGuid(guid);
                    }
                }));
    }

    @Override
    public Completable requestDealerRating(int vehicleId, String username) {
        return mRemoteDataSource.requestDealerRating(vehicleId, username);
    }

    @Override
    public Completable uploadReview(DealerReview dealerReview, String username) {
        return mRemoteDataSource.uploadReview(dealerReview, username)
                .andThen(Completable.fromAction(() -> {
                    synchronized (mLock) {
                        List<DealerRatingInvitation> data = new ArrayList<>(mData);
                        for (int i = 0; i < data.size(); i++) {
                            DealerRatingInvitation invitation = data.get(i);
                            // Matches on the GUID of the review's screening, the same key that
                            // remove uses for its invitation lookup.
                            if (TextUtils.equals(invitation.guid, dealerReview.screening.guid)) {
                                data.remove(i);
                                mLocalDataSource.storeInvitations(data);
                                mInvitations.onNext(data);
                                break;
                            }
                        }
                        removeUnwatchedGuid(dealerReview.screening.guid);
                    }
                }));
    }

    @Override
    public void release() {
        RxUtil.safetyDispose(mDisposables);
        mDisposables = null;
    }

    /**
     * Storage is written and a new list emitted only when the GUID was actually present.
     */
    private void removeUnwatchedGuid(String guid) {
        if (mUnwatchedList.remove(guid)) {
            mLocalDataSource.storeUnwatchedGuids(mUnwatchedList);
            mUnwatchedGuids.onNext(new ArrayList<>(mUnwatchedList));
        }
    }

    /**
     * Diffs by GUID. For example, old {a,b} and new {b,c} appends c, removes a and leaves b as it
     * was, so a GUID that stays in both lists keeps its unwatched state.
     */
    private void updateUnwatchedGuids(List<DealerRatingInvitation> oldList, List<DealerRatingInvitation> newList) {
        Set<String> intermediate = new HashSet<>();
        for (DealerRatingInvitation invitation : oldList) {
            intermediate.add(invitation.guid);
        }

        boolean dirty = false;
        for (DealerRatingInvitation invitation : newList) {
            if (!intermediate.contains(invitation.guid)) {
                mUnwatchedList.add(invitation.guid);
                dirty = true;
            } else {
                // Removing each matched GUID leaves the set holding only GUIDs that vanished from
                // the new list.
                intermediate.remove(invitation.guid);
            }
        }

        for (String guid : intermediate) {
            mUnwatchedList.remove(guid);
            dirty = true;
        }

        // Nothing is stored or emitted when both lists hold the same GUIDs.
        if (dirty) {
            mLocalDataSource.storeUnwatchedGuids(mUnwatchedList);
            mUnwatchedGuids.onNext(new ArrayList<>(mUnwatchedList));
        }
    }
}
