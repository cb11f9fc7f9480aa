/*
 * Hosts a pager of vehicle detail pages that VehicleDetailAdapter builds from the view model,
 * starting at the "extra.position" intent extra. Each page callback (share, contact, leasing,
 * favourites and the rest) first tells the view model, then starts an intent or opens a URL where
 * one exists. Two view model streams, item changes and online status, are observed on the main
 * thread and refresh the adapter. Subclasses supply the view model type T.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.controllers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.IContactViewModel;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.views.IDetailListener;
import ch.welnezo.welnezo.shared.vehicle.detail.views.IVehicleListener;
import ch.welnezo.welnezo.shared.vehicle.detail.views.VehicleDetailAdapter;
import ch.welnezo.welnezo.shared.vehicle.detail.views.VehicleDetailViewHolder;
import ch.welnezo.welnezo.shared.vehicle.models.Document;
import ch.welnezo.welnezo.shared.vehicle.models.ISellerViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.ShareType;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleAlternativeViewHolder;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Oldest vehicle detail host: pages through the view model's vehicles with one scrolling detail
 * view a page. Subclasses build the view model (createViewModel) and open gallery and equipment;
 * the base tells the view model and opens links.
 */
public abstract class VehicleDetailActivity<T extends IVehicleDetailViewModel> extends BaseActivity<T>
        implements IVehicleListener, IDetailListener {

    /**
     * Set by the view binding created in onCreate after setContentView; onCreate uses viewPager
     * right after that binding.
     */
    ViewPager viewPager;
    ViewGroup snackBar;
    ImageView transitionImage;

    @Inject
    IImageLoader imageLoader;

    private VehicleDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_detail_legacy);
        // Must come after setContentView so the views it binds exist, and before the adapter setup
        // that uses viewPager.
        new VehicleDetailActivity_ViewBinding(this);

        // The adapter reads pages from the view model and gets this activity as a listener;
        // setOnVehicleListener also registers it for the vehicle actions.
        mAdapter = new VehicleDetailAdapter(mViewModel, this, imageLoader, new Typefaces(this));
        mAdapter.setOnVehicleListener(this);
        viewPager.setAdapter(mAdapter);
        // Without the extra the pager opens on page 0; false skips the scroll animation.
        viewPager.setCurrentItem(getIntent().getIntExtra("extra.position", 0), false);

        // Any item change redraws all pages; the emitted position is ignored.
        addSubscription(mViewModel.onItemChanged().observeOn(AndroidSchedulers.mainThread()),
                new OnNextSubscriber<>(position -> mAdapter.notifyDataSetChanged()));
        // Each emitted online status goes to the adapter unchanged.
        addSubscription(mViewModel.onOnlineStatusChanged().observeOn(AndroidSchedulers.mainThread()),
                new OnNextSubscriber<>(mAdapter::notifyOnlineStatusChanged));
    }

    protected int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    protected VehicleDetailViewHolder getCurrentItem() {
        return mAdapter.getCurrentItem();
    }

    /**
     * A null or empty URL is ignored; otherwise an ACTION_VIEW intent for it is started.
     */
    private void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Only a switch from one page to another is reported as a detail opened from a detail. The
     * first page shown (old holder null), or a new page without a view model, is not reported.
     */
    @Override
    public void onDetailChanged(@Nullable VehicleDetailViewHolder oldDetailViewHolder, @NonNull VehicleDetailViewHolder newDetailViewHolder) {
        if (oldDetailViewHolder != null && newDetailViewHolder.viewModel() != null) {
            mViewModel.openDetailFromDetail(newDetailViewHolder.viewModel().vehicle());
        }
    }

    /**
     * Expects the loaded holder to have a view model. The title is taken from the pager's current
     * position, not from the holder.
     */
    @Override
    public void onCurrentDetailLoaded(@NonNull VehicleDetailViewHolder currentDetailViewHolder) {
        setTitle(mViewModel.textOfActionBar(getCurrentPosition()));
        mViewModel.detailOpened(currentDetailViewHolder.viewModel().vehicle());
    }

    /**
     * Does nothing in this host.
     */
    @Override
    public void onOpenDailyCarInfo(IVehicleDetailItemViewModel vehicleDetail) {
    }

    /**
     * The fraud link arrives asynchronously and is opened on the main thread; openUrl drops an
     * empty link.
     */
    @Override
    public void onOpenFraudReporting(IVehicleDetailItemViewModel vehicleDetail) {
        addSubscription(mViewModel.getFraudLink(vehicleDetail).toObservable().observeOn(AndroidSchedulers.mainThread()),
                new OnNextSubscriber<>(this::openUrl));
    }

    @Override
    public void onOpenCashSentinel(IVehicleDetailItemViewModel vehicleDetail) {
        mViewModel.openCashSentinel(vehicleDetail);
    }

    /**
     * The view model is told first; the document opens only if its URL is not empty.
     */
    @Override
    public void onOpenPdf(IVehicleDetailItemViewModel vehicleDetail, Document document) {
        mViewModel.openPdf(vehicleDetail);
        openUrl(document.url);
    }

    /**
     * The view model records a standard share before the chooser, which has a null title, opens.
     */
    @Override
    public void onShare(IVehicleDetailItemViewModel vehicleViewModel, Intent share) {
        mViewModel.share(vehicleViewModel, ShareType.STANDARD_SHARE);
        startActivity(Intent.createChooser(share, null));
    }

    @Override
    public void onOpenEquipment(IVehicleDetailItemViewModel vehicleDetail) {
        mViewModel.openEquipment(vehicleDetail);
    }

    @Override
    public void onOpenFullGallery(IVehicleDetailItemViewModel vehicleDetail, int position) {
        mViewModel.openGallery(vehicleDetail);
    }

    @Override
    public void onToggleFavorite(@NonNull IVehicleDetailItemViewModel vehicleViewModel) {
        mViewModel.toggleFavorite(vehicleViewModel.vehicle());
    }

    /**
     * Both alternative callbacks pass the alternative vehicle from the tapped holder's view model
     * and its list position; they differ only in the view model method called.
     */
    @Override
    public void onOpenAlternative(IVehicleDetailItemViewModel detailViewModel, VehicleAlternativeViewHolder vehicleViewHolder, int position) {
        mViewModel.openAlternative(vehicleViewHolder.viewModel.getAlternativeVehicle(), position);
    }

    @Override
    public void onViewAlternative(IVehicleDetailItemViewModel detailViewModel, VehicleAlternativeViewHolder vehicleViewHolder, int position) {
        mViewModel.viewAlternative(vehicleViewHolder.viewModel.getAlternativeVehicle(), position);
    }

    @Override
    public void onOpenContactCard(@NonNull IVehicleDetailItemViewModel vehicleDetailViewModel) {
        mViewModel.openContactCard(vehicleDetailViewModel);
    }

    @Override
    public void onOpenDealerPage(@NonNull IVehicleDetailItemViewModel vehicleDetailViewModel, String vehicleId) {
        mViewModel.openDealerPage(vehicleDetailViewModel, vehicleId);
    }

    /**
     * The contact is reported with FROM_DETAIL in every case; an intent starts only when the
     * contact has a URI.
     */
    @Override
    public void onContact(IVehicleDetailItemViewModel vehicleViewModel, IContactViewModel contact) {
        mViewModel.contact(vehicleViewModel, contact, IVehicleDetailViewModel.FROM_DETAIL);
        if (contact.getUri() != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, contact.getUri()));
        }
    }

    /**
     * Reported even when the vehicle has no leasing; the URL opens only when leasing exists and
     * its url is not empty.
     */
    @Override
    public void onOpenLeasing(IVehicleDetailItemViewModel vehicleViewModel) {
        mViewModel.openLeasing(vehicleViewModel);
        if (vehicleViewModel.getLeasing() != null) {
            openUrl(vehicleViewModel.getLeasing().url);
        }
    }

    /**
     * The insurance URL is looked up with the pager's current position as well as the tapped
     * vehicle.
     */
    @Override
    public void onOpenInsuranceLink(IVehicleDetailItemViewModel vehicleViewModel) {
        mViewModel.openInsurance(vehicleViewModel);
        openUrl(vehicleViewModel.insuranceUrl(getCurrentPosition()));
    }

    /**
     * The website comes from the seller view model; an empty one opens nothing.
     */
    @Override
    public void onOpenSellerWebsite(@NonNull IVehicleDetailItemViewModel vehicleViewModel, @NonNull ISellerViewModel sellerVieModel) {
        mViewModel.openSellerWebsite(vehicleViewModel);
        openUrl(sellerVieModel.getSellerWebsite());
    }

    @Override
    public void onOpenDealerRatings(@NonNull IVehicleDetailItemViewModel vehicleViewModel) {
        mViewModel.openDealerRatings(vehicleViewModel);
    }
}
