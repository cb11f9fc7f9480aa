package ch.welnezo.welnezo.shared.vehicle.models;

/**
 * Texts for sharing a vehicle on one channel.
 */
public class SharingOption {
    public String title;
    public String message;
    public String url;
}
