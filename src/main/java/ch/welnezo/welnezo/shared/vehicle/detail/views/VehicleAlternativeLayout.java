package ch.welnezo.welnezo.shared.vehicle.detail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleAlternativeViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VehicleAlternativeLayout extends LinearLayout { // NOPMD

	/**
	 * Fixed at true, so both divider blocks in renderView always run.
	 */
	private static final boolean DIVIDER_ENABLED = true;
	/**
	 * One dp in pixels, computed once per instance and truncated: density 2.0 gives 2 px, 1.5
	 * gives 1 px.
	 */
	private final int mOneDp;

	private VehicleAlternativeAdapter mAdapter;
	/**
	 * Holder i belongs to adapter position i; the list is rebuilt on every render.
	 */
	private List<VehicleAlternativeViewHolder> viewHolders = new ArrayList<>();
	private VehicleAlternativeLayout.IListener mListener;

	public VehicleAlternativeLayout(final Context context) {
		super(context);

		mOneDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.f, getResources().getDisplayMetrics());
	}

	public VehicleAlternativeLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		mOneDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.f, getResources().getDisplayMetrics());
	}

	public VehicleAlternativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		mOneDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.f, getResources().getDisplayMetrics());
	}

	/**
	 * The adapter must not be null, as it is used straight away; the observer is registered before
	 * the first render so later changes are not missed.
	 */
	public void setAdapter(VehicleAlternativeAdapter adapter) {
		mAdapter = adapter;

		mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			@Override
			public void onChanged() {
				renderView();
			}
		});

		renderView();
	}

	public int getCount() {
		return viewHolders.size();
	}

	/**
	 * Valid indexes run from 0 to getCount() - 1; anything else makes the list throw.
	 */
	public VehicleAlternativeViewHolder getVehicleViewHolderAt(int index) {
		return viewHolders.get(index);
	}

	/**
	 * Read at click time, so the listener may be set before or after rendering.
	 */
	public void setOnItemClickListener(final IListener listener) {
		mListener = listener;
	}

	private void renderView() {
		// Views and holders are cleared together so they stay in step; when there is no adapter or
		// no item the layout stays empty, without a lone divider.
		removeAllViews();
		viewHolders.clear();
		if (mAdapter == null) {
			return;
		}

		final int adapterCount = mAdapter.getItemCount();
		if (adapterCount <= 0) {
			return;
		}

		final int oneDp = mOneDp;

		// The leading divider is added only once at least one item exists, e.g. three items give
		// four dividers and seven children.
		if (DIVIDER_ENABLED) {
			final View divider = new View(getContext());
			divider.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorDivider, getContext().getTheme()));
			addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, oneDp);

			// addView gave the divider LinearLayout params, so the cast holds; margins are set on
			// that same object before the next layout pass.
			final LayoutParams layoutParams = (LayoutParams) divider.getLayoutParams();
			layoutParams.setMarginStart((int) getResources().getDimension(R.dimen.horizontal_margin));
			layoutParams.setMarginEnd((int) getResources().getDimension(R.dimen.horizontal_margin));
		}

		for (int i = 0; i < adapterCount; i++) {
			// Create and bind are called by hand because no RecyclerView is involved; the view
			// type is passed although the adapter ignores it.
			final VehicleAlternativeViewHolder vehicleAlternativeViewHolder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(i));
			mAdapter.onBindViewHolder(vehicleAlternativeViewHolder, i);

			addView(vehicleAlternativeViewHolder.itemView);
			// Copy of the loop index for the lambda, so each row reports its own adapter position.
			final int index = i;
			vehicleAlternativeViewHolder.itemView.setOnClickListener(v -> {
				if (mListener != null) {
					mListener.onClick(vehicleAlternativeViewHolder, index);
				}
			});

			viewHolders.add(vehicleAlternativeViewHolder);

			if (DIVIDER_ENABLED) {
				final View divider = new View(getContext());
				divider.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorDivider, getContext().getTheme()));
				addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, oneDp);

				final LayoutParams layoutParams = (LayoutParams) divider.getLayoutParams();
				layoutParams.setMarginStart((int) getResources().getDimension(R.dimen.horizontal_margin));
				layoutParams.setMarginEnd((int) getResources().getDimension(R.dimen.horizontal_margin));
			}
		}
	}

	public interface IListener {
		void onClick(VehicleAlternativeViewHolder vehicleAlternativeViewHolder, int index);
	}
}
