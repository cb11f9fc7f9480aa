package ch.welnezo.welnezo.pushnotification.controllers;

/**
 * Shows a search job's push notification; the extras its notification actions carry.
 */
public class SearchJobNotificationCommand {
    public static final String VEHICLE_ID = "extra.vehicleId";
    public static final String NOTIFICATION_ID = "extra.notificationId";
}
