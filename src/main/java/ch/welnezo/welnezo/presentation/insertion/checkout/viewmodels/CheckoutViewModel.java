/*
 * Contract for the checkout screen: a title, tracking calls and a Single that emits the checkout
 * URL for a vehicle id.
 */
package ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Single;

public interface CheckoutViewModel extends IBaseViewModel {

    String getTitle();

    void trackScreenName();

    Single<String> getUrl(int vehicleId);

    void facebookTrackingTransactions();
}
