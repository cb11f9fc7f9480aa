package io.refiner

/**
 * A SQL text whose arguments are bound to a statement when it runs.
 */
public interface CompiledQuery {
    public fun sql(): String

    public fun bind(statement: SqlStatement)
}
