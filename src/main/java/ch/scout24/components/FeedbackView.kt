/*
 * Shows a feedback card with a title, a close icon, an action button and a content container for
 * XML children. The constructor reads attributes, then looks up the child views and applies the
 * stored appearance and colors to them. Clicks on the close icon and on the button are forwarded
 * to feedbackListener. The addView override sends children into the content container once it has
 * been found.
 */
package ch.scout24.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat

import ch.scout24.components.extensions.getResourceIdOrNull
import ch.scout24.components.extensions.isNotNull
import ch.scout24.components.listeners.OnFeedbackListener

class FeedbackView : LinearLayout, AS24Component {

	private var contentView: LinearLayout? = null
	private var titleView: TextView? = null
	private var closeView: ImageView? = null
	private var button: Button? = null

	var title: String? = null
		set(value) {
			field = value
			titleView?.text = value
		}

	/**
	 * Applies the style immediately only when titleView exists. A value set in the constructor
	 * before the lookup is applied again by the constructor after the views are found.
	 */
	var titleTextAppearance: Int? = null
		set(value) {
			field = value
			if (titleView != null && value.isNotNull()) {
				TextViewCompat.setTextAppearance(titleView!!, value!!)
			}
		}

	var buttonLabel: String? = null
		set(value) {
			field = value
			button?.text = value
		}

	var buttonTextAppearance: Int? = null
		set(value) {
			field = value
			if (button != null && value.isNotNull()) {
				TextViewCompat.setTextAppearance(button!!, value!!)
			}
		}

	var isButtonVisible: Boolean = false
		set(value) {
			field = value
			button?.visibility = if (value) VISIBLE else GONE
		}


	/**
	 * Color int applied as an image tint on the close icon through a single-color ColorStateList.
	 * Null leaves the tint unchanged.
	 */
	var closeButtonColor: Int? = null
		set(value) {
			field = value
			if (value != null) {
				closeView?.let { ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(value)) }
			}
		}

	var feedbackListener: OnFeedbackListener? = null


	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
		LayoutInflater.from(context).inflate(R.layout.component_feedback_view, this, true)
		orientation = VERTICAL
		setBackgroundResource(R.drawable.bg_feedback)

		// Locals that hold color resource ids, resolved to color ints only after the button has
		// been found.
		var buttonColor: Int? = null
		var buttonTextColor: Int? = null
		if (attrs != null) {
			val a = context.obtainStyledAttributes(attrs, R.styleable.feedbackView, 0, 0)
			title = a.getString(R.styleable.feedbackView_title)
			buttonLabel = a.getString(R.styleable.feedbackView_buttonLabel)
			// Background and text both default to R.color.blue when their attributes are absent.
			buttonColor = a.getResourceId(R.styleable.feedbackView_buttonColor, R.color.blue)
			buttonTextColor =
				a.getResourceId(R.styleable.feedbackView_buttonTextColor, R.color.blue)
			// getColor always returns an Int, so closeButtonColor is non-null here whenever attrs
			// were given.
			closeButtonColor =
				a.getColor(R.styleable.feedbackView_closeButtonColor, -1)
			// Null when absent, so the title and button then keep the appearance from the inflated
			// layout.
			titleTextAppearance = a.getResourceIdOrNull(R.styleable.feedbackView_titleTextAppearance)
			buttonTextAppearance = a.getResourceIdOrNull(R.styleable.feedbackView_buttonTextAppearance)
			a.recycle()
		}

		contentView = findViewById(R.id.content)
		titleView = findViewById(R.id.title)
		closeView = findViewById(R.id.close)
		button = findViewById(R.id.action)

		closeButtonColor?.let { color ->
			closeView?.let { ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(color)) }
		}

		buttonTextAppearance?.let { appearance ->
			button?.let {
				TextViewCompat.setTextAppearance(it, appearance)
				// Set after the text appearance, because applying an appearance can turn all-caps
				// back on.
				it.isAllCaps = false
			}
		}

		titleTextAppearance?.let { appearance ->
			titleView?.let { TextViewCompat.setTextAppearance(it, appearance) }
		}

		buttonColor?.let { button?.setBackgroundColor(ContextCompat.getColor(context, it)) }
		buttonTextColor?.let { button?.setTextColor(ContextCompat.getColor(context, it)) }

		// The button always starts hidden. Callers show it through isButtonVisible.
		isButtonVisible = false

		// Close hides the whole card with GONE before notifying the listener. Nothing in this
		// class makes it visible again.
		closeView?.setOnClickListener {
			this.visibility = View.GONE
			feedbackListener?.onFeedbackCloseClicked()
		}

		button?.setOnClickListener { feedbackListener?.onFeedbackSendClicked() }

	}

	// Children declared in XML are placed into the content container once it exists
	override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
		// The inflated layout lands in this view while contentView is still null. Every child
		// added after the lookup goes into contentView.
		if (contentView == null) {
			super.addView(child, index, params)
		} else {
			contentView!!.addView(child, index, params)
		}
	}
}
