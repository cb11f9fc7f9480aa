// Stand-in for a part of the RTB ad SDK (not served).
package com.melnoto.sdk.tasks;

public enum TaskStatus { COMPLETED, TIMEOUT }
