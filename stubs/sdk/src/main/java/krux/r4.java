// Stand-in for the Krux SDK internals (not served): keeps settings, sends nothing.
package krux;

import java.util.regex.Pattern;

public class r4 {
    public static String a;
    public static final Pattern c = Pattern.compile("[A-Za-z0-9-]+\\.krxd\\.net");

    public static boolean b(String configId) { return configId != null && configId.matches("[A-Za-z0-9_-]{8,10}"); }
}
