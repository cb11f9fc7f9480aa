/*
 * Backs an alphabetical list of vehicle makes, with a letter header and a fast-scroll section
 * index. The constructor reads the makes once from the view model and builds every lookup in a
 * single pass. It maps each first letter to the first position whose label starts with it, marks
 * that position to show a header, and finds the position of the already-selected make. getView and
 * the SectionIndexer methods then only read these precomputed values.
 */
package ch.welnezo.welnezo.shared.vehiclemakemodel.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.SearchMakeItemBinding;
import ch.welnezo.welnezo.shared.vehiclemakemodel.models.IAllMakeViewModel;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.shared.exts.ViewExtsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AllMakeAdapter extends BaseAdapter implements SectionIndexer {

    private final IAllMakeViewModel mViewModel;
    /**
     * Maps an upper-cased first letter to the first position whose label starts with it, for
     * example "A" to 0 and "B" to 2 for the labels Audi, Alfa, BMW.
     */
    private final HashMap<String, Integer> mAlphaIndexer;
    private final String[] mSections;
    /**
     * One flag per position, true only at the first label for each letter; for Audi, Alfa, BMW
     * this is [true, false, true].
     */
    private final boolean[] mSeparateIndices;
    /**
     * Position of the selected make, or -1 when no make is selected or its value is not in the
     * list. It is computed once in the constructor.
     */
    private final int mSelectedIndex;
    private final List<Option> mMakeOptions;

    public AllMakeAdapter(final IAllMakeViewModel viewModel) {
        mViewModel = viewModel;
        mAlphaIndexer = new HashMap<>();

        mMakeOptions = viewModel.getAllMakes();

        final int count = mMakeOptions.size();
        mSeparateIndices = new boolean[count];

        // The first position seen for a letter wins. If labels with the same initial are not next
        // to each other, only the earliest one gets a header.
        for (int i = 0; i < count; ++i) {
            final String init = getLabel(i).substring(0, 1).toUpperCase(Locale.getDefault());
            if (!mAlphaIndexer.containsKey(init)) {
                mAlphaIndexer.put(init, i);
                mSeparateIndices[i] = true;
            } else {
                mSeparateIndices[i] = false;
            }
        }

        // A HashMap has no key order, so the letters are sorted to give the fast-scroll index its
        // A to Z order.
        final ArrayList<String> keysList = new ArrayList<>(mAlphaIndexer.keySet());
        Collections.sort(keysList);

        mSections = new String[keysList.size()];
        keysList.toArray(mSections);

        // Linear search that compares each option's value, not its label, with the selected id. It
        // stops at the first match, and falls through to -1 when the loop runs off the end.
        final String selectedId = viewModel.getSelectedMake();
        if (TextUtils.isEmpty(selectedId)) {
            mSelectedIndex = -1;
        } else {
            int pos = 0;
            final int posCount = getCount();
            while (pos < posCount && !TextUtils.equals(getItem(pos).getValue(), selectedId)) {
                ++pos;
            }
            mSelectedIndex = (pos < posCount) ? pos : -1;
        }
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    @Override
    public int getCount() {
        return mMakeOptions.size();
    }

    @Override
    public Option getItem(int position) {
        return mMakeOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        // A recycled row keeps its holder in the view tag, so the binding is only looked up for
        // newly inflated rows.
        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            view = inflater.inflate(R.layout.search_make_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.titleText.setText(getLabel(position));

        if (mSeparateIndices[position]) {
            holder.sectionTitle.setVisibility(View.VISIBLE);
            holder.sectionTitle.setText(getLabel(position).subSequence(0, 1));
        } else {
            // INVISIBLE rather than GONE keeps the header's space, so titles stay aligned whether
            // or not a row shows a letter.
            holder.sectionTitle.setVisibility(View.INVISIBLE);
        }

        // Both branches set visibility and text appearance, because a recycled row may still carry
        // the selected styling from another position.
        if (position == mSelectedIndex) {
            holder.selectedView.setVisibility(View.VISIBLE);
            ViewExtsKt.setTextAppearanceByAttrId(holder.titleText, R.attr.textAppearanceSubtitle1_bold);
        } else {
            holder.selectedView.setVisibility(View.GONE);
            ViewExtsKt.setTextAppearanceByAttrId(holder.titleText, R.attr.textAppearanceSubtitle1);
        }

        return view;
    }

    @Override
    public String[] getSections() {
        return mSections;
    }

    @Override
    public int getPositionForSection(int section) {
        // Turns a section index from the sorted letters into that letter's first list position,
        // for example section 1 ("B") gives position 2.
        return mAlphaIndexer.get(mSections[section]);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    private String getLabel(int position) {
        return mViewModel.labelOf(getItem(position));
    }

    static class ViewHolder {
        public final TextView titleText;
        public final TextView sectionTitle;
        public final ImageView selectedView;

        public ViewHolder(View view) {
            final SearchMakeItemBinding binding = SearchMakeItemBinding.bind(view);
            titleText = binding.txtName;
            sectionTitle = binding.txtSectionTitle;
            selectedView = binding.imgSelected;
        }
    }
}
