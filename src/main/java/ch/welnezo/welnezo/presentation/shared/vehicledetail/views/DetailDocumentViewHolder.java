/*
 * Shows one document row in the vehicle detail list. On bind the title and size texts are filled,
 * and a tap on the row passes the bound model to the listener. A shared layout listener on the
 * size text and the icon caps the title's width so that both stay visible. That cap is worked out
 * again each time either view is laid out, and applied a little later on the item view.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDocumentUiModel;

class DetailDocumentViewHolder extends VehicleDetailRecyclerViewHolder<DetailDocumentUiModel> {

    private final TextView mTitle;
    private final TextView mSize;
    private final ImageView mIcon;

    public interface Listener {
        void onDocumentClicked(DetailDocumentUiModel document);
    }

    /**
     * The listener is called only from the row click set up below.
     */
    DetailDocumentViewHolder(ViewGroup parent, final Listener listener) {
        super(DetailDocumentUiModel.class, parent, R.layout.vehicle_detail_item_document);
        mTitle = itemView.findViewById(R.id.txtTitle);
        mSize = itemView.findViewById(R.id.txtSize);

        mIcon = itemView.findViewById(R.id.imgIcon);

        final View.OnLayoutChangeListener stationaryTracker = (v, left, top, right, bottom, oldLeft, oldTop,
                                                               oldRight, oldBottom) -> {
            // Both widths must already be measured. Before the first layout they are 0, which
            // would leave too much room for the title.
            if (mSize.getMeasuredWidth() > 0 && mIcon.getMeasuredWidth() > 0) {
                // Example: an item 1080 wide with 48 padding on each side, a size text 200 wide
                // and an icon 96 wide gives 1080 - 48 - 48 - 200 - 96 = 688 as the title's maximum
                // width.
                final int maxWidth = itemView.getMeasuredWidth()
                        - itemView.getPaddingStart()
                        - itemView.getPaddingEnd()
                        - mSize.getMeasuredWidth()
                        - mIcon.getMeasuredWidth();

                if (maxWidth > 0) {
                    // Posting keeps setMaxWidth, which asks for a new layout, out of the layout
                    // callback itself.
                    itemView.postDelayed(() -> {
                        if (itemView.getParent() != null) { // Not removed
                            mTitle.setMaxWidth(maxWidth);
                        }
                    }, 50);
                }

            }
        };
        mSize.addOnLayoutChangeListener(stationaryTracker);
        mIcon.addOnLayoutChangeListener(stationaryTracker);

        // Taps that arrive while no model is bound are ignored.
        itemView.setOnClickListener(v -> {
            DetailDocumentUiModel uiModel = getUiModel();
            if (uiModel != null) {
                listener.onDocumentClicked(uiModel);
            }
        });
    }

    @Override
    protected void onBind(@NonNull DetailDocumentUiModel uiModel) {
        mTitle.setText(uiModel.text);
        mSize.setText(uiModel.size);
    }
}
