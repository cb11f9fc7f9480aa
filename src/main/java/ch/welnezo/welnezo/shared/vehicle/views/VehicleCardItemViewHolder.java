/*
 * Fills one vehicle card row of a RecyclerView from an IVehicleCardItemViewModel through the
 * generated binding of its layout. The constructor fixes settings that hold for the holder's whole
 * life: the optional id listener and whether the remove button shows. bind then fills texts,
 * visited icon, id row and favourite state for each item it is given. Click listeners are attached
 * separately by the caller, and the foreground and trash views are public for code outside to move
 * or show.
 */
package ch.welnezo.welnezo.shared.vehicle.views;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.databinding.ItemVehicleCardviewBinding;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;

/**
 * A vehicle card (item_vehicle_cardview): name, price, info, favourite star and the vehicle id when
 * ids are shown; the trash icons are revealed by swiping in lists that delete.
 */
public class VehicleCardItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the model last passed to bind, including null, and is public so code outside the
     * holder can read which item the row shows.
     */
    public IVehicleCardItemViewModel viewModel;

    public final CardView viewForeground;
    public final ImageView leftTrash;
    public final ImageView rightTrash;

    private final ItemVehicleCardviewBinding mBinding;
    private final ShowIDListener mShowIDListener;

    /**
     * Passes a null listener, so bind always hides the id row for holders built this way.
     */
    public VehicleCardItemViewHolder(View itemView, IImageLoader imageLoader, boolean removable) {
        this(itemView, null, imageLoader, removable);
    }

    public VehicleCardItemViewHolder(View itemView, ShowIDListener showIDListener, IImageLoader imageLoader, boolean removable) {
        super(itemView);
        mBinding = ItemVehicleCardviewBinding.bind(itemView);
        mShowIDListener = showIDListener;
        viewForeground = mBinding.viewForeground;
        leftTrash = mBinding.trashLeft;
        rightTrash = mBinding.trashRight;
        // Set once per holder rather than per bind, so a recycled holder keeps the remove button
        // state it was built with.
        mBinding.removeFavoriteButton.setVisibility(removable ? View.VISIBLE : View.GONE);
    }

    public void bind(IVehicleCardItemViewModel viewModel, boolean isVisited) {
        this.viewModel = viewModel;
        // With a null model only the three texts are cleared; the visited icon, id row and
        // favourite state keep whatever the previous item set.
        if (viewModel == null) {
            mBinding.txtName.setText(null);
            mBinding.txtPrice.setText(null);
            mBinding.txtInfo.setText(null);
            return;
        }
        mBinding.txtName.setText(viewModel.textOfName());
        mBinding.txtPrice.setText(viewModel.textOfPrice());
        mBinding.txtInfo.setText(viewModel.textOfInfo());
        mBinding.visitedIcon.setVisibility(isVisited ? View.VISIBLE : View.GONE);
        // Read on every bind, so a change in the listener's answer shows up the next time a row is
        // bound.
        boolean showId = mShowIDListener != null && mShowIDListener.isIDShown();
        mBinding.itemId.getRoot().setVisibility(showId ? View.VISIBLE : View.GONE);
        // The id text is filled even when the row is hidden, so showing the row later needs no
        // rebind of the text.
        mBinding.itemId.itemID.setText(String.valueOf(viewModel.vehicleId()));
        setFavorite(viewModel.isFavorite());
    }

    /**
     * The same listener goes on the inner click area and on the whole item view, so a tap on
     * either reaches it.
     */
    public void setOnVehicleClickListener(View.OnClickListener listener) {
        mBinding.vVehicleClick.setOnClickListener(listener);
        itemView.setOnClickListener(listener);
    }

    public void setOnToggleFavoriteListener(View.OnClickListener listener) {
        mBinding.imgFavorite.setOnClickListener(listener);
    }

    /**
     * The selected state of the star carries the favourite look; callable outside bind to update a
     * row right after a toggle.
     */
    public void setFavorite(boolean favorite) {
        mBinding.imgFavorite.setSelected(favorite);
    }

    /**
     * Returns the gallery pager's current page index, 0 for the first image.
     */
    public int getImagePosition() {
        return mBinding.vpGallery.getCurrentItem();
    }

    public boolean isTouchingImage() {
        return false;
    }
}
