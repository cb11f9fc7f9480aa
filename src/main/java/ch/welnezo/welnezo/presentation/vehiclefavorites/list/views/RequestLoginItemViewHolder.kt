/*
 * Shows a list row that asks the user to log in, with a message and a login button whose click
 * calls onLoginClick.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.views

import android.view.ViewGroup
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.RequestLoginItemUiModel

class RequestLoginItemViewHolder(
    parent: ViewGroup,
    onLoginClick: () -> Unit,
) : RecyclerViewHolder<RequestLoginItemUiModel>(
        parent,
        R.layout.vehiclefavorites_list_item_login
    ) {

    private val loginButton by lazy {
        bindTextView(R.id.btnLogin)
    }

    private val loginMessage by lazy {
        bindTextView(R.id.txtMessage)
    }

    /**
     * The listener is set once here rather than in onBind, so a recycled holder keeps a single
     * listener. Reading loginButton here also forces its lazy binding.
     */
    init {
        loginButton.setOnClickListener {
            onLoginClick()
        }
    }

    override fun onBind(uiModel: RequestLoginItemUiModel) {
        loginButton.text = uiModel.loginButton
        loginMessage.text = uiModel.message
    }
}
