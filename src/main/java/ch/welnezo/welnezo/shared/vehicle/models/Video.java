package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;

/**
 * A video of a vehicle.
 */
public class Video implements Serializable {
    public String url;
    public String videoId;
    public String thumbnail;
}
