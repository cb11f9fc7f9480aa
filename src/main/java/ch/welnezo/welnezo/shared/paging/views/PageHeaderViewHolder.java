/*
 * Row holder that inflates the page-header layout and writes a title into its text view.
 */
package ch.welnezo.welnezo.shared.paging.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;

/**
 * Header row of a page in a paged list: shows the page title.
 */
public class PageHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtSectionTitle)
    TextView mTxtSectionTitle;

    public PageHeaderViewHolder(final ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView adds the row itself;
        // ButterKnife binding must follow inflation so the text view exists before bind runs.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_page_header, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bind(final String title) {
        mTxtSectionTitle.setText(title);
    }
}
