/*
 * CoreException with the fixed message "invalid access token".
 */
package ch.welnezo.core.exceptions

class InvalidTokenException : CoreException("invalid access token")
