/*
 * Merges a list of filters into at most one filter per type. The value lists of all filters that
 * share a type are concatenated in input order.
 */
package io.split.android.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterGrouper {

    public Map<SplitFilter.Type, SplitFilter> groupByType(List<SplitFilter> splitFilters) {

        Map<SplitFilter.Type, List<String>> mapFilters = new HashMap<>();
        for (SplitFilter filter : splitFilters) {

            List<String> values = mapFilters.get(filter.f());

            if (values == null) {
                values = new ArrayList<>();
                mapFilters.put(filter.f(), values);
            }

            // Duplicate values are kept. For example, ["a"] and ["b","a"] of one type give [a, b,
            // a].
            values.addAll(filter.g());
        }

        Map<SplitFilter.Type, SplitFilter> result = new HashMap<>();
        // A type whose merged list is empty is left out of the result. The result map has no
        // defined iteration order.
        for (Map.Entry<SplitFilter.Type, List<String>> entry : mapFilters.entrySet()) {
            // Skip empty filters
            if (entry.getValue().size() > 0) {
                result.put(entry.getKey(), new SplitFilter(entry.getKey(), entry.getValue()));
            }
        }

        return result;
    }
}
