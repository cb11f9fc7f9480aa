/*
 * Copies the rest of input into output and flushes; neither stream is closed.
 */
package ch.welnezo.core.internal.util

import java.io.InputStream
import java.io.OutputStream

internal object FileUtil {
    fun copy(input: InputStream, output: OutputStream) {
        input.copyTo(output)
        output.flush()
    }
}
