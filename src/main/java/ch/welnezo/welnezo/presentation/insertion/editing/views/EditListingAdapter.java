/*
 * Shows the steps of a listing editor as pages in a ViewPager, one page per entry of the step
 * list. Each page is built from its step id: a matching holder is created, injected through the
 * component, attached to the container at full size and bound to the vehicle. bind swaps the step
 * list, and because getItemPosition always answers POSITION_NONE, every live page is then
 * destroyed and built again. setPrimaryItem tracks the visible page and its holder, and
 * destroyItem releases that holder's subscriptions and view. The nested abstract holder is the
 * contract each page fulfils: bind, unBind, saveChanges and commit, plus subscriptions collected
 * by addDisposable that are disposed when the page is destroyed.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import ch.welnezo.welnezo.injection.insertion.editing.EditListingComponent;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingStepUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentOptionalViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentStandardViewHolder;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EditListingAdapter extends PagerAdapter {

    final private IImageLoader mImageLoader;
    final private Listener mListener;
    final private List<EditingStepUiModel> mSteps;
    private final EditListingComponent mComponent;
    private final int mVehicleId, mVehicleKm;
    /**
     * Holder of the page last made primary; it is null after bind, after that page is destroyed,
     * or when the primary object is not a holder.
     */
    private InsertionDataViewHolder mCurrentObject;
    /**
     * Index of the last primary page; it can point past the end after bind shrinks the list, which
     * is why getCurrentStep checks the bounds.
     */
    private int mCurrentPosition;

    /**
     * The vehicle id and km stay fixed for the adapter's lifetime and reach every page; the step
     * list starts empty, so the pager shows nothing until bind is called.
     */
    public EditListingAdapter(int vehicleId,
                              int vehicleKm,
                              EditListingComponent component,
                              IImageLoader imageLoader,
                              Listener listener) {
        super();
        mImageLoader = imageLoader;
        mListener = listener;
        mComponent = component;
        mVehicleId = vehicleId;
        mVehicleKm = vehicleKm;
        mSteps = new ArrayList<>();
    }

    /**
     * The current holder is cleared before notifying so callers never get a page from the old
     * list; the notification then destroys and rebuilds every page through getItemPosition.
     */
    public void bind(List<EditingStepUiModel> steps) {
        mCurrentObject = null;
        mSteps.clear();
        mSteps.addAll(steps);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSteps.size();
    }

    @NonNull
    @Override
    public InsertionDataViewHolder instantiateItem(@NonNull ViewGroup container, int position) {
        // The page type follows the step id, not the position: steps with ids [0, 5] give a base
        // page at position 0 and a description page at position 1. Each holder is injected before
        // bind so its dependencies exist when binding starts; ids outside 0 to 7 throw.
        switch (mSteps.get(position).id) {
            case 0:
                EditingVehicleBaseViewHolder vehicleBaseViewHolder = new EditingVehicleBaseViewHolder(container, mImageLoader, mListener);
                mComponent.inject(vehicleBaseViewHolder);
                container.addView(vehicleBaseViewHolder.itemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // Only the base step receives the km, the image loader and the listener.
                vehicleBaseViewHolder.bind(mVehicleId, mVehicleKm);
                return vehicleBaseViewHolder;
            case 1:
                EditingVehicleDataViewHolder vehicleDataViewHolder = new EditingVehicleDataViewHolder(container);
                mComponent.inject(vehicleDataViewHolder);
                container.addView(vehicleDataViewHolder.itemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                vehicleDataViewHolder.bind(mVehicleId);
                return vehicleDataViewHolder;
            case 2:
                EditingVehicleDataDetailViewHolder vehicleDataDetailViewHolder = new EditingVehicleDataDetailViewHolder(container);
                mComponent.inject(vehicleDataDetailViewHolder);
                container.addView(vehicleDataDetailViewHolder.itemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                vehicleDataDetailViewHolder.bind(mVehicleId);
                return vehicleDataDetailViewHolder;
            case 3:
                EditingEquipmentStandardViewHolder standardEquipmentViewHolder = new EditingEquipmentStandardViewHolder(container);
                mComponent.inject(standardEquipmentViewHolder);
                standardEquipmentViewHolder.bind(mVehicleId);
                container.addView(standardEquipmentViewHolder.itemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                return standardEquipmentViewHolder;
            case 4:
                EditingEquipmentOptionalViewHolder optionalEquipmentViewHolder = new EditingEquipmentOptionalViewHolder(container);
                mComponent.inject(optionalEquipmentViewHolder);
                optionalEquipmentViewHolder.bind(mVehicleId);
                container.addView(optionalEquipmentViewHolder.itemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                return optionalEquipmentViewHolder;
            case 5:
                EditingVehicleDescriptionViewHolder descriptionViewHolder = new EditingVehicleDescriptionViewHolder(container);
                mComponent.inject(descriptionViewHolder);
                container.addView(descriptionViewHolder.itemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                descriptionViewHolder.bind(mVehicleId);
                return descriptionViewHolder;
            case 6:
                EditListingContactViewHolder contactViewHolder = new EditListingContactViewHolder(container);
                mComponent.inject(contactViewHolder);
                contactViewHolder.bind(mVehicleId);
                container.addView(contactViewHolder.itemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                return contactViewHolder;
            case 7:
                EditListingProductViewHolder productViewHolder = new EditListingProductViewHolder(container);
                mComponent.inject(productViewHolder);
                productViewHolder.bind(mVehicleId);
                container.addView(productViewHolder.itemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                return productViewHolder;
            default:
                throw new IllegalArgumentException("Unknown item at " + position);
        }
    }

    @Nullable
    public InsertionDataViewHolder getCurrentObject() {
        return mCurrentObject;
    }

    @Nullable
    public EditingStepUiModel getCurrentStep() {
        // For example, with 3 steps and mCurrentPosition 4 left over from an earlier list, this
        // returns null instead of throwing.
        return mCurrentPosition < mSteps.size() ? mSteps.get(mCurrentPosition) : null;
    }


    /**
     * The pager may call this many times for the same page, so the identity check makes
     * onPageSelected fire only when the primary holder actually changes.
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        mCurrentPosition = position;
        if (object != mCurrentObject) {
            if (object instanceof InsertionDataViewHolder) {
                mCurrentObject = (InsertionDataViewHolder) object;
                mCurrentObject.onPageSelected();
            } else {
                mCurrentObject = null;
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end yields no title rather than an exception.
        return position < mSteps.size() ? mSteps.get(position).title : null;
    }

    /**
     * The current reference is dropped first so getCurrentObject never returns a destroyed page;
     * destroy then disposes subscriptions and calls unBind before the view leaves the container.
     * Objects that are not holders are ignored.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof InsertionDataViewHolder) {
            if (mCurrentObject == object) {
                mCurrentObject = null;
            }
            InsertionDataViewHolder viewHolder = (InsertionDataViewHolder) object;
            viewHolder.destroy();
            container.removeView(viewHolder.itemView);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The pager uses this to pair its child views with the objects from instantiateItem; only
        // a holder owning that exact view matches.
        return object instanceof InsertionDataViewHolder && ((InsertionDataViewHolder) object).itemView.equals(view);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Telling the pager that no page keeps its position forces a full rebuild on every
        // notifyDataSetChanged, which bind depends on.
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * Adds nothing to the base step's listener; it is handed only to the holder for step id 0.
     */
    public interface Listener extends EditingVehicleBaseViewHolder.Listener {
    }

    /**
     * Inflates its layout without attaching it; the adapter attaches itemView itself in
     * instantiateItem.
     */
    public static abstract class InsertionDataViewHolder {
        public final View itemView;

        public InsertionDataViewHolder(ViewGroup parent, int layoutId) {
            itemView = LayoutInflater.from(parent.getContext())
                                     .inflate(layoutId, parent, false);
        }

        public abstract void bind(int vehicleId);

        /**
         * Errors are ignored unless a subclass overrides this.
         */
        public void bindError(Throwable t) {

        }

        public abstract void unBind();

        public abstract Completable saveChanges();

        /**
         * By default a page reports that it has no unsaved changes.
         */
        public Single<Boolean> checkChanges() {
            return Single.just(false);
        }

        public abstract Completable commit();

        public void onPageSelected() {
        }

        /**
         * Called only from destroyItem. The field is set to null so a later addDisposable starts a
         * new composite instead of adding to a disposed one; unBind runs after the subscriptions
         * are gone.
         */
        private void destroy() {
            if (compositeDisposable != null) {
                if (!compositeDisposable.isDisposed()) {
                    compositeDisposable.dispose();
                }
                compositeDisposable.clear();
                compositeDisposable = null;
            }
            unBind();
        }

        private CompositeDisposable compositeDisposable;

        /**
         * The composite is created lazily on the first subscription, so a page that never
         * subscribes never allocates one.
         */
        protected synchronized void addDisposable(Disposable disposable) {
            if (compositeDisposable == null) {
                compositeDisposable = new CompositeDisposable(disposable);
            }
            compositeDisposable.add(disposable);
        }
    }
}
