package io.refiner;

/**
 * Callback pair: onResponse takes a result and onFailure takes an error message.
 */
public interface ResponseListener {
    void onResponse(com.melnoto.sdk.m.a response);
    void onFailure(String errorMessage);
}
