/*
 * Shows SDK diagnostic information in a list and lets the user e-mail a summary of it. onCreate
 * builds a SettingsPresenter and attaches this activity, which calls straight back into init with
 * the rows to show. Switch rows report toggles through the adapter listener to the presenter, and
 * its boolean answer decides whether the toggle sticks. The presenter can call init again to
 * replace the adapter, and uses showError or showShareInfoDialog for feedback. onDestroy detaches
 * the view so the presenter drops its reference to the activity.
 */
package ch.brivetro.digital.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.brivetro.digital.R;
import ch.brivetro.digital.utils.Utils;

import java.util.List;
import java.util.Locale;

public class SettingsActivity extends AppCompatActivity implements SettingsView {
	private SettingsPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tda_sdk_activity_settings);
		Toolbar toolbar = findViewById(R.id.tsadToolbar);
		setSupportActionBar(toolbar);
		// getSupportActionBar returns the toolbar's action bar here because setSupportActionBar
		// was called with it on the line above.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setTitle("Settings");

		// The up arrow only finishes this screen; it does not navigate to a parent activity.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.tda_sdk_toolbar_color));

		// The click handler reads presenter when clicked, so presenter can be assigned after this
		// registration.
		findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String appVersion = Utils.getAppVersion();
				presenter.shareInfo(Utils.getAppName(SettingsActivity.this), appVersion, Locale.getDefault().getLanguage());
			}
		});

		presenter = new SettingsPresenter();
		// attachView calls init at once, so the list is filled before onCreate returns; this must
		// follow setContentView so the RecyclerView exists.
		presenter.attachView(this);
	}

	@Override
	protected void onDestroy() {
		presenter.detachView();
		super.onDestroy();
	}

	@Override
	public void init(final List<SettingsModel> settings) {
		RecyclerView rv = findViewById(R.id.tsadRecyclerView);
		rv.setLayoutManager(new LinearLayoutManager(this));
		RvAdapter adapter = new RvAdapter(settings);
		adapter.setListener(new OnSwitchCheckedChangeListener() {
			@Override
			public boolean onCheckedChanged(SwitchSettingsModel model) {
				return presenter.onCheckedChanged(model);
			}
		});
		rv.setAdapter(adapter);
	}

	@Override
	public void showError(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	@Override
	public void showShareInfoDialog(String message) {
		// ACTION_SENDTO with a bare mailto URI limits the choice to e-mail apps and leaves the
		// recipient for the user to fill in.
		Intent intent = new Intent(Intent.ACTION_SENDTO);
		intent.setData(Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_SUBJECT, "BeagleNative SDK info");
		intent.putExtra(Intent.EXTRA_TEXT, message);

		// startActivity throws ActivityNotFoundException when no app handles the intent; that case
		// shows a short toast instead of ending the activity.
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "There is no app to handle this action", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Maps each SettingsModel to one of two row layouts, chosen by model class in getItemViewType.
	 */
	private static class RvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		private static final int TYPE_SIMPLE = 1;
		private static final int TYPE_SWITCH = 2;

		private List<SettingsModel> items;
		private OnSwitchCheckedChangeListener listener;

		RvAdapter(List<SettingsModel> items) {
			this.items = items;
		}

		public void setListener(OnSwitchCheckedChangeListener listener) {
			this.listener = listener;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			if (viewType == TYPE_SWITCH)
				return new SwitchViewHolder(parent.getContext(), parent);
			else return new SimpleSettingsViewHolder(parent.getContext(), parent);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			SettingsModel item = items.get(position);
			// At most one of these checks passes, since the two holder classes are unrelated; the
			// cast holds because SwitchViewHolder is only created for TYPE_SWITCH, which is
			// returned only for SwitchSettingsModel items.
			if (holder instanceof SwitchViewHolder) ((SwitchViewHolder) holder).bindView((SwitchSettingsModel) item, listener);
			if (holder instanceof SimpleSettingsViewHolder) ((SimpleSettingsViewHolder) holder).bindView(item);
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		public int getItemViewType(int position) {
			SettingsModel item = items.get(position);
			if (item instanceof SwitchSettingsModel) {
				return TYPE_SWITCH;
			}
			else {
				return TYPE_SIMPLE;
			}
		}
	}

	private static class SimpleSettingsViewHolder extends RecyclerView.ViewHolder {

		private final TextView titleTextView;
		private final TextView subTitleTextView;

		SimpleSettingsViewHolder(Context context, ViewGroup parent) {
			super(LayoutInflater.from(context).inflate(R.layout.tda_sdk_row_settings_simple, parent, false));

			titleTextView = itemView.findViewById(R.id.tsadTitleTextView);
			subTitleTextView = itemView.findViewById(R.id.tsadSubTitleTextView);
		}

		void bindView(SettingsModel item) {
			titleTextView.setText(item.getTitle());
			String subTitle = item.getSubtitle();

			// Both branches set the margin and subtitle visibility, because holders are recycled
			// and would otherwise keep the values of the row they last showed.
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) titleTextView.getLayoutParams();
			if (subTitle != null) {
				subTitleTextView.setVisibility(View.VISIBLE);
				subTitleTextView.setText(subTitle);
				lp.topMargin = 0;
			}
			else {
				lp.topMargin = Utils.convertDpToPixels(16);
				subTitleTextView.setVisibility(View.GONE);
			}
		}
	}

	private static class SwitchViewHolder extends RecyclerView.ViewHolder {

		private final TextView titleTextView;
		private final SwitchCompat switchCompat;

		public SwitchViewHolder(Context context, ViewGroup parent) {
			super(LayoutInflater.from(context).inflate(R.layout.tda_sdk_row_switch, parent, false));
			titleTextView = itemView.findViewById(R.id.tsrwTitleTextView);
			switchCompat = itemView.findViewById(R.id.tsrwSwitchView);

		}

		void bindView(final SwitchSettingsModel model, final OnSwitchCheckedChangeListener listener) {
			titleTextView.setText(model.getTitle());
			switchCompat.setChecked(model.isEnabled());
			// Tapping anywhere on the row flips the model and the switch; setChecked then fires
			// the checked-change listener below, so the presenter is consulted just as for a
			// direct tap on the switch.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					model.setEnabled(!model.isEnabled());
					switchCompat.setChecked(model.isEnabled());
				}
			});

			switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// The model is updated first because the presenter reads the new state from
					// model.isEnabled(). If the listener rejects the change, model and switch are
					// put back; that setChecked fires this listener again with the old state, e.g.
					// turning dev configuration back off, which the presenter accepts since the
					// URL is only required when activating.
					model.setEnabled(isChecked);
					if (!listener.onCheckedChanged(model)) {
						model.setEnabled(!isChecked);
						switchCompat.setChecked(model.isEnabled());
					}
				}
			});
		}
	}

	/**
	 * Returns true to accept a toggle, false to make the row revert it.
	 */
	private interface OnSwitchCheckedChangeListener {
		boolean onCheckedChanged(SwitchSettingsModel model);
	}
}
