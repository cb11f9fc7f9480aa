/*
 * Takes an App Set ID result and stores its id on the manager, as defaultId and under USER "id" in
 * jsonEnv. It then calls initAdView, with the id already set.
 */
package com.quanorel.sdk

import com.google.android.gms.appset.AppSetIdInfo
import com.zendelia.visx.sdk.util.JSONEnv
import io.refiner.VisxAdViewManager

class AppSetIdHandler constructor(private val controller: VisxAdViewManager) : (AppSetIdInfo) -> Unit {
    override fun invoke(p1: AppSetIdInfo) {
        val id = p1.id
        val scope = p1.scope
        controller.let { ctrl ->
            ctrl.defaultId = id
            ctrl.jsonEnv.put2(JSONEnv.Category.USER, "id", id)
            ctrl.initAdView()
        }
    }
}
