/*
 * Binds a selection view model to a RecyclerView of checkable rows. The row count and labels come
 * from getOptions, read again on every bind and count. The check state comes from isSelected. A
 * click first reports to the listener and then rebinds that row.
 */
package ch.welnezo.welnezo.shared.masterdata.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.IParameterSelectionViewModel;

/**
 * Lists the options of a selection view model as checked rows; a click reports the option and
 * redraws the row so a toggle done by the listener shows at once.
 */
public class ParameterSelectionAdapter extends RecyclerView.Adapter<ParameterSelectionAdapter.OptionHolder> {

    public interface OnOptionClickListener {
        void onOptionClick(int position, IOptionViewModel option);
    }

    private final Activity mActivity;
    private final IParameterSelectionViewModel mViewModel;
    private final OnOptionClickListener mListener;

    public ParameterSelectionAdapter(Activity activity, IParameterSelectionViewModel viewModel, OnOptionClickListener listener) {
        mActivity = activity;
        mViewModel = viewModel;
        mListener = listener;
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the platform's multiple-choice row, whose root is a CheckedTextView;
        // OptionHolder's cast relies on that.
        return new OptionHolder(LayoutInflater.from(mActivity)
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        final IOptionViewModel option = mViewModel.getOptions().get(position);
        holder.text.setText(option.getLabel());
        holder.text.setChecked(mViewModel.isSelected(position));
        // The position is read at click time because the bound one can be stale after moves, but
        // the option passed is still the one captured at bind.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            mListener.onOptionClick(pos, option);
            // Rebinding calls isSelected again, so the check mark reflects whatever the listener
            // changed.
            notifyItemChanged(pos);
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.getOptions().size();
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        final CheckedTextView text;

        OptionHolder(View itemView) {
            super(itemView);
            // A layout whose root isn't a CheckedTextView would fail here with ClassCastException.
            text = (CheckedTextView) itemView;
        }
    }
}
