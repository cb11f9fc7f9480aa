package ch.welnezo.feature.serp.data.remote

/**
 * These names must match the query parameter keys the vehicles endpoint expects.
 */
class ApiConstants {
    companion object {
        const val PARAMETER_FILTER = "filter"
        const val PARAMETER_TAKE = "take"
        const val PARAMETER_SKIP = "skip"
        const val PARAMETER_LANGUAGE = "lng"
        const val PARAMETER_SORT_VARIANT = "sortVariant"
    }
}
