// Stand-in for a missing part of the RTB ad SDK (not in the first commit, not served).
package io.refiner;

public interface DspAdapter {
}
