/*
 * Creates the regular and medium sans-serif system typefaces by family name, once for each
 * instance.
 */
package ch.welnezo.welnezo.shared.services;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typefaces of the app's texts.
 */
public class Typefaces {
    public final Typeface regular;
    public final Typeface medium;

    public Typefaces(Context context) {
        regular = Typeface.create("sans-serif", Typeface.NORMAL);
        medium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }
}
