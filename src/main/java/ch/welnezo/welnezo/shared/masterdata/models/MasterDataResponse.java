package ch.welnezo.welnezo.shared.masterdata.models;

/**
 * Response of the master data endpoint (legacy store).
 */
public class MasterDataResponse {
    public MasterData result;
}
