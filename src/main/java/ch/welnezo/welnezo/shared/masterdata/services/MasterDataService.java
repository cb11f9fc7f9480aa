/*
 * Forwards the legacy calls to the core use case. Only the two list methods do more: one pulls the
 * parameter's value out of the query string, the other blocks on an asynchronous result.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.core.masterdata.entities.Parameter;

import java.util.List;
import java.util.Map;

/**
 * The legacy master data service on top of the core master data use case.
 */
public class MasterDataService implements IMasterDataService {

    private final MasterDataUsecase mMasterDataUsecase;

    public MasterDataService(MasterDataUsecase masterDataUsecase) {
        mMasterDataUsecase = masterDataUsecase;
    }

    @Override
    public MasterDataUsecase getMasterDataUsecase() {
        return mMasterDataUsecase;
    }

    @Override
    public Parameter getParameter(String name) {
        return mMasterDataUsecase.getParameter(name);
    }

    @Override
    public Option getOption(String parameterName, String value) {
        return mMasterDataUsecase.getOption(parameterName, value);
    }

    @Override
    public Option getOption(String parameterName, String value, Map<String, String> filters) {
        return mMasterDataUsecase.getOption(parameterName, value, filters);
    }

    @Override
    public List<Option> getSelectedOptions(String parameterName, String queryString) {
        // Neither argument reaches the use case as null. Example: if extractValue returns null
        // because the parameter is absent from the query, an empty value is passed, and a null
        // query string becomes empty too.
        String value = StringUtil.extractValue(queryString, parameterName);
        return mMasterDataUsecase.getSelectedOptions(parameterName, value != null ? value : "", queryString != null ? queryString : "");
    }

    @Override
    public List<Option> getAvailableOptions(String parameterName, String queryString) {
        // blockingGet waits on the calling thread until the use case delivers, and throws if it
        // fails.
        return mMasterDataUsecase.getAvailableOptions(parameterName, queryString).blockingGet();
    }
}
