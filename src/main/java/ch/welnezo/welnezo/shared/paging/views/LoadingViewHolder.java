package ch.welnezo.welnezo.shared.paging.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;

/**
 * Last row of a paged list while the next page loads: shows the loading message.
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtLoadingMessage)
    TextView mLoadingMessage;

    public LoadingViewHolder(final ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bind(final String message) {
        mLoadingMessage.setText(message);
    }
}
