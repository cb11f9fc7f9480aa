package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.core.masterdata.entities.Parameter;

import java.util.List;
import java.util.Map;

/**
 * Search parameters and their options (master data) for the legacy code.
 */
public interface IMasterDataService {
    Parameter getParameter(String name);

    Option getOption(String parameterName, String value);

    Option getOption(String parameterName, String value, Map<String, String> filters);

    /**
     * The options of the parameter that the query string selects.
     */
    List<Option> getSelectedOptions(String parameterName, String queryString);

    /**
     * The options of the parameter that the query string's filters allow.
     */
    List<Option> getAvailableOptions(String parameterName, String queryString);

    /**
     * The core use case underneath, for the tracking builder.
     */
    ch.welnezo.core.masterdata.MasterDataUsecase getMasterDataUsecase();
}
