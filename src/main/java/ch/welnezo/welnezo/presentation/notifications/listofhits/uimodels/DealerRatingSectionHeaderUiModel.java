/*
 * Section header row for dealer ratings, carrying only its title.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels;

public class DealerRatingSectionHeaderUiModel extends NotificationItemUiModel {

    public final String title;

    public DealerRatingSectionHeaderUiModel(String title) {
        this.title = title;
    }
}
