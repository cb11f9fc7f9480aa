/*
 * Holds vehicle values in public fields, with price and km as int.
 */
package ch.welnezo.welnezo.domain.editlisting.models;

public class VehicleData {
    public int price;
    public int km;
    public String color;
    public String comments;
    public String teaser;
}
