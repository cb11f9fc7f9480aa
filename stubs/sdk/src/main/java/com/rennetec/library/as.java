// Stand-in for the proximity SDK's property reader: this build has no extra properties.
package com.rennetec.library;

import android.content.Context;
import java.util.HashMap;

public class as {
    public static HashMap<String, String> a(Context context) { return null; }
}
