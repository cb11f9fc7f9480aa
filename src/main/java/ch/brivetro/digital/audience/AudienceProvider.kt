/*
 * Answers the user's audience list for a url, first from the cache, keyed by the url's hash and
 * the client ref. On a miss it fetches the url and parses it with Gson in a background task. Only
 * successful fetches are saved, and a fetched or failed result reaches the callback on the main
 * thread.
 */
package ch.brivetro.digital.audience

import android.content.Context
import android.os.Handler
import android.os.Looper
import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.managers.AsyncManager
import ch.brivetro.digital.tracking.EventTracker
import com.google.gson.Gson
import okhttp3.Request

/** The audiences of the user, read from the given url and cached for a day per url and client ref. */
class AudienceProvider(context: Context) {
    private val cache = AudienceCache(context)

    fun interface AudienceCallback {
        fun onAudiences(audiences: List<String>?)
    }

    fun clearCache() = cache.clearCache()

    fun getAudiences(url: String, callback: AudienceCallback) {
        val group = url.hashCode().toString()
        val clientRef = BeagleNative.getClientRef()
        cache.readFromCache(group, clientRef, object : AudienceCache.ReadFromCacheListener {
            override fun onRead(audiences: Audiences?) {
                if (audiences != null) return callback.onAudiences(audiences.audiences)
                AsyncManager.getInstance().runAsync {
                    // Any failure, such as a network error, a null body or bad JSON, becomes null
                    // here; that null is not cached and reaches the callback as a null list.
                    val loaded = runCatching {
                        EventTracker.HTTP.newCall(Request.Builder().url(url).build()).execute()
                            .use { Gson().fromJson(it.body()!!.string(), Audiences::class.java) }
                    }.getOrNull()
                    loaded?.let { cache.saveToCache(group, clientRef, it) }
                    Handler(Looper.getMainLooper()).post { callback.onAudiences(loaded?.audiences) }
                }
            }
        })
    }
}
