package ch.brivetro.digital.misc

/**
 * A singleton holder.
 *
 * Use the companion object to hold an instance of your singleton with a private constructor accepting
 * a single argument.
 *
 * For example:
 * <pre>
 * class Single private constructor(val arg: Int) {
 *
 *     companion object : SingletonHolder<Single, Int>(::Single)
 *
 * }
 * </pre>
 *
 * @param creator creates the instance on first access
 */
open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    /**
     * Cleared after the first creation so the lambda and anything it captures can be collected.
     */
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    /**
     * Double-checked locking: the volatile read skips the lock once the instance exists. The arg
     * is ignored after the first call.
     */
    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
