package ch.welnezo.feature.insertion.domain.mylisting

/**
 * Numeric values for PROVIDER ID.
 * 0 - AS24
 * 1 - EUROTAX_IDD
 * 2 - AUTO_IDAT
 * 3 - EUROTAX_AS24i
 * 4- AS24_STANDARD
 */
enum class ProviderId(val id: Int) {
    /**
     * The id values match the numeric provider id sent with a listing; keep them stable when
     * adding entries.
     */
    AS24(0),
    EUROTAX_IDD(1),
    AUTO_IDAT(2),
    EUROTAX_AS24I(3),
    AS24_STANDARD(4)
}
