package ch.welnezo.welnezo.dealerpage.filter.controllers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Entry of the dealer's vehicle filter ("extra.accountId", "extra.filter"; answers "result.filter").
 * Its view model and services (IDealerPageFilterService, DealerPageFilterMakeActivity...) are not
 * in the tree yet, so it closes at once and the filter stays as it was.
 */
public class DealerPageFilterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
