/*
 * Converts objects to and from JSON text with the Gson instance it is given. The toString
 * overloads pass an explicit class or Type to Gson when one is supplied. The formString overloads
 * catch any Exception during parsing, print its stack trace and return null, so callers see a
 * failed parse as null.
 */
package ch.brivetro.digital.misc

import com.google.gson.Gson
import java.lang.reflect.Type

class ObjectToStringConverter(
    val gson: Gson
) {
    //<editor-fold desc="Object to String">
    fun <T> toString(obj: T): String {
        return gson.toJson(obj)
    }

    fun <T> toString(obj: T, clazz: Class<T>): String {
        return gson.toJson(obj, clazz)
    }

    fun <T> toString(obj: T, clazz: Type): String {
        return gson.toJson(obj, clazz)
    }
    //</editor-fold>

    //<editor-fold desc="String to Object">
    fun <T> formString(string: String?, clazz: Class<T>): T? {
        return try {
            gson.fromJson<T>(string, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T> formString(string: String?, clazz: Type): T? {
        return try {
            gson.fromJson<T>(string, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    //</editor-fold>
}
