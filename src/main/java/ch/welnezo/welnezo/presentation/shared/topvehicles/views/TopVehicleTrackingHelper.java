/*
 * Reports RecyclerView rows that become fully visible, each adapter position at most once until
 * the seen positions are cleared. Scrolling, layout changes and adapter data changes call
 * requestTracking, which, while tracking is enabled and not every position has been seen, pushes
 * the RecyclerView into a subject. The stream keeps only the latest pending request, collects
 * fully visible holders and delivers them on the main thread to onItemVisibilityChanged, which
 * drops seen positions and calls the listener. attach must come before any tracking, and detach
 * undoes it through the tags attach stored on the view.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.views;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.RxUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

public class TopVehicleTrackingHelper {
    /**
     * Hot stream of tracking requests; anything pushed before attach subscribes to it is lost.
     */
    private final Subject<RecyclerView> mScrollChangedSubject = PublishSubject.<RecyclerView>create();
    /**
     * Adapter positions already seen; cleared by reset and by an adapter onChanged.
     */
    private final HashSet<Integer> mEmittedItem = new HashSet<>();
    private final OnItemVisibilityListener mOnItemVisibilityListener;
    private RecyclerView mRecyclerView;
    /**
     * Starts disabled, so nothing is reported until enableTracking(true).
     */
    private boolean mEnabled = false;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(final RecyclerView view, final int dx, final int dy) {
            requestTracking(view);
        }
    };

    /**
     * A layout change can reveal rows without any scroll event, so it also requests tracking.
     */
    private final View.OnLayoutChangeListener mLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        if (v instanceof RecyclerView) {
            requestTracking((RecyclerView) v);
        }
    };

    public interface OnItemVisibilityListener {
        void onVisible(final List<RecyclerView.ViewHolder> views);
    }

    public TopVehicleTrackingHelper(final OnItemVisibilityListener listener) {
        mOnItemVisibilityListener = listener;
    }

    /**
     * Converts the child's padded span into the scroll view's coordinates by adding the top of
     * each ancestor below parent, then requires the whole span inside parent's drawing rect, which
     * follows the scroll offset. Example: child y 100, height 50, no padding, in a group at top
     * 400 gives 500..550, visible when the rect spans 300..800. If parent is not an ancestor the
     * walk reaches null and the result is false.
     */
    public static boolean isViewVisible(final NestedScrollView parent, final View child) {
        float top = child.getY() + child.getPaddingTop();
        float bottom = top + child.getHeight() - child.getPaddingBottom();
        ViewParent parentView = child.getParent();
        while (parentView != null && parentView != parent) {
            if (parentView instanceof ViewGroup) {
                final ViewGroup group = (ViewGroup) parentView;
                top += group.getTop();
                bottom += group.getTop();
            }
            parentView = parentView.getParent();
        }
        if (parentView == null) {
            return false;
        }
        final Rect rect = new Rect();
        parent.getDrawingRect(rect);
        return rect.top <= top && rect.bottom >= bottom;
    }

    /**
     * Same test as the NestedScrollView overload, against a RecyclerView parent.
     */
    public static boolean isViewVisible(final RecyclerView parent, final View child) {
        float top = child.getY() + child.getPaddingTop();
        float bottom = top + child.getHeight() - child.getPaddingBottom();
        ViewParent parentView = child.getParent();
        while (parentView != null && parentView != parent) {
            if (parentView instanceof ViewGroup) {
                final ViewGroup group = (ViewGroup) parentView;
                top += group.getTop();
                bottom += group.getTop();
            }
            parentView = parentView.getParent();
        }
        if (parentView == null) {
            return false;
        }
        final Rect rect = new Rect();
        parent.getDrawingRect(rect);
        return rect.top <= top && rect.bottom >= bottom;
    }

    public void attach(final RecyclerView recyclerView) {
        Timber.d("TopVehicles - attach %s", recyclerView);
        mRecyclerView = recyclerView;
        // The subscription is kept as a view tag so detach can dispose it from the view alone;
        // BackpressureStrategy.LATEST drops stale requests that pile up before one is handled, and
        // an error is logged and ends the subscription.
        recyclerView.setTag(R.id.top_vehicles_tag_disposable, mScrollChangedSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .map(this::findVisibleChildren)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onItemVisibilityChanged, e -> Timber.e(e, e.getLocalizedMessage()))
        );
        final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A full data change makes old positions meaningless, so they are cleared before
                // the new rows are checked; only onChanged is overridden, so range notifications
                // keep the seen positions.
                mEmittedItem.clear();
                requestTracking(recyclerView);
            }
        };
        // getAdapter() is dereferenced, so an adapter must be set before attach.
        recyclerView.getAdapter().registerAdapterDataObserver(dataObserver);
        recyclerView.setTag(R.id.top_vehicles_tag_data_observer, dataObserver);
        recyclerView.addOnScrollListener(mScrollListener);
        recyclerView.addOnLayoutChangeListener(mLayoutChangeListener);
    }

    public void enableTracking(final boolean enabled) {
        final boolean wasEnabled = mEnabled;
        // Only a real switch requests tracking, so enabling reports rows already on screen; on
        // disabling the request returns at once.
        if (wasEnabled != enabled) {
            Timber.d("TopVehicles - enable %s -> %s", wasEnabled, enabled);
            mEnabled = enabled;
            if (mRecyclerView != null) {
                requestTracking(mRecyclerView);
            }
        }
    }

    public void reset() {
        Timber.d("TopVehicles - reset %s items", mEmittedItem.size());
        mEmittedItem.clear();
    }

    public void requestTracking(final RecyclerView recyclerView) {
        // Skip when tracking is disabled
        if (!mEnabled) {
            return;
        }
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Once the number of seen positions reaches the item count, every row is recorded and the
        // request is skipped; for a TopVehicleAdapter with three vehicles that limit is 5, padding
        // rows included.
        if (adapter != null && mEmittedItem.size() < adapter.getItemCount()) {
            Timber.d("TopVehicles - request tracking %s", recyclerView);
            mScrollChangedSubject.onNext(recyclerView);
        }
    }

    public void detach(final RecyclerView rv) {
        Timber.d("TopVehicles - detach %s", rv);
        final Object disposable = rv.getTag(R.id.top_vehicles_tag_disposable);
        if (disposable instanceof Disposable) {
            RxUtil.safetyDispose((Disposable) disposable);
        }
        final Object dataObserver = rv.getTag(R.id.top_vehicles_tag_data_observer);
        if (dataObserver instanceof RecyclerView.AdapterDataObserver) {
            // The observer is unregistered from whatever getAdapter() returns now, so the same
            // adapter must still be set.
            rv.getAdapter().unregisterAdapterDataObserver((RecyclerView.AdapterDataObserver) dataObserver);
        }
        rv.removeOnScrollListener(mScrollListener);
        rv.removeOnLayoutChangeListener(mLayoutChangeListener);
    }

    private void onItemVisibilityChanged(final List<RecyclerView.ViewHolder> holdersList) {
        // Skip items that were already emitted
        final List<RecyclerView.ViewHolder> filteredList = new ArrayList<>();
        for (final RecyclerView.ViewHolder holder : holdersList) {
            // A position of -1 means the holder has no adapter position yet; it is skipped without
            // being recorded, so a later pass can report it. Positions are recorded even when
            // itemView is not a ViewGroup, so such rows count toward the limit in requestTracking
            // but are never reported.
            if (holder.getAdapterPosition() >= 0 && !mEmittedItem.contains(holder.getAdapterPosition())) {
                mEmittedItem.add(holder.getAdapterPosition());
                if (holder.itemView instanceof ViewGroup) {
                    filteredList.add(holder);
                }
            }
        }
        Timber.d("TopVehicles - found %s visible items (%s/%s new)",
                holdersList.size(), filteredList.size(), mEmittedItem.size());
        if (!filteredList.isEmpty()) {
            mOnItemVisibilityListener.onVisible(filteredList);
        }
    }

    private List<RecyclerView.ViewHolder> findVisibleChildren(final RecyclerView recyclerView) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Measures along the scroll axis: vertical when the layout manager scrolls vertically,
        // otherwise horizontal.
        final OrientationHelper orientationHelper = recyclerView.getLayoutManager().canScrollVertically()
                ? OrientationHelper.createVerticalHelper(layoutManager)
                : OrientationHelper.createHorizontalHelper(layoutManager);

        final int start = orientationHelper.getStartAfterPadding();
        final int end = orientationHelper.getEndAfterPadding();

        final ArrayList<RecyclerView.ViewHolder> children = new ArrayList<>();
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            final View child = layoutManager.getChildAt(i);
            if (child != null) {
                // Decorated bounds include item decorations; with bounds 0..1000 a child spanning
                // 950..1050 is only partly visible and left out.
                final int childStart = orientationHelper.getDecoratedStart(child);
                final int childEnd = orientationHelper.getDecoratedEnd(child);
                // Only fully visible children are allowed
                if (childStart >= start && childEnd <= end) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                    if (holder != null) {
                        children.add(holder);
                    }
                }
            }
        }
        return children;
    }
}
