/*
 * Hosts a ViewPager of vehicle details whose adapter is fed by the view model, and passes the
 * pages' taps to the view model, opening external URLs itself where one is given. onCreate binds
 * the views, creates the adapter, jumps to the start page and redraws every page when the view
 * model reports a change. A tracking flag makes each shown page tracked once: onDetailChanged sets
 * it and onBindDetail uses it up.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDocumentUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyWithInfoUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.views.DetailAlternativeViewHolder;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.views.VehicleDetailListener;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.views.VehicleDetailPagerAdapter;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.views.VehicleDetailPagerViewHolder;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.models.ShareType;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Older vehicle detail host: pages through the view model's vehicles, one list of detail rows a
 * page. Subclasses build the view model (createViewModel) and open gallery, equipment and
 * alternatives; the base only tells the view model.
 */
public abstract class VehicleDetailRecyclerViewActivity<T extends VehicleDetailRecyclerViewModel> extends BaseActivity<T>
        implements VehicleDetailListener {

    /**
     * The start page index is read once in onCreate; when absent, the pager starts at page 0.
     */
    public static final String EXTRA_POSITION = "extra.position";

    ViewPager mViewPager;
    ImageView mTransitionImage;

    /**
     * This is passed to the adapter in onCreate, so injection must have happened by then.
     */
    @Inject
    IImageLoader mImageLoader;

    private VehicleDetailPagerAdapter mAdapter;
    /**
     * True while the current page still owes a screen tracking call; it starts true so that the
     * first bound page is tracked.
     */
    private boolean mShouldBeTracked = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before anything reads mViewModel or mImageLoader, which this class never
        // assigns itself.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_detail_recycler);
        // This comes after setContentView so the bound views exist, and before mViewPager is used
        // below.
        new VehicleDetailRecyclerViewActivity_ViewBinding(this);

        mAdapter = new VehicleDetailPagerAdapter(mViewModel, mImageLoader, new Typefaces(this), this);
        mViewPager.setAdapter(mAdapter);
        // There is no smooth scroll, so the start page shows directly instead of scrolling past
        // the earlier pages.
        mViewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);

        // Any change signal redraws all pages and the emitted value is ignored; delivery moves to
        // the main thread because the adapter touches views.
        addSubscription(mViewModel.onDataChanged().observeOn(AndroidSchedulers.mainThread()),
                new OnNextSubscriber<>(id -> mAdapter.notifyDataSetChanged()));
    }

    @Override
    protected void onDestroy() {
        // onDestroy can run before onCreate has set the adapter, which is why the null check is
        // needed; the adapter is released before the base teardown.
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
        super.onDestroy();
    }

    protected int getCurrentPosition() {
        return mViewPager.getCurrentItem();
    }

    protected void setShouldBeTracked(boolean shouldBeTracked) {
        mShouldBeTracked = shouldBeTracked;
    }

    private void openUrl(String url) {
        // Null or empty URLs are ignored, so callers can pass optional links without checking
        // them.
        if (!TextUtils.isEmpty(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void onOpenQualiLogo(@NonNull VehicleDetailUiModel uiModel) {
        mViewModel.trackQualiLogoPressed(uiModel);
    }

    @Override
    public void onOpenEquipment(@NonNull VehicleDetailUiModel uiModel) {
        mViewModel.openEquipment(uiModel);
    }

    @Override
    public void onOpenInsuranceLink(@NonNull VehicleDetailUiModel uiModel) {
        // The view model is told even when no URL follows; opening is skipped when the link is
        // empty.
        mViewModel.openInsurance(uiModel);
        openUrl(uiModel.insuranceUrl);
    }

    @Override
    public void onOpenLeasing(@NonNull VehicleDetailUiModel uiModel) {
        mViewModel.openLeasing(uiModel);
        openUrl(uiModel.leasingUrl);
    }

    @Override
    public void onOpenCashSentinel(@NonNull VehicleDetailUiModel uiModel) {
        mViewModel.openCashSentinel(uiModel);
    }

    @Override
    public void onOpenFraudReporting(@NonNull VehicleDetailUiModel uiModel) {
        // The link arrives asynchronously and is opened on the main thread; an empty result opens
        // nothing.
        addSubscription(mViewModel.getFraudLink(uiModel).toObservable().observeOn(AndroidSchedulers.mainThread()),
                new OnNextSubscriber<>(this::openUrl));
    }

    @Override
    public void onOpenContactCard(@NonNull VehicleDetailUiModel uiModel) {
        mViewModel.openContactCard(uiModel);
    }

    @Override
    public void onOpenDealerRatings(@NonNull VehicleDetailUiModel uiModel) {
        mViewModel.openDealerRatings(uiModel);
    }

    @Override
    public void onOpenSellerWebsite(@NonNull VehicleDetailUiModel uiModel, @NonNull DetailSellerUiModel sellerUiModel) {
        mViewModel.openSellerWebsite(uiModel);
        openUrl(sellerUiModel.websiteUrl);
    }

    @Override
    public void onOpenDailyCarInfo(DetailPropertyWithInfoUiModel fuelToInfo) {
    }

    @Override
    public void onShare(@NonNull VehicleDetailUiModel uiModel, @NonNull ShareType shareType, @NonNull Intent intent) {
        mViewModel.share(uiModel, shareType);
        // The view model records the share before the system chooser opens; the chooser has no
        // title.
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void onToggleFavorite(@NonNull VehicleDetailUiModel uiModel) {
        // Each value the toggle emits is passed to the adapter's notifyItemChanged as the item to
        // redraw.
        addSubscription(mViewModel.toggleFavorite(uiModel).observeOn(AndroidSchedulers.mainThread()),
                new OnNextSubscriber<>(mAdapter::notifyItemChanged));
    }

    @Override
    public void onOpenFullGallery(@NonNull VehicleDetailUiModel uiModel, int position) {
        mViewModel.openGallery(uiModel);
    }

    @Override
    public void onBindDetail(@NonNull VehicleDetailPagerViewHolder holder) {
        // The title comes from the pager's current position, not from the holder.
        setTitle(mViewModel.getActionBarTitle(getCurrentPosition()));
        // A page is tracked once: the flag is cleared after one call, and a holder with no model
        // is neither tracked nor clears the flag.
        if (mShouldBeTracked && holder.uiModel != null) {
            mViewModel.trackScreen(holder.uiModel.vehicle);
            mShouldBeTracked = false;
        }
    }

    @Override
    public void onDetailChanged(VehicleDetailPagerViewHolder oldHolder, @NonNull VehicleDetailPagerViewHolder holder) {
        // The flag is set before onBindDetail so the new page is tracked. Swiping to page 3, for
        // example, calls openDetail, updates the title and tracks page 3 once; later binds of it
        // track nothing until the next page change.
        mShouldBeTracked = true;
        if (holder.uiModel != null) {
            // On the first page there is no old holder, so null is passed as the previous model.
            mViewModel.openDetail(oldHolder == null ? null : oldHolder.uiModel, holder.uiModel);
            onBindDetail(holder);
        }
    }

    @Override
    public void onContact(@NonNull VehicleDetailUiModel uiModel, DetailSellerContactUiModel contactUiModel) {
        // The contact is recorded with the detail source; when the uri is null, nothing else
        // happens.
        mViewModel.contact(uiModel, contactUiModel, VehicleDetailRecyclerViewModel.FROM_DETAIL);
        if (contactUiModel.uri != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, contactUiModel.uri));
        }
    }

    @Override
    public void onAppRatingViewMessage(int vehicleId) {
        mViewModel.appratingViewMessage(vehicleId);
    }

    @Override
    public boolean onAppRatingAnswerYes(int detailId) {
        return mViewModel.appratingYes(detailId);
    }

    @Override
    public boolean onAppRatingAnswerNo(int detailId) {
        return mViewModel.appratingNo(detailId);
    }

    @Override
    public void onOpenDocument(@NonNull VehicleDetailUiModel uiModel, DetailDocumentUiModel documentUiModel) {
        mViewModel.openPdf(uiModel);
        // The view model records a PDF opening, then the document URL opens if it is not empty.
        openUrl(documentUiModel.url);
    }

    @Override
    public void onViewAlternatives(@NonNull List<DetailAlternativeUiModel> alternatives) {
        mViewModel.viewAlternativeVehicles(alternatives);
    }

    @Override
    public void onOpenDealerPage(@NonNull VehicleDetailUiModel uiModel, String from) {
        mViewModel.openDealerPage(uiModel, from);
    }

    @Override
    public void onOpenAlternative(@NonNull VehicleDetailUiModel uiModel, DetailAlternativeViewHolder holder, int position) {
        // The alternative passed on is the holder's own model.
        mViewModel.openAlternative(holder.getUiModel());
    }
}
