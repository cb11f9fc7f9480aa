/*
 * Acts as an OkHttp interceptor that copies each outgoing request and adds fixed identification
 * headers before passing it on. These are a user agent, the default locale as Accept-Language, the
 * platform, the app id from BeagleNative, the SDK version and the app version.
 */
package ch.brivetro.digital.network;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.utils.Utils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeadersInterceptor implements Interceptor {
    private static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language";
    private static final String HEADER_PLATFORM = "platform";
    private static final String HEADER_APP_ID = "appId";
    private static final String HEADER_APP_VERSION = "appVersion";
    private static final String HEADER_SDK_VERSION = "sdk-version";
    private static final String HEADER_USER_AGENT = "User-Agent";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a value already on the request under the same
        // name stays alongside the new one. Locale.toString gives forms like en_US, with an
        // underscore.
        requestBuilder
                .addHeader(HEADER_USER_AGENT, "Brivetro Connect")
                .addHeader(HEADER_ACCEPT_LANGUAGE, Locale.getDefault().toString())
                .addHeader(HEADER_PLATFORM , "android")
                .addHeader(HEADER_APP_ID,  BeagleNative.getApplicationIdAndroid())
                .addHeader(HEADER_SDK_VERSION,  "1.6.1")
                .addHeader(HEADER_APP_VERSION, Utils.getAppVersion());

        return chain.proceed(requestBuilder.build());
    }
}
