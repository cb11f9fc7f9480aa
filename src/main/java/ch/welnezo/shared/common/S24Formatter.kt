/*
 * Turns numbers and dates into display strings, grouping thousands with an apostrophe. Integer
 * prices and counts go through a hand-written grouping routine that writes into a StringBuilder
 * after any text already there. The public overloads put CHF and the .– ending, or an optional
 * prefix and postfix, around that result. Decimal values use a DecimalFormat built on each call
 * from the default locale with its separators overridden.
 */
package ch.welnezo.shared.common

import android.text.TextUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object S24Formatter {
    const val PRICE_PREFIX = "CHF "
    const val PRICE_SUFFIX = ".–"

    /**
     * Used only for prices above Int.MAX_VALUE; the pattern has no fraction digits, so
     * 3000000000.0 gives 3'000'000'000.
     */
    private val DECIMAL_FORMATTER: DecimalFormat = DecimalFormat("###,###", DecimalFormatSymbols().apply { groupingSeparator = '\'' })

    fun formatDate(date: Date): String {
        return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)

    }

    fun formatPrice(price: Double): String {
        // Values up to Int.MAX_VALUE are cut by toInt instead of rounded, so 12.9 gives CHF 12.–.
        return if(price > Integer.MAX_VALUE) {
            return "$PRICE_PREFIX%s$PRICE_SUFFIX".format(DECIMAL_FORMATTER.format(price))
        } else {
            val stringBuilder = StringBuilder(PRICE_PREFIX)
            formatInt(stringBuilder, price.toInt())
            stringBuilder.append(PRICE_SUFFIX).toString()
        }
    }

    fun formatPrice(price: Int) : String {
        val stringBuilder = StringBuilder(PRICE_PREFIX)
        formatInt(stringBuilder, price)
        return stringBuilder.append(PRICE_SUFFIX).toString()
    }

    fun format(value: Double): String {
        try {
            // Starts from the default locale's format and then forces '.' and the apostrophe as
            // separators whenever it is a DecimalFormat, keeping one fraction digit: 1234.56 gives
            // 1'234.6.
            val defaultFormat = NumberFormat.getNumberInstance(Locale.getDefault())
            defaultFormat.isGroupingUsed = true

            if (defaultFormat is DecimalFormat) {
                val symbols = DecimalFormatSymbols(Locale.getDefault())
                symbols.decimalSeparator = '.'
                symbols.groupingSeparator = '\''
                defaultFormat.decimalFormatSymbols = symbols
                defaultFormat.groupingSize = 3
                defaultFormat.maximumFractionDigits = 1
            }
            return defaultFormat.format(value)
        } catch (e: NumberFormatException) {
            return NumberFormat.getInstance().format(value)
        } catch (e: NullPointerException) {
            return NumberFormat.getInstance().format(value)
        }

    }

    fun formatConsumption(value: Double): String {
        try {
            val defaultFormat = NumberFormat.getNumberInstance(Locale.getDefault())
            defaultFormat.isGroupingUsed = true

            if (defaultFormat is DecimalFormat) {
                val symbols = DecimalFormatSymbols(Locale.getDefault())
                symbols.decimalSeparator = '.'
                symbols.groupingSeparator = '\''
                defaultFormat.decimalFormatSymbols = symbols
                defaultFormat.groupingSize = 3
                // With no minimum integer digit and exactly one fraction digit, 0.5 gives .5 and
                // 3.0 gives 3.0.
                defaultFormat.minimumIntegerDigits = 0
                defaultFormat.maximumFractionDigits = 1
                defaultFormat.minimumFractionDigits = 1
            }
            return defaultFormat.format(value)
        } catch (e: NumberFormatException) {
            return NumberFormat.getInstance().format(value)
        } catch (e: NullPointerException) {
            return NumberFormat.getInstance().format(value)
        }

    }

    fun formatInt(number: Int) : String {
        return formatInt(number, null, null)
    }

    fun formatInt(value: Int, prefix: String?, postfix: String?) : String {
        val stringBuilder = StringBuilder(18)
        formatInt(stringBuilder, value)
        if(!TextUtils.isEmpty(prefix)) {
            stringBuilder.insert(0, prefix)
        }
        if(!TextUtils.isEmpty(postfix)) {
            stringBuilder.append(postfix)
        }
        return stringBuilder.toString()
    }

    fun formatFloat(number: Float) : String {
        return formatFloat(number, null, null)
    }

    fun formatFloat(value: Float, prefix: String?, postfix: String?) : String {
        val stringBuilder = StringBuilder(18)
        formatFloat(stringBuilder, value)
        if(!TextUtils.isEmpty(prefix)) {
            stringBuilder.insert(0, prefix)
        }
        if(!TextUtils.isEmpty(postfix)) {
            stringBuilder.append(postfix)
        }
        return stringBuilder.toString()
    }

    private fun formatFloat(stringBuilder: StringBuilder, number: Float) {
        val decimalFormatSymbols = DecimalFormatSymbols()
        decimalFormatSymbols.groupingSeparator = '\''
        // Grouping uses the apostrophe, but the decimal separator stays that of the default
        // locale; up to two fraction digits are kept.
        val decimalFormat = DecimalFormat("#,##0.##", decimalFormatSymbols)
        stringBuilder.append(decimalFormat.format(number))
    }

    private fun formatInt(stringBuilder: StringBuilder, number: Int) {
        // Digits are inserted at this offset instead of at 0 so that text already in the builder,
        // such as the price prefix, stays in front.
        val stringOffset = stringBuilder.length
        // Negative numbers also take this branch and are appended without grouping, so -5000 gives
        // -5000.
        if(number < 1000) {
            stringBuilder.append(number)
        } else {
            val rest = number % 1000

            var x = number
            stringBuilder.append(rest)
            // Pads the lowest group to three digits: for 1005 it appends 5 and pads it to 005, and
            // the loop then puts 1' in front.
            if(rest <= 99) {
                stringBuilder.insert(stringOffset, if(rest > 9) "0" else "00")
            }

            // Each pass moves up one group of thousands and inserts it, with a separator, at the
            // offset; for 1234567 the builder holds 567, then 234'567, then 1'234'567.
            while(x >= 1000) {
                x /= 1000

                val rest1 = x % 1000

                stringBuilder.insert(stringOffset, '\'')
                stringBuilder.insert(stringOffset, rest1)

                // After the division, x >= 1000 means a higher group still follows, so only the
                // leading group is left unpadded.
                if(x >= 1000 && rest1 <= 99) {
                    stringBuilder.insert(stringOffset, if(rest1 > 9) "0" else "00")
                }
            }
        }
    }
}
