/*
 * Narrows the app's master data to the "make" parameter for dealer search.
 */
package ch.welnezo.welnezo.dealersearch.masterdata.services;

import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.Collections;
import java.util.List;

/**
 * The makes a dealer can be searched by, from the app's master data.
 */
public class DealerMasterDataService implements IDealerMasterDataService {
    private final IMasterDataService mMasterDataService;

    public DealerMasterDataService(IMasterDataService masterDataService) {
        mMasterDataService = masterDataService;
    }

    /**
     * Never returns null: missing options become an immutable empty list, which callers must not
     * modify.
     */
    @Override
    public List<Option> getMakes() {
        List<Option> options = mMasterDataService.getParameter("make").getOptions();
        return options == null ? Collections.<Option>emptyList() : options;
    }

    /**
     * A null value returns null without asking the master data.
     */
    @Override
    public Option getMake(String value) {
        return value == null ? null : mMasterDataService.getOption("make", value);
    }
}
