/*
 * Represents an alias payment method fixed to the ELV type, optionally carrying the bank routing
 * number of the account. toString prints the type, alias and, when present, the routing number,
 * using fragments from a static strings array. The static initializer fills that array once for
 * all instances, and it hides the parent's array of the same name.
 */
package ch.datatrans.payment;

import com.google.gson.annotations.SerializedName;

public class AliasPaymentMethodELV extends AliasPaymentMethod {
    
    private static final long serialVersionUID = 20150402L;

    /**
     * Gson maps this field to bankrouting; it stays null when the one-argument constructor is
     * used.
     */
    @SerializedName("bankrouting")
    private String bankRouting;

    /**
     * Creates an AliasPaymentMethodELV.
     * @param alias the alias ID
     * @param bankRouting the bank routing number of the bank where the account is held
     */
    public AliasPaymentMethodELV(String alias, String bankRouting) {
        // Both constructors pass PaymentMethodType.ELV, so getType returns that value whatever the
        // caller supplies.
        super(PaymentMethodType.ELV, alias);
        this.bankRouting = bankRouting;
    }

    /**
     * Returns the bank routing number of the bank where the account is held
     *
     * @return the bank routing number
     */
    String getBankRouting() {
        // Package-private, so only classes in this package can read the routing number.
        return bankRouting;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // A StringBuilder lets the routing line be left out when bankRouting is null, while the
        // type and alias lines are always added.
        sb.append(strings[4]).append(strings[7]).append(strings[5]).append(getType().getName())
          .append(strings[6]).append(getType().getIdentifier()).append(strings[0]).append(strings[7])
          .append(strings[2]).append(getAlias());
        if (bankRouting != null) {
            // The routing line is added only when present; the newline and closing fragment below
            // follow in both cases.
            sb.append(strings[3]).append(bankRouting)
              .append("");
        }
        sb.append("\n").append(strings[1]);
        return sb.toString();
    }

    /**
     * Creates an AliasPaymentMethodELV with only alias, but without the bank routing number.
     *
     * @param alias the alias ID
     */
    public AliasPaymentMethodELV(String alias) {
        // Leaves bankRouting null, which toString treats as absent.
        super(PaymentMethodType.ELV, alias);
    }

    @Override
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public AliasPaymentMethodELV clone() {
        return (AliasPaymentMethodELV) super.clone();
    }

    /**
     * Hides the parent's strings array, so the indexes here refer to this class's eight entries.
     */
    private static String[] strings;

    // Decodes the obfuscated string constants.
    static {
        // State -1 takes the default branch and fills slot 0; states 0 to 5 fill slots 1 to 6, and
        // state 6 fills slot 7 and publishes the array.
        String[] decodedStrings = new String[8];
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
                        // Same five-step XOR cycle with its own values; for example position 4
                        // gives 4 % 5 = 4 and uses 47.
                        chars[index] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 47 : 111 : 114 : 98 : 17));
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
                            slot = 7;
                            s = "";
                            state = 6;
                            break;
                        case 6:
                            decodedStrings[slot] = decoded;
                            strings = decodedStrings;
                            break decode;
                        default:
                            decodedStrings[slot] = decoded;
                            s = "";
                            state = 0;
                            slot = 1;
                            break;
                    }
                    // Leaves the inner loop after a string is stored, so the outer decode loop
                    // continues with the next state.
                    break;
                }
                pending = 1;
            }
        }
    }
}
