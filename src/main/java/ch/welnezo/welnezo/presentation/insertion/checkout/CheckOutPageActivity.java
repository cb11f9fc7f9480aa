/*
 * Shows a checkout page for one vehicle in a WebView. onCreate inflates the binding, sets the
 * title and links a progress bar to page loading. It then asks the view model for the checkout URL
 * for the vehicle id in the intent extras, fetching it on an IO thread and loading it on the main
 * thread. Screen and transaction tracking fire on each onCreate. Leaving through back or the home
 * button reports RESULT_OK.
 */
package ch.welnezo.welnezo.presentation.insertion.checkout;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.databinding.InsertionCheckoutActivityBinding;
import ch.welnezo.welnezo.injection.insertion.checkout.DaggerCheckOutComponent;
import ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels.CheckoutViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class CheckOutPageActivity extends BaseActivity<CheckoutViewModel> {

    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";
    private InsertionCheckoutActivityBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = InsertionCheckoutActivityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setTitle(mViewModel.getTitle());

        viewBinding.webView.getSettings().setBuiltInZoomControls(false);
        // WebChromeClient reports progress from 0 to 100, so a max of 100 lets newProgress be used
        // unchanged.
        viewBinding.progressBar.setMax(100);
        viewBinding.webView.setWebChromeClient(
                new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        viewBinding.progressBar.setProgress(newProgress);
                    }
                }
        );
        final WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Swaps the progress bar for the WebView when a page finishes. This also runs for
                // every later page load, which just repeats the same state.
                viewBinding.progressBar.setVisibility(View.GONE);
                viewBinding.webView.setVisibility(View.VISIBLE);
                super.onPageFinished(view, url);
            }
        };
        viewBinding.webView.setWebViewClient(webViewClient);
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);

        // With no extras getExtras() returns null and this throws, and a missing key yields
        // vehicle id 0. A failed URL fetch is only logged, so nothing is loaded. The subscription
        // is registered through addDisposable.
        addDisposable(
                mViewModel.getUrl(getIntent().getExtras().getInt(EXTRA_VEHICLE_ID))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                url -> {
                                    Timber.i(url);
                                    viewBinding.webView.loadUrl(url);
                                },
                                throwable -> Timber.e(throwable, throwable.getLocalizedMessage())
                        )
        );

        mViewModel.trackScreenName();
        mViewModel.facebookTrackingTransactions();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity, so the caller gets RESULT_OK
        // instead of the default canceled result.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_OK);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void createViewModel() {
        DaggerCheckOutComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }
}
