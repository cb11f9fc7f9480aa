/*
 * Checks the relay activity's round trip. Started with a URL under extraKey, it opens that URL in
 * another activity. When the app's return URI comes back through onNewIntent, it finishes.
 */
package ch.datatrans.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExternalProcessRelayActivityTest {

  @Test
  public void relaysToThePaymentPageAndReturnsWithItsResult() {
    Intent start = new Intent(Intent.ACTION_VIEW).setClassName("ch.welnezo.welnezo", ExternalProcessRelayActivity.class.getName())
        .putExtra(ExternalProcessRelayActivity.extraKey, "https://pay.example/twint");
    ActivityController<ExternalProcessRelayActivity> relay = Robolectric.buildActivity(ExternalProcessRelayActivity.class, start).setup();

    // The first activity the relay starts carries the payment URL as its data.
    assertEquals(Uri.parse("https://pay.example/twint"), shadowOf(relay.get()).getNextStartedActivity().getData());

    // Delivers the return URI through onNewIntent; receiving it makes the relay finish.
    relay.newIntent(new Intent().setData(Uri.parse("ch.welnezo.welnezo://payment?status=success")));
    assertTrue(relay.get().isFinishing());
  }
}
