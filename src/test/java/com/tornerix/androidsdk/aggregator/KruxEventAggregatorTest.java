/*
 * Checks how the aggregator's initialize handles settings. A config id of "bad" and the longer
 * overload given "example.com" and null both leave n.a().b null. A plain call with "Config_01"
 * stores the id together with the default host and config URL values the test expects. The test
 * ends by firing one event and closing, so neither call may throw after a valid initialize.
 */
package com.tornerix.androidsdk.aggregator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;

import krux.n;
import krux.q;
import krux.r4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KruxEventAggregatorTest {

    @Test
    public void rejectsBadSettingsAndStartsWithTheDefaultHosts() {
        Application app = RuntimeEnvironment.getApplication();
        // The segments callback ignores whatever it receives; the same instance is passed to every
        // initialize call.
        KruxSegments segments = s -> { };

        KruxEventAggregator.initialize(app, "bad", segments, false);
        assertNull(n.a().b);
        KruxEventAggregator.initialize(app, "Config_01", segments, false, "example.com", null);
        assertNull(n.a().b);

        KruxEventAggregator.initialize(app, "Config_01", segments, false);
        assertEquals("Config_01", n.a().b);
        assertEquals("cdn.krxd.net", n.a().v);
        assertEquals("https://cdn.krxd.net/controltag/config/Config_01?mobile=1", n.a().f);
        assertEquals("https://jslog.krxd.net/jslog.gif", r4.a);
        // The expected value is 1,048,576, written as 1024 * 1024.
        assertEquals(1024 * 1024, q.b().b.get());

        KruxEventAggregator.fireEvent("search", new Bundle());
        KruxEventAggregator.close();
    }
}
