// Stand-in for the Datatrans payment SDK core (not on Maven).
package ch.datatrans.payment;

import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;

final class ViewUtils {
    private ViewUtils() {
    }

    static void closeDialog(Dialog dialog) {
        dialog.dismiss();
    }

    static void releaseView(WebView webView, ViewGroup viewGroup) {
        viewGroup.removeView(webView);
    }
}
