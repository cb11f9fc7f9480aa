// Stand-in for the Datatrans payment SDK core (not on Maven): ends the relay when it came back without a result.
package ch.datatrans.payment;

class TimeoutTask implements Runnable {
    private final ExternalProcessRelayActivity activity;

    TimeoutTask(ExternalProcessRelayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ExternalProcessRelayActivity.setHandler(activity, null);
        ExternalProcessRelayActivity.setPendingRunnable(activity, null);
        activity.finish();
    }
}
