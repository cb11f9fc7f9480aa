/*
 * Static helpers for the legacy Rx code, which uses both RxJava 1 (Observable, Subscription) and
 * RxJava 2 (Disposable). The transformers are applied with compose(). Both API transformers map
 * every error through toApiError, so any failure that leaves them is an ApiError.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import com.google.gson.JsonParseException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Helpers for the Rx streams of the legacy services.
 */
public final class RxUtil {

    private RxUtil() {
    }

    /**
     * A null or already disposed value is a no-op, so this may be called more than once from
     * different teardown paths.
     */
    public static void safetyDispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void safetyUnsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Adds the disposable to the composite, which is created when it is null or disposed.
     */
    public static CompositeDisposable addDisposable(CompositeDisposable disposables, Disposable disposable) {
        // The caller must keep the returned composite. A Disposable added to a disposed composite
        // is disposed at once, which is why a fresh composite takes the old one's place.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
        return disposables;
    }

    /**
     * Order matters here. SocketTimeoutException is a subclass of IOException, so it must be
     * tested first or every timeout would become NO_INTERNET_CONNECTION. An existing ApiError
     * passes through unchanged.
     */
    static ApiError toApiError(Throwable throwable) {
        if (throwable instanceof ApiError) {
            return (ApiError) throwable;
        } else if (throwable instanceof SocketTimeoutException) {
            return new ApiError(ApiError.SOCKET_TIME_OUT);
        } else if (throwable instanceof JsonParseException) {
            return new ApiError(ApiError.PARSE_DATA_EXCEPTION);
        } else if (throwable instanceof IOException) {
            return new ApiError(ApiError.NO_INTERNET_CONNECTION);
        }
        return new ApiError(ApiError.UNKNOWN);
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread.
     */
    public static class IOTransformer<T> implements Observable.Transformer<T, T> {
        @Override
        public Observable<T> call(Observable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Passes items on; a failed response (Response that is not successful) or a failed call becomes
     * an ApiError.
     */
    public static class ApiErrorTransformer<T> implements Observable.Transformer<T, T> {
        @Override
        public Observable<T> call(Observable<T> upstream) {
            // An item that is a Retrofit Response with a non-2xx code becomes ApiError(code), so a
            // 500 response errors with ApiError(500); any other item passes on. The later
            // onErrorResumeNext also maps every upstream error and leaves ApiErrors as they are.
            return upstream.flatMap(item -> item instanceof Response && !((Response<?>) item).isSuccessful()
                    ? Observable.<T>error(new ApiError(((Response<?>) item).code()))
                    : Observable.just(item))
                    .onErrorResumeNext(e -> Observable.error(toApiError(e)));
        }
    }

    /**
     * Turns a response into its data; an error body's meta data or the status code becomes an
     * ApiError.
     */
    public static class ApiResponseTransformer<R extends IResponse<D>, D> implements Observable.Transformer<Response<R>, D> {
        private final Retrofit mRetrofit;
        private final Class<R> mClazz;

        public ApiResponseTransformer(Retrofit retrofit, Class<R> clazz) {
            mRetrofit = retrofit;
            mClazz = clazz;
        }

        @Override
        public Observable<D> call(Observable<Response<R>> upstream) {
            return upstream.flatMap(response -> {
                if (response.isSuccessful()) {
                    R body = response.body();
                    // A successful response with no body emits null, which RxJava 1 allows.
                    // Otherwise getData receives all headers as a map from name to list of values.
                    return Observable.just(body != null ? body.getData(response.headers().toMultimap()) : null);
                }
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        // The error body is parsed with the converter Retrofit uses for mClazz, to
                        // reach the server's MetaData. Only a non-null MetaData produces a
                        // MetaData-based ApiError.
                        R error = mRetrofit.<R>responseBodyConverter(mClazz, new Annotation[0]).convert(errorBody);
                        MetaData metaData = error != null ? error.getMetaData() : null;
                        if (metaData != null) {
                            return Observable.error(new ApiError(metaData));
                        }
                    } catch (IOException | RuntimeException e) {
                        // A body that cannot be read or parsed falls back to the status code.
                        return Observable.error(new ApiError(response.code()));
                    }
                }
                // A response with no error body, or with a body that has no MetaData, falls back
                // to the code; for example, a 404 whose body lacks MetaData gives ApiError(404).
                return Observable.<D>error(new ApiError(response.code()));
            }).onErrorResumeNext(e -> Observable.error(toApiError(e)));
        }
    }
}
