/*
 * Wraps the Open Measurement SDK for HTML ads. A shared Partner is built once when the class
 * loads. loadOmidScript activates the SDK and reads the measurement script into omidScript, and
 * injectScript splices that script into ad HTML. createAdSession starts a session for a WebView.
 * injectScript needs loadOmidScript to have finished; until then it returns the HTML unchanged.
 */
package io.refiner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.iab.omid.library.addapptr.Omid;
import com.iab.omid.library.addapptr.ScriptInjector;
import com.iab.omid.library.addapptr.adsession.AdSession;
import com.iab.omid.library.addapptr.adsession.AdSessionConfiguration;
import com.iab.omid.library.addapptr.adsession.AdSessionContext;
import com.iab.omid.library.addapptr.adsession.CreativeType;
import com.iab.omid.library.addapptr.adsession.ImpressionType;
import com.iab.omid.library.addapptr.adsession.Owner;
import com.iab.omid.library.addapptr.adsession.Partner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public abstract class OmidHelper {

    /**
     * Supplies the tag from getTag to every AppLog.formatMessage call in this class.
     */
    public static final OmidContext logger = OmidHelper::getTag;

    public static final Partner partner;

    public static String omidScript;

    static {
        Partner created;
        try {
            created = Partner.createPartner("addapptr", BuildInfo.INSTANCE.getVersion());
        } catch (IllegalArgumentException exc) {
            if (AppLog.isLoggable(6)) {
                AppLog.logThrowable(6, AppLog.formatMessage(logger, "Error creating partner for OMSDK"), exc);
            }
            // A creation failure leaves partner null instead of failing class loading;
            // createAdSession still passes this value on as is.
            created = null;
        }
        partner = created;
    }

    public static void loadOmidScript(Context context) throws IOException {
        Intrinsics.g(context, "context");
        Handler handler = new Handler(Looper.getMainLooper());
        // Activation is posted to the main looper, so it runs later while the script is read on
        // the calling thread.
        handler.post(() -> activateOmid(context));
        InputStream is = context.getAssets().open("omsdk-v1.js");
        Intrinsics.f(is, "context.assets.open(\"omsdk-v1.js\")");
        byte[] buffer = new byte[is.available()];
        is.read(buffer);
        is.close();
        String charsetName = "UTF-8";
        Charset charSet = Charset.forName(charsetName);
        Intrinsics.f(charSet, "forName(charsetName)");
        // Stored in the static field that injectScript reads; calling this again replaces the
        // script.
        omidScript = new String(buffer, charSet);
    }

    public static String injectScript(String html) {
        Intrinsics.g(html, "html");
        String omidJs = omidScript;
        // Null (not loaded yet) and an empty string are handled alike: both skip injection, log
        // "not loaded" and return the input HTML.
        boolean isEmpty = false;
        if (omidJs != null) {
            if (omidJs.length() == 0) {
                isEmpty = true;
            }

            if (!isEmpty) {
                try {
                    String injected = ScriptInjector.injectScriptContentIntoHtml(omidJs, html);
                    Intrinsics.f(injected, "injectScriptContentIntoHtml(omidJs, html)");
                    html = injected;
                } catch (Exception e) {
                    if (AppLog.isLoggable(6)) {
                        AppLog.logThrowable(6, AppLog.formatMessage(logger, "Error injecting Omid JS into HTML"), e);
                    }
                }
                // If injection throws, html was never reassigned, so the original markup is
                // returned.
                return html;
            }
        }

        if (AppLog.isLoggable(6)) {
            AppLog.log(6, AppLog.formatMessage(logger, "Omid JS not loaded"));
        }

        return html;
    }

    public static AdSession createAdSession(WebView webView) {
        try {
            AdSessionContext adSessionContext = AdSessionContext.createHtmlAdSessionContext(partner, webView, null, null);
            // HTML display creative, impression counted from render start, impression owner
            // native, media events owner none, verification scripts not isolated.
            AdSessionConfiguration adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NONE, false);
            return AdSession.createAdSession(adSessionConfiguration, adSessionContext);
        } catch (Exception exc) {
            if (AppLog.isLoggable(6)) {
                AppLog.logThrowable(6, AppLog.formatMessage(logger, "Error creating AdSession"), exc);
            }
            // Callers get null on any failure and must check for it before using the session.
            return null;
        }
    }

    public static final String getTag() {
        return "OmidHelper";
    }

    public static final void activateOmid(Context context) {
        Intrinsics.g(context, "$context");
        // Activates with the application context rather than the passed Context, then records
        // activity.
        Omid.activate(context.getApplicationContext());
        Omid.updateLastActivity();
    }
}
