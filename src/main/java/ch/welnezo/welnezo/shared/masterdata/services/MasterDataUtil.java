/*
 * Sorts lists of master-data options in place for display and builds simple standalone options.
 * sortOptions picks a strategy from the parameter id: a fixed order for sort choices, a
 * case-insensitive label order, label order with child options nested under their parent, or
 * numeric value order. Labels are resolved through OptionExtKt.getLabel with the language code.
 * The grouping pass also removes options whose value repeats an earlier one, so it changes the
 * list's size as well as its order.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.core.masterdata.entities.Filter;
import ch.welnezo.core.masterdata.entities.Label;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import timber.log.Timber;

public final class MasterDataUtil {

    public static String getLabel(Option option, int language) {
        return OptionExtKt.getLabel(option, language);
    }


    /**
     * Only the first option is checked for a group id when deciding whether to group the listed
     * ids. Any id not listed falls to ascending numeric order.
     */
    public static void sortOptions(String id, List<Option> options, int language) {
        switch (id) {
            case "sort":
                sortSortOptions(options);
                break;
            case "make":
            case "model":
            case "seg":
            case "fuel":
            case "vehtyp":
            case "liccat":
            case "trans":
            case "body":
            case "bodycol":
            case "intcol":
            case "drive":
            case "cond":
            case "polnorm":
            case "logo":
                if (!options.isEmpty() && !TextUtils.isEmpty(options.get(0).getGroupId())) {
                    groupAndSortOptions(options, language);
                } else {
                    sortOptionsByTitle(options, language);
                }
                break;
            case "extras":
            case "prop":
            case "equip":
                groupAndSortOptions(options, language);
                break;
            case "yearfrom":
            case "yearto":
                sortOptionsByValueDesc(options);
                break;
            default:
                sortOptionsByValueAsc(options);
        }
    }


    public static void sortOptionsByTitle(final List<Option> options, final int language) {
        Collections.sort(options, (lhs, rhs) -> {
            String labelLhs = OptionExtKt.getLabel(lhs, language);
            String labelRhs = OptionExtKt.getLabel(rhs, language);

            // Options with the same value compare as equal before labels are looked at. Options
            // with an empty label sort after all labelled ones. For example, labels "audi", "",
            // "BMW" end up as audi, BMW, then the unlabelled option.
            if (TextUtils.equals(lhs.getValue(), rhs.getValue())) {
                return 0;
            } else if (TextUtils.isEmpty(labelLhs)) {
                return 1;
            } else if (TextUtils.isEmpty(labelRhs)) {
                return -1;
            } else {
                return labelLhs.compareToIgnoreCase(labelRhs);
            }
        });
    }

    private static void sortOptionsByValueAsc(final List<Option> options) {
        Collections.sort(options, (lhs, rhs) -> {
            try {
                if (TextUtils.equals(lhs.getValue(), rhs.getValue())) {
                    return 0;
                }
                // Once the value strings differ, the result is only 1 or -1. For example, "2"
                // against "10" gives 2 - 10 = -8, so "2" comes first numerically, although it
                // would come after "10" as text.
                return Float.parseFloat(lhs.getValue()) - Float.parseFloat(rhs.getValue()) >= 0 ? 1 : -1;
            } catch (NumberFormatException e) {
                Timber.e(e, e.getLocalizedMessage());
                return 0;
            }
        });
    }

    private static void sortOptionsByValueDesc(final List<Option> options) {
        Collections.sort(options, (lhs, rhs) -> {
            try {
                if (TextUtils.equals(lhs.getValue(), rhs.getValue())) {
                    return 0;
                }
                // The signs are inverted relative to the ascending sort, so the newest year comes
                // first: "2020" against "2015" gives 5, returns -1, and 2020 leads.
                return Float.parseFloat(lhs.getValue()) - Float.parseFloat(rhs.getValue()) >= 0 ? -1 : 1;
            } catch (NumberFormatException e) {
                Timber.e(e, e.getLocalizedMessage());
                return 0;
            }
        });
    }


    public static void sortSortOptions(final List<Option> options) {
        final List<String> orderedValues = Arrays.asList(
                "price_asc",
                "price_desc",
                "year_asc",
                "year_desc",
                "km_asc",
                "km_desc",
                "distance_asc",
                "distance_desc",
                "makemodel_asc",
                "makemodel_desc",
                "hp_desc"
        );

        final int orderedValuesSize = orderedValues.size();

        // unknown values go to the end
        Collections.sort(options, (option1, option2) -> {
            int index1 = orderedValues.indexOf(option1.getValue());
            // Values not in the list get index 11, one past the last known entry. For example,
            // "km_asc" (4) against "foo" (11) gives -7, so unknown values sink to the end.
            // Collections.sort is stable, so unknown values keep their original relative order.
            index1 = index1 < 0 ? orderedValuesSize : index1;
            int index2 = orderedValues.indexOf(option2.getValue());
            index2 = index2 < 0 ? orderedValuesSize : index2;
            return index1 - index2;
        });
    }


    /**
     * Groups options (if any) and sort them by their title.
     * An option is a child of a group if it has a non empty group id which differs from its value.
     *
     * @param options  options to be grouped
     * @param language user's chosen language
     */
    private static void groupAndSortOptions(List<Option> options, int language) {
        // split child options off into groups and drop duplicated values
        // keys - group ids, values - list of child options of this group
        Map<String, List<Option>> groups = new HashMap<>();
        // Collects every value already kept, whether it stayed top-level or moved into a group, so
        // a later option with the same value is dropped.
        Set<String> values = new HashSet<>();
        for (int i = 0; i < options.size(); i++) {
            Option option = options.get(i);
            if (values.contains(option.getValue())) {
                // skip duplicated option values
                options.remove(i);
                // Removing shifts the next option into index i. Stepping back makes the loop's i++
                // revisit that index instead of skipping the shifted option.
                i--;
                continue;
            }
            // check if option is just single option or a child of a group
            if (!TextUtils.equals(option.getValue(), option.getGroupId()) && !TextUtils.isEmpty(option.getGroupId())) {
                // The child leaves the top-level list, and its value is still recorded below for
                // the duplicate check.
                option = options.remove(i);
                List<Option> groupValues = groups.get(option.getGroupId());
                if (groupValues == null) {
                    groupValues = new ArrayList<>();
                    groups.put(option.getGroupId(), groupValues);
                }
                groupValues.add(option);
                i--;
            }

            values.add(option.getValue());
        }

        // groups without a parent option in the list: put their children back on the top level
        if (!groups.isEmpty()) {
            // Group ids that match no remaining top-level value have no parent to nest under.
            // Their children are appended flat and removed from the map, so the nesting loop below
            // ignores them.
            Set<String> additionalGroups = new HashSet<>(groups.keySet());
            for (Option group : options) {
                additionalGroups.remove(group.getValue());
            }
            for (String groupId : additionalGroups) {
                options.addAll(Objects.requireNonNull(groups.remove(groupId)));
            }
        }

        // sort groups
        sortOptionsByTitle(options, language);

        // sort child option within group
        for (int i = 0; i < options.size(); i++) {
            // Each group is removed from the map when it is used, so its children are inserted at
            // most once.
            List<Option> groupValues = groups.remove(options.get(i).getValue());
            if (groupValues != null && !groupValues.isEmpty()) {
                sortOptionsByTitle(groupValues, language);
                // attach sorted children to group + advance position to skip them in next iteration
                for (Option option : groupValues) {
                    // Pre-incrementing places each child directly after its parent and moves i
                    // onto it, so children are never looked up as parents. Example: [A, B] with
                    // A's children [a2, a1]. At i=0, a1 is inserted at 1 and a2 at 2, leaving i=2.
                    // The loop's i++ then reaches B at 3.
                    options.add(++i, option);
                }
            }
        }
    }

    /**
     * The option's group id is null, so grouping treats it as top-level. Its id is parameterName +
     * ".all" and it has no filters. Every call to getLabels builds a new Label that returns the
     * same title for de, fr and it.
     */
    public static Option createOption(String parameterName, String value, String title) {
        return new Option() {
            @Override
            public String getParameterName() {
                return parameterName;
            }

            @Override
            public String getId() {
                return parameterName + ".all";
            }

            @Override
            public String getValue() {
                return value;
            }

            @Override
            public String getGroupId() {
                return null;
            }

            @Override
            public Label getLabels() {
                Label labels = new Label() {
                    @Override
                    public String getDe() {
                        return title;
                    }

                    @Override
                    public String getFr() {
                        return title;
                    }

                    @Override
                    public String getIt() {
                        return title;
                    }
                };
                return labels;
            }

            @Override
            public List<Filter> getFilters() {
                return null;
            }

            @Override
            public boolean isDeleted() {
                return false;
            }
        };
    }
}
