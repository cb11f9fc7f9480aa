// Stand-in for the AATKit ad SDK core (not in the first commit, not served): it asks no ad network and reports no fill.
package com.taltator.addapptr.internal.module;

import java.util.List;
import java.util.Map;

public class TargetingInformation {
    public Map<String, List<String>> getKeywordTargetingMap() { return null; }

    public String getContentTargetingUrl() { return null; }

    public List<String> getMultiContentTargetingUrls() { return null; }
}
