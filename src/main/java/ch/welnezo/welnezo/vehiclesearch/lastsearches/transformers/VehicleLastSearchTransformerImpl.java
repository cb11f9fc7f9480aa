/*
 * Builds the UI model for one recent search by parsing its query string into a title, at most nine
 * labeled criteria, and a count of criteria that did not fit. Make, model and type names become
 * numbered slots first; then each search-mask parameter present in the query adds a row, labeled
 * from localization and valued from master-data option labels. Anything past the cap is summarized
 * in a localized more-criteria text. It also builds the empty-state model.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.transformers;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.models.Option;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.models.VehicleLastSearch;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel;
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VehicleLastSearchTransformerImpl implements VehicleLastSearchTransformer {

    /**
     * Cap shared by vehicle slots and parameter rows; overflow is counted, not shown.
     */
    private static final int MAX_CRITERIA = 9;
    private final IMasterDataService mMasterDataService;
    private final ILocalizationService mLocalizationService;
    private final String mExecuteSearchButton;
    private final ArrayList<String> parameters;
    /**
     * Read once at construction and used for option labels, while transformTitle asks for the
     * current language on every call.
     */
    private final int currentLng;
    /**
     * Merged into the single row of the prop key, in this order.
     */
    private final String[] propertyParams = {"prop", "uprop", "hw"};

    public VehicleLastSearchTransformerImpl(IMasterDataService masterDataService, ILocalizationService localizationService) {
        mMasterDataService = masterDataService;
        mLocalizationService = localizationService;

        mExecuteSearchButton = mLocalizationService.localize("searchjobs.buttontitle.showresults");
        parameters = new ArrayList<>();
        currentLng = mLocalizationService.getCurrentLanguage();

        // Flattens the mask's parameter groups in order, which decides which rows fit under the
        // cap; vehtyp is left out because it becomes the title, and vehSlots and moreOptionTitle
        // are skipped as well.
        for (String[] paramGroup : SearchMaskHelper.parameters()) {
            for (String param : paramGroup) {
                if (TextUtils.equals(param, "vehSlots")
                        || TextUtils.equals(param, "moreOptionTitle")
                        || TextUtils.equals(param, "vehtyp")) {
                    continue;
                }

                parameters.add(param);
            }
        }
    }

    @Override
    public VehicleLastSearchUiModel transform(VehicleLastSearch lastSearch) {
        String[] modelArray;
        String make = Uri.decode(StringUtil.extractValue(lastSearch.queryString, "make"));
        String model = Uri.decode(StringUtil.extractValue(lastSearch.queryString, "model"));
        String typeName = Uri.decode(StringUtil.extractValue(lastSearch.queryString, "typename"));

        // Missing or empty values give empty arrays, so a search without make, model or type names
        // yields no slots.
        String[] makeArray = TextUtils.isEmpty(make) ? new String[0] : make.split("(,| ,|, )");
        modelArray = TextUtils.isEmpty(model) ? new String[0] : model.split("(,| ,|, )");
        String[] typesArray = TextUtils.isEmpty(typeName) ? new String[0] : typeName.split("(,| ,|, )");

        // Slot count follows the longest list: 2 makes, 3 models and no type names give 3 slots,
        // the third with only a model.
        int size = Math.max(Math.max(makeArray.length, modelArray.length), typesArray.length);
        List<Pair<String, String>> criteria = transformVehicleSlots(Math.min(MAX_CRITERIA, size), makeArray, modelArray, typesArray);

        // show extra criterias as count of 'more criterias'
        int moreCriteria = 0;
        // Example: 12 makes give 9 slots and 3 extra; every later present row then overflows too,
        // since criteria is already full.
        if (size>MAX_CRITERIA) {
            moreCriteria += size - MAX_CRITERIA ;
        }

        for (String key : parameters) {
            // The prop key stands for prop, uprop and hw together: their values are joined with
            // commas into one row, and the row is skipped if all are empty.
            if (TextUtils.equals(key, "prop")) {
                StringBuilder builder = new StringBuilder();
                for (String propParam : propertyParams) {
                    if (StringUtil.hasValue(lastSearch.queryString, propParam)) {
                        String value = transformFormattedValue(propParam, lastSearch.queryString);
                        if (!TextUtils.isEmpty(value)) {
                            if (builder.length() > 0) {
                                builder.append(", ");
                            }
                            builder.append(value);
                        }
                    }
                }

                if (builder.length() > 0) {
                    if (criteria.size() < MAX_CRITERIA) {
                        criteria.add(new Pair<>(transformParameterTitle(key), builder.toString()));
                    } else {
                        moreCriteria++;
                    }
                }
            } else if (StringUtil.hasValue(lastSearch.queryString, key)) {
                // Each row counts toward the cap; once 9 rows exist, further present parameters
                // only raise moreCriteria.
                if (criteria.size() < MAX_CRITERIA) {
                    criteria.add(new Pair<>(transformParameterTitle(key), transformFormattedValue(key, lastSearch.queryString)));
                } else {
                    moreCriteria++;
                }
            }
        }

        // create more criteria texts
        String moreCriteriaText = null;

        if (moreCriteria > 0) {
            // The localized text has a {0} placeholder replaced by the formatted count; with no
            // overflow the text stays null.
            moreCriteriaText = mLocalizationService
                    .localize("searchjobs.label.morecriteria")
                    .replace("{0}", S24Formatter.formatInt(moreCriteria));
        }

        return new VehicleLastSearchUiModel(transformTitle(lastSearch), lastSearch.queryString, criteria, moreCriteriaText, mExecuteSearchButton, lastSearch);
    }

    private String transformTitle(VehicleLastSearch lastSearch) {
        String vehicleType = StringUtil.extractValue(lastSearch.queryString, "vehtyp");
        // Matches the query's vehtyp against master-data options; with no match the title is
        // empty.
        for (Option option : mMasterDataService.getParameter("vehtyp").options) {
            if (TextUtils.equals(option.value, vehicleType)) {
                return MasterDataUtil.getLabel(option, mLocalizationService.getCurrentLanguage());
            }
        }

        return "";
    }

    private List<Pair<String, String>> transformVehicleSlots(int slots, @NonNull String[] makeArray, @NonNull String[] modelArray, @NonNull String[] typeArray) {
        List<Pair<String, String>> items = new ArrayList<>();
        String title = mLocalizationService.localize("search.sectiontitle.makemodel");

        for (int i = 0; i < slots; i++) {
            // One slot uses the bare section title; several are numbered from 1, giving the title
            // followed by 1, 2, 3 and so on.
            String slotTitle = slots == 1 ? title : String.format("%s %s", title, S24Formatter.formatInt(i+1));
            String make = getFormattedValue("make", makeArray.length > i ? makeArray[i] : null);
            String model = getFormattedValue("model", modelArray.length > i ? modelArray[i] : null);
            String vehicleType = getFormattedValue("typename", typeArray.length > i ? typeArray[i] : null);

            // Labels are joined make, model, type with commas, skipping empty ones; a slot where
            // none resolves still adds a row with an empty value.
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(make)) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }

                builder.append(make);
            }
            if (!TextUtils.isEmpty(model)) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }

                builder.append(model);
            }
            if (!TextUtils.isEmpty(vehicleType)) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }

                builder.append(vehicleType);
            }

            items.add(new Pair<>(slotTitle, builder.toString()));
        }

        return items;
    }

    private String getFormattedValue(String parameterName, @Nullable String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        // we handle typenames different because the option does not exist
        if (TextUtils.equals(parameterName, "typename")) {
            return value;
        }

        // Other values are looked up as master-data options; an unknown value gives null and is
        // left out of the slot.
        Option option = mMasterDataService.getOption(parameterName, value);
        if (option != null) {
            return MasterDataUtil.getLabel(option, currentLng);
        }

        return null;
    }

    private String transformFormattedValue(@NonNull String parameterName, @NonNull String queryString) {
        String value;
        if (TextUtils.equals(parameterName, "hw")) {
            // hw yields a fixed localized text whatever its value; callers reach this only after
            // checking hasValue.
            value = mLocalizationService.localize("search.rowtitle.WithWarranty");
        } else {
            // Selected options are sorted per parameter and their labels joined with commas; no
            // selected options gives null.
            List<Option> options = mMasterDataService.getSelectedOptions(parameterName, queryString);
            if (options != null && !options.isEmpty()) {
                MasterDataUtil.sortOptions(parameterName, options, currentLng);
                StringBuilder builder = new StringBuilder(MasterDataUtil.getLabel(options.get(0), currentLng));
                for (int i = 1; i < options.size(); i++) {
                    builder.append(", ");
                    builder.append(MasterDataUtil.getLabel(options.get(i), currentLng));
                }
                value = builder.toString();
            } else {
                value = null;
            }
        }

        return value;
    }

    private String transformParameterTitle(String key) {
        String titleKey = mLocalizationService.localize(SearchMaskHelper.getTextKeyForTitle(key));
        // Keys ending in from or to get the localized word for that end appended after the title
        // text; from is checked first.
        if (key.endsWith("from")) {
            return String.format(Locale.getDefault(), "%s %s", titleKey, mLocalizationService.localize("search.rowtitle.from"));
        } else if (key.endsWith("to")) {
            return String.format(Locale.getDefault(), "%s %s", titleKey, mLocalizationService.localize("search.rowtitle.to"));
        } else {
            return titleKey;
        }
    }

    @Override
    public VehicleLastSearchEmptyUiModel transformEmptyUiModel() {
        // Both texts are localized on each call.
        return new VehicleLastSearchEmptyUiModel(
                mLocalizationService.localize("searchhistory.emptyscreen.title"),
                mLocalizationService.localize("searchhistory.emptyscreen.message"));
    }
}
