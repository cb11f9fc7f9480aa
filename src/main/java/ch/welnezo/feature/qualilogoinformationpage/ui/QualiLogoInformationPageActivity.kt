/*
 * Shows the QualiLogo information screen. On creation the activity gets injected, inflates its
 * layout, sets the toolbar as action bar and obtains its view model. On every start it asks the
 * view model for localized texts and writes them into the toolbar title, the header views and a
 * list. The list holds four title-and-description items followed by one footer item, and
 * QualiLogoInformationPageAdapter renders it.
 */
package ch.welnezo.feature.qualilogoinformationpage.ui

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import ch.welnezo.feature.qualilogoinformationpage.data.QualiLogoInformationPageTextItem
import ch.welnezo.feature.qualilogoinformationpage.data.QualiLogoInformationPageTextItemFooter
import ch.welnezo.feature.qualilogoinformationpage.data.QualiLogoInformationPageTextItemNormal
import ch.welnezo.vehicledetailfeature.databinding.ActivityQualilogoInformationPageBinding

import dagger.android.AndroidInjection

import javax.inject.Inject

class QualiLogoInformationPageActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewBinding: ActivityQualilogoInformationPageBinding
    private lateinit var viewModel: QualiLogoInformationPageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before viewModelFactory is read below, or reading the lateinit field throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewBinding = ActivityQualilogoInformationPageBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(QualiLogoInformationPageViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on creation, so the texts are fetched again and a new
        // adapter is set each time the screen becomes visible.
        setupTexts()
    }

    fun setupTexts() {
        val texts = viewModel.getTextContent()
        val textItems = arrayOf<QualiLogoInformationPageTextItem>(
            QualiLogoInformationPageTextItemNormal(
                title = texts.textWarrantyTitle,
                description = texts.textWarrantyDescription
            ),
            QualiLogoInformationPageTextItemNormal(
                title = texts.textMfkTitle,
                description = texts.textMfkDescription
            ),
            QualiLogoInformationPageTextItemNormal(
                title = texts.textNoAccidentTitle,
                description = texts.textNoAccidentDescription
            ),
            QualiLogoInformationPageTextItemNormal(
                title = texts.textRatingTitle,
                description = texts.textRatingDescription
            ),
            QualiLogoInformationPageTextItemFooter(text = texts.textOutro)
        )

        // The array order is the display order, so the footer sits last, at position 4.
        viewBinding.rvTextItems.adapter = QualiLogoInformationPageAdapter(textItems.toList())
        supportActionBar?.title = texts.navbarText
        viewBinding.tvTitle.text = texts.textPageTitle
        viewBinding.tvSubtitle.text = texts.textPageSubtitle
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, which marks all menu selections as handled, but only the Up
        // button closes the screen.
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
