// Stand-in for the Datatrans payment SDK core (not on Maven): no preferred browser package.
package ch.datatrans.payment;

import android.content.Context;

final class BrowserPackageResolver {
    private BrowserPackageResolver() {
    }

    static String resolvePackage(Context context, String url) {
        return null;
    }
}
