/*
 * Polls an ad view about every 100 ms on its own thread, refreshing its viewability measurement
 * while the view is VISIBLE and calling the view's onViewableChange whenever getGlobalVisibleRect
 * flips between true and false. Polling ends when the thread is interrupted during a check, when
 * stopped is set, when the view has been garbage collected, or after the first RuntimeException,
 * which is logged remotely. The thread holds the view and manager weakly, so it never keeps them
 * alive.
 */
package com.zendelia.visx.sdk.adview;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.adview.viewability.ViewabilityManager;
import com.zendelia.visx.sdk.adview.webview.VisxAdView;
import com.zendelia.visx.sdk.logger.LogType;
import com.zendelia.visx.sdk.logger.VISXLog;
import com.zendelia.visx.sdk.logger.VisxLogEvent;
import com.zendelia.visx.sdk.logger.VisxLogLevel;

import java.lang.ref.WeakReference;

public class ViewableStateThread extends Thread {
    public static final String TAG = "ViewableStateThread";
    /**
     * Weak, so a view dropped by its owner ends the loop at the next check instead of being kept
     * alive by this thread.
     */
    public final WeakReference<VisxAdView> viewRef;
    public final WeakReference<VisxAdSDKManager> managerRef;
    /**
     * Volatile so a write from another thread is seen by the loop's next check.
     */
    public volatile boolean stopped;
    /**
     * Last state reported to the view; seeded from the constructor, so the first callback fires
     * only when the measured state differs from that seed.
     */
    public boolean viewable;
    public final ViewabilityManager viewabilityManager;
    
    public ViewableStateThread(VisxAdView view, boolean visible, WeakReference<VisxAdSDKManager> managerRef) {
        viewRef = new WeakReference<>(view);
        this.managerRef = managerRef;
        this.viewable = visible;
        
        viewabilityManager = new ViewabilityManager();
    }
    
    public void interrupt() {
        super.interrupt();
    }
    
    @Override
    public void run() {
        boolean currentState;
        Rect rect = new Rect();
        while ((!isInterrupted()) && (!stopped) && viewRef != null && viewRef.get() != null) {
            try {
                // only update viewability while the view is visible
                if (viewRef.get().getVisibility() == View.VISIBLE) {
                    viewabilityManager.updateViewability(viewRef.get());
                }
                
                // True when any part of the view is on screen; the Rect is reused across
                // iterations and only its return value is used.
                currentState = viewRef.get().getGlobalVisibleRect(rect);
                
                if (currentState != viewable) {
                    viewable = currentState;
                    viewRef.get().onViewableChange(viewable);
                }
            } catch (RuntimeException ex) {
                String msg = Log.getStackTraceString(ex);
                final LogType logType = LogType.CONSOLE_REMOTE_ERROR;
                final String logTag = TAG;
                final String logMsg = "ViewableStateViolation : " + msg;
                final VisxLogLevel logLevel = VisxLogLevel.WARNING;
                final String logMethod = "run";
                final VisxLogEvent logEvent = VisxLogEvent.VIEWABLE_STATE_VIOLATION;
                VISXLog.log(logType, logTag, logMsg, logLevel, logMethod, managerRef.get());
                
                // Stop the thread after a ViewableStateViolation
                return;
            }
            
            try {
                sleep(100);
            } catch (InterruptedException e) {
                String msg = Log.getStackTraceString(e);
                final LogType logType = LogType.CONSOLE;
                final String logTag = TAG;
                final String logMsg = "ViewableStateViolation : " + msg;
                final VisxLogLevel logLevel = VisxLogLevel.DEBUG;
                final String logMethod = "run";
                final VisxLogEvent logEvent = VisxLogEvent.VIEWABLE_STATE_VIOLATION;
                VISXLog.log(logType, logTag, logMsg, logLevel, logMethod, managerRef.get());
            }
        }
    }
    
    @Override
    public synchronized void start() {
        // Reset before starting so a stop flag left over from earlier does not end the loop
        // immediately.
        stopped = false;
        
        super.start();
    }
    
    public interface ViewableChangeListener {
        void onViewableChange(boolean viewable);
    }
}
