package ch.welnezo.feature.traces.view.uimodel

/**
 * The three visited-list kinds: All, PriceReductionOnly and Unknown.
 */
enum class VisitedListType { All, PriceReductionOnly, Unknown }
