/*
 * Bundles a project id, a debug flag and a status bar height into one read-only value.
 */
package io.refiner.shared.model

data class RefinerConfigs(
    val projectId: String,
    val debugMode: Boolean,
    val statusBarHeight: Int,
)
