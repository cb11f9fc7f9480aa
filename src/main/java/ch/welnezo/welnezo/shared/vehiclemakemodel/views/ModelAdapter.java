/*
 * Shows the model list of the make and model search, taking the count, items, labels, item kind,
 * boldness and selection from the view model. Each row holds two text views, and the item type
 * chooses which one is shown and filled.
 */
package ch.welnezo.welnezo.shared.vehiclemakemodel.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.SearchModelItemBinding;
import ch.welnezo.welnezo.shared.vehiclemakemodel.models.IModelViewModel;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.shared.exts.ViewExtsKt;

public class ModelAdapter extends BaseAdapter {

    private final IModelViewModel mViewModel;

    public ModelAdapter(final IModelViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public int getCount() {
        // The adapter keeps no list of its own, so each count, item and label is read from the
        // view model every time it is needed.
        return mViewModel.getCount();
    }

    @Override
    public Option getItem(int position) {
        return mViewModel.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ModelViewHolder holder;

        // Rows are reused. The holder stored in the tag avoids binding the layout again for a
        // recycled row.
        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            view = inflater.inflate(R.layout.search_model_item, viewGroup, false);
            holder = new ModelViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ModelViewHolder) view.getTag();
        }

        // Type 0 uses the main name view and type 1 uses the child name view. Each branch hides
        // the other view so that a recycled row does not show stale text.
        switch (mViewModel.getItemType(position)) {
            case 0: // header item
                holder.name.setVisibility(View.VISIBLE);
                holder.childName.setVisibility(View.GONE);
                // The appearance is set on every bind, in both the bold and the plain case, so a
                // reused row does not keep bold styling from another position.
                ViewExtsKt.setTextAppearanceByAttrId(
                        holder.name,
                        mViewModel.isItemBold(position)
                                ? R.attr.textAppearanceSubtitle1_bold
                                : R.attr.textAppearanceSubtitle1
                );
                holder.name.setText(mViewModel.getItemLabel(position));
                break;
            case 1: // child item
                holder.name.setVisibility(View.GONE);
                holder.childName.setVisibility(View.VISIBLE);
                ViewExtsKt.setTextAppearanceByAttrId(
                        holder.childName,
                        mViewModel.isItemBold(position)
                                ? R.attr.textAppearanceSubtitle1_bold
                                : R.attr.textAppearanceSubtitle1
                );
                holder.childName.setText(mViewModel.getItemLabel(position));
                break;
            // Any other type leaves both text views as they were on the reused row.
            default:
                break;
        }

        // The selection marker is set for every type, including those that hit the default branch.
        holder.imgSelected.setVisibility(mViewModel.isCurrentItem(position) ? View.VISIBLE : View.GONE);

        return view;
    }

    static class ModelViewHolder {
        public final TextView name;
        public final TextView childName;
        public final ImageView imgSelected;

        public ModelViewHolder(View view) {
            final SearchModelItemBinding binding = SearchModelItemBinding.bind(view);
            name = binding.txtName;
            childName = binding.txtChildName;
            imgSelected = binding.imgSelected;
        }
    }
}
