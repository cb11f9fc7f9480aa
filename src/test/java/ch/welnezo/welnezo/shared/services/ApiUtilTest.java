package ch.welnezo.welnezo.shared.services;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiUtilTest {

    @Test
    public void retrofitBaseUrlsPointAtTheConfiguredBackend() {
        // The property has to be set before the URLs are built, because the port is read when they
        // are built; TestCore sets it the same way from the port its backend bound.
        System.setProperty("stub.port", "18123");
        assertEquals("http://127.0.0.1:18123/public/v4.5/",
                ApiUtil.createRetrofitBaseUrl(ApiUtil.getProductionApi(), "4.5"));
        assertEquals("http://127.0.0.1:18123/v1/",
                ApiUtil.createRetrofitApiGatewayUrl(ApiUtil.getProductionApiGateway(), "1"));
    }
}
