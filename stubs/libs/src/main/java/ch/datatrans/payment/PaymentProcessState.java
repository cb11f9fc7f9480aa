// Stand-in for the Datatrans payment SDK core (not on Maven).
package ch.datatrans.payment;

public enum PaymentProcessState {
    NOT_STARTED, STARTED, BEFORE_COMPLETION, IN_COMPLETION, COMPLETED, CANCELED, ERROR
}
