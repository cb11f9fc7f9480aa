package ch.welnezo.welnezo.shared.services;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Opens a vehicle detail from the card that was tapped.
 */
public final class ActivityTransitionUtil {

    private ActivityTransitionUtil() {
    }

    public static void startDetailFromCardView(Activity activity, Intent intent, RecyclerView.ViewHolder cardView) {
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
