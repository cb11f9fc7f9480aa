// Stand-in for androidx.room:room-rxjava2 (no version served that fits room-runtime 2.6.1).
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
