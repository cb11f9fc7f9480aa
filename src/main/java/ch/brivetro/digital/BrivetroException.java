package ch.brivetro.digital;

/** Misuse of the SDK, such as a call before initialize. */
public class BrivetroException extends RuntimeException {
    public BrivetroException(String message) {
        super(message);
    }
}
