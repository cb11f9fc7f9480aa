/*
 * Keeps a calendar date only as a string in the strings[0] pattern. It can be built from year,
 * month and day through a Calendar, or parsed from text, which tries the strings[2] pattern first
 * and falls back to strings[0]. Either way the result is re-formatted, so getFormatted always
 * returns the strings[0] layout.
 */
package ch.datatrans.payment;

import core.util.checks.Validator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class Date {
    private String formatted;

    /**
     * Month is 1-based here and converted to Calendar's 0-based field, so month 3 becomes 2. The
     * default GregorianCalendar is lenient, so an out-of-range day rolls over into the next month,
     * for example day 32 of January. Time-of-day fields keep the current time, but the pattern
     * decides whether they appear.
     */
    public Date(int year, int month, int day) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        formatDate(calendar.getTime());
    }

    /**
     * Read by Customer.putFields to write the birth date into the request map.
     */
    protected String getFormatted() {
        return formatted;
    }

    private void formatDate(java.util.Date date) {
        this.formatted = new SimpleDateFormat(strings[0]).format(date);
    }

    /**
     * The argument is checked before parsing. A string that matches neither pattern ends in
     * IllegalArgumentException with the strings[3] message, not ParseException. A string accepted
     * by the fallback is re-formatted identically.
     */
    public Date(String dateStr) {
        Validator.checkArgument(dateStr, strings[1]);
        SimpleDateFormat sourceFormat = new SimpleDateFormat(strings[2]);
        java.util.Date date = null;
        try {
            date = sourceFormat.parse(dateStr);
        } catch (ParseException e) {
            SimpleDateFormat sdf = new SimpleDateFormat(strings[0]);
            try {
                date = sdf.parse(dateStr);
            } catch (ParseException e1) {
                throw new IllegalArgumentException(strings[3]);
            }
        }

        formatDate(date);
    }

    private static final String[] strings;

    // Decodes the obfuscated string table: each char is XORed with a key picked by its position.
    static {
        // Fills the four patterns and messages in index order 0 to 3. The XOR key depends on the
        // character index modulo 5.
        String[] string = new String[4];
        String decString = "";
        int e = -1;
        int stringKey = 0;
        decode:
        while(true) {
            char[] chars = decString.toCharArray();
            int i = 0;
            do {
                int k;
                switch(i % 5) {
                    case 0:
                        k = 65;
                        break;
                    case 1:
                        k = 53;
                        break;
                    case 2:
                        k = 4;
                        break;
                    case 3:
                        k = 122;
                        break;
                    default:
                        k = 62;
                        break;
                }
                chars[i] = (char) (chars[i] ^ k);
                i++;
            } while(i < chars.length);
            decString = (new String(chars)).intern();
            switch(e) {
                case -1: {
                    string[stringKey] = decString;
                    decString = "";
                    e = 0;
                    stringKey = 1;
                    break;
                }
                case 0: {
                    string[stringKey] = decString;
                    decString = "";
                    e = 1;
                    stringKey = 2;
                    break;
                }
                case 1: {
                    string[stringKey] = decString;
                    decString = "";
                    e = 2;
                    stringKey = 3;
                    break;
                }
                default: {
                    string[stringKey] = decString;
                    break decode;
                }
            }
        }
        strings = string;
    }

}
