/*
 * SLF4J MDC adapter that keeps no context: a returns null, while b and clear do nothing.
 */
package io.refiner;

import java.util.Map;

import org.slf4j.spi.MDCAdapter;

public class NoopMdcAdapter implements MDCAdapter {
    @Override
    public Map<String, String> a() {
        return null;
    }

    @Override
    public void b(Map<String, String> map) {

    }

    @Override
    public void clear() {

    }
}
