/*
 * Adapts a Retrofit call that emits a Response<T> into a Single that emits only the body's payload
 * D, or fails with the app's ApiError. Successful responses are unwrapped through the body's
 * getData. Unsuccessful ones are parsed with the Retrofit converter for T to recover error
 * metadata. Any other upstream failure is turned into an ApiError by exception type in
 * onErrorResumeNext.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import com.google.gson.JsonParseException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ApiResponseSingleTransformer<D, T extends IResponse<D>> implements SingleTransformer<Response<T>, D> {

    /**
     * Body class used to look up the Retrofit converter, so error bodies are parsed as the same
     * type as successful ones.
     */
    private final Class<T> mClazz;

    private final Retrofit mRetrofit;

    public ApiResponseSingleTransformer(Class<T> clazz, Retrofit retrofit) {
        mClazz = clazz;
        mRetrofit = retrofit;
    }

    @Override
    public SingleSource<D> apply(final Single<Response<T>> apiCallObservable) {
        return apiCallObservable.
                map(response -> {
                    if (response.isSuccessful()) {
                        T bodyResponseObject = response.body();
                        // isSuccessful covers status 200 to 299; the payload is extracted with all
                        // response headers passed as a name-to-values map.
                        return bodyResponseObject.getData(response.headers().toMultimap());
                    }
                    // If body is no success, try to convert error and throw appropriate exception.
                    final ResponseBody errorBody = response.errorBody();

                    if (errorBody != null) {
                        try {
                            // No annotations are needed, so the converter is chosen by the body
                            // type alone.
                            Converter<ResponseBody, T> errorConverter = mRetrofit.responseBodyConverter(mClazz, new Annotation[0]);
                            final MetaData metaData = errorConverter.convert(errorBody).getMetaData();
                            if (metaData != null) {
                                throw new ApiError(metaData);
                            }
                        } catch (final IOException | RuntimeException ioException) {
                            throw new ApiError(response.code());
                        }
                    }
                    // Reached when there is no error body or its metadata is null, e.g. a 404 with
                    // no error body fails with ApiError(404).
                    throw new ApiError(response.code());
                })
                // Throw the ApiError on all exceptions...
                .onErrorResumeNext(throwable -> {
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
                    } else if (throwable instanceof ch.welnezo.core.exceptions.ApiError) {
                        return Single.error(new ApiError((((ch.welnezo.core.exceptions.ApiError) throwable).getHttpCode())));
                    } else {
                        return Single.error(new ApiError(-99));
                    }
                });
    }
}
