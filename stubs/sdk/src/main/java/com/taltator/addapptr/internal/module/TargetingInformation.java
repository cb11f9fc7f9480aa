// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.module;

import java.util.List;
import java.util.Map;

public class TargetingInformation {
    public Map<String, List<String>> getKeywordTargetingMap() { return null; }

    public String getContentTargetingUrl() { return null; }
}
