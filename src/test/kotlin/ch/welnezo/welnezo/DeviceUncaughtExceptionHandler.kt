package ch.welnezo.welnezo

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire run listener: a device's runtime always has a default uncaught-exception handler, the test JVM
 * has none, and the tracking SDK's ResourceTracker ends the process when it finds none. This one only reports.
 */
class DeviceUncaughtExceptionHandler : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: $e") }
    }
}
