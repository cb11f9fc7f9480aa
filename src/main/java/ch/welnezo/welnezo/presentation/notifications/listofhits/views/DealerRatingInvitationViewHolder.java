/*
 * Shows a dealer rating invitation row with a delete button and a review button, and passes taps
 * to a Listener along with the bound model. The click handlers are wired once in the constructor
 * and read the stored model at tap time. A recycled holder therefore reports whatever bind
 * supplied most recently.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.DealerRatingInvitationUiModel;

class DealerRatingInvitationViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final View deleteButton;
    public final TextView reviewButton;
    /**
     * Null until the first bind. The null checks in both handlers drop any tap that arrives before
     * then.
     */
    @Nullable
    private DealerRatingInvitationUiModel mUiModel;

    DealerRatingInvitationViewHolder(ViewGroup parent, final Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_dealer_review_invitation, parent, false));
        title = (TextView) itemView.findViewById(R.id.title);
        deleteButton = itemView.findViewById(R.id.deleteButton);
        reviewButton = (TextView) itemView.findViewById(R.id.reviewButton);

        deleteButton.setOnClickListener(view -> {
            if (mUiModel != null) {
                listener.onDeleteClicked(mUiModel);
            }
        });

        reviewButton.setOnClickListener(view -> {
            if (mUiModel != null) {
                listener.onReviewClicked(mUiModel);
            }
        });

    }

    /**
     * Swapping the stored model here makes the handlers, which are already wired, report this item
     * instead of the one bound before.
     */
    public void bind(DealerRatingInvitationUiModel uiModel) {
        mUiModel = uiModel;
        title.setText(uiModel.text);
        reviewButton.setText(uiModel.buttonTitle);
    }


    public interface Listener {
        void onDeleteClicked(DealerRatingInvitationUiModel ratingInvitationUiModel);

        void onReviewClicked(DealerRatingInvitationUiModel ratingInvitationUiModel);
    }
}
