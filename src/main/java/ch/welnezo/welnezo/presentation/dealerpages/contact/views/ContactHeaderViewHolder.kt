/*
 * Binds the dealer contact header: the section title, the optional info and makes texts, and a
 * website button that is shown only when the model has a website. The click listener is set once,
 * when the holder is built, and reads whichever model is bound at click time, so it needs no
 * resetting on rebind.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.views

import android.view.View
import android.view.ViewGroup
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel
import ch.welnezo.welnezo.presentation.shared.util.displayTextOrGone
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView

class ContactHeaderViewHolder(container: ViewGroup, onOpenWebsite: (DealerPageContactUiModel) -> Unit) :
    RecyclerViewHolder<DealerPageContactUiModel>(container, R.layout.dealerpages_contact_header) {

    private val sectionHeader by lazy { bindTextView(R.id.sectionTitle) }
    private val dealerInfo by lazy { bindTextView(R.id.dealerInfo) }
    private val dealerMakes by lazy { bindTextView(R.id.dealerMakes) }
    private val websiteButton by lazy { bindTextView(R.id.websiteButton) }

    init {
        // Before the first bind, uiModel is null and the click is ignored.
        websiteButton.setOnClickListener {
            uiModel?.let(onOpenWebsite)
        }
    }

    override fun onBind(uiModel: DealerPageContactUiModel) {
        sectionHeader.text = uiModel.sectionHeader
        dealerInfo.displayTextOrGone(uiModel.contactInfo)
        dealerMakes.displayTextOrGone(uiModel.makes)

        // Visibility depends only on website, while the label comes from websiteText.
        if (uiModel.hasWebsite()) {
            websiteButton.visibility = View.VISIBLE
            websiteButton.text = uiModel.websiteText
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            websiteButton.visibility = View.GONE
        }
    }
}
