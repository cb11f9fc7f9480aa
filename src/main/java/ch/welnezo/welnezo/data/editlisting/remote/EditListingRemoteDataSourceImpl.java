/*
 * Holds one EditListingApi created from Retrofit and hands it out unchanged through api().
 */
package ch.welnezo.welnezo.data.editlisting.remote;

import retrofit2.Retrofit;

/**
 * The listing editing endpoints.
 */
public class EditListingRemoteDataSourceImpl {
    private final EditListingApi mApi;

    public EditListingRemoteDataSourceImpl(Retrofit retrofit) {
        mApi = retrofit.create(EditListingApi.class);
    }

    public EditListingApi api() {
        return mApi;
    }
}
