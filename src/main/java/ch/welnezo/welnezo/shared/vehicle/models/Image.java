package ch.welnezo.welnezo.shared.vehicle.models;

import java.io.Serializable;
import java.util.List;

/**
 * Image paths of a vehicle: host plus relative paths.
 */
public class Image implements Serializable {
    public String host;
    public List<String> relativePaths;
    public String businessImageRelativePath;
    public ThreeSixtyImage threeSixtyImage;
}
