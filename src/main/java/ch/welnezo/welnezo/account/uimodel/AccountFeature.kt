/*
 * Limits Int values to the bit flags LOGIN (1) and REGISTRATION (2); SOURCE retention keeps the
 * check compile-time only.
 */
package ch.welnezo.welnezo.account.uimodel

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(value = [
    AccountFeature.LOGIN,
    AccountFeature.REGISTRATION
])
@Retention(AnnotationRetention.SOURCE)
annotation class AccountFeature {
    companion object {
        const val LOGIN = 1 shl 0
        const val REGISTRATION = 1 shl 1
    }
}
