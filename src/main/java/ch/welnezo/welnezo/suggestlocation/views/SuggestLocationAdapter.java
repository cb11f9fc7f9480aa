/*
 * Shows location suggestions in a RecyclerView and reads each row's Location from an
 * ISuggestLocationViewModel by position. The row count is cached and refreshed by a data observer
 * that the adapter registers on itself, so changes in the view model only appear after the
 * matching notify call. Binding sets the type text, a highlighted label and an icon for the
 * current or a past location. A click maps the row back to its Location for the listener.
 */
package ch.welnezo.welnezo.suggestlocation.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ItemSuggestLocationBinding;
import ch.welnezo.welnezo.suggestlocation.models.ISuggestLocationViewModel;
import ch.welnezo.welnezo.suggestlocation.models.LabelMatch;
import ch.welnezo.welnezo.suggestlocation.models.Location;
import ch.welnezo.shared.exts.ContextExtsKt;

public class SuggestLocationAdapter extends RecyclerView.Adapter<SuggestLocationAdapter.ViewHolder> {

    /**
     * Holds the three row views, looked up once through view binding so that rebinding a recycled
     * row needs no view searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView type;
        final TextView label;
        final ImageView icon;

        public ViewHolder(View v) {
            super(v);

            ItemSuggestLocationBinding binding = ItemSuggestLocationBinding.bind(v);
            type = binding.txtType;
            label = binding.txtLabel;
            icon = binding.imgIcon;
        }
    }

    public interface OnItemClickListener {
        void onClick(Location location, int index);
    }
    private OnItemClickListener mOnItemClickListener;

    private final ISuggestLocationViewModel mViewModel;

    /**
     * Row count cached from the view model and returned by getItemCount. It is refreshed only by
     * notifyDataSetChanged, notifyItemRangeInserted or notifyItemRangeRemoved, so one of these
     * must follow any change in the view model's size.
     */
    private int mCount;

    public SuggestLocationAdapter(ISuggestLocationViewModel viewModel) {
        mViewModel = viewModel;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mCount = mViewModel.getCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mCount = mViewModel.getCount();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mCount = mViewModel.getCount();
            }
        });

        // Seeds the count, since the observer only fires on later notifications.
        mCount = viewModel.getCount();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_suggest_location, parent, false));

        // The listener field and the position are read at click time, so a listener set after rows
        // exist still receives clicks. The position also reflects any moves since binding.
        viewHolder.itemView.setOnClickListener(v -> {
                    int position = viewHolder.getBindingAdapterPosition();
                    if (null != mOnItemClickListener) {
                        Location location = mViewModel.get(position);
                        if (null != location) {
                            mOnItemClickListener.onClick(location, position);
                        }
                    }
                }
        );

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Integer colorHighlight = ContextExtsKt.getColorFromTheme(
                holder.itemView.getContext(),
                R.attr.locationSuggestionHighLightColor
        );

        // Falls back to colorAccent when the theme does not define the highlight attribute.
        int color = colorHighlight != null
                ? colorHighlight
                : ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent);

        Location location = mViewModel.get(position);
        if (null != location) {
            holder.type.setText(location.type);
            holder.label.setText(getFormattedLabel(color, location));
            // The icon is set or hidden on every bind because holders are recycled. The current
            // location takes precedence over history, and INVISIBLE keeps the icon's space so
            // labels stay aligned.
            if (location.isCurrentLocation) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.ic_location);
            } else if (location.isHistoried) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.ic_history);
            } else {
                holder.icon.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    private Spanned getFormattedLabel(int highlightColor, final Location location) {
        // A null or empty label yields null, which leaves the TextView showing no text.
        if (TextUtils.isEmpty(location.label)) {
            return null;
        }

        if (location.isCurrentLocation) {
            Spannable spannable = new SpannableString(location.label);
            spannable.setSpan(new ForegroundColorSpan(highlightColor), 0, location.label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        } else if (location.labelMatches != null && !location.labelMatches.isEmpty()) {
            Spannable spannable = new SpannableString(location.label);
            // Each match colors and bolds the range from offset to offset plus length, end
            // exclusive: offset 2 and length 3 marks characters 2 to 4. A range past the label's
            // end makes setSpan throw.
            for (LabelMatch labelMatch : location.labelMatches) {
                int start = labelMatch.offset;
                int end = labelMatch.offset + labelMatch.length;

                spannable.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannable;
        } else {
            // Only labels without matches are parsed as HTML, so markup in a current-location or
            // matched label shows as literal text.
            return Html.fromHtml(location.label);
        }
    }
}
