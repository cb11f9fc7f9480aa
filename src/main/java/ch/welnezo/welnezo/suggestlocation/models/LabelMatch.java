package ch.welnezo.welnezo.suggestlocation.models;

/**
 * The part of a label that matches the typed text.
 */
public class LabelMatch {
    public int offset;
    public int length;
}
