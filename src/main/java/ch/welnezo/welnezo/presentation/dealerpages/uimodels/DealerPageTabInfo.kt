package ch.welnezo.welnezo.presentation.dealerpages.uimodels

/**
 * One tab of the dealer page; the enum order is the display order.
 */
class DealerPageTabInfo(
    val title: String,
    val type: Type,
    val isSelected: Boolean,
) {
    enum class Type { Vehicles, Reviews, Contact }
}
