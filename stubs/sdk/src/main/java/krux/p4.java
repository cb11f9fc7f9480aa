// Stand-in for the Krux SDK internals (not served): keeps settings, sends nothing.
package krux;

import android.net.Uri;
import android.os.Bundle;

public class p4 {
    public static String a(String url, Bundle params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (String key : params.keySet()) builder.appendQueryParameter(key, params.getString(key));
        return builder.build().toString();
    }
}
