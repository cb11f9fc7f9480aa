/*
 * Holds an id and a last visit time, with string constants naming the database table and its two
 * columns.
 */
package ch.welnezo.core.consumer.traces.datasource.local.database

data class VisitedVehicle(val id: Int, val lastVisitTime: Long) {
    companion object {
        const val ID = "id"
        const val TABLE_NAME = "VisitedVehicle"
        const val LAST_VISIT_TIME = "lastVisitTime"
    }
}
