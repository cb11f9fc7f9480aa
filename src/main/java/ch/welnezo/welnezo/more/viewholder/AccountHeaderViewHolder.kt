/*
 * Binds the account header row and routes taps on its action text: a tap by a logged-in user
 * reports the header as a selected feature, and any other tap asks for login. The tap listener is
 * set once at construction and reads whichever header bind stored last, so a holder recycled
 * across rows keeps a single listener.
 */
package ch.welnezo.welnezo.more.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.databinding.ItemAccountHeaderBinding
import ch.welnezo.welnezo.extensions.becomeVisibleIf
import ch.welnezo.welnezo.more.listener.FeatureSelectListener
import ch.welnezo.welnezo.more.listener.LoginRequestListener
import ch.welnezo.welnezo.more.uimodel.MoreFeature

import com.google.android.material.textview.MaterialTextView

internal class AccountHeaderViewHolder(
        parent: ViewGroup,
        private val featureSelectListener: FeatureSelectListener,
        private val loginRequestListener: LoginRequestListener) :
        RecyclerView.ViewHolder(ItemAccountHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {

    /**
     * The constructor keeps only the inflated root, so the binding is created again over itemView
     * to reach the child views.
     */
    private val viewBinding: ItemAccountHeaderBinding = ItemAccountHeaderBinding.bind(itemView)

    private var accountHeader: MoreFeature.AccountHeader? = null

    private val title: MaterialTextView
        get() = viewBinding.accountTitle

    private val email: MaterialTextView
        get() = viewBinding.email

    private val manageAccount: MaterialTextView
        get() = viewBinding.manageAccount

    init {
        manageAccount.setOnClickListener {
            // Before the first bind accountHeader is null, so this check fails and a tap requests
            // login.
            if (accountHeader?.isLoggedIn == true) {
                accountHeader?.let {
                    featureSelectListener.onFeatureSelected(it)
                }
            } else {
                loginRequestListener.onLoginRequested()
            }
        }
    }

    fun bind(accountHeader: MoreFeature.AccountHeader) {
        this.accountHeader = accountHeader

        title.text = accountHeader.featureTitle

        email.text = accountHeader.email
        email.becomeVisibleIf(accountHeader.isLoggedIn)

        manageAccount.text = accountHeader.actionText
    }
}
