/*
 * Displays one day's title, morning hours and afternoon hours as a row. bind passes each value
 * through setTextAndVisibility, which hides a field whose value is empty. A day without afternoon
 * hours therefore shows only its title and morning.
 */
package ch.welnezo.welnezo.shared.vehicle.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.vehicle.models.IDayViewModel;

public class ContactItemOpeningDayViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtTitle)
    TextView mTitle;

    @BindView(R.id.txtMorning)
    TextView mMorning;

    @BindView(R.id.txtAfternoon)
    TextView mAfternoon;

    public ContactItemOpeningDayViewHolder(ViewGroup parent) {
        // Inflated without attaching to the parent; the caller adds itemView itself, as the
        // business-hour holder does.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item_opening_day, parent, false));

        ButterKnife.bind(this, itemView);
    }

    public void bind(IDayViewModel day) {

        if (day != null) {
            setTextAndVisibility(mTitle, day.getTitle());
            setTextAndVisibility(mMorning, day.getMorning());
            setTextAndVisibility(mAfternoon, day.getAfternoon());
        } else {
            // A null day hides all three fields.
            setTextAndVisibility(mTitle, null);
            setTextAndVisibility(mMorning, null);
            setTextAndVisibility(mAfternoon, null);
        }
    }

    /**
     * Hidden views keep their old text, which stays unseen until a later non-empty value
     * overwrites it.
     */
    private void setTextAndVisibility(TextView textView, CharSequence inputText) {
        if (TextUtils.isEmpty(inputText)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(inputText);
        }
    }
}
