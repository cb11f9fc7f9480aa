/*
 * Pairs a status with either data or an exception: success leaves the exception null, and error
 * leaves the data null.
 */
package ch.welnezo.feature.reviews.data.util

data class Resource<out T>(val status: Status, val data: T?, val exception: Throwable?) {

    enum class Status { SUCCESS, ERROR }

    companion object {
        /**
         * SUCCESS may still carry null data, because data is nullable.
         */
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(exception: Throwable): Resource<T> = Resource(Status.ERROR, null, exception)
    }
}
