/*
 * Adds a masked card number, an expiry year and month and a cardholder name to an alias payment
 * method, each mapped by Gson to its own JSON name. validate extends the parent's alias check with
 * non-zero expiry fields, and toString lays out every field using fixed fragments from a static
 * strings array. That array is filled by the static initializer when the class is initialized and
 * hides the parent's array of the same name, so the indexes here refer only to this class's
 * thirteen entries.
 */
package ch.datatrans.payment;

import com.google.gson.annotations.SerializedName;

/**
 * This class represents a credit card base payment method that contains an alias. For more details on the alias usage please refer to {@link AliasPaymentMethod}
 *
 */
public final class AliasPaymentMethodCreditCard extends AliasPaymentMethod {

    /**
     * Additional card information.
     */
    @SerializedName("maskedCC")
    private String maskedCardNumber;

    /**
     * The expiry parts are plain ints, so a value missing from the JSON leaves them at 0, which
     * validate rejects.
     */
    @SerializedName("expYear")
    private int expiryDateYear;

    @SerializedName("expMonth")
    private int expiryDateMonth;

    /**
     * The cardholder is not checked anywhere in this class and may stay null.
     */
    @SerializedName("cardHolder")
    private String cardHolder;

    private static final long serialVersionUID = 20110112L;

    /**
     * Creates an AliasPaymentMethodCreditCard.
     *
     * @param type the type of the payment method
     * @param alias the alias ID
     * @param maskedCardNumber the masked card number
     * @param expiryDateYear the expiry date year
     * @param expiryDateMonth the expiry date month
     * @param cardHolder the cardholder on the card
     */
    public AliasPaymentMethodCreditCard(PaymentMethodType type, String alias,
                                        String maskedCardNumber, int expiryDateYear,
                                        int expiryDateMonth, String cardHolder) {
        // No argument is checked here; the values are checked only when validate runs, which
        // fromJson does after parsing.
        super(type, alias);
        this.maskedCardNumber = maskedCardNumber;
        this.expiryDateYear = expiryDateYear;
        this.expiryDateMonth = expiryDateMonth;
        this.cardHolder = cardHolder;
    }

    /**
     * Returns the cardholder on the card.
     *
     * @return the cardholder on the card
     */
    public String getCardHolder() {
        return cardHolder;
    }

    /**
     * Returns the expiry date year.
     *
     * @return the expiry date year
     */
    public int getExpiryDateYear() {
        return expiryDateYear;
    }

    /**
     * Returns the expiry date month.
     *
     * @return the expiry date month
     */
    public int getExpiryDateMonth() {
        return expiryDateMonth;
    }

    /**
     * Returns the masked card number
     *
     * @return the masked card number
     */
    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    @Override
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public AliasPaymentMethodCreditCard clone() {
        return (AliasPaymentMethodCreditCard) super.clone();
    }

    @Override
    protected void validate() {
        super.validate();
        // The month is checked before the year, so a card missing both reports the month message;
        // only zero is rejected, so for example a month of 13 or a negative year passes.
        if (expiryDateMonth == 0) {
            throw new IllegalArgumentException(strings[1]);
        }
        if (expiryDateYear == 0) {
            throw new IllegalArgumentException(strings[0]);
        }
    }

    @Override
    public String toString() {
        // Each labeled line starts with strings[8] and ends in a newline; the alias comes from
        // getAlias because the parent's field is private.
        return strings[3] + strings[8] + strings[7] + getType().getName() + strings[10] + getType().getIdentifier() +
                strings[12] + strings[8] + strings[4] + getAlias() + "\n" +
                strings[8] + strings[6] + maskedCardNumber + "\n" +
                strings[8] + strings[9] + expiryDateYear + "\n" +
                strings[8] + strings[2] + expiryDateMonth + "\n" +
                strings[8] + strings[5] + cardHolder + "\n" + strings[11];
    }

    /**
     * Hides AliasPaymentMethod.strings, so unqualified uses in this class read these thirteen
     * entries.
     */
    private static String[] strings;

    // Decodes the obfuscated string constants.
    static {
        // State starts at -1, so the default branch writes slot 0 and moves to state 0; states 0
        // to 10 then fill slots 1 to 11 in order, and state 11 writes slot 12 and publishes the
        // array.
        String[] decodedStrings = new String[13];
        String s = "";
        int state = -1;
        int slot = 0;
        decode: while (true) {
            char[] chars = s.toCharArray();
            int length = chars.length;
            int index = 0;
            int pending;
            if (length <= 1) {
                pending = 1;
            } else {
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    int position = index;
                    while (true) {
                        char c = chars[index];
                        int keyIndex = position % 5;
                        // Same five-step XOR cycle with its own values; for example position 8
                        // gives 8 % 5 = 3 and uses 24.
                        chars[index] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 113 : 24 : 62 : 35 : 100));
                        position++;
                        if (length != 0) {
                            break;
                        }
                        index = length;
                    }
                    index = position;
                    pending = 0;
                    continue;
                }
                if (length <= index) {
                    String decoded = new String(chars).intern();
                    switch (state) {
                        case 0:
                            decodedStrings[slot] = decoded;
                            s = "";
                            slot = 2;
                            state = 1;
                            break;
                        case 1:
                            decodedStrings[slot] = decoded;
                            s = "";
                            slot = 3;
                            state = 2;
                            break;
                        case 2:
                            decodedStrings[slot] = decoded;
                            s = "";
                            state = 3;
                            slot = 4;
                            break;
                        case 3:
                            decodedStrings[slot] = decoded;
                            s = "";
                            state = 4;
                            slot = 5;
                            break;
                        case 4:
                            decodedStrings[slot] = decoded;
                            s = "";
                            slot = 6;
                            state = 5;
                            break;
                        case 5:
                            decodedStrings[slot] = decoded;
                            s = "";
                            slot = 7;
                            state = 6;
                            break;
                        case 6:
                            decodedStrings[slot] = decoded;
                            s = "";
                            slot = 8;
                            state = 7;
                            break;
                        case 7:
                            decodedStrings[slot] = decoded;
                            s = "";
                            slot = 9;
                            state = 8;
                            break;
                        case 8:
                            decodedStrings[slot] = decoded;
                            s = "";
                            slot = 10;
                            state = 9;
                            break;
                        case 9:
                            decodedStrings[slot] = decoded;
                            s = "";
                            slot = 11;
                            state = 10;
                            break;
                        case 10:
                            decodedStrings[slot] = decoded;
                            slot = 12;
                            s = "";
                            state = 11;
                            break;
                        case 11:
                            decodedStrings[slot] = decoded;
                            // The array becomes visible through strings only after the last slot
                            // is written.
                            strings = decodedStrings;
                            break decode;
                        default:
                            decodedStrings[slot] = decoded;
                            s = "";
                            state = 0;
                            slot = 1;
                            break;
                    }
                    // Each branch's break leaves only the switch; this break then leaves the inner
                    // loop, so the outer decode loop starts again on the next string.
                    break;
                }
                pending = 1;
            }
        }
    }
}
