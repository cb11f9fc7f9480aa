/*
 * Kotlin extension helpers for Android views. They cover visibility switching, one-shot layout
 * callbacks, a fade-then-collapse hide animation, RecyclerView scroll and snap observers,
 * lambda-based adapters for several listener interfaces, HTML text with styled clickable links,
 * and themed error snackbars. The fade and collapse helpers chain: hideViewWithFadeOutAnim fades
 * alpha to zero and only then starts animateCollapseView, which shrinks the height and ends in
 * GONE. Both setHtmlText overloads follow the same order: parse the HTML, swap each URLSpan for a
 * recoloured one, assign the text, attach the link click handler, then set the highlight colour.
 */
package ch.welnezo.shared.exts

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import ch.welnezo.shared.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.youtube.player.YouTubePlayer
import me.saket.bettermovementmethod.BetterLinkMovementMethod

fun View.becomeVisible() {
    this.visibility = View.VISIBLE
}

fun View.becomeInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.becomeGone() {
    this.visibility = View.GONE
}

/**
 * The view becomes VISIBLE when condition is true, otherwise it takes otherWise, which defaults to
 * GONE; pass View.INVISIBLE to keep the view's space in the layout.
 */
fun View.becomeVisibleIf(condition: Boolean, otherWise: Int = View.GONE) {
    this.visibility = if (condition) View.VISIBLE else otherWise
}

/**
 * Yields "" instead of null when the EditText has no text, so callers always get a non-null
 * String.
 */
val EditText.textSafely
    get() = this.text?.toString().orEmpty()

/**
 * Any failure to resolve the dimension, such as a missing resource id, is caught and turned into 0
 * rather than thrown to the caller.
 */
fun Resources.getDimensionPixelSizeSafely(resId: Int): Int {
    return try {
        getDimensionPixelSize(resId)
    } catch (e: Throwable) {
        0
    }
}

/**
 * One-shot hook: the listener runs task at the next global layout pass and then unregisters
 * itself, so later layouts do not call task again.
 */
fun View.doOnGlobalLayout(task: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                task()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    )
}

/**
 * Does nothing when the view is not currently shown. Otherwise it fades out over the platform
 * short animation time and then collapses over half that time, integer-divided. For example, a 200
 * ms short time gives a 200 ms fade followed by a 100 ms collapse.
 */
fun View.hideViewWithFadeOutAnim(animationEndCallback: (() -> Unit)? = null) {
    if (!this.isShown) return
    val animDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
    this.playFadeOutAnimate(0, animDuration.toLong()) {
        this.animateCollapseView(
            duration = (animDuration / 2L),
            animationEndCallback = animationEndCallback
        )
    }
}

/**
 * The alpha always animates from 1 to 0, whatever the view's current alpha. onAnimationEnd runs
 * when the animator finishes, which for ObjectAnimator also happens after a cancel.
 */
fun View.playFadeOutAnimate(delay: Long, duration: Long, onAnimationEnd: () -> Unit) {
    val animation = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
        interpolator = AccelerateDecelerateInterpolator(context, null)
        this.duration = duration
        startDelay = delay
        addListener(onAnimationEnd = { onAnimationEnd() })
    }
    animation.start()
}

/**
 * measuredHeight is the start point of the shrink, while height is saved so the layout height can
 * be restored once the view is GONE. This way a later becomeVisible shows it at full size again.
 */
fun View.animateCollapseView(duration: Long, animationEndCallback: (() -> Unit)? = null) {
    val initialHeight = measuredHeight
    val height = this.height
    this.becomeVisible()
    val collapseAnimation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                this@animateCollapseView.becomeGone()
            } else {
                // Height shrinks linearly in interpolated time: with initialHeight 300 and
                // interpolatedTime 0.25 the height is 300 - 75 = 225.
                layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        // Returning true tells the animation framework that this animation changes the view's
        // bounds, so layout is redone on each frame.
        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // On end, the original height is put back, the view stays GONE, and the optional caller
    // callback runs last.
    collapseAnimation.setAnimationListener(onAnimationEnd = {
        layoutParams.height = height
        this.becomeGone()
        animationEndCallback?.invoke()
    })
    collapseAnimation.duration = duration
    startAnimation(collapseAnimation)
}

/**
 * Calls task whenever a downward scroll brings the last laid-out child within distanceFromBottom
 * items of the adapter's end. For example, with 20 items and distanceFromBottom 3 it fires once
 * that child's adapter position is 16 or more. It fires again on every further downward scroll
 * event that meets the test.
 */
fun RecyclerView.doOnScrollToBottom(distanceFromBottom: Int = 0, task: () -> Unit) {

    fun onScrollToBottom(recyclerView: RecyclerView) {
        // Posting defers task until after the current scroll callback, so the task can change the
        // adapter without doing so mid-scroll.
        post { task() }
    }

    addOnScrollListener(
        object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val isScrollingDown = dy > 0
                // This is the receiver RecyclerView's layout manager, while the adapter is read
                // from the callback's recyclerView; both must be non-null to proceed.
                val layoutManager = layoutManager
                val adapter = recyclerView.adapter
                if (isScrollingDown && layoutManager != null && adapter != null) {
                    // The last child in the layout manager's child list is taken as the
                    // bottom-most attached item.
                    val lastChild = layoutManager.getChildAt(layoutManager.childCount - 1)
                    if (lastChild != null) {
                        val holder = recyclerView.getChildViewHolder(lastChild)
                        if (holder.adapterPosition >=
                            (adapter.itemCount - distanceFromBottom - 1)
                        ) {
                            onScrollToBottom(recyclerView)
                        }
                    }
                }
            }
        }
    )
}

/**
 * Reports the adapter position of the view the SnapHelper would snap to, only when scrolling
 * settles to IDLE and only when that position differs from the last one reported.
 */
fun RecyclerView.addSnapPositionChangedListener(
    snapHelper: SnapHelper,
    positionChanged: (position: Int) -> Unit
) {
    // Starts at NO_POSITION, so the first settled snap is always reported.
    var lastPosition = RecyclerView.NO_POSITION
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.layoutManager?.let {
                    // When there is no snap view, the return leaves onScrollStateChanged without
                    // touching lastPosition.
                    val centerView = snapHelper.findSnapView(it) ?: return
                    val position = it.getPosition(centerView)

                    if (lastPosition != position) {
                        lastPosition = position
                        positionChanged(lastPosition)
                    }
                }
            }
        }
    })
}

/**
 * Works only with a LinearLayoutManager or a subclass of it. Returns null for other managers, or
 * when no item is fully visible; otherwise it returns the inclusive range of fully visible adapter
 * positions.
 */
fun RecyclerView.getCompletelyVisibleRange(): IntRange? {
    return if (layoutManager is LinearLayoutManager) {
        val layoutManager = (layoutManager as LinearLayoutManager)
        val start = layoutManager.findFirstCompletelyVisibleItemPosition()
        val end = layoutManager.findLastCompletelyVisibleItemPosition()
        if (start != RecyclerView.NO_POSITION && end != RecyclerView.NO_POSITION) {
            start..end
        } else {
            null
        }
    } else {
        null
    }
}

/**
 * Like getCompletelyVisibleRange, but it counts partially visible items too.
 */
fun RecyclerView.getVisibleRange(): IntRange? {
    return if (layoutManager is LinearLayoutManager) {
        val layoutManager = (layoutManager as LinearLayoutManager)
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()
        if (start != RecyclerView.NO_POSITION && end != RecyclerView.NO_POSITION) {
            start..end
        } else {
            null
        }
    } else {
        null
    }
}

/**
 * Sets the click listener through [SafeClickListener].
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * Each callback defaults to a no-op, so callers pass only the player events they care about and
 * the rest are ignored.
 */
fun YouTubePlayer.setCustomPlayerStateChangeListener(
    onLoading: () -> Unit = {},
    onLoaded: (result: String) -> Unit = {},
    onAdStarted: () -> Unit = {},
    onVideoStarted: () -> Unit = {},
    onVideoEnded: () -> Unit = {},
    onError: (errorReason: YouTubePlayer.ErrorReason) -> Unit = {}
) {
    setPlayerStateChangeListener(object : YouTubePlayer.PlayerStateChangeListener {
        override fun onLoading() {
            onLoading()
        }

        override fun onLoaded(result: String) {
            onLoaded(result)
        }

        override fun onAdStarted() {
            onAdStarted()
        }

        override fun onVideoStarted() {
            onVideoStarted()
        }

        override fun onVideoEnded() {
            onVideoEnded()
        }

        override fun onError(errorReason: YouTubePlayer.ErrorReason) {
            onError(errorReason)
        }
    })
}

/**
 * Inside this extension, the call that passes an AnimationListener object resolves to Animation's
 * own member method, because members take precedence over extensions. It therefore does not
 * recurse into this overload.
 */
fun Animation.setAnimationListener(
    onAnimationStart: (animation: Animation?) -> Unit = {},
    onAnimationEnd: (animation: Animation?) -> Unit = {},
    onAnimationRepeat: (animation: Animation?) -> Unit = {}
) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
            onAnimationRepeat(animation)
        }

        override fun onAnimationEnd(animation: Animation?) {
            onAnimationEnd(animation)
        }

        override fun onAnimationStart(animation: Animation?) {
            onAnimationStart(animation)
        }
    })
}

/**
 * Same pattern as the Animation overload: the lambdas are wrapped in one AnimatorListener, and any
 * event left out defaults to a no-op.
 */
fun ObjectAnimator.addListener(
    onAnimationStart: (animation: Animator?) -> Unit = {},
    onAnimationEnd: (animation: Animator?) -> Unit = {},
    onAnimationCancel: (animation: Animator?) -> Unit = {},
    onAnimationRepeat: (animation: Animator?) -> Unit = {}
) {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            onAnimationRepeat(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnd(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
            onAnimationCancel(animation)
        }

        override fun onAnimationStart(animation: Animator) {
            onAnimationStart(animation)
        }
    })
}

/**
 * Wraps the two lambdas in an OnAttachStateChangeListener; the call with the object argument goes
 * to View's member method.
 */
fun View.addOnAttachStateChangeListener(
    onViewAttachedToWindow: (v: View?) -> Unit = {},
    onViewDetachedFromWindow: (v: View?) -> Unit = {}
) {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            onViewDetachedFromWindow(v)
        }

        override fun onViewAttachedToWindow(v: View) {
            onViewAttachedToWindow(v)
        }
    })
}

/**
 * Each access builds an inflater from the view's current context; nothing is cached.
 */
inline val View.layoutInflater: LayoutInflater
    get() {
        return LayoutInflater.from(context)
    }

/**
 * Finds the first URLSpan in the current text whose url equals the given url, and returns the
 * characters it covers as the link title. Returns null when no span matches.
 */
private fun TextView.getUrlTitle(url: String): String? {
    var title: String? = null
    val spannable: Spannable = SpannableString(text)
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    var targetSpan: URLSpan? = null
    for (span in spans) {
        if (span.url == url) {
            targetSpan = span
            break
        }
    }
    if (targetSpan != null) {
        val startIndex = spannable.getSpanStart(targetSpan)
        val endIndex = spannable.getSpanEnd(targetSpan)
        title = text.subSequence(startIndex, endIndex).toString()
    }
    return title
}

/**
 * Text colour and link colour both come from explicit colour resources. Link colour and underline
 * are applied in updateDrawState, so they are resolved each time the span is drawn.
 */
fun TextView.setHtmlText(
    htmlText: String,
    @ColorRes linkColorResId: Int,
    @ColorRes textColorResId: Int,
    useUnderLine: Boolean = false,
    onUrlClicked: (String, String?) -> Unit = { _, _ -> }
) {
    val spannable: Spannable = SpannableString(HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY))
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    setTextColor(ResourcesCompat.getColor(resources, textColorResId, null))
    for (span in spans) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        // Each parsed URLSpan is removed and a subclass carrying the same url is placed over the
        // same start and end, so the link target is kept while the paint changes.
        spannable.removeSpan(span)
        spannable.setSpan(
            object : URLSpan(span.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResourcesCompat.getColor(resources, linkColorResId, null)
                    ds.isUnderlineText = useUnderLine
                }
            },
            start,
            end,
            0
        )
    }
    text = spannable

    // The click handler receives the url and the visible link text. Returning true marks the click
    // as handled by this listener.
    BetterLinkMovementMethod.linkifyHtml(this).setOnLinkClickListener { _, url ->
        onUrlClicked(url, getUrlTitle(url))
        true
    }
    // Uses the theme's link highlight colour when the attribute resolves, otherwise the blue300New
    // resource.
    val highlightColor = context?.getColorFromTheme(R.attr.externalLinkHighlightColor)
        ?: ResourcesCompat.getColor(resources, R.color.blue300New, null)
    setHighlightColor(highlightColor)
}

/**
 * Builds a TextWatcher from lambdas; each callback left unset does nothing.
 */
fun textChangeListener(
    beforeTextChanged: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
    onTextChanged: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },
    afterTextChanged: (editable: Editable?) -> Unit = {}
): TextWatcher =
    object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = afterTextChanged(s)

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
            onTextChanged(s, start, before, count)

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
            beforeTextChanged(s, start, count, after)
    }

/**
 * Builds a snackbar with an action button. It stays until dismissed by default
 * (LENGTH_INDEFINITE), and each theme colour is applied only when its attribute resolves.
 */
fun View.makeErrorSnackBar(
    message: String,
    actionLabel: String,
    action: () -> Unit = {},
    duration: Int = Snackbar.LENGTH_INDEFINITE
): Snackbar {
    return Snackbar.make(this, message, duration)
        .setAction(actionLabel) {
            action()
        }
        .apply {
            context.getColorFromTheme(R.attr.errorBannerBackgroundColor)?.let { color ->
                setBackgroundTint(color)
            }
            context.getColorFromTheme(R.attr.errorSnackBarActionColor)?.let { color ->
                setActionTextColor(color)
            }
            context.getColorFromTheme(R.attr.snackBarTextColor)?.let { color ->
                setTextColor(color)
            }
        }
}

/**
 * Same themed styling as the overload above, but with no action button, so the action text colour
 * is set with no action to show it.
 */
fun View.makeErrorSnackBar(
    message: String,
    duration: Int = Snackbar.LENGTH_INDEFINITE
): Snackbar {
    return Snackbar.make(this, message, duration)
        .apply {
            context.getColorFromTheme(R.attr.errorBannerBackgroundColor)?.let { color ->
                setBackgroundTint(color)
            }
            context.getColorFromTheme(R.attr.errorSnackBarActionColor)?.let { color ->
                setActionTextColor(color)
            }
            context.getColorFromTheme(R.attr.snackBarTextColor)?.let { color ->
                setTextColor(color)
            }
        }
}

/**
 * Looks up the AppCompat search field inside the item's action view. Nothing happens if there is
 * no action view, no such field, or the attribute does not resolve to a style.
 */
fun MenuItem.setTextAppearanceOfEditText(textAppearanceAttributeId: Int) {
    actionView?.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.also {
        it.context?.getResIdFromTheme(textAppearanceAttributeId)?.let { textAppearanceId ->
            it.setTextAppearance(textAppearanceId)
        }
    }
}

/**
 * Resolves the theme attribute to a text appearance style and applies it; nothing happens if the
 * attribute does not resolve.
 */
fun TextView.setTextAppearanceByAttrId(textAppearanceAttributeId: Int) {
    context?.getResIdFromTheme(textAppearanceAttributeId)?.let { textAppearanceId ->
        setTextAppearance(textAppearanceId)
    }
}

/**
 *  @param useUnderLine whether the links are drawn underlined.
 */
fun TextView.setHtmlText(
    htmlText: String,
    useUnderLine: Boolean = false,
    onUrlClicked: (String, String?) -> Unit = { _, _ -> }
) {
    val spannable: Spannable = SpannableString(HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY))
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    // The theme's secondary text colour attribute is resolved to a resource id and then loaded as
    // a colour; the fallback is the colorControlHighlight resource.
    @ColorRes val textColor =
        context?.getResIdFromTheme(android.R.attr.textColorSecondary) ?: R.color.colorControlHighlight
    setTextColor(ResourcesCompat.getColor(resources, textColor, null))
    // Link colour comes from the theme's textColorLink resource id, with blue700 as the fallback.
    @ColorRes val linkTextColor =
        context?.getResIdFromTheme(android.R.attr.textColorLink) ?: R.color.blue700
    for (span in spans) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        spannable.setSpan(
            object : URLSpan(span.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResourcesCompat.getColor(resources, linkTextColor, null)
                    ds.isUnderlineText = useUnderLine
                }
            },
            start,
            end,
            0
        )
    }
    text = spannable

    BetterLinkMovementMethod.linkifyHtml(this).setOnLinkClickListener { _, url ->
        onUrlClicked(url, getUrlTitle(url))
        true
    }
    val highlightColor = context?.getColorFromTheme(R.attr.externalLinkHighlightColor)
        ?: ResourcesCompat.getColor(resources, R.color.blue300New, null)
    setHighlightColor(highlightColor)
}
