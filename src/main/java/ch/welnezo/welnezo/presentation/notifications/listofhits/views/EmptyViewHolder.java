/*
 * Shows the placeholder row of the notification list when it has no hits. The row displays a title
 * and a message, plus a search button that is visible only when the model reports no search jobs.
 * Clicks on the button are passed to the Listener given at construction.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationEmptyItemUiModel;

// shown when there are no notification hits, optionally with a button to the search
class EmptyViewHolder extends RecyclerView.ViewHolder {
    private final TextView mTitle;
    private final TextView mMessage;
    private final Button mSearchButton;

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches item views
     * itself; the click listener is set once here, so every later bind reuses it.
     */
    EmptyViewHolder(ViewGroup viewGroup, final Listener listener) {

        super(LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.notification_hit_no_hit_item, viewGroup, false));
        mTitle = itemView.findViewById(R.id.txtNoResultTitle);
        mMessage = itemView.findViewById(R.id.txtNoResultMessage);
        mSearchButton = itemView.findViewById(R.id.btnGoToSearch);

        mSearchButton.setOnClickListener(v -> listener.onOpenSearchForm());
    }


    public void bind(NotificationEmptyItemUiModel item) {

        // A null item leaves the texts and the button visibility from the previous bind unchanged.
        if (item != null) {
            mTitle.setText(item.title);
            mMessage.setText(item.message);
            mSearchButton.setText(item.searchButton);

            if (item.hasSearchJobs) {
                // there is at least one notification job defined
                // no button needed
                mSearchButton.setVisibility(View.GONE);
            } else {
                // there is no notification job defined
                // -> button needed
                mSearchButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The adapter implements this with a method reference that forwards to its own
     * IListener.onSearchClick.
     */
    public interface Listener {
        void onOpenSearchForm();
    }
}
