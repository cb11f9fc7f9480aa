/*
 * Sends two intents straight to the receiver's onReceive. A screen-on action must start no
 * service. Boot-completed must start the proximity service with the service-command action and a
 * "bootstrap" command extra.
 */
package com.rennetec.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProximityServiceManagerTest {

    @Test
    public void bootStartsTheProximityServiceAndOtherActionsDoNot() {
        Application app = RuntimeEnvironment.getApplication();
        new ProximityServiceManager().onReceive(app, new Intent("android.intent.action.SCREEN_ON"));
        // getNextStartedService takes the intent off Robolectric's queue of started services, so
        // this null check also means the later call can only see a service started by the boot
        // intent.
        assertNull(shadowOf(app).getNextStartedService());

        new ProximityServiceManager().onReceive(app, new Intent("android.intent.action.BOOT_COMPLETED"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ProximityService.class.getName(), started.getComponent().getClassName());
        assertEquals("com.smartwhere.proximity.servicecommand", started.getAction());
        assertEquals("bootstrap", started.getStringExtra("command"));
    }
}
