/*
 * Base class for the detail list's row holders. It inflates the given layout into a new view
 * without attaching it, and bind forwards to onBind only when the item is an instance of the class
 * given at construction.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A row of the vehicle detail list that shows items of one ui-model class; other items are ignored. */
public abstract class VehicleDetailRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    private final Class<T> uiModelClass;
    private T uiModel;

    VehicleDetailRecyclerViewHolder(Class<T> uiModelClass, ViewGroup parent, @LayoutRes int layoutId) {
        // Passing parent with attachToRoot false takes the parent's layout params while leaving
        // attachment to the RecyclerView.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        this.uiModelClass = uiModelClass;
    }

    public final void bind(Object item) {
        // A null or mismatched item clears the stored model and skips onBind. getUiModel then
        // returns null, so handlers that check it ignore taps, while the views keep their old
        // content.
        uiModel = uiModelClass.isInstance(item) ? uiModelClass.cast(item) : null;
        if (uiModel != null) {
            onBind(uiModel);
        }
    }

    protected T getUiModel() {
        return uiModel;
    }

    protected abstract void onBind(@NonNull T uiModel);
}
