/*
 * Binds a section heading row in the contact data list: the title text view is given the title of
 * a ContactAttributeUiModel.Title on each bind, and no listeners or state are kept between binds.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.databinding.EditingContactDataTitleBinding
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel

class TitleViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        EditingContactDataTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
    ) {
    private val viewBinding = EditingContactDataTitleBinding.bind(itemView)
    private val tvTitle: TextView = viewBinding.tvTitle

    fun bind(item: ContactAttributeUiModel.Title) {
        tvTitle.setText(item.title)
    }
}
