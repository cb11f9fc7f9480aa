// Stand-in for the Datatrans payment SDK core (not on Maven).
package ch.datatrans.payment;

public class BusinessException extends Exception {
    private final int errorCode;

    public BusinessException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
