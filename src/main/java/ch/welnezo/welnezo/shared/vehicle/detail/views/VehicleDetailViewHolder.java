/*
 * Fills one vehicle detail screen from an IVehicleDetailItemViewModel. The constructor inflates
 * the layout and binds the views. bind(viewModel) shows a loading state when the model is null;
 * otherwise it runs a fixed sequence of section binders that set texts, visibility and freshly
 * inflated child rows. Taps, shares, gallery images, contacts, PDFs and alternatives are not
 * handled here; each is forwarded to the IVehicleListener together with the current model. State
 * shared between methods is mViewModel, mInitialized (one-time setup), mIsOnline (enabled state),
 * trackedAlternatives (rows already reported as seen) and mLeasingSubscription (a pending leasing
 * fetch, cancelled in destroy). bindAlternatives reads mViewModel, so it depends on bind having
 * received a non-null model first.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.extensions.ScrollViewExtKt;
import ch.welnezo.welnezo.presentation.shared.translationblock.views.TranslationBlockViewHolder;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailQualiLogoUiModel;
import ch.welnezo.welnezo.shared.apprating.models.IAppRatingViewModel;
import ch.welnezo.welnezo.shared.apprating.views.AppRatingViewHolder;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.AnimationUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleAlternativeItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Document;
import ch.welnezo.welnezo.shared.vehicle.models.Equipment;
import ch.welnezo.welnezo.shared.vehicle.models.IBusinessHourViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.ISellerViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleMediaViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Insurance;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.views.ContactItemBusinessHourViewHolder;
import ch.welnezo.welnezo.shared.vehicle.views.DetailGalleryAdapter;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleAlternativeViewHolder;
import ch.welnezo.welnezo.shared.views.ContactAdapter;
import ch.welnezo.welnezo.shared.views.ContactViewHolder;
import ch.welnezo.welnezo.shared.views.DetailScrollView;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A plain holder rather than a RecyclerView.ViewHolder. The layout is inflated with attachToRoot
 * false, so the caller must add itemView to a parent itself.
 */
public class VehicleDetailViewHolder {

    @BindView(R.id.vgNoGallery)
    View mNoGalleryLayout;
    @BindView(R.id.vgGallery)
    ViewGroup mGalleryLayout;
    @BindView(R.id.galleryViewPager)
    ViewPager mGalleryViewPager;
    @BindView(R.id.txtPhotoIndicator)
    TextView mPhotoCounter;
    @BindView(R.id.vgLoading)
    ViewGroup mLoadingLayout;
    @BindView(R.id.vgCarDetail)
    ViewGroup mCarDetailLayout;
    @BindView(R.id.vgDetailContainer)
    DetailScrollView mDetailContainer;
    @BindView(R.id.btnFavourite)
    ImageButton mFavoriteButton;
    @BindView(R.id.txtNoPhoto)
    TextView mNoPhotoMessage;
    @BindView(R.id.txtTypeName)
    TextView mTypeNameText;
    @BindView(R.id.txtVehicleInfo)
    TextView mVehicleInfo;
    @BindView(R.id.txtPrice)
    TextView mPrice;
    @BindView(R.id.txtOriginPrice)
    TextView mOriginPrice;
    @BindView(R.id.txtBatteryPrice)
    TextView batteryPrice;
    @BindView(R.id.btnContact)
    TextView mContactButton;
    @BindView(R.id.txtAttributeTitle)
    TextView mAttributeTitle;
    @BindView(R.id.vgAttributes)
    ViewGroup mAttributeContainer;
    @BindView(R.id.vgEquipment)
    LinearLayout mEquipmentLayout;
    @BindView(R.id.txtEquipmentTitle)
    TextView mEquipmentTitle;
    @BindView(R.id.vgEquipmentItems)
    LinearLayout mEquipmentContainer;
    @BindView(R.id.btnAllEquipments)
    Button mAllEquipmentButton;
    @BindView(R.id.txtUpperDetailLeasingCalculatorText)
    TextView mUpperLeasingText;
    @BindView(R.id.txtLowerDetailLeasingCalculatorText)
    TextView mLowerLeasingText;
    @BindView(R.id.txtInsuranceText)
    TextView mInsuranceText;
    @BindView(R.id.fuelSeparator)
    View fuelSeparator;
    @BindView(R.id.fuelInfoTitle)
    TextView fuelInfoTitle;
    @BindView(R.id.vgFuelInfoProperties)
    ViewGroup fuelInfoProperties;
    @BindView(R.id.fuelInfoDesc)
    TextView fuelInfoDesc;
    @BindView(R.id.vgCashSentinel)
    ViewGroup mCashSentinelLayout;
    @BindView(R.id.txtCashSentinelTitle)
    TextView mCashSentinelTitle;
    @BindView(R.id.txtCashSentinelText)
    TextView mCashSentinelText;
    @BindView(R.id.txtCashSentinel)
    TextView mCashSentinelButtonTitle;
    @BindView(R.id.llComments)
    LinearLayout mCommentLayout;
    @BindView(R.id.txtCommentTitle)
    TextView mCommentTitle;
    @BindView(R.id.txtTeaser)
    TextView mTeaser;
    @BindView(R.id.txtComment)
    TextView mComment;
    @BindView(R.id.vgPdf)
    ViewGroup mPdfLayout;
    @BindView(R.id.txtPdfTitle)
    TextView mPdfTitle;
    @BindView(R.id.vgPdfContent)
    ViewGroup mPdfContainer;
    @BindView(R.id.vgSeller)
    LinearLayout mSellerLayout;
    @BindView(R.id.txtSellerTitle)
    TextView mSellerTitle;
    @BindView(R.id.txtSeller)
    TextView mSellerInfo;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.ratingInfo)
    TextView mRatingInfo;
    @BindView(R.id.websiteText)
    TextView mWebsiteText;
    @BindView(R.id.btnDealerPage)
    Button mDealerPage;
    @BindView(R.id.vgContactSeller)
    ViewGroup mContactSellerContainer;
    @BindView(R.id.txtOpeningHourTitle)
    TextView mOpeningHourTitle;
    @BindView(R.id.vgOpeningHours)
    ViewGroup mOpeningHourContainer;
    @BindView(R.id.vgAppRating)
    View mAppRating;
    /**
     * Created lazily, either by createAppRatingViewHolder or by bindAppRating, around the
     * mAppRating view.
     */
    private AppRatingViewHolder mAppRatingViewHolder;
    @BindView(R.id.txtShareTitle)
    TextView mShareTitle;
    @BindView(R.id.shareSeparator)
    View mShareSeparator;
    @BindView(R.id.txtShareEmail)
    TextView mShareEmail;
    @BindView(R.id.shareEmailLayout)
    ViewGroup mShareEmailLayout;
    @BindView(R.id.txtShareSms)
    TextView mShareSms;
    @BindView(R.id.shareSmsLayout)
    ViewGroup mShareSmsLayout;
    @BindView(R.id.txtShareFacebook)
    TextView mShareFacebook;
    @BindView(R.id.shareFacebookLayout)
    ViewGroup mShareFacebookLayout;
    @BindView(R.id.txtShareWhatsapp)
    TextView mShareWhatsapp;
    @BindView(R.id.shareWhatsappLayout)
    ViewGroup mShareWhatsappLayout;
    @BindView(R.id.vgAlternativeVehicles)
    VehicleAlternativeLayout mAlternativeVehicleContainer;
    @BindView(R.id.txtAlternativeVehicleTitle)
    TextView mAlternativeVehicleTitle;

    @BindView(R.id.qualiLogo)
    ImageButton mQualiLogo;
    @BindView(R.id.qualiLogoSeparator)
    View mQualiLogoSeparator;
    @BindView(R.id.qualiLogoTitle)
    TextView mQualiLogoTitle;
    @BindView(R.id.qualiLogoDescription)
    ViewGroup mQualiLogoItems;
    @BindView(R.id.qualiLogoButtonLayout)
    ViewGroup mQualiLogoButtonLayout;
    @BindView(R.id.qualiLogoButtonTitle)
    TextView mQualiLogoButtonTitle;

    @BindView(R.id.vgFooterNote)
    View mFooterNoteLayout;
    @BindView(R.id.txtLeasingCalculatorDisclaimer)
    TextView mLeasingCalculatorDisclaimer;
    @BindView(R.id.txtLeasingCalculatorDisclaimerMessage)
    TextView mLeasingCalculatorDisclaimerMessage;
    @BindView(R.id.fraud_link)
    TextView mFraudLink;

    public final View itemView;

    private final IImageLoader mImageLoader;
    private final Typefaces mTypefaces;
    private final DetailGalleryAdapter mGalleryAdapter;
    private final ContactAdapter mContactAdapter;

    /**
     * Receives every user action, always together with the current view model.
     */
    private final IVehicleListener mVehicleListener;
    private IVehicleDetailItemViewModel mViewModel;
    /**
     * Set on the first non-null bind so init runs once. Listeners and static titles therefore come
     * from the first model bound.
     */
    private boolean mInitialized;

    /**
     * Starts true because Android views are enabled by default. A first bindOnlineStatus(true)
     * changes nothing; only a switch to false walks the views.
     */
    private boolean mIsOnline = true;

    /**
     * Positions of alternative rows already reported through onViewAlternative. It is cleared on
     * each non-null bind and in onFocusLost, so impressions are reported again after either call.
     */
    private HashSet<Integer> trackedAlternatives = new HashSet<>();

    /**
     * The in-flight leasing fetch. Each of its callbacks nulls the field, and destroy cancels it
     * if it is still running.
     */
    private Subscription mLeasingSubscription;

    /**
     * ButterKnife.bind must run after inflation because it resolves every annotated field from
     * itemView. The two adapters are created here but attached and wired only in init.
     */
    VehicleDetailViewHolder(@NonNull ViewGroup parent, @NonNull IImageLoader imageLoader,
                            @NonNull Typefaces typefaces, @NonNull IVehicleListener listener) {
        mVehicleListener = listener;

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_detail, parent, false);

        mImageLoader = imageLoader;
        mTypefaces = typefaces;

        ButterKnife.bind(this, itemView);

        mGalleryAdapter = new DetailGalleryAdapter(imageLoader);
        mContactAdapter = new ContactAdapter();
    }

    /**
     * Lets the caller save the current gallery page, for example across a transition.
     */
    public int getImagePosition() {
        return mGalleryViewPager.getCurrentItem();
    }

    /**
     * Jumps straight to the page without a smooth scroll, which suits restoring a saved position.
     */
    public void setImagePosition(int pos) {
        mGalleryViewPager.setCurrentItem(pos, false);
    }

    public IVehicleDetailItemViewModel viewModel() {
        return mViewModel;
    }

    /**
     * Called again for each new model, so every section binder fully overwrites what the previous
     * vehicle set. A null model only swaps in the loading layout and hides the detail and both
     * gallery layouts.
     */
    public void bind(IVehicleDetailItemViewModel viewModel) {
        mViewModel = viewModel;

        if (viewModel == null) {
            mLoadingLayout.setVisibility(View.VISIBLE);
            mCarDetailLayout.setVisibility(View.GONE);
            mGalleryLayout.setVisibility(View.GONE);
            mNoGalleryLayout.setVisibility(View.GONE);
        } else {

            // The scroll listener is re-registered on every bind. Each scroll re-checks which
            // alternative rows are now fully visible.
            mDetailContainer.setScrollViewListener((view, x, y, oldX, oldY) -> requestTrackImpressionOfAlternatives());

            // Cleared so the alternatives of the new vehicle are reported from scratch. The app
            // rating block stays hidden until bindAppRating shows it again.
            trackedAlternatives.clear();
            mAppRating.setVisibility(View.GONE);
            if (!mInitialized) {
                mInitialized = true;
                init(viewModel);
            }
            mLoadingLayout.setVisibility(View.GONE);
            mCarDetailLayout.setVisibility(View.VISIBLE);

            final Vehicle vehicle = viewModel.vehicle();

            final int favoriteImage = viewModel.isFavorite() ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off;
            mFavoriteButton.setImageResource(favoriteImage);

            // Testable builds expose the vehicle id and the favorite flag as content descriptions,
            // so UI tests can read them.
            if (BuildConfigUtil.isTestable()) {
                mDetailContainer.setContentDescription(String.valueOf(viewModel.getId()));
                mFavoriteButton.setContentDescription(String.valueOf(viewModel.isFavorite()));
            }

            // Order matters near the end: bindOnlineStatus runs after bindPdf and bindSeller
            // because it walks the PDF rows and contact rows those two have just rebuilt.
            // bindLeasing only starts an async fetch, and its result arrives later.
            bindGallery(viewModel.media());
            bindSummary(viewModel, vehicle);
            bindAttributes(viewModel);
            bindFuelInfo(viewModel.getFuelInfo());
            bindLeasing(viewModel);
            bindInsurance(vehicle.insurance);
            bindQualiLogo(viewModel.getQualiLogo());
            bindEquipment(vehicle.equipment);
            bindCashSentinel(vehicle);
            bindComments(vehicle);
            bindPdf(vehicle.documents);
            bindSeller(viewModel);
            bindOnlineStatus(vehicle.isOnline);
            bindFraudReporting(viewModel);

            bindShareItems(viewModel);
            // Sharing options load on the io scheduler and are delivered on the main thread. The
            // four share rows get their click handlers only when this map arrives. Each handler
            // looks up a fixed key and builds the body as message, a space, then url; message
            // "Nice car" and url "u" give "Nice car u".
            mViewModel.getSharingOptions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OnNextSubscriber<Map<String, SharingOption>>() {
                @Override
                public void onNext(Map<String, SharingOption> sharingOptions) {
                    // setPackage limits the send intent to one fixed app. The extra "chooser
                    // title" carries the model's text for when that app is missing, and the
                    // listener receives the intent to decide how to launch it.
                    mShareFacebookLayout.setOnClickListener(v -> {
                        final SharingOption option = sharingOptions.get("facebookVehicle");
                        final String shareBody = String.format("%s %s", option.message, option.url);
                        mVehicleListener.onShare(mViewModel, new Intent().setPackage("com.facebook.katana").setType("text/plain")
                                .setAction(Intent.ACTION_SEND)
                                .putExtra(Intent.EXTRA_SUBJECT, option.title)
                                .putExtra(Intent.EXTRA_TEXT, shareBody)
                                .putExtra("chooser title", mViewModel.txtOfFacebookNotInstalled()));
                    });

                    // Same shape as the previous handler, but it uses another fixed package, its
                    // own map key and its own not-installed text.
                    mShareWhatsappLayout.setOnClickListener(v -> {
                        final SharingOption option = sharingOptions.get("whatsApp");
                        final String shareBody = String.format("%s %s", option.message, option.url);
                        mVehicleListener.onShare(mViewModel, new Intent().setPackage("com.whatsapp").setType("text/plain")
                                .setAction(Intent.ACTION_SEND)
                                .putExtra(Intent.EXTRA_SUBJECT, option.title)
                                .putExtra(Intent.EXTRA_TEXT, shareBody)
                                .putExtra("chooser title", mViewModel.txtOfWhatsappNotInstalled()));
                    });

                    // SMS uses ACTION_VIEW on an "sms:" URI and puts the text in the "sms_body"
                    // extra, not ACTION_SEND, and it sets no subject.
                    mShareSmsLayout.setOnClickListener(v -> {
                        final SharingOption option = sharingOptions.get("smsVehicle");
                        final String shareBody = String.format("%s %s", option.message, option.url);
                        mVehicleListener.onShare(mViewModel, new Intent().setType("text/plain")
                                .setData(Uri.parse("sms:"))
                                .setAction(Intent.ACTION_VIEW).putExtra("sms_body", shareBody));


                    });

                    // The "message/rfc822" type narrows the matching apps to email clients. The
                    // subject comes from option.title.
                    mShareEmailLayout.setOnClickListener(v -> {
                        final SharingOption option = sharingOptions.get("emailVehicle");
                        final String shareBody = String.format("%s %s", option.message, option.url);
                        mVehicleListener.onShare(mViewModel, new Intent().setType("message/rfc822").setAction(Intent.ACTION_SEND)
                                .putExtra(Intent.EXTRA_SUBJECT, option.title)
                                .putExtra(Intent.EXTRA_TEXT, shareBody));
                    });
                }
            });

            // The logo image and a click handler are set only when the model reports a quali logo.
            // The handler captures this bind's viewModel. resolveActivity is checked first so that
            // startActivity is not called for a URL no installed app can open.
            if (viewModel.hasQualiLogo()) {
                mImageLoader.displayImage(mQualiLogo, viewModel.qualiLogoImageUrl(), null);
                mQualiLogo.setOnClickListener(v -> {
                    viewModel.trackQualiLogoPressed();

                    final Context context = mDetailContainer.getContext();
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.qualiLogoTargetUrl()));
                    if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                        context.startActivity(intent);
                    }
                });
            }

        }
    }

    /**
     * Cancels a leasing fetch still in flight so its callback no longer updates these views, then
     * releases the gallery adapter's resources.
     */
    public void destroy() {
        if (mLeasingSubscription != null && !mLeasingSubscription.isUnsubscribed()) {
            mLeasingSubscription.unsubscribe();
        }
        mLeasingSubscription = null;

        mGalleryAdapter.destroy();
    }

    /**
     * Does nothing unless the status actually changed. Otherwise it toggles the enabled state of
     * the contact, leasing, insurance and cash buttons and of every PDF row and contact row
     * currently present.
     */
    void bindOnlineStatus(boolean isOnline) {
        if (mIsOnline != isOnline) {
            mIsOnline = isOnline;
            mContactButton.setEnabled(isOnline);
            mLowerLeasingText.setEnabled(isOnline);
            mUpperLeasingText.setEnabled(isOnline);
            mInsuranceText.setEnabled(isOnline);
            mCashSentinelButtonTitle.setEnabled(isOnline);

            final int count = mPdfContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = mPdfContainer.getChildAt(i);
                // A PDF row's title is enabled separately because enabling a parent view does not
                // enable its children.
                final View txtName = mPdfContainer.getChildAt(i).findViewById(R.id.txtTitle);
                child.setEnabled(isOnline);
                if (txtName != null) {
                    txtName.setEnabled(isOnline);
                }
            }

            final int countContact = mContactSellerContainer.getChildCount();
            for (int i = 0; i < countContact; i++) {
                final View child = mContactSellerContainer.getChildAt(i);
                // Contact rows carry their ContactViewHolder as a tag, set in bindSeller. Children
                // without that tag are skipped.
                if (child.getTag() instanceof ContactViewHolder) {
                    final ContactViewHolder contactViewHolder = (ContactViewHolder) child.getTag();
                    contactViewHolder.setEnable(isOnline);
                }
            }
        }
    }

    /**
     * Reports each alternative row at most once until trackedAlternatives is cleared, and only
     * when the row is fully inside the scroll view. If rows 0 and 1 are visible at first, both are
     * reported; later scrolls skip them, and row 2 is reported once it is fully visible.
     */
    private void requestTrackImpressionOfAlternatives() {
        if (mAlternativeVehicleContainer.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < mAlternativeVehicleContainer.getCount(); i++) {
                final VehicleAlternativeViewHolder viewHolder = mAlternativeVehicleContainer.getVehicleViewHolderAt(i);
                if (!trackedAlternatives.contains(i) && ScrollViewExtKt.isFullyVisible(mDetailContainer, viewHolder.itemView)) {
                    trackedAlternatives.add(i);
                    mVehicleListener.onViewAlternative(mViewModel, viewHolder, i);
                }
            }
        }
    }


    /**
     * An empty or null list hides both the container and its title. The title text depends on the
     * promotion type of the first alternative only.
     */
    public void bindAlternatives(List<IVehicleAlternativeItemViewModel> alternatives) {
        if (alternatives == null || alternatives.isEmpty()) {
            mAlternativeVehicleContainer.setVisibility(View.GONE);
            mAlternativeVehicleTitle.setVisibility(View.GONE);
        } else {
            mAlternativeVehicleContainer.setVisibility(View.VISIBLE);
            mAlternativeVehicleTitle.setVisibility(View.VISIBLE);
            mAlternativeVehicleTitle.setText(mViewModel.getAlternativeVehicleTitle(alternatives.get(0).getPromotionType()));

            // A new adapter is set on every call. Clicks are forwarded with the row view and its
            // position, and they are ignored while no model is bound.
            mAlternativeVehicleContainer.setAdapter(new VehicleAlternativeAdapter(alternatives, mImageLoader, mTypefaces));
            mAlternativeVehicleContainer.setOnItemClickListener((itemView, pos) -> {
                if (mViewModel != null) {
                    mVehicleListener.onOpenAlternative(mViewModel, itemView, pos);
                }
            });
            // Checks right away for rows that are already fully visible without any scroll, since
            // otherwise they would only be reported on the next scroll event.
            requestTrackImpressionOfAlternatives();
        }
    }

    /**
     * Renders the negation of the model's current flag, so it must run before the model itself is
     * flipped. onToggleFavorite calls it first and only then notifies the listener. Unlike bind,
     * it always updates the content description.
     */
    public void toggleFavoriteView() {
        final int favoriteImage = !mViewModel.isFavorite() ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off;
        mFavoriteButton.setImageResource(favoriteImage);
        mFavoriteButton.setContentDescription(String.valueOf(!mViewModel.isFavorite()));
    }

    /**
     * Returns to the top and forgets the reported alternatives, so they count as new impressions
     * the next time this page is shown.
     */
    void onFocusLost() {
        mDetailContainer.scrollTo(0, 0);
        trackedAlternatives.clear();
    }

    public void scrollToTop() {
        mDetailContainer.scrollTo(0, 0);
    }

    /**
     * Wraps the mAppRating view and replaces any earlier holder. The new holder is returned so the
     * caller can keep it.
     */
    public AppRatingViewHolder createAppRatingViewHolder(AppRatingViewHolder.IListener listener) {
        mAppRatingViewHolder = new AppRatingViewHolder(mAppRating, mTypefaces, listener);
        return mAppRatingViewHolder;
    }

    /**
     * If no holder exists yet, one is created with a null listener. The view must be made visible
     * here because every non-null bind hides it.
     */
    public void bindAppRating(IAppRatingViewModel viewModel) {
        if (mAppRatingViewHolder == null) {
            createAppRatingViewHolder(null);
        }

        mAppRatingViewHolder.itemView.setVisibility(View.VISIBLE);
        mAppRatingViewHolder.bind(viewModel);
    }

    /**
     * INVISIBLE keeps the gallery's space in the layout during the enter transition, so the
     * content below does not jump; endTransition shows it again.
     */
    public void beginEnterTransition() {
        mGalleryLayout.setVisibility(View.INVISIBLE);
    }

    public void endTransition() {
        mGalleryLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Updates the icon immediately, then notifies the listener, but only when a model is bound.
     */
    @OnClick(R.id.btnFavourite)
    void onToggleFavorite() {
        toggleFavoriteView();
        if (mViewModel != null) {
            mVehicleListener.onToggleFavorite(mViewModel);
        }
    }

    /**
     * Both the model and its seller must be present before the listener is called.
     */
    @OnClick(R.id.websiteText)
    void openWebsite() {
        final ISellerViewModel seller = mViewModel != null ? mViewModel.getSeller() : null;
        if (mViewModel != null && seller != null) {
            mVehicleListener.onOpenSellerWebsite(mViewModel, seller);
        }
    }

    @OnClick(R.id.btnContact)
    void onOpenContactCard() {
        if (mViewModel != null) {
            mVehicleListener.onOpenContactCard(mViewModel);
        }
    }

    @OnClick(R.id.txtInsuranceText)
    void openInsurance() {
        if (mViewModel != null) {
            mVehicleListener.onOpenInsuranceLink(mViewModel);
        }
    }

    @OnClick(R.id.btnAllEquipments)
    void openAllEquipments() {
        if (mViewModel != null) {
            mVehicleListener.onOpenEquipment(mViewModel);
        }
    }

    @OnClick(R.id.txtCashSentinel)
    void onOpenCashSentinel() {
        if (mViewModel != null) {
            mVehicleListener.onOpenCashSentinel(mViewModel);
        }
    }

    /**
     * Both leasing texts, above and below, open the same leasing action.
     */
    @OnClick({R.id.txtUpperDetailLeasingCalculatorText, R.id.txtLowerDetailLeasingCalculatorText})
    void onOpenLeasing() {
        if (mViewModel != null) {
            mVehicleListener.onOpenLeasing(mViewModel);
        }
    }

    /**
     * Passes the fixed origin label "From_Detail" along with the model.
     */
    @OnClick(R.id.btnDealerPage)
    void onOpenDealerPage() {
        if (mViewModel != null) {
            mVehicleListener.onOpenDealerPage(mViewModel, "From_Detail");
        }
    }

    @OnClick(2131231283)
    void onOpenDealerRating() {
        if (mViewModel != null) {
            mVehicleListener.onOpenDealerRatings(mViewModel);
        }
    }

    @OnClick(R.id.fraud_link)
    void onOpenFraudReport() {
        mVehicleListener.onOpenFraudReporting(mViewModel);
    }

    /**
     * Does the same as the click handler that bind installs on the logo: it tracks the tap, then
     * opens the target URL only if an activity can resolve it.
     */
    @OnClick(R.id.qualiLogo)
    void openQualiLogoUrl() {
        if (mViewModel == null) {
            return;
        }

        mViewModel.trackQualiLogoPressed();

        final Context context = mDetailContainer.getContext();
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mViewModel.qualiLogoTargetUrl()));
        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Only sets the row labels. The click handlers come later, once the sharing options arrive in
     * bind.
     */
    private void bindShareItems(IVehicleDetailItemViewModel viewModel) {
        mShareTitle.setText(viewModel.txtOfShareTitle());
        mShareEmail.setText(viewModel.txtOfShareEmail());
        mShareSms.setText(viewModel.txtOfShareSms());
        mShareFacebook.setText(viewModel.txtOfShareFacebook());
        mShareWhatsapp.setText(viewModel.txtOfShareWhatsapp());
    }

    /**
     * One-time wiring: it attaches the gallery adapter, registers the gallery, contact and page
     * listeners, sets medium typefaces on titles and sets titles that do not change between
     * models. Every callback reads mViewModel when it fires, so it always reports the model bound
     * at that moment.
     */
    private void init(IVehicleDetailItemViewModel viewModel) {
        mGalleryViewPager.setAdapter(mGalleryAdapter);

        mGalleryAdapter.setOnImageClickListener((v, pos) -> {
            if (mViewModel != null) {
                mVehicleListener.onOpenFullGallery(mViewModel, pos);
            }
        });

        mContactAdapter.setOnContactClick(value -> {
            if (mViewModel != null) {
                mVehicleListener.onContact(mViewModel, value);
            }
        });

        // ViewPager positions start at 0, so the counter adds 1. Page index 2 of 5 media shows "3
        // / 5".
        mGalleryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mViewModel != null) {
                    mPhotoCounter.setText(String.format(Locale.getDefault(), "%d / %d", (position + 1), mViewModel.media().getCount()));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // nothing to do
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // nothing to do
            }
        });

        mPrice.setTypeface(mTypefaces.medium);

        mNoPhotoMessage.setText(viewModel.textOfNoPhotoMessage());
        mTypeNameText.setTypeface(mTypefaces.medium);
        mContactButton.setText(viewModel.textOfContactButton());
        mAttributeTitle.setTypeface(mTypefaces.medium);
        mAttributeTitle.setText(viewModel.textOfAttributeTitle());
        mEquipmentTitle.setTypeface(mTypefaces.medium);
        mEquipmentTitle.setText(viewModel.textOfEquipmentTitle());
        mAllEquipmentButton.setText(viewModel.textOfEquipmentButtonAll());
        mCashSentinelTitle.setTypeface(mTypefaces.medium);
        mCashSentinelTitle.setText(viewModel.textOfCashSentinelTitle());
        mCashSentinelText.setText(viewModel.textOfCashSentinelText());
        mCashSentinelButtonTitle.setText(viewModel.textOfCashSentinelUrlText());
        mCommentTitle.setTypeface(mTypefaces.medium);
        mCommentTitle.setText(viewModel.textOfCommentTitle());
        mPdfTitle.setTypeface(mTypefaces.medium);
        mPdfTitle.setText(viewModel.textOfPdfTitle());
        mSellerTitle.setTypeface(mTypefaces.medium);
        mSellerTitle.setText(viewModel.textOfSellerTitle());
        mAlternativeVehicleTitle.setTypeface(mTypefaces.medium);
    }


    /**
     * Resets the counter to the first image; 4 media show "1 / 4". With zero media the gallery
     * layout is hidden and the no-photo layout is shown, and the adapter is not rebound.
     */
    private void bindGallery(IVehicleMediaViewModel media) {
        mPhotoCounter.setText(String.format(Locale.getDefault(), "1 / %d", mViewModel.media().getCount()));

        if (media.getCount() > 0) {
            mGalleryLayout.setVisibility(View.VISIBLE);
            mNoGalleryLayout.setVisibility(View.GONE);
            mGalleryAdapter.bind(media);
        } else {
            mNoGalleryLayout.setVisibility(View.VISIBLE);
            mGalleryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The original price appears only in builds where isAS24 is true and the model returns a
     * non-empty value. The battery rent price appears only when it is above 0.0.
     */
    private void bindSummary(IVehicleDetailItemViewModel viewModel, Vehicle vehicle) {
        mTypeNameText.setText(vehicle.typeNameFull);
        mVehicleInfo.setText(viewModel.getFormattedVehicleInfo());

        mPrice.setText(viewModel.getFormattedPrice());
        if (BuildConfigUtil.isAS24() && !TextUtils.isEmpty(viewModel.getFormattedPriceOriginal())) {
            mOriginPrice.setVisibility(View.VISIBLE);
            mOriginPrice.setText(viewModel.getFormattedPriceOriginal());
        } else {
            mOriginPrice.setVisibility(View.GONE);
        }

        if (vehicle.batteryRentPrice > 0.0) {
            batteryPrice.setVisibility(View.VISIBLE);
            batteryPrice.setText(viewModel.getFormattedBatteryPrice());
        } else {
            batteryPrice.setVisibility(View.GONE);
        }
    }

    /**
     * A null fuel info hides all four fuel views. Otherwise the property rows are removed and
     * re-inflated, one name/value row per attribute, and the description is hidden when it is
     * empty.
     */
    private void bindFuelInfo(@Nullable IVehicleDetailItemViewModel.VehicleFuelInfo vehicleFuelInfo) {
        if (vehicleFuelInfo == null) {
            fuelSeparator.setVisibility(View.GONE);
            fuelInfoTitle.setVisibility(View.GONE);
            fuelInfoProperties.setVisibility(View.GONE);
            fuelInfoDesc.setVisibility(View.GONE);
        } else {
            fuelSeparator.setVisibility(View.VISIBLE);
            fuelInfoTitle.setVisibility(View.VISIBLE);
            fuelInfoProperties.setVisibility(View.VISIBLE);

            fuelInfoTitle.setText(vehicleFuelInfo.title);
            fuelInfoTitle.setTypeface(mTypefaces.medium);

            fuelInfoProperties.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(itemView.getContext());
            for (IVehicleDetailItemViewModel.VehicleAttribute attribute : vehicleFuelInfo.fuelAttributes) {
                View item = layoutInflater.inflate(R.layout.item_detail_attribute, fuelInfoProperties, false);
                ((TextView) item.findViewById(R.id.txtName)).setText(attribute.name);
                ((TextView) item.findViewById(R.id.txtValue)).setText(attribute.value);
                fuelInfoProperties.addView(item);
            }

            if (TextUtils.isEmpty(vehicleFuelInfo.fuelDesc)) {
                fuelInfoDesc.setVisibility(View.GONE);
            } else {
                fuelInfoDesc.setVisibility(View.VISIBLE);
                fuelInfoDesc.setText(vehicleFuelInfo.fuelDesc);
            }
        }
    }

    /**
     * The container is emptied and each attribute inflated again. Layout choice: empty extraInfo
     * gives the plain row; non-empty extraInfo gives the strike layout when isStrike is set and
     * the expandable layout when it is not. For example, extraInfo "x" with isStrike false gives
     * the expandable row.
     */
    private void bindAttributes(IVehicleDetailItemViewModel viewModel) {

        final List<IVehicleDetailItemViewModel.VehicleAttribute> attributes = viewModel.getAttributes();

        mAttributeContainer.removeAllViews();

        for (final IVehicleDetailItemViewModel.VehicleAttribute attribute : attributes) {
            int layout;
            final boolean hasExtraInfo = !TextUtils.isEmpty(attribute.extraInfo);

            if (hasExtraInfo) {
                if (attribute.isStrike) {
                    layout = R.layout.item_detail_attribute_strike;
                } else {
                    layout = R.layout.item_detail_attribute_expandable;
                }
            } else {
                layout = R.layout.item_detail_attribute;
            }
            View item = LayoutInflater.from(itemView.getContext()).inflate(layout, mAttributeContainer, false);

            ((TextView) item.findViewById(R.id.txtName)).setText(attribute.name);

            if (hasExtraInfo) {
                ((TextView) item.findViewById(R.id.txtValue)).setText(attribute.value);
                ((TextView) item.findViewById(R.id.btnExpand)).setText(attribute.expandButton);
                final TextView txtExtra = (TextView) item.findViewById(R.id.txtExtra);
                txtExtra.setText(attribute.extraInfo);
                // The link line is filled and wired only when extraLinkInfo is non-empty;
                // otherwise the expand toggle receives null for it.
                if(!TextUtils.isEmpty(attribute.extraLinkInfo)) {
                    final TextView txtExtraInfo = (TextView) item.findViewById(R.id.txtExtraLinkInfo);
                    txtExtraInfo.setText(attribute.extraLinkInfo);
                    txtExtraInfo.setOnClickListener(v -> {
                        //to read the daily car info
                        if (mViewModel != null) {
                            mVehicleListener.onOpenDailyCarInfo(mViewModel);
                        }
                    });
                    onExpandBtnClick(item, txtExtra, txtExtraInfo);
                }else {
                    onExpandBtnClick(item, txtExtra, null);
                }
            } else {
                ((TextView) item.findViewById(R.id.txtValue)).setText(attribute.value);
            }

            mAttributeContainer.addView(item);

        }
    }

    /**
     * The expand button toggles on whether the extra text is currently shown, and the optional
     * link line follows that text. This keeps the two in the same state.
     */
    private void onExpandBtnClick(View item, TextView txtExtra, TextView txtExtraInfo){

        item.findViewById(R.id.btnExpand).setOnClickListener(v -> {
            if (txtExtra.isShown()) {
                AnimationUtil.hideView(txtExtra);
                if (null != txtExtraInfo) {
                    AnimationUtil.hideView(txtExtraInfo);
                }
            } else {
                AnimationUtil.showView(txtExtra);
                if (null != txtExtraInfo) {
                    AnimationUtil.showView(txtExtraInfo);
                }
            }
        });
    }

    /**
     * The insurance link shows only when text, trackingUrl and url are all non-empty, even though
     * only the text is displayed. Opening the link is left to the listener.
     */
    private void bindInsurance(Insurance insurance) {
        if (insurance == null
                || TextUtils.isEmpty(insurance.text)
                || TextUtils.isEmpty(insurance.trackingUrl)
                || TextUtils.isEmpty(insurance.url)) {
            mInsuranceText.setVisibility(View.GONE);
        } else {
            mInsuranceText.setText(insurance.text);
            mInsuranceText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The whole block is hidden when the description is null or empty. Otherwise the container is
     * cleared and the description blocks are rendered into it by a new TranslationBlockViewHolder.
     */
    private void bindQualiLogo(DetailQualiLogoUiModel qualiLogo) {
        if (qualiLogo == null || qualiLogo.description == null || qualiLogo.description.isEmpty()) {
            mQualiLogoSeparator.setVisibility(View.GONE);
            mQualiLogoTitle.setVisibility(View.GONE);
            mQualiLogoItems.setVisibility(View.GONE);
            mQualiLogoButtonLayout.setVisibility(View.GONE);
        } else {
            mQualiLogoSeparator.setVisibility(View.VISIBLE);
            mQualiLogoTitle.setVisibility(View.VISIBLE);
            mQualiLogoButtonLayout.setVisibility(View.VISIBLE);

            mQualiLogoTitle.setText(qualiLogo.qualiLogoTitle);
            mQualiLogoTitle.setTypeface(mTypefaces.medium);
            mQualiLogoButtonTitle.setText(qualiLogo.extraLinkTitle);

            mQualiLogoItems.setVisibility(View.VISIBLE);
            mQualiLogoItems.removeAllViews();
            new TranslationBlockViewHolder(mQualiLogoItems, mTypefaces, mImageLoader).bind(qualiLogo.description);
        }
    }

    /**
     * The list is cleared before the null check, so rows from an earlier vehicle never remain. The
     * section is shown if the grouped list is non-empty or if either equipmentsNotGrouped or
     * extras is non-null. For example, an empty list with non-null extras hides the rows but shows
     * the "all" button and the section.
     */
    private void bindEquipment(Equipment equipment) {
        mEquipmentContainer.removeAllViews();
        if (equipment == null) {
            mEquipmentLayout.setVisibility(View.GONE);
        } else {
            boolean areVisible = false;
            if (equipment.equipments == null || equipment.equipments.isEmpty()) {
                mEquipmentContainer.setVisibility(View.GONE);
            } else {
                areVisible = true;
                mEquipmentContainer.setVisibility(View.VISIBLE);
                for (String text : equipment.equipments) {
                    TextView item = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_equipment, mEquipmentContainer, false);
                    item.setText(text);
                    mEquipmentContainer.addView(item);
                }
            }

            if (equipment.equipmentsNotGrouped != null || equipment.extras != null) {
                areVisible = true;
                mAllEquipmentButton.setVisibility(View.VISIBLE);
            } else {
                mAllEquipmentButton.setVisibility(View.GONE);
            }
            mEquipmentLayout.setVisibility(areVisible ? View.VISIBLE : View.GONE);
        }
    }

    private void bindCashSentinel(Vehicle vehicle) {
        mCashSentinelLayout.setVisibility(vehicle.showCashSentinel ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the leasing display first so the previous vehicle's leasing is not shown while the
     * fetch runs. Work happens on io and results are delivered on the main thread. Success and
     * error both end by clearing mLeasingSubscription, and an error renders as no leasing.
     */
    private void bindLeasing(IVehicleDetailItemViewModel viewModel) {
        bindLeasingData(null);
        mLeasingSubscription = viewModel.fetchLeasing()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Leasing>() {
                    @Override
                    public void call(Leasing leasing) {
                        bindLeasingData(leasing);
                        if (mLeasingSubscription != null && !mLeasingSubscription.isUnsubscribed()) {
                            mLeasingSubscription.unsubscribe();
                        }
                        mLeasingSubscription = null;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        bindLeasingData(null);
                        if (mLeasingSubscription != null && !mLeasingSubscription.isUnsubscribed()) {
                            mLeasingSubscription.unsubscribe();
                        }
                        mLeasingSubscription = null;
                    }
                });
    }

    /**
     * If text, url or trackingUrl is empty, only the footer note layout is hidden. Otherwise both
     * leasing texts are shown, with or without a disclaimer marker depending on whether a
     * disclaimer exists.
     */
    private void bindLeasingData(Leasing leasing) {
        if (leasing == null
                || TextUtils.isEmpty(leasing.text)
                || TextUtils.isEmpty(leasing.url)
                || TextUtils.isEmpty(leasing.trackingUrl)) {
            mFooterNoteLayout.setVisibility(View.GONE);
        } else {
            mLowerLeasingText.setVisibility(View.VISIBLE);
            mUpperLeasingText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(leasing.disclaimer)) {
                mFooterNoteLayout.setVisibility(View.VISIBLE);
                // Masking with 0xffffff drops the alpha byte before the value becomes hex. A color
                // 0xFF999999 becomes "999999" and then "#999999", because the startsWith check
                // prepends "#".
                String hexColor = Integer.toHexString(ResourcesCompat.getColor(itemView.getResources(), R.color.colorTextGrayLight, itemView.getContext().getTheme()) & 0xffffff);
                hexColor = hexColor.replace("0x", "#");
                if (!hexColor.startsWith("#")) {
                    hexColor = "#" + hexColor;
                }
                // Appends the footnote marker after the leasing text, in that gray and as a small
                // bold superscript, so that it points to the disclaimer in the footer.
                final String leasingTxtHtmlFormat = "%s <font color=\"%s\"><sup><b><small><small>%s</small></small></b></sup></font>";
                String html = String.format(leasingTxtHtmlFormat,
                        leasing.text,
                        hexColor,
                        mViewModel.textOfDisclaimerFooterNote());
                mLowerLeasingText.setText(Html.fromHtml(html));
                mUpperLeasingText.setText(Html.fromHtml(html));
                // The footer repeats the same marker followed by the bold disclaimer title. The
                // disclaimer text itself goes into the message view below.
                final String footerTxtHtmlFormat = "%s <strong>%s</strong>";
                html = String.format(footerTxtHtmlFormat,
                        mViewModel.textOfDisclaimerFooterNote(),
                        mViewModel.textOfDisclaimerTitle());

                mLeasingCalculatorDisclaimer.setText(Html.fromHtml(html));
                mLeasingCalculatorDisclaimerMessage.setText(leasing.disclaimer);
            } else {
                mFooterNoteLayout.setVisibility(View.GONE);
                mLowerLeasingText.setText(leasing.text);
                mUpperLeasingText.setText(leasing.text);
            }
        }
    }

    /**
     * Comments count as present only if something remains after removing literal backslash-n
     * pairs, real newlines, carriage returns and spaces, so a value holding only those is hidden.
     * The teaser counts only if it is non-blank after trim. With neither, the whole block is
     * hidden.
     */
    private void bindComments(@NonNull Vehicle vehicle) {

        final boolean areCommentsVisible = vehicle.comments != null &&
                !TextUtils.isEmpty(vehicle.comments.replaceAll("\\\\n|\\n|\\r| ", ""));
        final boolean isTeaserVisible = vehicle.teaser != null && !TextUtils.isEmpty(vehicle.teaser.trim());

        if (!areCommentsVisible && !isTeaserVisible) {
            mCommentLayout.setVisibility(View.GONE);
        } else {
            mCommentLayout.setVisibility(View.VISIBLE);
            if (isTeaserVisible) {
                mTeaser.setVisibility(View.VISIBLE);
                mTeaser.setText(vehicle.teaser);
            } else {
                mTeaser.setVisibility(View.GONE);
            }

            if (areCommentsVisible) {
                mComment.setVisibility(View.VISIBLE);
                // Literal backslash-n sequences in the stored text become real newlines before the
                // text is parsed as HTML.
                mComment.setText(Html.fromHtml(vehicle.comments.replace("\\n", "\n")));
            } else {
                mComment.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rows are rebuilt for each document. A null or empty list hides the section but leaves the
     * old rows in the container.
     */
    private void bindPdf(List<Document> pdfs) {
        if (pdfs == null || pdfs.isEmpty()) {
            mPdfLayout.setVisibility(View.GONE);
        } else {
            mPdfLayout.setVisibility(View.VISIBLE);

            mPdfContainer.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(itemView.getContext());
            for (Document pdfObj : pdfs) {
                View pdfView = layoutInflater.inflate(R.layout.item_detail_pdf, mPdfContainer, false);
                TextView titleText = (TextView) pdfView.findViewById(R.id.txtTitle);
                TextView sizeText = (TextView) pdfView.findViewById(R.id.txtSize);

                // A freshly inflated view has not been measured yet, so this width is normally 0.
                // The listener below then reacts once the size text has a real width.
                int originalSizeTxtWidth = sizeText.getMeasuredWidth();

                // Once the size text has a non-zero width, the title is capped to the rest of the
                // row. A 300 px row with an 80 px size text limits the title to 220 px, so the
                // size stays visible.
                sizeText.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    if (originalSizeTxtWidth != view.getMeasuredWidth() && view.getMeasuredWidth() > 0) {
                        int diffWithName = pdfView.getMeasuredWidth() - view.getMeasuredWidth();
                        if (diffWithName > 0) {
                            titleText.setMaxWidth(diffWithName);
                        }
                    }
                });

                pdfView.setOnClickListener(v -> {
                    if (mViewModel != null) {
                        mVehicleListener.onOpenPdf(mViewModel, pdfObj);
                    }
                });

                // The size is shown in brackets with a leading space, so it reads as "Title
                // (size)".
                sizeText.setText(String.format(" (%s)", pdfObj.filesize));
                titleText.setText(pdfObj.type);
                mPdfContainer.addView(pdfView);
            }
        }
    }

    /**
     * A present seller also hides the alternative vehicles container. The seller info, rating and
     * website rows are each shown only when the model supplies them.
     */
    private void bindSeller(@NonNull IVehicleDetailItemViewModel viewModel) {
        final ISellerViewModel seller = viewModel.getSeller();

        if (seller == null) {
            mSellerLayout.setVisibility(View.GONE);
        } else {
            mAlternativeVehicleContainer.setVisibility(View.GONE);
            mSellerLayout.setVisibility(View.VISIBLE);
            final String sellerInfo = seller.getSellerInfo();
            mSellerInfo.setText(sellerInfo);
            mSellerInfo.setVisibility(TextUtils.isEmpty(sellerInfo) ? View.GONE : View.VISIBLE);

            if (seller.isShowRating()) {
                mRatingBar.setVisibility(View.VISIBLE);
                mRatingInfo.setVisibility(View.VISIBLE);
                mRatingBar.setRating(seller.getRatingAverage());
                mRatingInfo.setText(seller.getRatingInfo());
            } else {
                mRatingBar.setVisibility(View.GONE);
                mRatingInfo.setVisibility(View.GONE);
            }

            if (seller.hasSellerWebsite()) {
                mWebsiteText.setVisibility(View.VISIBLE);
                mWebsiteText.setText(seller.getSellerWebsiteText());
            } else {
                mWebsiteText.setVisibility(View.GONE);
            }

            // Contacts are laid out manually, not in a RecyclerView: each adapter position is
            // created and bound through the adapter, then added as a plain child. The holder is
            // stored as the tag so bindOnlineStatus can find it again.
            mContactAdapter.setObjects(seller.getContacts());

            mContactSellerContainer.removeAllViews();
            int count = mContactAdapter.getItemCount();
            for (int i = 0; i < count; i++) {
                RecyclerView.ViewHolder contactViewHolder = mContactAdapter.onCreateViewHolder(mContactSellerContainer, mContactAdapter.getItemViewType(i));
                mContactAdapter.onBindViewHolder(contactViewHolder, i);
                contactViewHolder.itemView.setTag(contactViewHolder);
                mContactSellerContainer.addView(contactViewHolder.itemView);
            }

            final List<IBusinessHourViewModel> businessHours = seller.getBusinessHourViewModel();
            // Opening hours are shown only when the list is non-empty and the title is non-empty.
            // Each entry adds one inflated business-hour row.
            if (businessHours == null || businessHours.isEmpty() || TextUtils.isEmpty(seller.getBusinessHourTitle())) {
                mOpeningHourContainer.setVisibility(View.GONE);
                mOpeningHourTitle.setVisibility(View.GONE);
            } else {
                mOpeningHourTitle.setText(seller.getBusinessHourTitle());
                mOpeningHourTitle.setTypeface(mTypefaces.medium);
                for (IBusinessHourViewModel businessHour : businessHours) {
                    final ContactItemBusinessHourViewHolder contactViewHolder = new ContactItemBusinessHourViewHolder(mOpeningHourContainer, mTypefaces);
                    contactViewHolder.bind(businessHour);
                    mOpeningHourContainer.addView(contactViewHolder.itemView);
                }
            }

            // The dealer page button depends on the view model's flag, but its label comes from
            // the seller.
            if (viewModel.hasActiveDealerPage()) {
                mDealerPage.setVisibility(View.VISIBLE);
                mDealerPage.setText(seller.getMoreListingButtonTitle());
            } else {
                mDealerPage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The fraud link is shown only when the vehicle has a non-empty report URL. Its hint text is
     * set in every case.
     */
    private void bindFraudReporting(IVehicleDetailItemViewModel viewModel) {
        mFraudLink.setVisibility(TextUtils.isEmpty(viewModel.vehicle().reportAbuseUrl) ? View.GONE : View.VISIBLE);
        mFraudLink.setText(viewModel.textOfFraudReportingHint());
    }

}
