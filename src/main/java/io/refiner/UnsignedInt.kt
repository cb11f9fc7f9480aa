package io.refiner

/**
 * Wraps an [Int] and treats it as an unsigned 32-bit value.
 */
@kotlin.jvm.JvmInline
value class UnsignedInt(
  val value: Int,
) : Comparable<UnsignedInt> {
  companion object

  /**
   * Orders by the raw bits read as unsigned, so a negative Int sorts above every positive one.
   */
  override fun compareTo(other: UnsignedInt): Int = UnsignedComparison.compareUnsigned(value, other.value)

  /**
   * Masking to the low 32 bits prints -1 as 4294967295 rather than a negative number.
   */
  override fun toString(): String = (value.toLong() and 0xFFFFFFFFL).toString()
}
