package ch.welnezo.welnezo.insertion.domain;

import retrofit2.Retrofit;

public class InsertionApiService implements IInsertionApiService {

    private final Retrofit mRetrofit;

    public InsertionApiService(Retrofit retrofit) {
        mRetrofit = retrofit;
    }
}
