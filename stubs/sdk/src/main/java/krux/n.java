// Stand-in for the Krux SDK internals (not served): keeps settings, sends nothing.
package krux;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import com.tornerix.androidsdk.aggregator.KruxConsentCallback;
import com.tornerix.androidsdk.aggregator.KruxSegments;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class n {
    private static final n INSTANCE = new n();
    public Context a;
    public String b;
    public final d d = new d();
    public String f;
    public ScheduledExecutorService g;
    public s4 h;
    public final AtomicBoolean i = new AtomicBoolean();
    public p j;
    public IntentFilter k;
    public boolean l;
    public o4 m_3;
    public ReentrantReadWriteLock n_2;
    public KruxSegments o;
    public AtomicLong p;
    public a_2 t;
    public b_2 u;
    public String v;
    public String w_2;
    public ReentrantReadWriteLock y_2;
    public KruxConsentCallback z;
    public b_2 A;
    public e_2 B;

    public static n a() { return INSTANCE; }

    public void c(Object event) { }

    public void a(Bundle params, b0 type) { }

    public static class d {
        public String a;
        public String b;
        public String c;
        public String d;
        public String e;
        public String f;
        public String h;
    }

    public class a_2 implements Runnable {
        public a_2(KruxSegments segments, ReentrantReadWriteLock lock) { }

        @Override public void run() { }
    }

    public class b_2 implements Runnable {
        private final Runnable task;
        public final int d;

        public b_2(Runnable task, boolean repeat, int delay, int period) {
            this.task = task;
            this.d = delay;
        }

        @Override public void run() { task.run(); }

        public void a() { }

        public void b() { }
    }
}
