/*
 * Shows a comment item in the section header layout as a medium-weight title over the comment. The
 * layout's message view carries the comment text.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCommentUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

/**
 * The seller's comment under its title.
 */
class DetailCommentViewHolder extends VehicleDetailRecyclerViewHolder<DetailCommentUiModel> {

    private final TextView mTitle;
    private final TextView mComment;

    DetailCommentViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(DetailCommentUiModel.class, parent, R.layout.vehicle_detail_item_section_header);
        mTitle = itemView.findViewById(R.id.txtTitle);
        mComment = itemView.findViewById(R.id.txtMessage);
        mTitle.setTypeface(typefaces.medium);
    }

    /**
     * Both texts are set on every bind, so a recycled holder keeps nothing from an earlier
     * comment.
     */
    @Override
    protected void onBind(@NonNull DetailCommentUiModel uiModel) {
        mTitle.setText(uiModel.title);
        mComment.setText(uiModel.comment);
    }
}
