// Stand-in for the Split SDK (not served): only the type the code names.
package io.split.android.client.dtos;

public class Split {
}
