package ch.scout24.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** List row holding images, used as the root of the detail's image rows. */
class ListItemImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), AS24Component
