/*
 * Holds the display strings for the billing and publication contact blocks; a field stays null
 * when no address of that kind was given.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

public class EditListingContactUiModel {
    public String billingTitle;
    public String publicationTitle;

    public String billingAddress;
    public String publicationAddress;

    public String billingPhoneNumbers;
    public String publicationPhoneNumbers;

    public String billingUrl;
    public String publicationUrl;

    public String editBillingButtonTitle;
    public String editPublicationButtonTitle;
}
