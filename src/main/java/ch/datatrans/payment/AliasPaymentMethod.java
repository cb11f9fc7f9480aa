/*
 * Stores a payment method type together with an alias and converts it to and from JSON with Gson.
 * fromJson parses the JSON twice: first as a plain PaymentMethod to learn the type, then into the
 * class that the type's getRecurringPaymentMethodClass returns, and it runs validate on the result
 * before returning it. toString and the exception messages take their text from the static strings
 * array, which the static initializer fills along with aliasFormat and unsupportedTypeFormat when
 * the class is initialized.
 */
package ch.datatrans.payment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Modifier;

/**
 * This class represents a payment method that contains an alias.
 */
public class AliasPaymentMethod extends PaymentMethod {

    private static final long serialVersionUID = 20110112L;

    /**
     * Gson reads and writes this field under the JSON name alias; the constructor accepts null,
     * but validate rejects it.
     */
    @SerializedName("alias")
    private String alias;

    /**
     * Creates an AliasPaymentMethod.
     *
     * @param type Type of the payment method.
     * @param alias The alias string.
     */
    public AliasPaymentMethod(PaymentMethodType type, String alias) {
        super(type);
        this.alias = alias;
    }

    /**
     * Returns the alias ID.
     *
     * @return the alias ID
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Called by fromJson after parsing; only the alias is checked here, and subclass overrides
     * call this first and then add their own checks.
     */
    protected void validate() {
        if (alias == null) {
            throw new IllegalArgumentException(strings[8]);
        }
    }

    @Override
    public String toString() {
        // The alias is concatenated as it is, so a null alias prints as the text null.
        return strings[4] + strings[0] + strings[3] + getType().getName() +
                strings[6] + getType().getIdentifier() +
                strings[2] + strings[0] + strings[1] + alias + "\n" +
                strings[5];
    }

    public String toJson() {
        // Uses the same Gson setup as fromJson, so the type goes through PaymentMethodTypeAdapter
        // and static fields are left out.
        return createGson().toJson(this);
    }

    public static AliasPaymentMethod fromJson(String json) {
        Gson gson = createGson();
        // The first parse only needs the type, so it targets PaymentMethod whichever subclass the
        // JSON describes.
        PaymentMethod method = gson.fromJson(json, PaymentMethod.class);
        if (method.getType() == null) {
            throw new IllegalArgumentException(strings[7]);
        }
        // The type decides the concrete class; a type with no such class is rejected with
        // unsupportedTypeFormat filled in with its name.
        Class<?> clazz = method.getType().getRecurringPaymentMethodClass();
        if (clazz == null) {
            throw new IllegalArgumentException(String.format(unsupportedTypeFormat, method.getType().getName()));
        }
        // The cast requires the class returned by the type to extend AliasPaymentMethod.
        AliasPaymentMethod paymentMethod = (AliasPaymentMethod) gson.fromJson(json, clazz);
        paymentMethod.validate();
        return paymentMethod;
    }

    private static Gson createGson() {
        // excludeFieldsWithModifiers replaces Gson's default exclusion of static and transient
        // fields, so only static fields such as strings and the formats are skipped, and transient
        // fields would be serialized.
        return new GsonBuilder()
                .registerTypeAdapter(PaymentMethodType.class, new PaymentMethodTypeAdapter())
                .excludeFieldsWithModifiers(Modifier.STATIC)
                .create();
    }

    @Override
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public AliasPaymentMethod clone() {
        // Narrows the result of PaymentMethod.clone to this type so callers need no cast.
        return (AliasPaymentMethod) super.clone();
    }

    /**
     * Text fragments indexed by position; fromJson uses entry 7 and validate uses entry 8 as
     * exception messages, and toString uses the rest.
     */
    private static String[] strings;

    static String unsupportedTypeFormat;

    static String aliasFormat;

    // Decodes the obfuscated string constants.
    static {
        // State starts at 8, so the first two results go to aliasFormat and unsupportedTypeFormat;
        // state -1 then takes the default branch into slot 0, and states 0 to 7 fill slots 1 to 8.
        String[] decodedStrings = new String[9];
        int slot = 0;
        String s = "";
        int state = 8;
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
                        // Same five-step XOR cycle with its own values; for example position 6
                        // gives 6 % 5 = 1 and uses 41.
                        chars[index] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 123 : 93 : 94 : 41 : 52));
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
                            continue decode;
                        case 1:
                            decodedStrings[slot] = decoded;
                            s = "";
                            slot = 3;
                            state = 2;
                            continue decode;
                        case 2:
                            decodedStrings[slot] = decoded;
                            s = "";
                            state = 3;
                            slot = 4;
                            continue decode;
                        case 3:
                            decodedStrings[slot] = decoded;
                            s = "";
                            state = 4;
                            slot = 5;
                            continue decode;
                        case 4:
                            decodedStrings[slot] = decoded;
                            s = "";
                            slot = 6;
                            state = 5;
                            continue decode;
                        case 5:
                            decodedStrings[slot] = decoded;
                            s = "";
                            slot = 7;
                            state = 6;
                            continue decode;
                        case 6:
                            decodedStrings[slot] = decoded;
                            s = "";
                            slot = 8;
                            state = 7;
                            continue decode;
                        case 7:
                            decodedStrings[slot] = decoded;
                            // strings is assigned only after all nine slots are filled, at the
                            // point where the loop ends.
                            strings = decodedStrings;
                            break decode;
                        case 8:
                            aliasFormat = decoded;
                            s = "";
                            state = 9;
                            continue decode;
                        case 9:
                            unsupportedTypeFormat = decoded;
                            s = "";
                            state = -1;
                            continue decode;
                        default:
                            decodedStrings[slot] = decoded;
                            s = "";
                            state = 0;
                            slot = 1;
                            continue decode;
                    }
                }
                pending = 1;
            }
        }
    }
}
