package ch.welnezo.welnezo

import org.junit.rules.ExternalResource
import stubs.backend.Backend

/**
 * Test rule (use as @ClassRule): the backend stand-in on a free port, set before App builds its graph.
 */
class AppTestBackend : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        backend = Backend.start(0)
        System.setProperty("stub.port", backend.port.toString())
    }

    override fun after() = backend.stop()
}
