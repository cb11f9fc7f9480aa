/*
 * Hands out one process-wide session whose random id stays the same while calls to
 * getCurrentSession keep coming within the timeout, 30 minutes by default.
 */
package ch.brivetro.digital.tracking;

import java.util.UUID;

/** A session lasts while events follow each other within the session timeout. */
public final class SessionManager {
    private static SessionManager instance;
    private long appSessionTimeout = 30 * 60 * 1000L;
    private Session session;
    private long lastUse;

    public static final class Session {
        private final UUID sessionId = UUID.randomUUID();

        public UUID getSessionId() {
            return sessionId;
        }
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null) instance = new SessionManager();
        return instance;
    }

    public long getAppSessionTimeout() {
        return appSessionTimeout;
    }

    public void setAppSessionTimeout(long appSessionTimeout) {
        this.appSessionTimeout = appSessionTimeout;
    }

    public synchronized Session getCurrentSession() {
        long now = System.currentTimeMillis();
        // The check is strictly greater: with the 1,800,000 ms default, a call exactly that long
        // after the last keeps the session, and one a millisecond later starts a new one.
        if (session == null || now - lastUse > appSessionTimeout) session = new Session();
        lastUse = now;
        return session;
    }
}
