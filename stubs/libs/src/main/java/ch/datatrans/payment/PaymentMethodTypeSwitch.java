// Stand-in for the Datatrans payment SDK core (not on Maven): the switch map Address.validateFor reads.
package ch.datatrans.payment;

final class PaymentMethodTypeSwitch {
    static final int[] ordinalMap = new int[PaymentMethodType.values().length];

    static {
        ordinalMap[PaymentMethodType.INVOICE.ordinal()] = 1;
        ordinalMap[PaymentMethodType.INVOICE2.ordinal()] = 2;
        ordinalMap[PaymentMethodType.INVOICE5.ordinal()] = 3;
        ordinalMap[PaymentMethodType.INVOICE6.ordinal()] = 4;
    }

    private PaymentMethodTypeSwitch() {
    }
}
