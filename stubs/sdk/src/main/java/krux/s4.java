// Stand-in for the Krux SDK internals (not served): keeps settings, sends nothing.
package krux;

public class s4 {
}
