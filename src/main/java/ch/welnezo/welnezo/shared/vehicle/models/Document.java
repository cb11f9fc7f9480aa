package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;

/**
 * A document (PDF) of a vehicle.
 */
public class Document implements Serializable {
    public String title;
    public String url;
    public String filesize;
    public String type;
}
