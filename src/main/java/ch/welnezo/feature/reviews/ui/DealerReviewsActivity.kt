/*
 * Hosts the dealer reviews screen. It injects itself, shows its layout with an up-arrow toolbar,
 * adds the reviews fragment on first creation, and closes when the up arrow is pressed.
 */
package ch.welnezo.feature.reviews.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import ch.welnezo.dealerreviewfeature.R
import ch.welnezo.dealerreviewfeature.databinding.ActivityDealerReviewsBinding
import ch.welnezo.shared.exts.setupHomeAsUpToolbar
import dagger.android.AndroidInjection

/** Hosts the reviews of one dealer; its extras ("seller_info", "rating_id_selected") become the fragment's arguments. */
class DealerReviewsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, the order dagger-android asks of activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityDealerReviewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupHomeAsUpToolbar(binding.toolbar)
        // Runs only on first creation: after recreation the FragmentManager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.f_dealer_reviews, DealerReviewsFragment::class.java, intent.extras)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Pressing up finishes this activity instead of navigating to a parent.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
