/*
 * Models the two biometric flows a screen can show: storing a password, which carries the user
 * name, password, prompt texts and a success message, or retrieving one, which carries only the
 * prompt texts.
 */
package ch.welnezo.welnezo.presentation.account.biometric

sealed class BiometricUiState {

    companion object {
        const val STAGE_RETRIEVE_PASSWORD = 0
        const val STAGE_STORE_PASSWORD = 1
    }

    data class BiometricStorePasswordState(
        val userName: String,
        val password: String,
        val dialogTitle: String,
        val dialogDescription: String,
        val dialogNegativeButtonText: String,
        val successMessage: String
    ) : BiometricUiState()

    data class BiometricRetrievePassword(
        val dialogTitle: String,
        val dialogDescription: String,
        val dialogNegativeButtonText: String
    ) : BiometricUiState()

}
