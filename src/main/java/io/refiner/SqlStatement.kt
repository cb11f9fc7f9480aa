package io.refiner

/**
 * A prepared statement that takes its arguments by 1-based index.
 */
public interface SqlStatement {
    public fun bindText(index: Int, value: String)

    public fun bindLong(index: Int, value: Long)

    public fun bindDouble(index: Int, value: Double)

    public fun bindBlob(index: Int, value: ByteArray)

    public fun bindNull(index: Int)
}
