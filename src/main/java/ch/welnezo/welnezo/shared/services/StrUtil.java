/*
 * Builds asset paths for make logos from make labels, after stripping accents.
 */
package ch.welnezo.welnezo.shared.services;

import java.text.Normalizer;
import java.util.Locale;

public final class StrUtil {

    private StrUtil() {
    }

    public static String removeAccent(String text) {
        return text == null ? "" : Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    public static String getLogoName(String makeLabel) {
        // Example: "Éclair-2" becomes "eclair2" and gives "logos/eclair2.png". A null label gives
        // "logos/.png".
        return "logos/" + removeAccent(makeLabel).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "") + ".png";
    }
}
