package ch.welnezo.welnezo.insertion.domain;

public class InsertionService implements IInsertionService {

    private final IInsertionApiService mApiService;

    public InsertionService(IInsertionApiService apiService) {
        mApiService = apiService;
    }
}
