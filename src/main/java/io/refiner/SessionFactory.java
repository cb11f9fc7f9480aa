/*
 * Builds SessionHandle objects over a data source, capped by a SizeLimit, or by a RangeLimit plus
 * a starting index.
 */
package io.refiner;

public class SessionFactory {
    public SessionHandle createSession(final SessionDataSource dataSource, final int size) {
        return new SessionHandle(dataSource, new SizeLimit(size));
    }

    public SessionHandle createSessionWithRange(final SessionDataSource dataSource, final int size, final int startIndex) {
        return new SessionHandle(dataSource, new RangeLimit(size), startIndex);
    }
}
