/*
 * Declares the master data store: its last modified date, storing raw response bytes as
 * MasterData, and two ways of loading it.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.shared.masterdata.models.MasterData;

import java.io.IOException;
import java.util.Date;

import rx.Observable;

/**
 * Store of the master data file.
 */
public interface IMasterDataStore {
    Date getLastModifiedDate();

    MasterData store(byte[] data) throws IOException;

    Observable<MasterData> load();

    Observable<MasterData> loadFromMemory();
}
