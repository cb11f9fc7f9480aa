/*
 * Posts the notification for a seller-rating push. execute first waits for the invitations to be
 * fetched, then creates the channel on Android O and later. It then posts a notification whose tap
 * opens DealerRatingInvitationActivity. The view model must be injected before execute runs.
 */
package ch.welnezo.welnezo.pushnotification.controllers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.dealerratings.invitations.DealerRatingInvitationActivity;
import ch.welnezo.welnezo.pushnotification.models.DealerRatingCommandViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import javax.inject.Inject;

/**
 * Shows a seller-rating push: it opens the screen that lists the rating invitations.
 */
public class DealerRatingNotificationCommand {
    static final String CHANNEL_ID = "dealerratings";

    @Inject
    DealerRatingCommandViewModel mViewModel;

    @Inject
    IImageLoader mImageLoader;

    public void execute(Context context) {
        // Blocks this thread until the fetch has finished or failed, so the invitations are
        // refreshed before the notification appears.
        mViewModel.fetchInvitations();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, mViewModel.getChannelName(),
                NotificationManager.IMPORTANCE_DEFAULT));
        }
        // NEW_TASK lets the activity start from a non-activity context such as the messaging
        // service. CLEAR_TOP brings an existing invitation screen forward instead of stacking
        // another one.
        Intent open = new Intent(context, DealerRatingInvitationActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The view model's id serves as both the notification id and the request code, so a push
        // with the same id replaces the earlier notification and updates its intent.
        manager.notify(mViewModel.getId(), new NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_active)
            .setContentTitle(mViewModel.getTitle())
            .setContentText(mViewModel.getMessage())
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, mViewModel.getId(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
            .build());
    }
}
