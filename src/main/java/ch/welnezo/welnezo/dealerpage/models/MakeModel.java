package ch.welnezo.welnezo.dealerpage.models;

/**
 * A make/model entry of a dealer's stock, as kept by DealerPageStore.
 */
public class MakeModel {
}
