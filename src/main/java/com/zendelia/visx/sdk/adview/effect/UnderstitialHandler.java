/*
 * Keeps an ad visually pinned while the host ScrollView or RecyclerView scrolls, by moving the
 * container's first child with setY on every scroll event. install checks the SDK manager and
 * builds a handler from the anchor view's bounds. It stores the handler on the ad container, then
 * hooks scroll events: for a RecyclerView through a RecyclerScrollListener built from the handler,
 * and for a ScrollView through initScrollListener. The ScrollView path ends in applyEffect, which
 * chooses fixed positioning (STANDARD, or UNIVERSAL with a one-time resize) or the MINI clamp
 * between the two bounds. The static listener maps are shared by all handlers and keyed by
 * container hash code, so one scroll view can drive several ads; detach restores wrap-content
 * height and unhooks the listeners.
 */
package com.zendelia.visx.sdk.adview.effect;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.sdk.RecyclerScrollListener;
import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.adview.VisxAppCompatScrollView;
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer;
import com.zendelia.visx.sdk.logger.LogType;
import com.zendelia.visx.sdk.logger.VISXLog;
import com.zendelia.visx.sdk.logger.VisxLogLevel;
import com.zendelia.visx.sdk.util.display.DisplayUtil;
import com.zendelia.visx.sdk.util.display.SizeManager;

import java.util.HashMap;
import java.util.Map;

public final class UnderstitialHandler {

    public VisxAdViewContainer adViewContainer;
    public ViewTreeObserver.OnScrollChangedListener observerScrollListener;
    public RecyclerView.OnScrollListener recyclerListener;
    public View.OnScrollChangeListener scrollChangeListener;
    public VisxAppCompatScrollView.OnScrollChangeListener appCompatScrollListener;
    /**
     * Shared across every handler instance and keyed by the container's hashCode, so a second
     * install for the same container overwrites its earlier entry instead of adding one.
     */
    public static final Map<Integer, View.OnScrollChangeListener> viewScrollListeners = new HashMap<>();
    public static final Map<Integer, RecyclerView.OnScrollListener> recyclerScrollListeners = new HashMap<>();
    public UnderstitialType type;
    public boolean sizeApplied = false;
    /**
     * Both bounds are read once in the constructor and never refreshed, so later layout changes of
     * the anchor do not move the pinning limits.
     */
    public int topBound;
    public int bottomBound;
    /**
     * Only initScrollListener reads this; the RecyclerView path in install ignores it.
     */
    public boolean skipScrollHandling;

    public enum UnderstitialType {
        STANDARD,
        MINI,
        UNIVERSAL
    }

    public UnderstitialHandler(VisxAdViewContainer adViewContainer, View viewElement, UnderstitialType type,
                        boolean skipScrollHandling) {
        // The bounds are compared with getLocationInWindow values in applyEffect, so getViewRect
        // must report the same coordinate space for the offsets to line up.
        Rect rect = DisplayUtil.getViewRect(viewElement);
        this.topBound = rect.top;
        this.bottomBound = rect.bottom;
        this.adViewContainer = adViewContainer;
        this.type = type;
        this.skipScrollHandling = skipScrollHandling;
    }

    /**
     * Acts only when the anchor is a ScrollView or RecyclerView and the container already has a
     * handler; in every other case it returns without doing anything.
     */
    public static void detach(VisxAdSDKManager visxAdSDKManager) {
        View viewElement = visxAdSDKManager.anchorView;
        if ((viewElement instanceof ScrollView || viewElement instanceof RecyclerView)
                && visxAdSDKManager.getVisxAdViewContainer() != null
                && visxAdSDKManager.getVisxAdViewContainer().getUnderstitialHandler() != null) {
            // Resets the container to full width and content height, which undoes the fixed height
            // that UNIVERSAL sets in applyFixedPosition.
            SizeManager.applySize(visxAdSDKManager.getVisxAdViewContainer(), ViewGroup.LayoutParams
                            .MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            UnderstitialHandler handler = visxAdSDKManager.getVisxAdViewContainer().getUnderstitialHandler();

            if (viewElement instanceof RecyclerView) {
                if (handler.recyclerListener != null) {
                    ((RecyclerView) viewElement).removeOnScrollListener(handler.recyclerListener);
                }
            } else if (viewElement instanceof ScrollView) {
                // A ScrollView keeps a single listener, so clearing it also removes the forwarding
                // lambda that serves every other handler registered on that view.
                if (handler.scrollChangeListener != null) {
                    ((ScrollView) viewElement).setOnScrollChangeListener(null);
                }
            } else {
                logFailure("Unsupported view type element." +
                                " The supported type are RecyclerView and ScrollView." +
                                " Please select one of these",
                        "viewTypeError", visxAdSDKManager);
                throw new RuntimeException("Unsupported view type element." +
                        " The supported type are RecyclerView and ScrollView." +
                        " Please select one of these");
            }
        }
    }

    /**
     * Runs the same detach through the manager's runOnUiThread2, for callers that are not sure
     * which thread they are on.
     */
    public static void detachAsync(VisxAdSDKManager visxAdSDKManager) {
        visxAdSDKManager.runOnUiThread2(() -> {
            detach(visxAdSDKManager);
        });
    }

    /**
     * Each failure is logged remotely through logFailure before the RuntimeException is thrown, so
     * the caller sees the exception and the log holds the trigger point.
     */
    public static void install(UnderstitialType type, boolean skipScrollHandling,
                               VisxAdSDKManager requester) throws RuntimeException {
        if (requester.getVisxAdViewContainer() == null || requester.anchorView == null) {
            logFailure("Some required properties "
                            + "(context, visxAdViewContainer, viewElement or adCellLayout) have null value",
                    "parameterError", requester);
            throw new RuntimeException("Some required properties (context, visxAdViewContainer, " +
                    "viewElement " +
                    "or adCellLayout) have null value");
        }

        UnderstitialHandler handler = new UnderstitialHandler(requester.getVisxAdViewContainer(),
                requester.anchorView, type,
                skipScrollHandling);

        // The handler must be set on the container here, because detach later finds it only
        // through getUnderstitialHandler.
        requester.getVisxAdViewContainer().setUnderstitialHandler(handler);

        View viewElement = requester.anchorView;
        if (viewElement instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) viewElement;
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                handler.logSuccess("initRecyclerHandler", requester);

                handler.recyclerListener = new RecyclerScrollListener(handler);
                recyclerScrollListeners.put(handler.adViewContainer.hashCode(),
                        handler.recyclerListener);

                // Adds every listener in the shared map, so listeners registered by earlier
                // installs for other containers are attached to this RecyclerView as well.
                for (Map.Entry<Integer, RecyclerView.OnScrollListener> entry :
                        recyclerScrollListeners.entrySet()) {
                    recyclerView.addOnScrollListener(entry.getValue());
                }
            } else {
                logFailure("Unhandled LayoutManager." +
                                " Layout manager need to be of type LinearLayoutManager",
                        "layoutManagerError",
                        requester);
                throw new RuntimeException("Unhandled LayoutManager." +
                        " Layout manager need to be of type LinearLayoutManager");
            }
        } else if (viewElement instanceof ScrollView) {
            // ScrollView anchors take no layout-manager check; any ScrollView is accepted.
            handler.initScrollListener((ScrollView) viewElement, requester);
        } else {
            logFailure("Unsupported view type element." +
                            " The supported type are RecyclerView and ScrollView." +
                            " Please select one of these",
                    "viewTypeError",
                    requester);
            throw new RuntimeException("Unsupported view type element." +
                    " The supported type are RecyclerView and ScrollView." +
                    " Please select one of these");
        }
    }

    private void onViewScrolled(View view, int scrollX, int scrollY, int oldScrollX,
                                int oldScrollY) {
        applyEffect(this.type);
    }

    private void onScrollPositionChanged(View viewElement, int scrollX, int scrollY,
                                         int oldScrollX, int oldScrollY) {
        applyEffect(this.type);
    }

    /**
     * When skipScrollHandling is true, no listener is registered, so the ad is never moved by
     * scrolling.
     */
    public final void initScrollListener(ScrollView scrollView, VisxAdSDKManager visxAdSDKManager) {
        logSuccess("initScrollHandler", visxAdSDKManager);

        if (!this.skipScrollHandling) {
            this.scrollChangeListener =
                    (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        applyEffect(this.type);
                    };

            // Registered before the forwarding listener is installed, so the first scroll event
            // already reaches this handler.
            viewScrollListeners.put(adViewContainer.hashCode(), this.scrollChangeListener);

            // A ScrollView holds a single listener, so it forwards events to every registered handler
            scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                for (Map.Entry<Integer, View.OnScrollChangeListener> entry :
                        viewScrollListeners.entrySet()) {
                    entry.getValue().onScrollChange(v, scrollX, scrollY, oldScrollX,
                            oldScrollY);
                }
            });
        }
    }

    /**
     * Called on every scroll event, so each branch recomputes the offset from the container's
     * current window position rather than from scroll deltas.
     */
    public final void applyEffect(UnderstitialType type) {
        switch (type) {
            case STANDARD:
                applyFixedPosition(false);
                break;
            case MINI:
                boolean viewIsAvailable = this.adViewContainer != null && this.adViewContainer
                        .getChildAt(0) != null;
                if (viewIsAvailable) {
                    View adView = this.adViewContainer.getChildAt(0);
                    int[] location = new int[2];
                    this.adViewContainer.getLocationInWindow(location);
                    int locationY = location[1];

                    Rect rect = new Rect();
                    // Visible share of the ad: the container's visible area over the child's full
                    // area, times 100; for example, a visible rect of 1080x300 over a 1080x600 ad
                    // gives 50. When nothing is visible, getGlobalVisibleRect returns false and
                    // the share is 0.
                    double percent = this.adViewContainer.getGlobalVisibleRect(rect) ? (((double) (rect.height() * rect.width()) / (double) (adView.getHeight() * adView.getWidth())) * 100) : 0;

                    // A fully visible ad sits at its natural place, with no offset.
                    if (percent >= 100) {
                        adView.setY(0);
                        return;
                    }

                    // When the container's top has scrolled above topBound, the ad is pushed down
                    // to stay at topBound; for example, with topBound 200 and the container at
                    // y=150, setY(50) is applied.
                    if ((locationY - this.topBound) < 0) {
                        adView.setY(-locationY + this.topBound);
                    } else if (locationY <= this.bottomBound) {
                        adView.setY(-locationY + this.bottomBound - adView.getHeight());
                    }
                } else {
                    Log.e("UnderstitialHandler", "VisxAdViewContainer OR VisxAdView is NULL");
                }
                break;
            case UNIVERSAL:
                applyFixedPosition(true);
                break;
        }
    }

    private void refreshEffect() {
        applyEffect(this.type);
    }

    /**
     * Keeps the ad's top at topBound in the window whatever the scroll; for example, with topBound
     * 200 and the container at y=-400, setY(600) is applied.
     */
    public final void applyFixedPosition(boolean needUnderstitialResize) {
        boolean viewIsAvailable = this.adViewContainer != null && this.adViewContainer.getChildAt(0) != null;

        if (viewIsAvailable) {
            int[] location = new int[2];
            this.adViewContainer.getLocationInWindow(location);

            // UNIVERSAL sizes the container to the anchor's height only on the first call;
            // sizeApplied is never reset on this instance, so later scrolls skip the resize.
            if (needUnderstitialResize && !sizeApplied) {
                sizeApplied = true;
                int height = bottomBound - topBound;
                SizeManager.applySize(this.adViewContainer, ViewGroup.LayoutParams.MATCH_PARENT, height);
            }

            int locationY = location[1];

            this.adViewContainer.getChildAt(0).setY(-locationY + this.topBound);
        } else {
            Log.e("UnderstitialHandler", "VisxAdViewContainer OR VisxAdView is NULL");
        }
    }

    /**
     * Tags the remote DEBUG entry with the handler's type, so this method needs an instance,
     * unlike logFailure.
     */
    public final void logSuccess(String triggerPoint, VisxAdSDKManager visxAdSDKManager) {
        VISXLog.log(LogType.REMOTE_LOGGING, "UnderstitialHandler", "UnderstitialEffectSuccess Type: " + this.type,
                VisxLogLevel.DEBUG, triggerPoint, visxAdSDKManager);
    }

    /**
     * Static, so install and detach can report errors before any handler exists.
     */
    public static void logFailure(String message, String triggerPoint, VisxAdSDKManager visxAdSDKManager) {
        VISXLog.log(LogType.REMOTE_LOGGING, "UnderstitialHandler",
                "UnderstitialEffectFailed : " + message, VisxLogLevel.NOTICE, triggerPoint, visxAdSDKManager);
    }
}
