// Stand-in for the Krux SDK internals (not served): keeps settings, sends nothing.
package krux;

import java.util.concurrent.atomic.AtomicInteger;

public class q {
    private static final q INSTANCE = new q();
    public AtomicInteger a;
    public AtomicInteger b;
    public boolean d;

    public static q b() { return INSTANCE; }
}
