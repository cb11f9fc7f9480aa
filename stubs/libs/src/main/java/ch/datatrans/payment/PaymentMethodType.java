// Stand-in for the Datatrans payment SDK core (not on Maven).
package ch.datatrans.payment;

public enum PaymentMethodType {
    VISA("Visa", "VIS", AliasPaymentMethodCreditCard.class),
    MASTERCARD("MasterCard", "ECA", AliasPaymentMethodCreditCard.class),
    PFCARD("PostFinance Card", "PFC", AliasPaymentMethod.class),
    TWINT("TWINT", "TWI", AliasPaymentMethod.class),
    ELV("ELV", "ELV", AliasPaymentMethodELV.class),
    INVOICE("Invoice", "INV", null),
    INVOICE2("Invoice", "IN2", null),
    INVOICE5("Invoice", "IN5", null),
    INVOICE6("Invoice", "IN6", null);

    /** Read by Address.validateFor; 0 ends each switch branch. */
    static int controlFlag;
    private final String displayName;
    private final String identifier;
    private final Class<? extends AliasPaymentMethod> recurringClass;

    PaymentMethodType(String displayName, String identifier, Class<? extends AliasPaymentMethod> recurringClass) {
        this.displayName = displayName;
        this.identifier = identifier;
        this.recurringClass = recurringClass;
    }

    public String getName() {
        return displayName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Class<? extends AliasPaymentMethod> getRecurringPaymentMethodClass() {
        return recurringClass;
    }
}
