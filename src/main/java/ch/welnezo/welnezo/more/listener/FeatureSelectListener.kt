/*
 * Callback for a picked MoreFeature; AccountFeatureAdapter passes it to each row holder.
 */
package ch.welnezo.welnezo.more.listener

import ch.welnezo.welnezo.more.uimodel.MoreFeature

interface FeatureSelectListener {
    fun onFeatureSelected(moreFeature: MoreFeature)
}
