/*
 * Pairs an SQL string with optional positional arguments and binds them to a SqlStatement by
 * runtime type. sql() returns the text unchanged, and bind() passes the arguments to bindAll,
 * which gives each one to bindArgument with its 1-based position.
 */
package io.refiner

import android.annotation.SuppressLint

public class BindableQuery(private val query: String, private val args: Array<out Any?>?) : CompiledQuery {

    /**
     * With no arguments, bind leaves the statement untouched.
     */
    public constructor(query: String) : this(query, null)

    override fun sql(): String = query

    override fun bind(statement: SqlStatement): Unit = bindAll(statement, args)

    public companion object {
        @SuppressLint("SyntheticAccessor")
        public fun bindAll(statement: SqlStatement, args: Array<out Any?>?) {
            // A null array binds nothing, and so does an empty one. Array index 0 goes to
            // parameter 1: for example, arrayOf("a", 5) binds text "a" at 1 and long 5 at 2.
            args ?: return
            args.forEachIndexed { index, arg -> bindArgument(statement, index + 1, arg) }
        }

        /**
         * Binds the argument to the specified 1-based index of the statement.
         * Throws [IllegalArgumentException] if the argument type isn't supported.
         */
        public fun bindArgument(statement: SqlStatement, index: Int, arg: Any?) {
            // true and false become longs 1 and 0. Int, Short and Byte widen to long, and Float
            // widens to double. A null argument binds SQL NULL, and any other type, such as Char,
            // throws.
            when (arg) {
                is String -> statement.bindText(index, arg)
                is Boolean -> statement.bindLong(index, if (arg) 1 else 0)
                is Long -> statement.bindLong(index, arg)
                is Int -> statement.bindLong(index, arg.toLong())
                is Short -> statement.bindLong(index, arg.toLong())
                is Byte -> statement.bindLong(index, arg.toLong())
                is Double -> statement.bindDouble(index, arg)
                is Float -> statement.bindDouble(index, arg.toDouble())
                is ByteArray -> statement.bindBlob(index, arg)
                null -> statement.bindNull(index)
                else -> throw IllegalArgumentException("Cannot bind $arg at index $index " +
                        "Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                )
            }
        }
    }
}
