// Stand-in for the Datatrans payment SDK core (not on Maven).
package ch.datatrans.payment;

import android.app.Activity;
import android.app.Dialog;

class DisplayDialog extends Dialog {
    DisplayDialog(DisplayContext displayContext, Activity activity, int themeResId, DialogCallback callback) {
        super(activity, themeResId);
    }
}
