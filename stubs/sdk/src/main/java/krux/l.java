// Stand-in for the Krux SDK internals (not served; names as the calling code has them): it keeps the settings and sends nothing.
package krux;

public class l {
    public l(String message) { }
}
