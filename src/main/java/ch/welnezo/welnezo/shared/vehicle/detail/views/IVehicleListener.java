/*
 * Declares the actions a vehicle detail screen hands to its host: helper pages, documents,
 * sharing, equipment, the gallery, favorites, alternative vehicles, the contact card, the dealer
 * page, contacting a person, leasing, insurance, seller website and dealer ratings. Every method
 * takes the detail view model of the listing concerned as its first argument, so one
 * implementation can serve several listings.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.views;

import android.content.Intent;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.shared.models.IContactViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Document;
import ch.welnezo.welnezo.shared.vehicle.models.ISellerViewModel;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleAlternativeViewHolder;

/**
 * Interface used to dispatch click actions.
 */
public interface IVehicleListener {

	void onOpenDailyCarInfo(IVehicleDetailItemViewModel vehicleDetail);

	void onOpenFraudReporting(IVehicleDetailItemViewModel vehicleDetail);

	void onOpenCashSentinel(IVehicleDetailItemViewModel vehicleDetail);

	/**
	 * The document to open is passed with the listing it belongs to.
	 */
	void onOpenPdf(IVehicleDetailItemViewModel vehicleDetail, Document document);

	/**
	 * The share Intent is passed in alongside the listing.
	 */
	void onShare(IVehicleDetailItemViewModel vehicleViewModel, Intent share);

	void onOpenEquipment(IVehicleDetailItemViewModel vehicleDetail);

	void onOpenFullGallery(IVehicleDetailItemViewModel vehicleDetail, int position);

	void onToggleFavorite(@NonNull IVehicleDetailItemViewModel vehicleViewModel);

	/**
	 * Both alternative-vehicle callbacks take a holder and an index, the same pair
	 * VehicleAlternativeLayout's click listener reports.
	 */
	void onOpenAlternative(IVehicleDetailItemViewModel detailViewModel, VehicleAlternativeViewHolder vehicleViewHolder, int position);

	void onViewAlternative(IVehicleDetailItemViewModel detailViewModel, VehicleAlternativeViewHolder vehicleViewHolder, int position);

	void onOpenContactCard(@NonNull IVehicleDetailItemViewModel vehicleDetailViewModel);

	/**
	 * The vehicle id travels separately from the view model.
	 */
	void onOpenDealerPage(@NonNull IVehicleDetailItemViewModel vehicleDetailViewModel, String vehicleId);

	/**
	 * The chosen person comes as an IContactViewModel, the same type ContactCardAdapter's listener
	 * reports on a row click.
	 */
	void onContact(IVehicleDetailItemViewModel vehicleViewModel, IContactViewModel contact);

	void onOpenLeasing(IVehicleDetailItemViewModel vehicleViewModel);

	void onOpenInsuranceLink(IVehicleDetailItemViewModel vehicleViewModel);

	/**
	 * Called when we tap on the seller website element.
	 */
	void onOpenSellerWebsite(@NonNull IVehicleDetailItemViewModel vehicleViewModel, @NonNull ISellerViewModel sellerVieModel);

	/**
	 * Called when we tap on the dealer ratings element.
	 */
	void onOpenDealerRatings(@NonNull IVehicleDetailItemViewModel vehicleViewModel);
}
