/*
 * Callbacks about which vehicle detail holder is current: a change from an old holder, which may
 * be null, to a new one, and the current one finishing loading.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IDetailListener {
	void onDetailChanged(@Nullable VehicleDetailViewHolder oldDetailViewHolder,  @NonNull VehicleDetailViewHolder newDetailViewHolder);
	void onCurrentDetailLoaded(@NonNull VehicleDetailViewHolder currentDetailViewHolder);
}
