package ch.welnezo.welnezo.shared.localization.models;

import java.util.Date;
import java.util.Map;

/**
 * The translations of the three languages.
 */
public class Translation {
    public Date dateModified;
    public Map<String, String> de;
    public Map<String, String> fr;
    public Map<String, String> it;
}
