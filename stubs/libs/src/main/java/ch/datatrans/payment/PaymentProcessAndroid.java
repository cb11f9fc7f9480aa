// Stand-in for the Datatrans payment SDK core (not on Maven): no payment happens; a started process ends CANCELED (unpaid)
// unless a test has set the next result with setNextResultForTest.
package ch.datatrans.payment;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PaymentProcessAndroid {
    private static PaymentProcessState nextResult = PaymentProcessState.CANCELED;
    private static Exception nextException;
    private final List<IPaymentProcessStateListener> listeners = new ArrayList<>();
    private final PaymentOptions paymentOptions = new PaymentOptions();
    private PaymentProcessState state = PaymentProcessState.NOT_STARTED;
    private Exception exception;
    private boolean testingEnabled;
    private boolean manualCompletionEnabled;

    /**
     * The arguments are ignored in this stub, unlike the Datatrans SDK, which pays with them.
     */
    public PaymentProcessAndroid(DisplayContext displayContext, Payment payment, List<PaymentMethod> paymentMethods) {
    }

    /** Test hook: the end state (and exception, for ERROR) of the next started process only. */
    public static synchronized void setNextResultForTest(PaymentProcessState result, Exception exception) {
        nextResult = result;
        nextException = exception;
    }

    /**
     * No payment screen opens here, unlike the Datatrans SDK: listeners hear STARTED at once and
     * the preset end state once the main looper runs.
     */
    public void start() {
        final PaymentProcessState result;
        final Exception error;
        synchronized (PaymentProcessAndroid.class) {
            result = nextResult;
            error = nextException;
            nextResult = PaymentProcessState.CANCELED;
            nextException = null;
        }
        changeState(PaymentProcessState.STARTED, null);
        new Handler(Looper.getMainLooper()).post(() -> changeState(result, error));
    }

    private void changeState(PaymentProcessState newState, Exception newException) {
        state = newState;
        exception = newException;
        for (IPaymentProcessStateListener listener : new ArrayList<>(listeners)) {
            listener.paymentProcessStateChanged(this);
        }
    }

    public void addStateListener(IPaymentProcessStateListener listener) {
        listeners.add(listener);
    }

    public PaymentOptions getPaymentOptions() {
        return paymentOptions;
    }

    public boolean isTestingEnabled() {
        return testingEnabled;
    }

    public void setTestingEnabled(boolean testingEnabled) {
        this.testingEnabled = testingEnabled;
    }

    public boolean isManualCompletionEnabled() {
        return manualCompletionEnabled;
    }

    public void setManualCompletionEnabled(boolean manualCompletionEnabled) {
        this.manualCompletionEnabled = manualCompletionEnabled;
    }

    public PaymentProcessState getState() {
        return state;
    }

    public Exception getException() {
        return exception;
    }

    /** No transaction is made here. */
    public String getTransactionId() {
        return null;
    }
}
