package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;

/**
 * The frames of a 360 degree view.
 */
public class ThreeSixtyImage implements Serializable {
    public String relativePath;
    public int numberOfImages;
}
