/*
 * Classifies failures as network or timeout problems and turns any Throwable into a localized
 * message, using ApiError codes and java.net exception types.
 */
package ch.welnezo.core.extensions

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Checks only the throwable and its direct cause, so a ConnectException nested two levels deep is
 * not detected; an ApiError counts only with code -1.
 */
fun Throwable.isNetworkError(): Boolean =
    (this is ApiError && this.httpCode == ApiError.NO_INTERNET_CONNECTION) ||
        this is UnknownHostException || this.cause is UnknownHostException ||
        this is NoRouteToHostException || this.cause is NoRouteToHostException ||
        this is ConnectException || this.cause is ConnectException

/**
 * Unlike isNetworkError, the cause is not inspected here.
 */
fun Throwable.isConnectionTimeoutError(): Boolean =
    this is SocketTimeoutException ||
        (this is ApiError && this.httpCode == ApiError.SOCKET_TIME_OUT)

fun Throwable.getErrorMessage(localizationUseCase: LocalizationUseCase): String {
    // Every throwable that is not an ApiError gets the same internal-error text.
    return if (this is ApiError)
        this.getApiErrorMessage(localizationUseCase)
    else
        localizationUseCase.localize("hud.statustext.internalerror")
}

fun ApiError.getApiErrorMessage(localizationUseCase: LocalizationUseCase): String =
    when (this.httpCode) {
        ApiError.NO_INTERNET_CONNECTION -> localizationUseCase.localize("hud.statustext.nointernet")
        ApiError.SOCKET_TIME_OUT -> localizationUseCase.localize("hud.statustext.notavailable")
        else -> localizationUseCase.localize("hud.statustext.otherfailure")
    }
