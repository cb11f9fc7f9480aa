/*
 * One search job row. The constructor inflates the row layout, binds its views through ButterKnife
 * and sets the overflow text's typeface. bind fills the title, the delete label and up to nine
 * criterion rows from the model, and shows the overflow message when it has text. The delete
 * listener set by the adapter reads the model back through uiModel().
 */
package ch.welnezo.welnezo.pushnotification.searchjobs.views;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.pushnotification.searchjobs.uimodels.PushSearchJobUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.List;

public class PushSearchJobViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btnDelete) Button mDeleteButton;
    @BindView(R.id.txtTitle) TextView mTitle;
    @BindView(R.id.txtMoreCriteria) TextView mMoreCriteriaText;
    /**
     * Nine fixed rows, filled in order from index 0.
     */
    @BindViews({
        R.id.vgCriterion1, R.id.vgCriterion2, R.id.vgCriterion3, R.id.vgCriterion4, R.id.vgCriterion5,
        R.id.vgCriterion6, R.id.vgCriterion7, R.id.vgCriterion8, R.id.vgCriterion9,
    }) ViewGroup[] mCriteria;

    private PushSearchJobUiModel mUiModel;

    public PushSearchJobViewHolder(ViewGroup parent, Typefaces typeface) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_push_notification_search_job, parent, false));
        ButterKnife.bind(this, itemView);
        initialize(typeface);
    }

    public void setOnDeleteListener(View.OnClickListener listener) {
        mDeleteButton.setOnClickListener(listener);
    }

    public void bind(PushSearchJobUiModel uiModel) {
        // Stored before the null check, so binding null makes uiModel() return null while the
        // views keep their old text.
        mUiModel = uiModel;
        if (uiModel != null) {
            mTitle.setText(uiModel.title);
            mDeleteButton.setText(uiModel.deleteButtonTitle);
            List<Pair<String, String>> criteria = uiModel.visibleParameters;
            // Parameters past the ninth are not shown; with four parameters, rows 0 to 3 are
            // filled and rows 4 to 8 are hidden by the next loop.
            int itemCount = Math.min(mCriteria.length, criteria.size());
            int i = 0;
            for (; i < itemCount; i++) {
                mCriteria[i].setVisibility(View.VISIBLE);
                updateValue(mCriteria[i], criteria.get(i).first, criteria.get(i).second);
            }

            // Holders are reused, so rows left over from a longer job must be hidden here.
            for (; i < mCriteria.length; i++) {
                mCriteria[i].setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(uiModel.moreParameterMessage)) {
                mMoreCriteriaText.setVisibility(View.GONE);
            } else {
                mMoreCriteriaText.setVisibility(View.VISIBLE);
                mMoreCriteriaText.setText(uiModel.moreParameterMessage);
            }
        }
    }

    public PushSearchJobUiModel uiModel() {
        return mUiModel;
    }

    private void initialize(Typefaces typeface) {
        mMoreCriteriaText.setTypeface(typeface.medium);
    }

    private void updateValue(ViewGroup layout, String key, String value) {
        // A pair with an empty value hides its row even inside the filled range, undoing the
        // VISIBLE set just before in bind.
        if (TextUtils.isEmpty(value)) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            TextView txtName = ButterKnife.findById(layout, R.id.txtName);
            txtName.setText(key);

            TextView txtValue = ButterKnife.findById(layout, R.id.txtValue);
            txtValue.setText(value);
        }
    }
}
