package ch.welnezo.shared.reactivex

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

/** Emits the success no earlier than [time] after subscription; errors pass at once. */
fun <T : Any> Single<T>.throttleSuccess(time: Long, unit: TimeUnit): Single<T> =
    zipWith(Single.timer(time, unit), BiFunction { value, _ -> value })

/** Completes no earlier than [time] after subscription; errors pass at once. */
fun Completable.throttleComplete(time: Long, unit: TimeUnit): Completable =
    mergeWith(Completable.timer(time, unit))
