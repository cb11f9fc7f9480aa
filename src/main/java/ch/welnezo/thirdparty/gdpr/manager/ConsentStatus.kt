/*
 * Maps integer codes to consent states; an unknown code, such as 2, gives NA instead of failing.
 */
package ch.welnezo.thirdparty.gdpr.manager

enum class ConsentStatus(val statusCode: Int) {
    Accepted(1),
    Rejected(0),
    NA(-1);

    companion object {
        fun fromStatusCode(statusCode: Int): ConsentStatus {
            return values().find { it.statusCode == statusCode } ?: NA
        }
    }
}
