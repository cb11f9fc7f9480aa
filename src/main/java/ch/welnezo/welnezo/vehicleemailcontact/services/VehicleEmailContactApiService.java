/*
 * Posts a vehicle email contact request through a Retrofit-created API interface and turns the
 * outcome into an Observable of an HTTP status code or an ApiError. A successful response emits
 * its code. A failed response's body goes to the error transformer, and the stream either fails
 * with the resulting ApiError or emits the code. onErrorResumeNext then maps timeout, JSON and I/O
 * failures to ApiError instances with the codes -2, -3 and -1.
 */
package ch.welnezo.welnezo.vehicleemailcontact.services;

import ch.welnezo.welnezo.domain.apitransformer.InvalidResponseTransformer;
import ch.welnezo.welnezo.domain.apitransformer.InvalidResponseTransformerImpl;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.vehicleemailcontact.models.VehicleEmail;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class VehicleEmailContactApiService implements IVehicleEmailContactApiService {

    private final IVehicleEmailContactApi mContactApi;

    private final InvalidResponseTransformer errorResponseTransformer;

    /**
     * The API proxy and the error transformer are both built from the same Retrofit instance
     * passed in.
     */
    public VehicleEmailContactApiService(Retrofit retrofit) {
        mContactApi = retrofit.create(IVehicleEmailContactApi.class);
        errorResponseTransformer = new InvalidResponseTransformerImpl(retrofit);
    }

    @Override
    public Observable<Integer> requestEmailContact(VehicleEmail vehicleEmail) {
        return mContactApi.postEmailContact(vehicleEmail)
                .flatMap(new Func1<Response<?>, Observable<? extends Integer>>() {
                    @Override
                    public Observable<? extends Integer> call(Response<?> messageResponseResponse) {
                        // Retrofit treats 2xx codes as successful, so a 201 response emits 201 as
                        // a normal value.
                        if (messageResponseResponse.isSuccessful()) {
                            return Observable.just(messageResponseResponse.code());
                        } else {

                            // For a non-2xx response such as 400, the transformer receives the
                            // error body under the key "Dealers.ContactRequest.Invalid". If it
                            // returns null, 400 is emitted as an ordinary value, so subscribers
                            // must check the code and not rely on the error path.
                            ApiError error = errorResponseTransformer
                                    .transform("Dealers.ContactRequest.Invalid",
                                            messageResponseResponse.errorBody());

                            if (error != null) {
                                return Observable.error(error);
                            } else {
                                return Observable.just(messageResponseResponse.code());
                            }
                        }
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends Integer>>() {
                    @Override
                    public Observable<? extends Integer> call(Throwable throwable) {
                        // ApiError is tested first so errors raised in flatMap pass through
                        // unchanged. SocketTimeoutException must be tested before IOException
                        // because it is a subclass of it, otherwise a timeout would become -1.
                        if (throwable instanceof ApiError) {
                            return Observable.error(throwable);
                        } else if (throwable instanceof SocketTimeoutException) {
                            return Observable.error(new ApiError(-2));
                        } else if (throwable instanceof JsonParseException) {
                            // Only JSON parse failures are logged, with the throwable, before
                            // being mapped.
                            Timber.e(throwable, throwable.getLocalizedMessage());
                            return Observable.error(new ApiError(-3));
                        } else if (throwable instanceof IOException) {
                            return Observable.error(new ApiError(-1));
                        } else {
                            // Anything else, such as a runtime exception, propagates unchanged.
                            return Observable.error(throwable);
                        }
                    }
                });
    }
}
