/*
 * Renders the vehicle detail screen from VehicleDetailViewModel: observe() ties views and
 * navigation to its LiveData streams, and user events from the list adapter, gallery, toolbar and
 * buttons are mostly forwarded back to the view model. onCreate injects before super, builds the
 * binding and adapter and wires observers before calling viewModel.start. Navigation requests
 * arrive as LiveData values and become activity starts through the injected
 * VehicleDetailNavigation. The AatKitService listener is set in onCreate and cleared in onDestroy,
 * with resume and pause forwarded, and the gallery and leasing screens report back via
 * onActivityResult.
 */
package ch.welnezo.vehicledetailfeature.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ch.scout24.components.gallery.GalleryContent
import ch.scout24.components.listeners.OnGalleryImageListener
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.thirdparty.advertising.AatKitPlacement
import ch.welnezo.thirdparty.advertising.AatKitService
import ch.welnezo.thirdparty.advertising.bannerad.BannerAd
import ch.welnezo.thirdparty.advertising.nativead.NativeAd
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.VehicleLink
import ch.welnezo.vehicledetailfeature.databinding.ActivityVehicleDetailBinding
import ch.welnezo.vehicledetailfeature.databinding.GenericErrorLayoutBinding
import ch.welnezo.vehicledetailfeature.databinding.ViewStubSnackbarBinding
import ch.welnezo.vehicledetailfeature.di.VehicleDetailNavigation
import ch.welnezo.vehicledetailfeature.extensions.copyToClipboard
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity
import ch.welnezo.vehicledetailfeature.ui.helpers.FavoriteScrollingBehaviorHelper
import ch.welnezo.vehicledetailfeature.ui.information.VehicleDetailInformationBottomSheetFragment
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnExpandListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnFeedbackListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnRatingListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSimilarVehicleListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSummaryClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnTextLongPressListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleLinkClickListener
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The vehicle detail screen. Opened with the extras "extra.vehicleId" (required), "extra.vehicle"
 * (the vehicle as the list knew it, shown until the backend answers) and "extra.imagePosition".
 * It returns "extra.vehicleId" as its result.
 */
class VehicleDetailActivity : AppCompatActivity(), OnActionClickListener, OnParameterClickListener,
    OnTextLongPressListener, OnVehicleLinkClickListener, OnSimilarVehicleListener, OnExpandListener,
    OnFeedbackListener, OnSummaryClickListener, OnRatingListener, OnGalleryImageListener, AatKitService.AdListener {

    @Inject
    lateinit var aatKitService: AatKitService

    @Inject
    lateinit var firebaseConfig: FirebaseConfig

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigation: VehicleDetailNavigation

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Placements this screen uses; it holds the product detail page only.
     */
    internal val aatKitPlacements = arrayOf(AatKitPlacement.PRODUCT_DETAIL_PAGE)
    internal lateinit var binding: ActivityVehicleDetailBinding
    /**
     * Set only once the snackbar stub is inflated; the guard in observe keeps the one-shot
     * ViewStub from being inflated twice.
     */
    internal lateinit var viewStubSnackbarBinding: ViewStubSnackbarBinding
    internal lateinit var viewModel: VehicleDetailViewModel
    private lateinit var recyclerAdapter: VehicleDetailRecyclerAdapter
    /**
     * Zero until onCreate reads the intent, and also the fallback when the extra is missing.
     */
    private var vehicleId = 0
    /**
     * Latest gallery list, kept to pass the full set to GalleryDetailActivity as an ArrayList
     * extra.
     */
    private var galleryItems: List<GalleryContent> = emptyList()
    /**
     * Null until onCreateOptionsMenu runs; updates before then are skipped through safe calls, and
     * the menu reads the favourite state when created.
     */
    private var menu: Menu? = null
    /**
     * Vehicle last handed on as the ad target; null before the first vehicleData emission.
     */
    private var adTarget: Vehicle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // dagger-android requires injection before super.onCreate, so injected fields are ready
        // for anything restored during it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityVehicleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The provider returns the same view model across configuration changes of this activity.
        viewModel = ViewModelProvider(this, viewModelFactory)[VehicleDetailViewModel::class.java]
        vehicleId = intent.getIntExtra(EXTRA_VEHICLE_ID, 0)
        // Setting the result up front means any way the screen closes, back, up or finish, returns
        // the id with RESULT_OK.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_VEHICLE_ID, vehicleId))

        // The activity serves as all nine listener arguments; the coordinator is the last
        // argument.
        recyclerAdapter = VehicleDetailRecyclerAdapter(this, this, this, this, this, this, this, this, this, binding.coordinator)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = recyclerAdapter
        binding.gallery.onGalleryImageListener = this
        binding.favorite.setOnClickListener { viewModel.onFavoriteClicked() }
        // Both message buttons reuse the action path with ACTION_MESSAGE, so they are handled like
        // the list's message action.
        binding.bMessageDealer.setOnClickListener { onActionClicked(VehicleDetailViewModel.ACTION_MESSAGE) }
        binding.masterButtonMessageDealer.setOnClickListener { onActionClicked(VehicleDetailViewModel.ACTION_MESSAGE) }
        binding.tvHeroButtonTitle.text = viewModel.translation.heroTitleContact()
        binding.bMessageDealer.text = viewModel.translation.heroButtonMessage()
        // The call button is always hidden on this screen.
        binding.bCallDealer.visibility = View.GONE
        FavoriteScrollingBehaviorHelper(binding.appbar, binding.collapsingToolbar, binding.favorite, FavoriteVisibilityListener(this))
        aatKitService.setAdListener(this)
        observe()
        // as? yields null when the vehicle extra is absent or of another type, so start then has
        // only the id.
        viewModel.start(vehicleId, intent.getSerializableExtra(EXTRA_VEHICLE) as? Vehicle)
    }

    private fun observe() {
        viewModel.name.observe(this) { binding.name.text = it }
        // Previous and current vehicle go to AdTargetListener before adTarget is overwritten;
        // swapping these lines would pass the new vehicle as both.
        viewModel.vehicleData.observe(this) {
            recyclerAdapter.items = it
            AdTargetListener(adTarget, this).invoke(viewModel.vehicle)
            adTarget = viewModel.vehicle
        }
        // A null position means no row to refresh, so the credit is dropped.
        viewModel.credit.observe(this) { (position, credit) -> position?.let { recyclerAdapter.updateCredit(it, credit) } }
        viewModel.isGalleryEmpty.observe(this) { empty ->
            binding.empty.visibility = if (empty) View.VISIBLE else View.GONE
            // The background copies the label's visibility so both show and hide together.
            binding.emptyBackground.visibility = binding.empty.visibility
        }
        viewModel.galleryEmptyValue.observe(this) { binding.empty.text = it }
        viewModel.galleryContent.observe(this) {
            galleryItems = it
            binding.gallery.items = it
            // Every gallery emission resets the pager to the intent's starting image, 0 if none
            // was given.
            binding.gallery.currentItem = intent.getIntExtra(GalleryDetailActivity.EXTRA_IMAGE_POSITION, 0)
        }
        viewModel.isVehicleFavorite.observe(this) { isFavorite ->
            binding.favorite.isSelected = isFavorite
            // Favourite state is mirrored on the button and, once the menu exists, on the toolbar
            // item.
            menu?.findItem(R.id.action_favorite)?.isChecked = isFavorite
        }
        viewModel.onToastMessage.observe(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        viewModel.displayVehicleIdDebug.observe(this) { supportActionBar?.subtitle = it }
        // A null error is ignored; otherwise the status stub becomes the generic error layout,
        // with first as title and second as description.
        viewModel.error.observe(this) { error ->
            error ?: return@observe
            binding.status.layoutResource = R.layout.generic_error_layout
            GenericErrorLayoutBinding.bind(binding.status.inflate()).run {
                tvGenericErrorTitle.text = error.first
                tvGenericErrorDescription.text = error.second
            }
        }
        viewModel.inflateSnackbarViewStub.observe(this) {
            // ViewStub.inflate works once, so later emissions keep the existing binding.
            if (!this::viewStubSnackbarBinding.isInitialized) {
                binding.stubSnackbar.layoutResource = R.layout.view_stub_snackbar
                viewStubSnackbarBinding = ViewStubSnackbarBinding.bind(binding.stubSnackbar.inflate())
            }
        }
        viewModel.snackbar.observe(this) {
            // Progress shows only for SNACKBAR_PROGRESS; a non-empty message appears and fades to
            // transparent after SNACKBAR_DURATION, 3000 ms.
            viewStubSnackbarBinding.feedbackProgress.visibility = if (it.type == VehicleDetailViewModel.SNACKBAR_PROGRESS) View.VISIBLE else View.GONE
            viewStubSnackbarBinding.feedbackInfo.visibility = if (it.message.isEmpty()) View.GONE else View.VISIBLE
            viewStubSnackbarBinding.feedbackInfo.text = it.message
            if (it.message.isNotEmpty()) {
                viewStubSnackbarBinding.feedbackInfo.animate().alpha(0f).setStartDelay(SNACKBAR_DURATION)
                    .setListener(FeedbackHideAnimatorListener(this)).start()
            }
        }
        viewModel.dealerNavigation.observe(this) { navigation.navigateToDealerPage(this, it.sellerInformation, it.showOnlyReviews) }
        viewModel.reviewNavigation.observe(this) { navigation.navigateToReviewPage(this, it.first, it.second) }
        viewModel.messageNavigation.observe(this) { navigation.navigateToMessage(this, it) }
        viewModel.equipmentsNavigation.observe(this) { navigation.navigateToEquipmentsActivity(this, it) }
        // REQUEST_LEASING lets onActivityResult show the success toast when leasing returns
        // RESULT_OK.
        viewModel.leasingNavigation.observe(this) { navigation.navigateToLeasingActivity(this, it, REQUEST_LEASING) }
        viewModel.qualiLogoNavigation.observe(this) { navigation.navigateToQualiLogoInformationPage(this) }
        viewModel.share.observe(this) { navigation.navigateToShareActivity(this, it) }
        // INFORMATION_TAG names the bottom sheet in the fragment manager.
        viewModel.information.observe(this) {
            VehicleDetailInformationBottomSheetFragment.newInstance(it).show(supportFragmentManager, INFORMATION_TAG)
        }
        viewModel.openUrl.observe(this) { openUrl(it) }
        viewModel.copyText.observe(this) {
            copyToClipboard(it.value, it.value)
            // The toast appears only when the event carries a message.
            it.toastMessage?.let { message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
        }
        viewModel.similarVehicleNavigation.observe(this) {
            // A similar vehicle opens a new instance of this screen with only its id, so no
            // preview vehicle or start image is passed.
            startActivity(Intent(this, VehicleDetailActivity::class.java).putExtra(EXTRA_VEHICLE_ID, it))
        }
    }

    private fun openUrl(url: String) {
        // Uri.parse does not validate; if no app can handle the view intent, a toast replaces the
        // crash ActivityNotFoundException would cause.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, viewModel.translation.errorOpenLink(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_vehicle_detail, menu)
        menu.findItem(R.id.action_share).title = viewModel.translation.actionTitleShare()
        menu.findItem(R.id.action_favorite).title = viewModel.translation.actionTitleFavorite()
        // A favourite value that is null or false leaves the item unchecked.
        menu.findItem(R.id.action_favorite).isChecked = viewModel.isVehicleFavorite.value == true
        // Stored so later favourite and visibility updates can reach the items.
        this.menu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items return true below; any other id is left to super.
        when (item.itemId) {
            // Up just finishes; the result was already set in onCreate.
            android.R.id.home -> finish()
            R.id.action_share -> viewModel.onShareClicked()
            R.id.action_favorite -> viewModel.onFavoriteClicked()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** The toolbar's favourite item shows while the big favourite button is scrolled away. */
    internal fun updateFavoriteMenuVisibility(isVisible: Boolean) {
        // Before the menu exists this does nothing.
        menu?.findItem(R.id.action_favorite)?.isVisible = isVisible
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery results need only data, not RESULT_OK; the position read back defaults to 0.
        if (requestCode == REQUEST_GALLERY && data != null) {
            binding.gallery.currentItem = data.getIntExtra("extra.image_position_back", 0)
        } else if (requestCode == REQUEST_LEASING && resultCode == Activity.RESULT_OK) {
            Toast.makeText(this, viewModel.translation.submitLeasingSuccessMessage(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Ads get resume after super and pause before super, bracketing the time the activity is
        // in the foreground.
        aatKitService.notifyActivityResume(this)
    }

    override fun onPause() {
        aatKitService.notifyActivityPause(this)
        super.onPause()
    }

    override fun onDestroy() {
        // Cleared so the service's listener no longer points to this activity.
        aatKitService.setAdListener(null)
        super.onDestroy()
    }

    /**
     * These list callbacks forward straight to the view model with the same arguments.
     */
    override fun onActionClicked(actionId: Int) = viewModel.onActionClicked(actionId)

    override fun onParameterClicked(parameterId: Int) = viewModel.onParameterClicked(parameterId)

    override fun onTextLongPressed(text: String) = viewModel.onTextLongPressed(text)

    override fun onVehicleLinkClicked(vehicleLink: VehicleLink) {
        // Links without a url are ignored.
        vehicleLink.url?.let { openUrl(it) }
    }

    override fun onSimilarVehicleClicked(vehicleId: Int, promotionType: Int, position: Int) =
        viewModel.onSimilarVehicleClicked(vehicleId, promotionType, position)

    override fun onSimilarVehicleDisplayed(vehicleId: Int, promotionType: Int, position: Int) =
        viewModel.onSimilarVehicleDisplayed(vehicleId, promotionType, position)

    /**
     * Open and close share onExpandChanged, told apart by the final flag.
     */
    override fun onExpandOpen(position: Int, tracking: String) = viewModel.onExpandChanged(position, tracking, true)

    override fun onExpandClose(position: Int, tracking: String) = viewModel.onExpandChanged(position, tracking, false)

    /**
     * Emoji taps need no handling here.
     */
    override fun onFeedbackEmojiClicked() = Unit

    override fun onFeedbackCloseClicked() = viewModel.onFeedbackCloseClicked()

    /**
     * The app's own version name goes along with the feedback; a null name becomes an empty
     * string.
     */
    override fun onFeedbackSendClicked(emojiId: Int, content: String) =
        viewModel.onFeedbackSendClicked(emojiId, content, packageManager.getPackageInfo(packageName, 0).versionName.orEmpty())

    override fun onSummaryDealerInfoClicked() = viewModel.onSummaryDealerInfoClicked()

    override fun onRatingClicked(ratingId: Long, position: Int) = viewModel.onRatingClicked(ratingId, position)

    override fun onRatingsScrolled() = viewModel.onRatingsScrolled()

    /**
     * The gallery leaves image loading to the injected ImageLoader, which also clears the view in
     * onImageDestroyed.
     */
    override fun onBindImage(imageView: ImageView, image: String) = imageLoader.displayImage(imageView, image)

    override fun onImageClicked(position: Int, galleryContent: GalleryContent) {
        // The open is reported before the gallery starts; the returned position comes back under
        // REQUEST_GALLERY in onActivityResult.
        viewModel.onGalleryOpened()
        startActivityForResult(
            Intent(this, GalleryDetailActivity::class.java)
                .putExtra(GalleryDetailActivity.EXTRA_IMAGES, ArrayList(galleryItems))
                .putExtra(GalleryDetailActivity.EXTRA_IMAGE_POSITION, position),
            REQUEST_GALLERY
        )
    }

    override fun onImageDestroyed(imageView: ImageView) = imageLoader.clear(imageView)

    override fun onGallerySwiped(position: Int) = Unit

    /**
     * Only banner ads are used; they go into the list, while native ads and load failures are
     * ignored.
     */
    override fun onBannerAdLoaded(bannerAd: BannerAd) = recyclerAdapter.showBannerAd(bannerAd)

    override fun onNativeAdLoaded(nativeAd: NativeAd) = Unit

    override fun onAdLoadingFailed(aatKitPlacement: AatKitPlacement) = Unit

    companion object {
        const val EXTRA_VEHICLE_ID = "extra.vehicleId"
        const val EXTRA_VEHICLE = "extra.vehicle"
        /**
         * Request codes telling gallery and leasing results apart in onActivityResult.
         */
        private const val REQUEST_GALLERY = 301
        private const val REQUEST_LEASING = 302
        private const val INFORMATION_TAG = "vehicle_detail_information"
        /**
         * Milliseconds a snackbar message stays before its fade starts.
         */
        private const val SNACKBAR_DURATION = 3000L
    }
}
