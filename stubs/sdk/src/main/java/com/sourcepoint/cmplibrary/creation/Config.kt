// Stand-in for the Sourcepoint consent SDK (not served): it loads no consent message.
package com.sourcepoint.cmplibrary.creation

import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class SpConfigDataBuilder {
    fun setAccountId(value: Int) { }
    fun setPropertyId(value: Int) { }
    fun setPropertyName(value: String) { }
    fun setMessLanguage(value: MessageLanguage) { }
    operator fun CampaignType.unaryPlus() { }
}

fun config(block: SpConfigDataBuilder.() -> Unit): SpConfig = SpConfig().also { SpConfigDataBuilder().block() }
