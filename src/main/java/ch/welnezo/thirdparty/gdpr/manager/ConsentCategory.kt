/*
 * Consent categories, each paired with a string identifier held in categoryId.
 */
package ch.welnezo.thirdparty.gdpr.manager

enum class ConsentCategory(val categoryId: String) {
    StrictlyNecessary("C0001"),
    Performance("C0002"),
    Functional("C0003"),
    Targeting("C0004"),
    SocialMedial("C0005")
}
