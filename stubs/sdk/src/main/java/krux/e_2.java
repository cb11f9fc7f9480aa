// Stand-in for the Krux SDK internals (not served): keeps settings, sends nothing.
package krux;

public class e_2 implements Runnable {
    public e_2(boolean debug, int period) { }

    @Override public void run() { }
}
