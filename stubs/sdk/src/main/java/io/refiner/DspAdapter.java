// Stand-in for a part of the RTB ad SDK (not served).
package io.refiner;

public interface DspAdapter {
}
