/*
 * Static front for Java callers of the shared S24Formatter. Every method passes its arguments
 * unchanged to the single INSTANCE and returns its string, so all formatting rules live there. The
 * two formatPrice overloads pick the int or double version by the static type of the argument.
 */
package ch.welnezo.welnezo.shared.services;

import java.util.Date;

/**
 * Number, price and date formats of the legacy screens (see ch.welnezo.shared.common.S24Formatter).
 */
public final class S24Formatter {

    private static final ch.welnezo.shared.common.S24Formatter F = ch.welnezo.shared.common.S24Formatter.INSTANCE;

    private S24Formatter() {
    }

    public static String format(double value) {
        return F.format(value);
    }

    public static String formatConsumption(double value) {
        return F.formatConsumption(value);
    }

    public static String formatDate(Date date) {
        return F.formatDate(date);
    }

    public static String formatPrice(double price) {
        return F.formatPrice(price);
    }

    public static String formatPrice(int price) {
        return F.formatPrice(price);
    }

    public static String formatInt(int number) {
        return F.formatInt(number);
    }

    public static String formatInt(int number, String prefix, String postfix) {
        return F.formatInt(number, prefix, postfix);
    }

    public static String formatFloat(float number) {
        return F.formatFloat(number);
    }

    public static String formatFloat(float number, String prefix, String postfix) {
        return F.formatFloat(number, prefix, postfix);
    }
}
