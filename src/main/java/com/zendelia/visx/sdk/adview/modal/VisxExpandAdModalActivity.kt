/*
 * Shows an ad container full screen in its own activity and later puts it back where it came from.
 * start builds an intent carrying the ad unit id. onCreate uses that id to take the container out
 * of VisxAdViewManager.pendingRequests, detaches it from its parent while remembering that parent,
 * and hosts it in a RelativeLayout with a close button. The close button and the container's
 * onClosed callback both go through closeModal, which calls reattachModal to remove the button,
 * reinsert the container into the remembered parent, and then finish. Because the map entry is
 * removed, a second launch with the same id finds nothing unless the entry is added again.
 */
package com.zendelia.visx.sdk.adview.modal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import io.refiner.AdContainer
import io.refiner.AdContainer.ModalViewCallback
import io.refiner.BrandContainer
import io.refiner.ExpandBackPressedCallback
import io.refiner.VisxAdViewManager
import io.refiner.VisxLogger
import io.refiner.VisxResources

internal class VisxExpandAdModalActivity : ComponentActivity() {

    companion object Starter {
        /**
         * overridePendingTransition(0, 0) turns off the opening animation and needs the context to
         * be an Activity. Any exception from starting or from that cast is only logged, so the
         * caller gets no error back.
         */
        fun start(context: Context, adUnitId: String) {
            val intent = createIntent(context, adUnitId)
            try {
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(0, 0)
            } catch (e: Exception) {
                VisxLogger.d("VisxExpandAdModalActivity start failed. ", e)
            }
        }

        fun createIntent(context: Context, adUnitId: String): Intent {
            val intent = Intent(context, VisxExpandAdModalActivity::class.java)
            // The id travels under "ad_unit_id_key", the key onCreate reads back.
            // FLAG_ACTIVITY_NEW_TASK allows the intent to be started from a non-Activity context.
            intent.putExtra("ad_unit_id_key", adUnitId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

    /**
     * Holds the container taken from pendingRequests. It stays null when no entry exists, and each
     * later use goes through ?., so the activity then shows no ad.
     */
    private var modalView: AdContainer? = null
    private var modalCallback: ModalViewCallback? = null
    /**
     * Assigned only when a container was found, which is why reattachModal checks isInitialized
     * before using it.
     */
    private lateinit var rootView: RelativeLayout
    private lateinit var closeButton: Button

    /**
     * At most one of these is set: a BrandContainer parent goes to containerWrapper and any other
     * parent to parentGroup. reattachModal restores the container to whichever one held it.
     */
    private var containerWrapper: BrandContainer? = null
    private var parentGroup: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this activity as lifecycle owner, so the back handler is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, ExpandBackPressedCallback(this))

        val adUnitId = intent.extras?.getString("ad_unit_id_key")
        // Without an id there is nothing to look up, so the activity finishes at once and the rest
        // of setup is skipped.
        if (adUnitId == null) {
            VisxLogger.d("VisxExpandAdModalActivity onCreate failed. AdUnitId is null")
            finish()
            return
        }

        // Below API 30 the title bar is dropped and the fullscreen flag is set.
        // requestWindowFeature has to run before setContentView, so this comes first.
        if (Build.VERSION.SDK_INT < 30) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // Lets the container ask to close; the request takes the same path as the close button.
        modalCallback = object : ModalViewCallback {
            override fun onClosed() {
                closeModal()
            }
        }

        // remove both fetches and consumes the entry, so this container is handed to this launch
        // only.
        val container = VisxAdViewManager.pendingRequests.remove(adUnitId)
        modalView = container

        modalView?.let {
            it.setModalViewCallback(modalCallback)
            rootView = RelativeLayout(this)
            // A View can have only one parent, so the container is detached before being added to
            // rootView. Its parent is saved first for reattachModal.
            if (it.parent != null) {
                val parent = it.parent
                if (parent is BrandContainer) {
                    containerWrapper = parent
                } else {
                    parentGroup = parent as ViewGroup
                }

                (parent as ViewGroup).removeView(it)
            }
            setContentView(rootView)

            // The API 30 branch of the fullscreen setup: the status bar is hidden through the
            // insets controller, and ?. skips this when the window returns no controller.
            if (Build.VERSION.SDK_INT >= 30) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            }

            rootView.addView(it)
            rootView.setBackgroundColor(
                Color.parseColor("#33000000")
            )

            it.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            rootView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // After every layout pass the container's first child is moved back to y = 0, so it
            // starts at the top of the modal.
            observeLayout(rootView)
        }

        // Runs even when no container was found. modalView?.addView then does nothing, and the
        // button is not shown.
        addCloseButton()
    }

    private fun onCloseClicked(v: View) {
        closeModal()
    }

    private fun resetModalPosition() {
        // Only the first child is moved. Setting y adjusts its translation so its top lines up
        // with the container's top.
        val child = modalView?.getChildAt(0)
        child?.y = 0f
    }

    private fun reattachModal() {
        // rootView exists only if onCreate found a container, hence the isInitialized guard.
        if (::rootView.isInitialized) {
            rootView.removeAllViews()
        }
        modalView?.let {
            it.prepareReattach()
            // The close button belongs to the modal only, so it is taken out before the container
            // goes back.
            it.removeView(closeButton)
            // Detaches the container from rootView or any other parent, since addView below throws
            // if the view still has one.
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
            // The insert position depends on the wrapper's child count. With two children it goes
            // to index 1, between them. With one child whose id is 10001 it is appended after that
            // child, and with any other single child it goes to index 0, before it. With none it
            // is simply added, and with three or more no branch adds it.
            containerWrapper?.let { wrapper ->
                if (wrapper.childCount > 0) {
                    if (wrapper.childCount == 2) {

                        wrapper.addView(it, 1)

                    } else if (wrapper.childCount == 1) {
                        if (wrapper.getChildAt(0).id == 10001) {
                            wrapper.addView(it)
                        } else {
                            wrapper.addView(it, 0)
                        }
                    }
                } else {
                    wrapper.addView(it)
                }
            }
            // add the view back to its original parent group
            parentGroup?.addView(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing 0, 0 suppresses the transition animation when the activity pauses, matching the
        // unanimated start.
        overridePendingTransition(0, 0)
    }

    private fun closeModal() {
        // reassign modal view to parent before closing the activity
        runOnUiThread {
            reattachModal()
        }

        // runOnUiThread runs the block at once on the UI thread, as for the close button click.
        // From another thread it is queued, and finish() is then requested before the reattach
        // runs.
        finish()
    }

    private fun observeLayout(layout: RelativeLayout) {
        // The listener stays attached, so resetModalPosition runs after each layout of the root.
        layout.viewTreeObserver.addOnGlobalLayoutListener { resetModalPosition() }
    }

    private fun addCloseButton() {
        closeButton = Button(this)
        // Empty text, so only the VisxResources.CLOSE_ICON background shows.
        closeButton.text = ""
        closeButton.background = getDrawable(VisxResources.CLOSE_ICON)
        closeButton.setOnClickListener { onCloseClicked(it) }
        modalView?.addView(closeButton)
        // Converts 24 dp to pixels. With density 2.0 this gives 48; with density 1.33 it gives
        // 31.92, which toInt truncates to 31.
        val size = (24 * this.resources.displayMetrics.density).toInt()
        val params = RelativeLayout.LayoutParams(size, size)
        val top = modalView?.getChildAt(0)
        // Pins the button to the top-right corner of the container's first child by that child's
        // id. With no child, the button keeps the default params it got from addView.
        top?.let { child ->
            val id = child.id
            params.addRule(RelativeLayout.ALIGN_TOP, id)
            params.addRule(RelativeLayout.ALIGN_RIGHT, id)
            closeButton.layoutParams = params
        }
    }
}
