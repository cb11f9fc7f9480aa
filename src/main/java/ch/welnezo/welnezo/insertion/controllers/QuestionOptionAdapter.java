/*
 * Shows one button per answer option for a single named property and reports taps with the
 * property name, raw value and translated label. addOptions appends the map's entries in the map's
 * iteration order and records the property name. clear() resets both and refreshes the list. A
 * click handler reads propName when the tap happens, so it reports the name from the latest
 * addOptions or clear call.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.QuestionOptionBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuestionOptionAdapter extends RecyclerView.Adapter<QuestionOptionAdapter.OptionHolder> {

    private String propName;
    private final List<Pair<String, String>> options = new ArrayList<>(); // propValue - translatedPropValue
    private OnItemSelectedListener listener;

    public String getPropName() {
        return propName;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_option, parent, false);
        return new OptionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        Pair<String, String> item = options.get(position);
        holder.optionButton.setText(item.second);
        holder.optionButton.setOnClickListener(v -> {
            // The listener is optional, and taps are ignored when none is registered.
            if (listener != null) {
                listener.onItemSelected(this.propName, item.first, item.second);
            }
        });
    }

    /**
     * Entries are added after any already held, so options from earlier calls stay in the list
     * until clear() runs.
     */
    public void addOptions(String propName, Map<String, String> options) {
        for (Map.Entry<String, String> keyAndVal : options.entrySet()) {
            this.options.add(new Pair<>(keyAndVal.getKey(), keyAndVal.getValue()));
            // Assigned inside the loop, so an empty map leaves propName unchanged.
            this.propName = propName;
        }
        notifyDataSetChanged();
    }

    public void clear() {
        // After clear(), getPropName returns an empty string. Before any addOptions call it
        // returns null.
        this.propName = "";
        this.options.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static class OptionHolder extends RecyclerView.ViewHolder {

        final Button optionButton;

        OptionHolder(View view) {
            super(view);

            QuestionOptionBinding viewBinding = QuestionOptionBinding.bind(view);

            optionButton = viewBinding.optionButton;
        }

    }

    /**
     * Package-private, so only classes in this package can implement or refer to it.
     */
    interface OnItemSelectedListener {
        void onItemSelected(String propName, String propVal, String transPropVal);
    }

}
