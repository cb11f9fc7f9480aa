/*
 * Renders one saved search row: the title, up to nine name/value criteria in fixed slots, an
 * optional overflow message and a favorite icon. bind stores the model, which the adapter's click
 * handlers read through uiModel(). toggleFavoriteView flips the icon without a rebind. The search
 * button label and the overflow typeface are set on the first bind only.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.views;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel;

import java.util.List;

public class VehicleLastSearchViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btnDelete)
    ImageButton mDeleteButton;

    @BindView(R.id.btnExecuteSearch)
    Button mExecuteSearchButton;

    @BindView(R.id.txtTitle)
    TextView mTitle;

    @BindView(R.id.txtMoreCriteria)
    TextView mMoreCriteriaText;

    @BindView(R.id.imgFavorite)
    ImageView mFavoriteView;

    /**
     * Nine fixed criterion containers, each holding a txtName and a txtValue; bind shows no
     * parameters past the ninth.
     */
    @BindViews({
            R.id.vgCriterion1,
            R.id.vgCriterion2,
            R.id.vgCriterion3,
            R.id.vgCriterion4,
            R.id.vgCriterion5,
            R.id.vgCriterion6,
            R.id.vgCriterion7,
            R.id.vgCriterion8,
            R.id.vgCriterion9})
    ViewGroup[] mCriteria;

    private final Typefaces mTypefaces;
    private VehicleLastSearchUiModel mUiModel;
    /**
     * Set on the first non-null bind so that initialize runs once per holder.
     */
    private boolean mInitialized = false;

    /* package */
    VehicleLastSearchViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_vehicle_last_search, parent, false));
        mTypefaces = typefaces;
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null model is stored but leaves all views as they were.
     */
    public void bind(VehicleLastSearchUiModel uiModel) {
        mUiModel = uiModel;

        if (mUiModel != null) {
            if (!mInitialized) {
                mInitialized = true;
                initialize(uiModel);
            }

            mTitle.setText(uiModel.title);

            final List<Pair<String, String>> criteria = uiModel.visibleParameters;
            // Example: 12 parameters fill all 9 slots, while 4 parameters fill slots 0 to 3 and
            // hide slots 4 to 8.
            int criteriaSize = Math.min(mCriteria.length, criteria.size());

            for (int i = 0; i < criteriaSize; ++i) {
                // updateValue may hide the slot again when the value is empty, so the visible
                // slots can have gaps.
                mCriteria[i].setVisibility(View.VISIBLE);
                updateValue(mCriteria[i], criteria.get(i).first, criteria.get(i).second);
            }

            for (int i = criteriaSize; i < mCriteria.length; ++i) {
                mCriteria[i].setVisibility(View.GONE);
            }

            // TextUtils.isEmpty treats null and empty alike, so either one hides the message.
            if (TextUtils.isEmpty(uiModel.moreParameterMessage)) {
                mMoreCriteriaText.setVisibility(View.GONE);
            } else {
                mMoreCriteriaText.setVisibility(View.VISIBLE);
                mMoreCriteriaText.setText(uiModel.moreParameterMessage);
            }

            mFavoriteView.setImageResource(mUiModel.isFavorite() ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
        }
    }

    /**
     * Shows the opposite of the model's current flag instead of reading a new state.
     */
    public void toggleFavoriteView() {
        if (mUiModel != null) {
            mFavoriteView.setImageResource(mUiModel.isFavorite() ? R.drawable.ic_favorite_off : R.drawable.ic_favorite_on);
        }
    }

    public VehicleLastSearchUiModel uiModel() {
        return mUiModel;
    }

    /**
     * Runs only on the first bind, so the button label comes from the first model bound to this
     * holder.
     */
    private void initialize(@NonNull VehicleLastSearchUiModel uiModel) {
        mExecuteSearchButton.setText(uiModel.executeSearchButton);
        mMoreCriteriaText.setTypeface(mTypefaces.medium);
    }

    /**
     * An empty or null value hides the whole container, name included.
     */
    private void updateValue(ViewGroup container, String name, String value) {
        if (TextUtils.isEmpty(value)) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            ((TextView) container.findViewById(R.id.txtName)).setText(name);
            ((TextView) container.findViewById(R.id.txtValue)).setText(value);
        }
    }

}
