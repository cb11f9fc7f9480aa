package ch.welnezo.welnezo.domain.masterdata.models;

/**
 * Master-data record for a country; the two ISO codes and the phone fields are independent strings
 * with no cross-check here.
 */
public class Country {

    /*
    Country's identifier.
     */
    public int id;

    /*
    Country's description.
     */
    public String description;

    /*
    Country's three-letter ISO code.
     */
    public String iso3Code;

    /*
    Country's two-letter ISO code.
     */
    public String iso2Code;

    /*
    Country's phone country code.
     */
    public String phoneCountryCode;

    /*
    Country's short format phone country code.
     */
    public String phoneCountryCodeShort;

    /*
    Country's phone number mask.
     */
    public String phoneMask;
}
