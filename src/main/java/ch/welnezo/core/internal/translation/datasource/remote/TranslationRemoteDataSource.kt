/*
 * Fetches translation bytes; the Maybe may also complete without any.
 */
package ch.welnezo.core.internal.translation.datasource.remote

import io.reactivex.Maybe
import java.util.Date

internal interface TranslationRemoteDataSource {
    fun getTranslation(ifModifiedSince: Date?): Maybe<ByteArray>
}
