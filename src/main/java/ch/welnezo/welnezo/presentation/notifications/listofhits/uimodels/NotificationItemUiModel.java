package ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels;

/**
 * A row of the notification hit list.
 */
public abstract class NotificationItemUiModel {
}
