/*
 * Declares a Callback typed with Object results and AuthenticationException failures, adding no
 * members of its own.
 */
package io.refiner;

import com.auth0.android.authentication.AuthenticationException;

public final class AuthCallback implements Callback<Object, AuthenticationException> {
}
