/*
 * Shows an about screen with an address, two contact blocks, a GDPR section and a more-apps
 * section. On each resume it loads an AboutUiModel on an io thread and binds it on the main
 * thread. The last bound model is kept so that click handlers read current values and an equal
 * model is not rebound. Each contact block gets a holder that is created once and cached in its
 * root view's tag.
 */
package ch.welnezo.welnezo.presentation.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.net.toUri
import androidx.core.view.isVisible

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.AboutActivityBinding
import ch.welnezo.welnezo.databinding.AboutContactBinding
import ch.welnezo.welnezo.injection.about.DaggerAboutComponent
import ch.welnezo.welnezo.presentation.about.uimodels.AboutContactUiModel
import ch.welnezo.welnezo.presentation.about.uimodels.AboutUiModel
import ch.welnezo.welnezo.presentation.base.BaseActivity
import ch.welnezo.welnezo.presentation.base.setupHomeAsUpToolbar
import ch.welnezo.welnezo.shared.services.AndroidUtil
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AboutActivity : BaseActivity<AboutViewModel>() {

    /**
     * Decides in bind whether the GDPR button is shown, and opens the consent settings on click;
     * as a lateinit it must be injected before either runs.
     */
    @Inject lateinit var gdprConsentManagerService: GdprConsentManagerService

    private lateinit var viewBinding: AboutActivityBinding

    /**
     * These getters read viewBinding on every access, so they only work after onCreate assigns it.
     */
    private val memberContactLayout get() = viewBinding.memberContactLayout
    private val privateContactLayout get() = viewBinding.privateContactLayout

    private val addressSectionTitle get() = viewBinding.addressSectionTitle
    private val addressText get() = viewBinding.addressText
    private val addressTitle get() = viewBinding.addressTitle

    private val gdprSectionTitle get() = viewBinding.gdprSectionTitle
    private val gdprTextLink get() = viewBinding.gdprTextLink
    private val gdprTextButton get() = viewBinding.gdprCMPButton

    private val moreAppsButton get() = viewBinding.moreAppsButton
    private val moreAppsMessage get() = viewBinding.moreAppsMessage
    private val moreAppsTitle get() = viewBinding.moreAppsTitle

    private val toolbar get() = viewBinding.toolbar

    /**
     * Null until the first load completes, so clicks before then do nothing.
     */
    private var uiModel: AboutUiModel? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = AboutActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setupHomeAsUpToolbar(toolbar)

        // Reads uiModel when clicked rather than capturing it, so it always uses the most recently
        // bound model.
        gdprTextLink.setOnClickListener {
            uiModel?.gdpr?.let {
                AppUtil.openWebView(this, it.gdprUrl, it.gdprUrlText)
            }
        }

        gdprTextButton.setOnClickListener {
            gdprConsentManagerService.openSettingsScreenCMP(this)
        }

        moreAppsButton.setOnClickListener {
            uiModel?.run {
                toMoreScout24Apps(this)
            }
        }

        // The title comes synchronously from the view model, while the content loads later in
        // onResume.
        title = viewModel.getActionBarTitle()
    }

    public override fun onResume() {
        super.onResume()

        // Reloads every time the screen resumes; errors are only logged, and the previously bound
        // content stays.
        addDisposable(viewModel.loadAbout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bind, Timber::e)
        )

        viewModel.trackScreenView()
    }

    fun bind(uiModel: AboutUiModel) {
        // The check uses equals, so an equal model skips all view updates, including re-evaluating
        // the GDPR button's visibility.
        if (this.uiModel == uiModel) {
            return
        }

        addressSectionTitle.setText(uiModel.addressSectionTitle)
        addressTitle.setText(uiModel.addressTitle)
        addressText.setText(uiModel.addressText)

        // Caching the holder in the tag builds its click listeners once per layout; a tag of
        // another type casts to null and is replaced.
        var holder = privateContactLayout.root.getTag() as? ContactViewHolder
        if (holder == null) {
            holder = ContactViewHolder(privateContactLayout)
            privateContactLayout.root.tag = holder
        }
        holder.bind(uiModel.privateContact)

        holder = memberContactLayout.root.getTag() as? ContactViewHolder
        if (holder == null) {
            holder = ContactViewHolder(memberContactLayout)
            memberContactLayout.root.tag = holder
        }
        holder.bind(uiModel.memberContact)

        gdprSectionTitle.setText(uiModel.gdpr.sectionTitle)
        gdprTextLink.setText(uiModel.gdpr.gdprUrlText)
        gdprTextButton.isVisible = gdprConsentManagerService.isGDPRApplied(this)
        gdprTextButton.setText(uiModel.gdpr.gdprCMPText)

        moreAppsTitle.setText(uiModel.moreAppsTitle)
        moreAppsMessage.setText(uiModel.moreAppsMessage)
        moreAppsButton.setText(uiModel.moreAppsButton)

        // Assigned last, so the check at the top compares against the previously bound model.
        this.uiModel = uiModel
    }

    override fun englishScreenName(): String {
        return getString(R.string.screen_about_scout24)
    }

    override fun injectDependencies() {
        DaggerAboutComponent.builder()
                .autoScout24Component((application as App).aS24Component)
                .build()
                .inject(this)
    }

    /**
     * Tries the market URL first; if no activity handles it, ActivityNotFoundException triggers
     * the web URL instead.
     */
    private fun toMoreScout24Apps(uiModel: AboutUiModel) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiModel.moreAppsMarketUrl)))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiModel.moreAppsGooglePlayUrl)))
        }
    }

    /**
     * Keeps its own model so that the listeners set once in init act on whatever contact was bound
     * last.
     */
    private class ContactViewHolder(private val viewBinding: AboutContactBinding) {
        private var uiModel: AboutContactUiModel? = null

        private val sectionTitle = viewBinding.contactTitle
        private val phoneLayout = viewBinding.phoneLayout
        private val phoneText = viewBinding.phoneText
        private val phoneDesc = viewBinding.phoneDesc
        private val emailLayout = viewBinding.emailLayout
        private val emailText = viewBinding.emailText
        private val emailDesc = viewBinding.emailDesc
        private val openingHours1Title = viewBinding.openingHours1Title
        private val openingHours1Text = viewBinding.openingHours1Text

        init {
            // Opens a mailto URI or dials a tel URI; when email or phone is null, the click does
            // nothing.
            emailLayout.setOnClickListener { uiModel?.let { uiModel ->
                uiModel.email?.let { email ->
                    val uri = "mailto:$email".toUri()
                    viewBinding.root.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }}
            phoneLayout.setOnClickListener { uiModel?.let { uiModel ->
                uiModel.phone?.let { phone ->
                    AndroidUtil.dialAPhone(viewBinding.root.context, "tel:$phone")
                }
            }}
        }

        fun bind(uiModel: AboutContactUiModel) {
            // An equal contact model skips rebinding, just as the activity does.
            if (this.uiModel == uiModel) {
                return
            }

            this.uiModel = uiModel

            sectionTitle.setText(uiModel.title)
            emailText.setText(uiModel.email)
            emailDesc.setText(uiModel.emailDesc)
            phoneText.setText(uiModel.phone)
            phoneDesc.setText(uiModel.phoneDesc)
            // openingHours1 is a pair: first fills the title, second fills the text.
            openingHours1Title.setText(uiModel.openingHours1.first)
            openingHours1Text.setText(uiModel.openingHours1.second)
        }
    }
}
