/*
 * Shows the empty-state row. It inflates the layout and binds its two text views, then on each
 * bind copies the empty model's title and message. The medium typeface is applied to the title the
 * first time only.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.views;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel;

public class VehicleLastSearchEmptyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtTitle)
    TextView mTitle;

    @BindView(R.id.txtMessage)
    TextView mMessage;

    private final Typefaces mTypefaces;
    /**
     * Guards initLayout so the typeface is set once per holder, not on every rebind.
     */
    private boolean mInitialized;

    /* package */ VehicleLastSearchEmptyViewHolder(ViewGroup parent,
                                                   Typefaces typefaces) {
        // Inflating with attachToRoot false leaves adding the view to the RecyclerView.
        super(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_no_object_item, parent, false));
        mTypefaces = typefaces;
        ButterKnife.bind(this, itemView);
        mInitialized = false;
    }

    public void bind(@NonNull VehicleLastSearchEmptyUiModel uiModel) {
        if (!mInitialized) {
            mInitialized = true;
            initLayout();
        }

        mTitle.setText(uiModel.title);
        mMessage.setText(uiModel.message);
    }

    private void initLayout() {
        mTitle.setTypeface(mTypefaces.medium);
    }

}
