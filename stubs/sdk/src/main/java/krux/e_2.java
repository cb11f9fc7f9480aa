// Stand-in for the Krux SDK internals (not served; names as the calling code has them): it keeps the settings and sends nothing.
package krux;

public class e_2 implements Runnable {
    public e_2(boolean debug, int period) { }

    @Override public void run() { }
}
