package ch.welnezo.welnezo.account

import android.os.Bundle

/**
 * Titles and messages for the login and registration actions.
 */
data class AuthenticationMessageArgs(
    var loginTitle: String? = null,
    var loginMessage: String? = null,
    var registrationTitle: String? = null,
    var registrationMessage: String? = null
) {

    /**
     * Every key is written even when its value is null, so fromBundle reads back null for unset
     * fields.
     */
    fun toBundle(): Bundle =
        Bundle().also {
            it.putString(EXTRA_LOGIN_TITLE, loginTitle)
            it.putString(EXTRA_LOGIN_MESSAGE, loginMessage)
            it.putString(EXTRA_REGISTRATION_TITLE, registrationTitle)
            it.putString(EXTRA_REGISTRATION_MESSAGE, registrationMessage)
        }

    companion object {

        /**
         * These keys are shared with fromBundle; changing one breaks reading bundles written with
         * the old key.
         */
        const val EXTRA_LOGIN_TITLE = "extra.loginTitle"
        const val EXTRA_LOGIN_MESSAGE = "extra.loginMessage"
        const val EXTRA_REGISTRATION_TITLE = "extra.registrationTitle"
        const val EXTRA_REGISTRATION_MESSAGE = "extra.registrationMessage"

        /**
         * Will set the values from a bundle. If the bundle is null
         * default values will be used instead to init the messages objects.
         *
         * @param bundle the bundle with extra data to translate in the arguments class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle?): AuthenticationMessageArgs {

            // With a null bundle every field stays at its null default.
            val args = AuthenticationMessageArgs()

            bundle?.let {

                // getString returns null for a missing key, so absent extras leave the field null
                // rather than failing.
                args.loginTitle = it.getString(EXTRA_LOGIN_TITLE)
                args.loginMessage = it.getString(EXTRA_LOGIN_MESSAGE)
                args.registrationTitle = it.getString(EXTRA_REGISTRATION_TITLE)
                args.registrationMessage = it.getString(EXTRA_REGISTRATION_MESSAGE)
            }

            return args
        }

    }
}
