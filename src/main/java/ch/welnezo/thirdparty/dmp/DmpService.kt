/*
 * Contract for pushing a user's id and email to a profile store.
 */
package ch.welnezo.thirdparty.dmp

interface DmpService {
    fun updateUserProfile(id: String, email: String)
}
