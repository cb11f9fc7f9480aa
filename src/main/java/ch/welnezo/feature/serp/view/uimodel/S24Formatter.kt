/*
 * Formats whole numbers and CHF prices with an apostrophe between each group of three digits.
 * Prices up to Int.MAX_VALUE, and all plain integers, go through a hand-built StringBuilder
 * routine. Larger prices use a DecimalFormat that is built once in init.
 */
package ch.welnezo.feature.serp.view.uimodel

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

internal object S24Formatter {

    private val DECIMAL_FORMATTER: DecimalFormat

    init {
        val otherSymbols = DecimalFormatSymbols()
        otherSymbols.groupingSeparator = '\''
        // The pattern "###,###" groups digits by three and shows no fraction digits. The other
        // symbols come from the default locale.
        DECIMAL_FORMATTER = DecimalFormat("###,###", otherSymbols)
    }

    fun formatPrice(price: Double): String {
        // In Kotlin, toInt would clamp larger values, so they go to DecimalFormat, which rounds.
        // The Int path truncates instead: 1999.9 gives "CHF 1'999.–".
        return if (price > Integer.MAX_VALUE) {
            String.format("CHF %s.–", DECIMAL_FORMATTER.format(price))
        } else {
            val sb = StringBuilder("CHF ")
            formatInt(sb, price.toInt())
            sb.append(".–").toString()
        }
    }

    fun formatInt(number: Int): String {
        return formatInt(number, null, null)
    }

    fun formatInt(value: Int, prefix: String?, postfix: String?): String {
        val stringBuilder = StringBuilder(18)

        formatInt(stringBuilder, value)

        // A null or blank prefix or postfix is skipped.
        if (prefix != null && prefix.isNotBlank()) {
            stringBuilder.insert(0, prefix)
        }

        if (postfix != null && postfix.isNotBlank()) {
            stringBuilder.append(postfix)
        }
        return stringBuilder.toString()
    }

    /**
     * Writes from pos onward, so existing content such as "CHF " stays in front. Each higher group
     * is inserted at pos, ahead of the lower ones. Negative values are below 1000 and are appended
     * ungrouped. For 1005007: "007", then "005'007", then "1'005'007".
     */
    private fun formatInt(stringBuilder: StringBuilder, value: Int) {
        var remaining = value
        val pos = stringBuilder.length

        if (remaining < 1000) {
            stringBuilder.append(remaining)
        } else {
            // regular part
            val rest = remaining % 1000
            stringBuilder.append(rest)

            // leading 0's
            if (rest <= 99) {
                if (rest > 9) {
                    stringBuilder.insert(pos, '0')
                } else {
                    stringBuilder.insert(pos, "00")
                }
            }

            // upper digits
            while (remaining >= 1000) {
                remaining /= 1000

                val tmp = remaining % 1000
                stringBuilder.insert(pos, '\'')
                stringBuilder.insert(pos, tmp)

                // Only inner groups are zero-padded. Once remaining drops below 1000, it is the
                // leading group, which is written unpadded.
                if (remaining >= 1000 && tmp <= 99) {
                    if (tmp > 9) {
                        stringBuilder.insert(pos, '0')
                    } else {
                        stringBuilder.insert(pos, "00")
                    }
                }
            }
        }
    }
}
