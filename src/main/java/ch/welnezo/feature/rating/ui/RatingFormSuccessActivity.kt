/*
 * Screen confirming that a dealer review was published, with an up arrow that closes it. onCreate
 * injects the view model factory, inflates the layout and sets up the toolbar. It then copies the
 * title and body texts from the view model into the views.
 */
package ch.welnezo.feature.rating.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import ch.welnezo.dealerreviewfeature.databinding.ActivityRatingFormSuccessBinding
import ch.welnezo.shared.exts.setupHomeAsUpToolbar
import dagger.android.AndroidInjection
import javax.inject.Inject

/** Shown once a dealer review has been published. */
class RatingFormSuccessActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the factory is used below; otherwise reading the lateinit field throws.
        AndroidInjection.inject(this)
        val binding = ActivityRatingFormSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupHomeAsUpToolbar(binding.toolbar)
        val viewModel = ViewModelProvider(this, viewModelFactory)[RatingFormSuccessViewModel::class.java]
        title = viewModel.navigationTitle
        binding.tvSuccessTitle.text = viewModel.title
        binding.tvSuccessText.text = viewModel.text
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item is reported as handled, and only home finishes the screen.
        if (item.itemId == android.R.id.home) finish()
        return true
    }
}
