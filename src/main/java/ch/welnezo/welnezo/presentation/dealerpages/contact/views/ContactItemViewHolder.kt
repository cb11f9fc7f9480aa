/*
 * Shows one contact row: an icon chosen by the kind of contact, plus its title and description.
 * Views are looked up lazily on first use. A tap on the row passes the model currently bound to
 * the onContact callback and does nothing if no model is bound yet.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.views

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.ContactData
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.LocationContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.PhoneContact
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.shared.views.bindView
import ch.welnezo.welnezo.presentation.shared.views.onClick

class ContactItemViewHolder(
    container: ViewGroup,
    onContact: (ContactData) -> Unit
) : RecyclerViewHolder<ContactData>(container, R.layout.dealerpages_contact_item) {

    private val contactIcon: ImageView by lazy { bindView(R.id.contactIcon) }
    private val contactTitle: TextView by lazy { bindTextView(R.id.contactTitle) }
    private val contactDesc: TextView by lazy { bindTextView(R.id.contactDesc) }

    init {

        // The click handler is registered once, but it reads uiModel at tap time. A recycled
        // holder therefore reports the contact it now shows.
        onClick(R.id.contactLayout) {
            uiModel?.let(onContact)
        }
    }

    override fun onBind(uiModel: ContactData) {
        // This `when` has no else branch, so it only compiles while PhoneContact and
        // LocationContact cover every ContactData. Adding a new subtype breaks compilation here
        // until it gets an icon.
        contactIcon.setImageResource(
            when (uiModel) {
                is PhoneContact -> R.drawable.ic_phone
                is LocationContact -> R.drawable.ic_location
            }
        )
        contactTitle.text = uiModel.title
        contactDesc.text = uiModel.desc
    }
}
