/*
 * The make options for dealer search, as a list or looked up by value.
 */
package ch.welnezo.welnezo.dealersearch.masterdata.services;

import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

public interface IDealerMasterDataService {
    List<Option> getMakes();

    Option getMake(String value);
}
