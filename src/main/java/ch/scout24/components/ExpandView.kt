/*
 * Shows a clickable header (label, optional sublabel, a new-info text, an icon and an arrow) above
 * a content container that slides open and closed. The constructor reads XML attributes into
 * properties while the child views are still unresolved, so at that point the setters only store
 * values. After the views are looked up, the constructor pushes those stored values into them.
 * Opening and closing go through onOpenContent, which uses the content height measured once after
 * the first layout pass. The addView override places XML children and the trailing divider in the
 * content container.
 */
package ch.scout24.components

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import ch.scout24.components.extensions.collapse
import ch.scout24.components.extensions.expand
import ch.scout24.components.extensions.getResourceIdOrNull
import ch.scout24.components.extensions.isNotNull
import ch.scout24.components.extensions.toDP
import ch.scout24.components.extensions.toggleArrow
import ch.scout24.components.listeners.OnExpandListener

class ExpandView : LinearLayout, AS24Component {
	private var contentView: LinearLayout? = null
	private var labelConstraint: ConstraintLayout? = null
	private var labelView: TextView? = null
	private var newInfoView: TextView? = null
	private var sublabelView: TextView? = null
	private var iconView: ImageView? = null
	private var arrowView: ImageView? = null

	/**
	 * Full height of the content container, captured once in the post callback after layout. It
	 * stays 0 until then, so an open that happens earlier passes 0 to expand.
	 */
	private var contentViewHeight: Int = 0

	var onExpandListener: OnExpandListener? = null
	/**
	 * True until onOpenContent has run once. That first run passes false as the last argument to
	 * toggleArrow and expand, and every later run passes true.
	 */
	var isFirstOpen: Boolean = true
	var isOpen: Boolean = false
		set(value) {
			// Compares the old and new value, so onOpenContent runs only on an actual change and
			// assigning the same value again does nothing.
			val isOpen = field
			field = value
			if (isOpen != value) {
				onOpenContent(contentViewHeight)
			}
		}

	@DrawableRes
	var icon: Int? = null
		set(value) {
			field = value
			// Setting the icon also redraws the arrow for the current isOpen state and reapplies
			// the tint, because setArrowIconAsOpen does both.
			setArrowIconAsOpen(isOpen)
		}

	var label: String? = null
		set(value) {
			field = value
			labelView?.text = value
		}

	@get:ColorInt
	@ColorInt
	var labelColor: Int? = null
		set(value) {
			field = value
			value?.let { labelView?.setTextColor(it) }
		}

	@StyleRes
	private var labelStyleRes: Int? = null

	/**
	 * Stores the style and applies it only once labelView exists. When this is called from the
	 * constructor before the lookup, the constructor applies labelStyleRes itself later.
	 */
	private fun setLabelStyleRes(@StyleRes value: Int?) {
		labelStyleRes = value
		if (labelView.isNotNull() && value.isNotNull()) {
			TextViewCompat.setTextAppearance(labelView!!, value!!)
		}
	}

	var newInfo: String? = null
		set(value) {
			field = value
			newInfoView?.text = value
			// Visibility follows nullness: null hides the view with GONE so it takes no space, and
			// any non-null string shows it.
			newInfoView?.visibility = if (value.isNotNull()) VISIBLE else GONE
		}

	var sublabel: String? = null
		set(value) {
			field = value
			sublabelView?.visibility = if (value.isNotNull()) VISIBLE else GONE
			sublabelView?.text = value
		}

	@get:ColorInt
	@ColorInt
	var subLabelColor: Int? = null
		set(value) {
			field = value
			value?.let { sublabelView?.setTextColor(it) }
		}

	@StyleRes
	private var sublabelStyleRes: Int? = null

	private fun setSublabelStyleRes(@StyleRes value: Int?) {
		sublabelStyleRes = value
		if (labelView.isNotNull() && value.isNotNull()) {
			TextViewCompat.setTextAppearance(sublabelView!!, value!!)
		}
	}

	/**
	 * Animation length, passed to expand and collapse as a Long. It is null when the attribute is
	 * absent.
	 */
	var durationOpen: Int? = null
	var labelMaxLines: Int? = null
		set(value) {
			field = value
			value?.let { labelView?.setMaxLines(value) }
		}
	@ColorInt
	var iconTintColor: Int? = null

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
		LayoutInflater.from(context).inflate(R.layout.component_expand_view, this, true)
		orientation = VERTICAL

		if (attrs != null) {
			// Attributes resolve against expandViewStyle from the theme first, with
			// Widget_AppTheme_ExpandView supplying the fallback defaults.
			val a = context.obtainStyledAttributes(attrs,
				R.styleable.expandView, R.attr.expandViewStyle, R.style.Widget_AppTheme_ExpandView)
			icon = a.getResourceId(R.styleable.expandView_icon, 0)
			isOpen = a.getBoolean(R.styleable.expandView_isOpen, false)
			label = a.getString(R.styleable.expandView_label)
			newInfo = a.getString(R.styleable.expandView_newInfo)
			sublabel = a.getString(R.styleable.expandView_sublabel)
			durationOpen = a.getInt(R.styleable.expandView_durationOpen, -1)
			labelMaxLines = a.getInt(R.styleable.expandView_labelMaxLines, -1)
			// Read as a color resource id, defaulting to expand_icon_color, and resolved to a
			// color int further down before it is stored in the property.
			val iconTintColor = a.getResourceId(R.styleable.expandView_iconTintColor, R.color.expand_icon_color)
			setLabelStyleRes(a.getResourceId(R.styleable.expandView_labelTextAppearance,
				R.style.TextAppearance_AppCompat_Title))
			setSublabelStyleRes(a.getResourceId(R.styleable.expandView_sublabelTextAppearance,
				R.style.TextAppearance_AppCompat_Title))
			labelColor = a.getColor(R.styleable.expandView_labelColor,
				ContextCompat.getColor(context, R.color.grey900))
			// getResourceIdOrNull leaves subLabelColor null when the attribute is missing, so the
			// color line further down is skipped for the sublabel.
			subLabelColor = a.getResourceIdOrNull(R.styleable.expandView_subLabelColor)
				?.run { ContextCompat.getColor(context, this) }
			this.iconTintColor = ContextCompat.getColor(context, iconTintColor)
			// -1 marks an attribute that was not set
			durationOpen?.let {
				if(it == -1) durationOpen = null
			}
			labelMaxLines?.let {
				if(it == -1) labelMaxLines = null
			}

			// Recycled only after every read, since the TypedArray must not be used afterwards.
			a.recycle()
		}

		// The views are resolved only now. Every setter call above ran while these fields were
		// null, which is why the stored values are reapplied below.
		contentView = findViewById(R.id.content)
		labelConstraint = findViewById(R.id.labelConstraint)
		labelView = findViewById(R.id.label)
		newInfoView = findViewById(R.id.new_info)
		sublabelView = findViewById(R.id.sublabel)
		iconView = findViewById(R.id.icon)
		arrowView = findViewById(R.id.arrow)

		sublabelView?.visibility = if (sublabel.isNotNull()) VISIBLE else GONE
		newInfoView?.visibility = if (newInfo.isNotNull()) VISIBLE else GONE
		TextViewCompat.setTextAppearance(labelView!!, labelStyleRes!!)
		TextViewCompat.setTextAppearance(sublabelView!!, sublabelStyleRes!!)

		labelColor?.run { labelView?.setTextColor(this) }
		subLabelColor?.run { sublabelView?.setTextColor(this) }

		// Measure the content once laid out so it can be expanded to its full height
		contentView?.post {
			// Measured before the visibility change on the next line, while the container still
			// has its laid-out size. Once it is GONE it would no longer get a height from layout.
			contentViewHeight = contentView?.measuredHeight ?: 0
			contentView?.visibility = if (isOpen) View.VISIBLE else View.GONE
		}

		labelView?.text = label
		sublabelView?.text = sublabel
		newInfoView?.text = newInfo

		changeIconColor()

		labelMaxLines?.let {
			labelView?.setMaxLines(it)
		}

		// Flips isOpen and reports the new state to onExpandListener: onExpandOpen when it became
		// true, onExpandClose when it became false.
		labelConstraint?.setOnClickListener {
			isOpen = !isOpen

			if (!isOpen) {
				onExpandListener?.onExpandClose()
			} else {
				onExpandListener?.onExpandOpen()
			}
			onOpenContent(contentViewHeight)
		}
	}

	/**
	 * Turns the arrow and either collapses contentView or expands it to the given height,
	 * depending on isOpen, with durationOpen as the length. It then clears isFirstOpen.
	 */
	private fun onOpenContent(contentViewHeight: Int) {
		arrowView?.toggleArrow(isOpen, !isFirstOpen)
		if (!isOpen) contentView?.collapse(durationOpen?.toLong())
		else contentView?.expand(durationOpen?.toLong(), contentViewHeight, !isFirstOpen)
		isFirstOpen = false
	}

	// Children declared in XML are placed into the content container once it exists
	override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
		// During the constructor's inflate, contentView is still null, so the layout's own views
		// go into this LinearLayout. Once findViewById has set contentView, every later child goes
		// into the content container, including children declared inside the tag in XML.
		if (contentView == null) {
			super.addView(child, index, params)
		} else {
			contentView!!.addView(child, index, params)
		}
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		// The divider is 1 dp tall via toDP. Because contentView is set by now, addView places it
		// as the last child of the content container, so it expands and collapses with the
		// content.
		val divider = View(context).apply {
			layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1.toDP)
			setBackgroundColor(ContextCompat.getColor(context, R.color.grey500))
		}
		addView(divider)
	}

	/**
	 * Sets the header icon as well as the arrow. The arrow points up when open and down when
	 * closed, and the tint is reapplied afterwards.
	 */
	private fun setArrowIconAsOpen(isOpen: Boolean) {
		icon?.run { iconView?.setImageResource(this) }
		arrowView?.setImageResource(if(isOpen) R.drawable.ic_arrow_up_black_24dp
		else R.drawable.ic_arrow_down_black_24dp )
		changeIconColor()
	}

	/**
	 * SRC_IN keeps each image's shape and replaces its colors with iconTintColor. Nothing changes
	 * while iconTintColor is null.
	 */
	private fun changeIconColor() {
		iconTintColor?.let {
			iconView?.setColorFilter(PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN))
			arrowView?.setColorFilter(PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN))
		}
	}

}
