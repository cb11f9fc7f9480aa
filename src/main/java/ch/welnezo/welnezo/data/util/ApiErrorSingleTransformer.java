/*
 * Turns a Single of Retrofit responses into a Single of response bodies, reporting every failure
 * as an ApiError. A non-successful response becomes an ApiError with its HTTP code. Any other
 * throwable is mapped by type to a code in onErrorResumeNext.
 */
package ch.welnezo.welnezo.data.util;

import ch.welnezo.welnezo.shared.models.ApiError;

import com.google.gson.JsonParseException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiErrorSingleTransformer<T> implements SingleTransformer<Response<T>, T> {

    @Override
    public SingleSource<T> apply(Single<Response<T>> upstream) {
        return upstream.map(response -> {
            if (!response.isSuccessful()) {
                throw new ApiError(response.code());
            }
            // A successful response with an empty body returns null here, which RxJava's map
            // rejects with a NullPointerException; the handler below reports it as -99.
            return response.body();
        }).onErrorResumeNext(throwable -> {
            // Negative codes mark client-side failures: -2 timeout, -3 parse, -1 I/O, -99 unknown
            if (throwable instanceof ApiError) {
                return Single.error(throwable);
            } else if (throwable instanceof SocketTimeoutException) {
                return Single.error(new ApiError(-2));
            } else if (throwable instanceof JsonParseException) {
                return Single.error(new ApiError(-3));
            } else if (throwable instanceof IOException) {
                return Single.error(new ApiError(-1));
            } else if (throwable instanceof HttpException) {
                return Single.error(new ApiError(((HttpException) throwable).code()));
            } else {
                return Single.error(new ApiError(-99));
            }
        });
    }

}
