/*
 * Shows a full-screen, swipeable gallery of the content list passed in the launching Intent,
 * opening at a requested page. onCreate injects dependencies, reads the extras, builds the pager
 * adapter with a callback that locks or unlocks swiping, then jumps to the start page. Each page
 * change refreshes the action-bar title through the translator. Leaving through the action bar or
 * the back button returns the current page index as the activity result.
 */
package ch.welnezo.vehicledetailfeature.ui.gallery

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import ch.welnezo.feature.video.VideoActivity
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.databinding.ActivityGalleryDetailBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnGalleryVideoListener
import ch.scout24.components.gallery.GalleryContent

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * This activity is responsible for the Gallery images as well as the videos.
 * It supports pinch to zoom and double tap to zoom features while the parent view pager is locked for scrolling.
 * The [GalleryDetailPagerAdapter] makes use of a callback method which notifies this Activity about
 * a zoom state change, if the image/views are Zoomed, the parent view pager is locked for scrolling, otherwise
 * it is unlocked again.
 */
open class GalleryDetailActivity : AppCompatActivity(), OnGalleryVideoListener {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var translator: GalleryDetailTranslator

    private lateinit var items: ArrayList<GalleryContent>

    private lateinit var pagerAdapter: GalleryDetailPagerAdapter

    private var position: Int = 0

    private lateinit var activityGalleryDetailBinding: ActivityGalleryDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so imageLoader and translator are set before any of
        // the code below uses them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        activityGalleryDetailBinding = ActivityGalleryDetailBinding.inflate(layoutInflater)
        setContentView(activityGalleryDetailBinding.root)

        window?.let {
            // On API 30 and later, the status bar is hidden through the insets controller; older
            // versions fall back to the fullscreen window flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                it.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }

        activityGalleryDetailBinding.actionBar.setOnClickListener { onFinish() }

        // A missing extra or a missing intent both fall back to page 0.
        position = intent?.getIntExtra(EXTRA_IMAGE_POSITION, 0) ?: 0
        // The list must be put under EXTRA_IMAGES as a Serializable ArrayList of GalleryContent.
        items = intent?.getSerializableExtra(EXTRA_IMAGES) as ArrayList<GalleryContent>

        pagerAdapter = GalleryDetailPagerAdapter(
            imageLoader,
            position,
            items,
            this
        ) { isLocked ->
            activityGalleryDetailBinding.viewPager.setLocked(isLocked)
        }

        val transformer = ParallaxTransformer(R.id.parallax_content)
        transformer.setSpeed(0.8f)
        with(activityGalleryDetailBinding.viewPager) {
            adapter = pagerAdapter
            // The pager keeps three pages on each side of the current one alive, so up to seven
            // page views can exist at once.
            offscreenPageLimit = 3
            setPageTransformer(true, transformer)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    setPageTitle()
                }
            })
        }
        // The jump is posted so it runs after the pager has laid out its pages. It is not
        // animated.
        activityGalleryDetailBinding.viewPager.post { activityGalleryDetailBinding.viewPager.setCurrentItem(position, false) }
        // This title reflects the pager's item before the posted jump. If the jump changes the
        // page, onPageSelected sets the title again.
        setPageTitle()
    }

    override fun onGalleryYoutubeClicked(videoId: String) {
        val intent = Intent(this, VideoActivity::class.java)
        intent.putExtra("EXTRA_VIDEO_ID", videoId)
        startActivity(intent)
    }

    override fun onBackPressed() {
        onFinish()
    }

    private fun setPageTitle() {
        // currentItem is zero-based, so for page index 2 of 5 items the translator receives (3,
        // 5).
        activityGalleryDetailBinding.actionBar.text = translator.getGalleryPageTitle(activityGalleryDetailBinding.viewPager.currentItem + 1, items.size)
    }

    private fun onFinish() {
        val intent = Intent()
        // The caller reads this key to learn which page was showing when the gallery closed.
        intent.putExtra("extra.image_position_back", activityGalleryDetailBinding.viewPager.currentItem)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val EXTRA_IMAGES = "extra.images"

        const val EXTRA_IMAGE_POSITION = "extra.imagePosition"
    }
}
