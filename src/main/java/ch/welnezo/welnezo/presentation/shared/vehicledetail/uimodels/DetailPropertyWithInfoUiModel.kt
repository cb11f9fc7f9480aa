package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

/**
 * A property row that unfolds an explanation (propertyInfo) by its button, with an optional link
 * (extraInfo to extraInfoUrl); isStruck shows the value struck through.
 */
class DetailPropertyWithInfoUiModel(
    title: String?,
    text: String?,
    @JvmField val propertyInfo: String?,
    @JvmField val propertyInfoButton: String?,
    @JvmField val extraInfo: String?,
    @JvmField val extraInfoUrl: String?,
    @JvmField val isStruck: Boolean
) : DetailPropertyUiModel(title, text)
