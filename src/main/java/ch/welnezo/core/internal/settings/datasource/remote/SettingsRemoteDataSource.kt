/*
 * Contract for fetching settings as bytes, given an optional date, possibly empty.
 */
package ch.welnezo.core.internal.settings.datasource.remote

import io.reactivex.Maybe
import java.util.Date

internal interface SettingsRemoteDataSource {
    fun getSettings(ifModifiedSince: Date?): Maybe<ByteArray>
}
