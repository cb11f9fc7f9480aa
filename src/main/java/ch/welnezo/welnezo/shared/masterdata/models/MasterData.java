package ch.welnezo.welnezo.shared.masterdata.models;

import java.util.Date;

/**
 * The stored master data file (legacy store).
 */
public class MasterData {
    public Date dateModified;
}
