/*
 * Fills, restyles and toggles the generic error layout through its binding. bindTo sets the title
 * and message, changeErrorIcon swaps the icon for a drawable resource, and show and hide toggle
 * the whole root view.
 */
package ch.welnezo.shared.view

import androidx.annotation.DrawableRes
import ch.welnezo.shared.databinding.LayoutGenericErrorBinding
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.becomeVisible
import ch.welnezo.shared.uimodel.GenericErrorUiModel

/** Shows the generic error block of a screen. */
class GenericErrorViewHolder(private val binding: LayoutGenericErrorBinding) {
    fun bindTo(uiModel: GenericErrorUiModel) {
        binding.tvErrorTitle.text = uiModel.title
        binding.tvErrorMessage.text = uiModel.message
    }

    fun changeErrorIcon(@DrawableRes icon: Int) = binding.ivErrorIcon.setImageResource(icon)

    fun show() = binding.root.becomeVisible()

    fun hide() = binding.root.becomeGone()
}
