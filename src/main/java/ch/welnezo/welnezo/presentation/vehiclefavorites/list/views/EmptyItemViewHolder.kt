/*
 * Shows the empty state of the vehicle favorites list: a title, a message and two buttons, with
 * their text taken from each EmptyItemUiModel. The click handlers are set once when the holder is
 * built, so onBind only has to update the text on each rebind.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.views

import android.view.ViewGroup
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.shared.util.displayTextOrGone
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.EmptyItemUiModel

class EmptyItemViewHolder(
    parent: ViewGroup,
    onSearchClick: () -> Unit,
    onLoginClick: () -> Unit
) : RecyclerViewHolder<EmptyItemUiModel>(
    parent,
    R.layout.vehiclefavorites_list_item_empty
) {
    private val title by lazy {
        bindTextView(R.id.txtNoResultTitle)
    }

    private val message by lazy {
        bindTextView(R.id.txtNoResultMessage)
    }

    private val searchButton by lazy {
        bindTextView(R.id.btnGoToSearch)
    }

    private val loginButton by lazy {
        bindTextView(R.id.btnGoToLogin)
    }

    /**
     * Reading the lazy buttons here binds them as soon as the holder is built, and the callbacks
     * stay fixed for the holder's whole life.
     */
    init {
        searchButton.setOnClickListener {
            onSearchClick()
        }
        loginButton.setOnClickListener {
            onLoginClick()
        }
    }

    override fun onBind(uiModel: EmptyItemUiModel) {
        title.text = uiModel.title
        message.text = uiModel.message
        loginButton.displayTextOrGone(uiModel.loginButton)
        searchButton.displayTextOrGone(uiModel.searchButton)
    }
}
