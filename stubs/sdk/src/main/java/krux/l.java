// Stand-in for the Krux SDK internals (not served): keeps settings, sends nothing.
package krux;

public class l {
    public l(String message) { }
}
