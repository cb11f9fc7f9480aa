/*
 * Keeps an EditText showing a whole number with grouping separators, reformatting the text after
 * every edit and passing the parsed value to the subclass through onChanged.
 */
package ch.welnezo.shared.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale

abstract class IntegerTextWatcher(
    private val editText: EditText,
    private val decimalSeparator: Char = '.',
    private val groupingSeparator: Char = '\''
) : TextWatcher {

    private val decimalFormat =
        DecimalFormat(
            "#,###",
            DecimalFormatSymbols(
                Locale.getDefault()
            ).apply {
                decimalSeparator = this@IntegerTextWatcher.decimalSeparator
                groupingSeparator = this@IntegerTextWatcher.groupingSeparator
            }
        )

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable) {

        // Avoid recursive call
        editText.removeTextChangedListener(this)

        try {
            val inilen: Int = editText.text.length
            // Both separators are stripped, so a typed decimal separator is dropped rather than
            // kept: "1.5" is parsed as 15.
            val v: String = s.toString()
                .replace(decimalSeparator.toString(), "")
                .replace(groupingSeparator.toString(), "")

            var originalNumber: Long = decimalFormat.parse(v)?.toLong() ?: 0L
            // Values above Int.MAX_VALUE lose trailing digits until they fit, e.g. 3000000000
            // becomes 300000000.
            while (originalNumber > Int.MAX_VALUE) {
                originalNumber /= 10
            }
            val number = originalNumber.toInt()

            val cp: Int = editText.selectionStart
            editText.setText(decimalFormat.format(number))

            val newLength: Int = editText.text.length
            // Moves the cursor by the length change that formatting caused: typing "1234" with the
            // cursor at 4 gives "1'234", so the cursor moves to 5.
            var selection = cp + (newLength - inilen)
            if (selection > 0 && selection <= editText.text.length) {
                editText.setSelection(selection)
            } else {
                // place cursor before the last character
                selection = editText.text.length - 1
                editText.setSelection(selection)
            }

            onChanged(number)
        } catch (nfe: NumberFormatException) {
            // Unparsable text, such as input with no digits, clears the field and reports 0.
            editText.setText("")
            onChanged(0)
        } catch (e: ParseException) {
            editText.setText("")
            onChanged(0)
        }

        // Re-attaching here, after both the success and the failure paths, keeps the watcher
        // active for the next edit.
        editText.addTextChangedListener(this)
    }

    abstract fun onChanged(value: Int)
}
