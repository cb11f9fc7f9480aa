/*
 * Holds two read-only identifier strings, fixed when the object is built.
 */
package ch.brivetro.digital.models

class AppIdModel(
    val beagleNativeId: String,
    val clientRef: String,
)
