// Stand-in for the Sourcepoint consent SDK (not served): it loads no consent message.
package com.sourcepoint.cmplibrary.creation.delegate

import android.app.Activity
import android.view.View
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

/**
 * Keeps only the client; loadMessage and loadPrivacyManager report IllegalStateException through
 * its onError, and views are ignored.
 */
class ConsentLibDelegate {
    private var client: SpClient? = null

    fun setActivity(activity: Activity) { }
    fun setSpClient(client: SpClient) { this.client = client }
    fun setSpConfig(config: SpConfig) { }

    internal fun build(): SpConsentLib = object : SpConsentLib {
        override fun loadMessage() { client?.onError(IllegalStateException("consent service not available")) }
        override fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType) { loadMessage() }
        override fun showView(view: View) { }
        override fun removeView(view: View) { }
    }
}

fun spConsentLibLazy(block: ConsentLibDelegate.() -> Unit): Lazy<SpConsentLib> = lazy { ConsentLibDelegate().apply(block).build() }
