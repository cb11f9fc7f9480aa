package ch.welnezo.welnezo.shared.views

import android.view.ViewGroup

/** The empty last row of a list, which keeps its last item clear of the bottom bar. */
class FooterPaddingViewHolder(parent: ViewGroup) : PaddingViewHolder(parent, 80)
