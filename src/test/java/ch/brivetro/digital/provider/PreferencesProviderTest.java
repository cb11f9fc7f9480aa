/*
 * Drives the preferences content provider through a ContentResolver. A row is inserted and its
 * item MIME type checked, then its value is updated through the row URI. The row is read back with
 * a key selection through PreferencesCursor and finally deleted. The ManifestProviders shadow
 * makes the provider declared in the manifest visible to the resolver under Robolectric.
 */
package ch.brivetro.digital.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import ch.brivetro.digital.provider.preferences.PreferencesCursor;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = PreferencesProviderTest.ManifestProviders.class)
public class PreferencesProviderTest {

    /** The platform lists a process's manifest providers here; Robolectric's package manager answers null. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class ManifestProviders extends ShadowApplicationPackageManager {
        /**
         * Looks the providers up from the package info of processName with GET_PROVIDERS, relying
         * on the default process name being the package name; an unknown name yields null.
         */
        @Implementation
        protected List<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
            try {
                return Arrays.asList(RuntimeEnvironment.getApplication().getPackageManager()
                        .getPackageInfo(processName, PackageManager.GET_PROVIDERS).providers);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    @Test
    public void storesReadsChangesAndDeletesPreferencesByUri() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri preferences = Uri.parse("content://ch.welnezo.welnezo.preferencesprovider/preferences");
        ContentValues values = new ContentValues();
        values.put("module", "tracking");
        values.put("key", "clientRef");
        values.put("value", "partner1");
        // The returned URI ends in the new row's id, which is compared with the cursor's getId
        // further down.
        Uri row = resolver.insert(preferences, values);
        assertEquals("vnd.android.cursor.item/preferences", resolver.getType(row));

        values.put("value", "partner2");
        // The row URI and the module selection together match exactly the inserted row, so the
        // count is 1.
        assertEquals(1, resolver.update(row, values, "module = ?", new String[] {"tracking"}));
        // PreferencesCursor wraps the raw cursor and exposes value and id; try-with-resources
        // closes it.
        try (PreferencesCursor cursor = new PreferencesCursor(
                resolver.query(preferences, null, "key = ?", new String[] {"clientRef"}, null))) {
            assertTrue(cursor.moveToFirst());
            assertEquals("partner2", cursor.getValue());
            assertEquals(Long.parseLong(row.getLastPathSegment()), cursor.getId());
        }

        assertEquals(1, resolver.delete(row, null, null));
        // A query with no selection that counts zero rows shows that the deleted row was the only
        // one.
        assertEquals(0, resolver.query(preferences, null, null, null, null).getCount());
    }
}
