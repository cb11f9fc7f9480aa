package io.refiner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Builds log tags prefixed with the SDK name, limited to 23 characters.
 */
public final class CriteoLogTag {

    public static final CriteoLogTag INSTANCE = new CriteoLogTag();

    public static final String buildTag(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // Prefix plus suffix is cut to 23 characters, so long suffixes are truncated.
        return StringsKt.take(Intrinsics.stringPlus("CriteoSdk", str), 23);
    }
}
