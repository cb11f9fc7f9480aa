/*
 * Shows a rotatable 360 degree view built from a numbered series of frame images fetched from
 * URLs. Setting the content shows frame one as a preview, and start downloads every frame one
 * after another into a map keyed by index. Download progress and the final result are posted to
 * LiveData, whose observers, added in init and removed in release, update the loading text and
 * either reveal the stepping buttons with the first frame or show an error dialog. Once ready,
 * horizontal drags and the previous and next buttons step through the frames, wrapping around at
 * both ends.
 */
package ch.scout24.components

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import ch.scout24.components.extensions.processImage
import ch.scout24.components.extensions.setImage
import ch.scout24.components.gallery.Gallery360
import ch.scout24.components.listeners.ImageCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Image360View component that implements AS24Component interface
 * Displays a 360 degree view of an object using a series of images
 */
class Image360View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), AS24Component {
    
    private var threeSixtyImageView: ImageView? = null
    private var nextButton: View? = null
    private var previousButton: View? = null
    private var loadingMessage: TextView? = null
    private var start360ImageButton: TextView? = null
    private var messageViewGroup: View? = null
    private var threeSixtyLogoView: ImageView? = null
    /**
     * Number of frames reported by the content; it is the divisor for progress, touch distance and
     * index wrapping.
     */
    private var imageCount = 0
    private var isLoading = false
    private var isReady = false
    /**
     * Frames fetched in the current run; because frames load strictly in order starting at zero,
     * it also equals the index of the next frame to fetch.
     */
    private var successCount = 0
    /**
     * X coordinate where the last counted drag step began.
     */
    private var mStartX = 0
    /**
     * Index of the frame currently shown, always kept between zero and imageCount minus one by
     * seed.
     */
    private var imageIndex = 0
    private val drawableResources: MutableMap<Int?, Drawable?> = LinkedHashMap()
    private val _isImageReady = MutableLiveData<Boolean?>()
    private val isImageReady: LiveData<Boolean?>
        get() = _isImageReady
    private val _downloadProgress = MutableLiveData<Int>()
    private val downloadProgress: LiveData<Int>
        get() = _downloadProgress

    /**
     * Observer to check Progress of data loading. After finishing download,
     * this observer will call to initialize [ImageView] with first image.
     */
    private val isImageReadyObserver = Observer<Boolean?> { isReady: Boolean? ->
        this.isReady = isReady!!
        if (isReady) {
            messageViewGroup?.visibility = GONE
            previousButton?.visibility = VISIBLE
            nextButton?.visibility = VISIBLE
            setImage(0)
        } else {
            initError()
            // Returns the view to its pre-start state so the start button can be pressed again.
            stop()
        }
    }
    /**
     * The reported value is ignored; the text is rebuilt from successCount and isLoading.
     */
    private val downloadProgressObserver = Observer<Int> { download: Int? ->
        loadingMessage?.text = loadingMessage()
    }

    /**
     * Holds the [Gallery360] content. Setting it updates the image count,
     * the start button text and the preview image.
     */
    var gallery360Content: Gallery360? = null
        set(gallery360) {
            field = gallery360
            imageCount = gallery360?.imageCount ?: 0
            start360ImageButton?.text = gallery360?.textStart360View
            // Uses the image extension with the URL of the first frame, so the preview appears
            // before any download.
            threeSixtyImageView?.let { it.setImage(getImageUrl(0)) }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.component_image360_view, this, true)
        threeSixtyImageView = findViewById(R.id.img360Image)
        nextButton = findViewById(R.id.btnNext)
        previousButton = findViewById(R.id.btnPrevious)
        loadingMessage = findViewById(R.id.txtLoadingMessage)
        start360ImageButton = findViewById(R.id.start_360_view)
        messageViewGroup = findViewById(R.id.vgMessage)
        threeSixtyLogoView = findViewById(R.id.img360Logo)

        start360ImageButton?.setOnClickListener { v: View? -> start() }
        previousButton?.setOnClickListener { v: View? -> seed(-1) }
        nextButton?.setOnClickListener { v: View? -> seed(1) }
        // Observers are registered only here and are removed in release, so after detaching the
        // view no longer reacts to download results.
        isImageReady.observeForever(isImageReadyObserver)
        downloadProgress.observeForever(downloadProgressObserver)
    }

    /**
     * When detached, stops the view and removes its observers.
     */
    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    /**
     * Stops the view and removes its [Observer]s.
     */
    fun release() {
        stop()
        isImageReady.removeObserver(isImageReadyObserver)
        downloadProgress.removeObserver(downloadProgressObserver)
    }

    private fun stop() {
        // Removing the touch listener stops drags from stepping frames; isReady is left unchanged.
        threeSixtyImageView?.setOnTouchListener(null)
        start360ImageButton?.visibility = VISIBLE
        messageViewGroup?.visibility = VISIBLE
        nextButton?.visibility = GONE
        previousButton?.visibility = GONE
    }

    /**
     * Downloads the image at [imageIndex] and puts its [Drawable] into
     * [drawableResources], then continues with the next image.
     *
     * @param imageIndex index of image which is going to be downloaded.
     */
    private fun downloadImage(imageIndex: Int) {
        val imageUrl: String = getImageUrl(imageIndex)
         // Each success triggers the next download, so only one request is in flight at a time and
         // frames arrive in index order.
         threeSixtyImageView?.let { it.processImage(imageUrl, object : ImageCallback {
            override fun onError(ex: Exception?) {
                isLoading = false
                // Clearing isLoading lets a later start begin a fresh run from frame zero.
                _isImageReady.setValue(false)
            }

            override fun onSuccess(data: Drawable?) {
                // A null drawable counts as neither success nor failure: the chain ends there and
                // isLoading stays true.
                data?.let {
                    drawableResources.put(imageIndex, it)
                    successCount++
                    _downloadProgress.setValue(successCount * 100 / imageCount)
                    if (successCount < imageCount) {
                        downloadImage(successCount)
                    } else {
                        isLoading = false
                        // Reached only when successCount equals imageCount, so this always posts
                        // true.
                        _isImageReady.setValue(successCount == imageCount)
                    }
                }
            }
        }) }
    }

    /**
     * Loads a [Drawable] from [drawableResources] and set is to [ImageView].
     *
     * @param drawableIndex index of [Drawable] inside  [drawableResources].
     */
    private fun setImage(drawableIndex: Int) {
        val drawable: Drawable = getImage(drawableIndex)
        threeSixtyImageView?.setImageDrawable(drawable)
    }

    private fun getImage(index: Int): Drawable {
        // Throws if the frame has not been stored, so it relies on isReady being true before any
        // stepping.
        return drawableResources.get(index)!!
    }

    private fun getImageUrl(index: Int): String {
        // Builds host, a fixed path part, the size, then the relative path plus a one-based,
        // three-digit zero-padded number; with host h, size s and path p, index 0 gives
        // h/-/?s/p001.jpg.
        return java.lang.String.format(
            Locale.US,
            "%s/-/?%s/%s%03d.jpg",
            gallery360Content?.host,
            gallery360Content?.imageSize,
            gallery360Content?.relativePath,
            index + 1
        )
    }

    /**
     * Starts image downloading if [isLoading] is false. And also add a
     * [android.view.View.OnTouchListener] so when user swipes left or right it changes to
     * the next or previous image.
     */
    fun start() {
        // The listener is installed on every call, even while a download is already running.
        threeSixtyImageView?.setOnTouchListener { v: View?, event: MotionEvent? ->
            if (event!!.action == MotionEvent.ACTION_DOWN) {
                // Every press asks each ViewPager ancestor not to steal the gesture, so a
                // horizontal drag rotates the object instead of paging.
                requestDisableParentTouch(v!!, true)
            }
            // Until all frames are stored, every event is consumed without stepping.
            if (!isReady) return@setOnTouchListener true
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mStartX = event.x.toInt()
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {
                    val difference = event.x.toInt() - mStartX
                    // A step happens only after the finger moves at least the minimum distance,
                    // after which the reference point moves to the current position.
                    if (Math.abs(difference) >= getMinimumDistance(v!!)) {
                        mStartX = event.x.toInt()
                        // Step count is the drag distance divided by the minimum, truncated toward
                        // zero: with a 45 pixel minimum, a drag of 100 steps forward 2 frames and
                        // a drag of minus 100 steps back 2.
                        seed(difference / getMinimumDistance(v))
                    }
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP -> return@setOnTouchListener true
            }
            false
        }
        start360ImageButton?.visibility = GONE
        // The guard keeps a second press from starting another download chain.
        if (!isLoading) {
            isLoading = true
            successCount = 0
            downloadImage(0)
        }
    }

    private fun seed(distance: Int) {
        var distance = distance
        imageIndex += distance
        // Loops rather than a single subtraction so steps larger than imageCount still wrap: with
        // 36 frames, index 35 plus 2 becomes 1.
        while (imageIndex >= imageCount) imageIndex -= imageCount
        while (imageIndex < 0) imageIndex += imageCount
        distance = imageIndex
        setImage(distance)
    }

    private fun getMinimumDistance(view: View): Int {
        val imageWidth =
            view.resources.displayMetrics.widthPixels
        // Based on the screen width, not the view width: a 1080 pixel screen with 36 frames gives
        // 1080 * 3 / 72 = 45 pixels.
        return imageWidth * 3 / (imageCount * 2)
    }

    private fun requestDisableParentTouch(view: View, disallowIntercept: Boolean) {
        // Walks up the hierarchy until a parent is missing or is not a View, so every ViewPager
        // ancestor is reached, not only the nearest.
        if (view.parent == null || view.parent !is View) return
        if (view.parent is ViewPager) {
            view.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
        requestDisableParentTouch((view.parent as View), disallowIntercept)
    }

    private fun loadingMessage(): String? {
        // While loading, produces the loading text, the integer percentage and a percent sign with
        // a trailing space, for example "Loading 25% "; otherwise shows the start text.
        return if (isLoading)
            java.lang.String.format(
                Locale.getDefault(),
                "%s %d%s ",
                if (gallery360Content != null) gallery360Content!!.textLoading else null,
                successCount * 100 / imageCount,
                "%"
            )
        else if (gallery360Content != null) gallery360Content!!.textStart360View else null
    }

    private fun initError() {
        // Both pressing the positive button and cancelling the dialog finish the hosting Activity
        // when the context is one; otherwise the dialog simply closes.
        MaterialAlertDialogBuilder(context).setMessage(gallery360Content?.downloadFailMessage)
            .setPositiveButton(
                gallery360Content?.downloadFailOkButton
            ) { dialog: DialogInterface?, which: Int ->
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }
            .setOnCancelListener {
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }
            .show()
    }
}
