/*
 * Feeds a list of makes to a list view, with alphabetical section headers and a highlighted
 * current choice. The constructor reads the view model once. It groups positions by the
 * upper-cased first letter of each label, builds the sorted section array used by SectionIndexer,
 * and finds the row whose value equals the view model's selected make. getView then renders the
 * labels, shows a section letter on the first row of each group and marks the selected row.
 * Sections and selection are computed only at construction, so they reflect the view model as it
 * was then.
 */
package ch.welnezo.welnezo.dealersearch.views;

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
import ch.welnezo.shared.exts.ViewExtsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

public class MakeAdapter extends BaseAdapter implements SectionIndexer {

    // true for each position that starts a new alphabetical section
    private final boolean[] mSeparateIndices;
    /**
     * Maps each section key to the first position whose label has that key. Empty labels fall
     * under "#".
     */
    private final HashMap<String, Integer> mAlphaIndexer;
    private final String[] mSections;
    /**
     * Position of the selected make, or -1 when no make is set or no value matches it.
     */
    private final int mSelectedIndex;
    private final IBaseMakeViewModel mViewModel;

    public MakeAdapter(final IBaseMakeViewModel viewModel) {
        mViewModel = viewModel;
        mAlphaIndexer = new HashMap<String, Integer>();
        mSeparateIndices = new boolean[viewModel.getCount()];

        // Example: labels Audi, Alfa, BMW give key A at position 0 and key B at position 2, with
        // separators at 0 and 2 only. Keys are registered on first sight, so the separators expect
        // labels grouped by first letter. A letter that reappears later gets no header of its own.
        for (int i = 0; i < mSeparateIndices.length; i++) {
            String fieldName = TextUtils.isEmpty(getLabel(i)) ? "#" : getLabel(i).substring(0, 1).toUpperCase(Locale.getDefault());
            if (!mAlphaIndexer.containsKey(fieldName)) {
                mAlphaIndexer.put(fieldName, i);
                mSeparateIndices[i] = true;
            } else {
                mSeparateIndices[i] = false;
            }
        }

        final ArrayList<String> list = new ArrayList<String>(mAlphaIndexer.keySet());
        // Natural String order sorts "#" before the letters, so the empty-label section, when
        // present, is listed first.
        Collections.sort(list);
        mSections = new String[list.size()];
        list.toArray(mSections);

        final String selectedMake = mViewModel.getSelectedMake();
        if (TextUtils.isEmpty(selectedMake)) {
            mSelectedIndex = -1;
        } else {

            // The search compares values, not labels, starting at position 0 and stopping at the
            // first equal one.
            final int length = getCount();
            int selectedIndex = 0;
            while ((selectedIndex < length) && !TextUtils.equals(mViewModel.getValueOf(selectedIndex), selectedMake)){
                selectedIndex++;
            }

            mSelectedIndex = ((selectedIndex < length) ? selectedIndex: -1);
        }
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    @Override
    public int getCount() {
        return mViewModel.getCount();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public String getItem(int position) {
        return mViewModel.getValueOf(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MakeViewHolder viewHolder;
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.search_make_item, parent, false);
            viewHolder = new MakeViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MakeViewHolder) convertView.getTag();
        }
        viewHolder.title.setText(getLabel(position));
        // INVISIBLE, unlike GONE, keeps the header's space in the layout on rows that do not start
        // a section.
        if (mSeparateIndices[position]) {
            viewHolder.sectionTitle.setVisibility(View.VISIBLE);
            viewHolder.sectionTitle.setText(getLabel(position).subSequence(0, 1));
        } else {
            viewHolder.sectionTitle.setVisibility(View.INVISIBLE);
        }
        // Recycled views keep the previous row's state, so both branches must reset the checkmark
        // visibility and the text appearance.
        if (position == mSelectedIndex) {
            viewHolder.imgSelected.setVisibility(View.VISIBLE);
            ViewExtsKt.setTextAppearanceByAttrId(viewHolder.title, R.attr.textAppearanceSubtitle1_bold);
        } else {
            viewHolder.imgSelected.setVisibility(View.GONE);
            ViewExtsKt.setTextAppearanceByAttrId(viewHolder.title, R.attr.textAppearanceSubtitle1);
        }
        return convertView;
    }

    @Override
    public int getSectionForPosition(final int position) {
        return 0;
    }

    @Override
    public int getPositionForSection(final int sectionIndex) {
        // Returns the first position of the section at sectionIndex. An index outside mSections
        // throws ArrayIndexOutOfBoundsException.
        return mAlphaIndexer.get(mSections[sectionIndex]);
    }

    @Override
    public String[] getSections() {
        return mSections;
    }

    private String getLabel(int position) {
        return mViewModel.getLabelOf(position);
    }

    static class MakeViewHolder {
        public final TextView title;
        public final ImageView imgSelected;
        public final TextView sectionTitle;

        public MakeViewHolder(View rootView) {
            SearchMakeItemBinding binding = SearchMakeItemBinding.bind(rootView);
            title = binding.txtName;
            imgSelected = binding.imgSelected;
            sectionTitle = binding.txtSectionTitle;
        }
    }

}
