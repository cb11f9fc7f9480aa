// Stand-in for the proximity SDK's configuration (not served).
package com.rennetec.library;

public class y {
    public static boolean b;
    public static boolean d;
    private static final y INSTANCE = new y();
    private Boolean autoStart = Boolean.TRUE;

    public static y a() { return INSTANCE; }

    public void d(Boolean value) { autoStart = value; }

    public boolean e() { return Boolean.TRUE.equals(autoStart); }
}
