/*
 * Stores one object per file in the app's files directory as JSON produced and parsed by
 * ObjectToStringConverter. Reading yields null when the file cannot be opened or its content does
 * not parse. Writing replaces the file's content and prints errors without rethrowing them.
 */
package ch.brivetro.digital.misc

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Simple implementation to convert Object to File
 */
class SimpleObjectToFileConverter<T>(
    private val context: Context,
    private val converter: ObjectToStringConverter,
    private val type: Class<T>
) {

    fun readObjectFromFile(fileName: String): T? {
        return try {
            FileInputStream(getFile(fileName)).use {
                val json = convertStreamToString(it)
                // Returning inside use closes the stream first; parse errors come back from
                // formString as null rather than as exceptions.
                return converter.formString<T>(json, type)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun writeObjectToFile(obj: T, fileName: String) {
        try {
            val file = getFile(fileName)
            // No type is passed here, so Gson serializes from the object's runtime class.
            val json = converter.toString(obj)
            FileOutputStream(file).use { it.write(json.toByteArray()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the text line by line and appends '\n' after each line, so line endings become '\n'
     * and a trailing newline is always added, which leaves the JSON parse unaffected.
     */
    private fun convertStreamToString(`is`: InputStream): String {
        val sb = StringBuilder()
        BufferedReader(InputStreamReader(`is`)).use { reader ->
            var line = reader.readLine()

            while (line != null) {
                sb.append(line).append('\n')
                line = reader.readLine()
            }
            return sb.toString()
        }
    }

    private fun getFile(fileName: String): File {
        return File(context.filesDir, fileName)
    }
}
