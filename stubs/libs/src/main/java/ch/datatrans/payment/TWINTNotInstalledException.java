// Stand-in for the Datatrans payment SDK core (not on Maven).
package ch.datatrans.payment;

public class TWINTNotInstalledException extends BusinessException {
    public TWINTNotInstalledException(int errorCode, String message) {
        super(errorCode, message);
    }
}
