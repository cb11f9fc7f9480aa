/*
 * Formats whole numbers and prices in the Swiss style, with an apostrophe between thousands, for
 * example 1234567 becomes 1'234'567 and a price becomes CHF 1'234.–. Values that fit in an Int go
 * through a hand-written builder that groups digits from the right. Larger prices use a
 * DecimalFormat with the same separator.
 */
package ch.welnezo.shared.services

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object S24Formatter {

    /**
     * Default-locale symbols with only the grouping separator replaced; the pattern groups by
     * three and shows no fraction digits.
     */
    private val DECIMAL_FORMATTER: DecimalFormat = DecimalFormatSymbols()
        .apply { groupingSeparator = '\'' }
        .let { DecimalFormat("###,###", it) }

    fun formatPrice(price: Double): String {
        return when {
            // Prices within Int range are truncated by toInt, so 12.9 gives CHF 12.–, while larger
            // ones are rounded by the DecimalFormat.
            price > Int.MAX_VALUE -> "CHF ${DECIMAL_FORMATTER.format(price)}.\u2013"
            else -> "CHF ${formatInt(price.toInt())}.\u2013"
        }
    }

    fun formatInt(number: Int): String = formatInt(number, null, null)

    /**
     * Prefix and postfix are added only when they are not blank, and the prefix is inserted before
     * the digits.
     */
    fun formatInt(value: Int, prefix: String?, postfix: String?): String = StringBuilder(18)
        .apply { formatInt(this, value) }
        .apply { prefix?.takeIf { it.isNotBlank() }?.run { insert(0, prefix) } }
        .apply { postfix?.takeIf { it.isNotBlank() }?.run { append(postfix) } }
        .toString()

    private fun formatInt(builder: StringBuilder, number: Int) {
        // All inserts go at this index, so the digits build up right to left without touching text
        // already in the builder. Example with 1234567: 567 is appended, then '234 and then 1' are
        // inserted in front, giving 1'234'567. Any negative number is below 1000 and is written
        // without separators.
        val indexOfFirst = builder.length

        // Values below 1000 need no grouping separator
        when {
            number < 1000 -> builder.append(number)
            else -> {
                var sourceNumber = number
                (sourceNumber % 1000)
                    .also { builder.append(it) }
                    .also {
                        when {
                            it <= 9 -> builder.insert(indexOfFirst, "00")
                            it <= 99 -> builder.insert(indexOfFirst, '0')
                        }
                    }

                while (sourceNumber >= 1000) {
                    sourceNumber /= 1000
                    (sourceNumber % 1000)
                        .also { builder.insert(indexOfFirst, '\'') }
                        .also { builder.insert(indexOfFirst, it) }
                        .also {
                            when {
                                // Leaves the whole function, so the leftmost group is never
                                // zero-padded: 1005 gives 005 and then 1'005, not 001'005.
                                sourceNumber < 1000 -> return
                                it <= 9 -> builder.insert(indexOfFirst, "00")
                                it <= 99 -> builder.insert(indexOfFirst, '0')
                            }
                        }
                }
            }
        }
    }
}
