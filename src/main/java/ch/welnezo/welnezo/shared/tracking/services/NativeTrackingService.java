/*
 * Builds pixel-tracking URLs by merging a shared map of default values with per-call items,
 * applying each entry to the URL, and requesting it asynchronously through ITrackingApi. The
 * defaults hold domain, channel, an empty ip and user fields. The constructor seeds the user
 * fields from the current authorized user, then subscribes to user changes on the io scheduler to
 * refresh them. pushEvent sends one URL. trackUrls sends a list one at a time, starting each
 * request only after the previous one has finished. Failures are logged with the caller's stack,
 * captured when the call is made.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.entities.Channel;
import ch.welnezo.core.entities.Domain;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class NativeTrackingService implements INativeTrackingService {


    private final ITrackingApi mTrackingApi;
    private final String mBaseUrl;
    private final ILocalizationService mLocalizationService;
    private final String mUserAgent;
    /**
     * Shared between calling threads and the io-scheduler subscriber. updateUserData writes to it
     * while holding its lock.
     */
    private final Map<String, Object> mDefaultData;

    NativeTrackingService(Domain domain,
                          String userAgentName,
                          String baseUrl,
                          ITrackingApi trackingApi,
                          IUserService userService,
                          ILocalizationService localizationService) {
        this.mTrackingApi = trackingApi;
        this.mBaseUrl = baseUrl;
        this.mLocalizationService = localizationService;
        mUserAgent = userAgentName;

        mDefaultData = new HashMap<>();
        mDefaultData.put("dom", domain.getId());
        mDefaultData.put("chn", Channel.Android.getId());
        mDefaultData.put("ip", "");
        // Seeding before subscribing means "aid" and "us" are present even if no change event ever
        // arrives.
        updateUserData(userService.getAuthorizedUser());

        userService.onAuthorizedUserChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new OnNextSubscriber<>(this::updateUserData));
    }


    @Override
    public void pushEvent(String url) {
        pushEvent(url, null);
    }

    @Override
    public void pushEvent(String url, Map<String, Object> dataItems) {
        // Copies the defaults, so the language and per-call items never change the shared map.
        HashMap<String, Object> data = new HashMap<>(mDefaultData);
        // Read on every call, so a language change applies to the next event without rebuilding
        // the service.
        data.put("lng", mLocalizationService.getCurrentIsoLanguage());

        // Per-call items go in after the defaults, so a key they share wins. For example, passing
        // "us" replaces the user-type default for this call only.
        if (dataItems != null && !dataItems.isEmpty()) {
            data.putAll(dataItems);
        }
        // Each merged entry is applied to the URL by name through StringUtil.update. Values are
        // converted with toString.
        String testUrl = updateParameter(url, data);

        // Relative URLs get the base URL put in front with nothing added between them: base "B"
        // and "/x" give "B/x". The "http" test also matches "https".
        if (!testUrl.startsWith("http")) {
            testUrl = String.format("%s%s", mBaseUrl, testUrl);
        }
        final String finalUrl = testUrl;
        // Captured now because the callback runs later on another thread, whose own stack would
        // not show who asked for the event. onFailure puts this stack on the logged exception.
        final StackTraceElement[] stackTrace = new Throwable().getStackTrace();


        mTrackingApi.getPixelTracking(finalUrl, mUserAgent).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Timber.d("Response %d; url %s", response.code(), call.request().url().toString());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                PixelTrackingException e = new PixelTrackingException(call.request().url().toString(), t);
                e.setStackTrace(stackTrace);
                Timber.e(e);
            }
        });
    }

    @Override
    public void trackUrls(List<String> urls) {
        // An empty list sends nothing. This also ends the chain of calls below.
        if (urls.isEmpty()) {
            return;
        }
        // Captured on the caller's thread and attached to any failure as a suppressed exception,
        // so the log shows where tracking was started.
        final Throwable stackTrace = new Throwable();

        mTrackingApi.getPixelTracking(urls.get(0), mUserAgent).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Timber.d("Response %d; url %s", response.code(), call.request().url().toString());

                // The next request starts only after this one has finished, so requests go
                // strictly in order. For [a, b, c]: a is sent, then [b, c] starts b, then [c]
                // starts c and the chain stops.
                if (urls.size() > 1) {
                    trackUrls(urls.subList(1, urls.size()));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                PixelTrackingException e = new PixelTrackingException(call.request().url().toString(), t);
                e.addSuppressed(stackTrace);
                Timber.e(e);

                // A failed URL does not stop the rest. The remaining URLs are still sent in order.
                if (urls.size() > 1) {
                    trackUrls(urls.subList(1, urls.size()));
                }
            }
        });

    }

    /**
     * Held under the map's lock because the constructor and the io-scheduler subscriber both call
     * this. "aid" is always reset to 0. "us" is the user type, or 0 when there is no authorized
     * user.
     */
    private void updateUserData(User user) {
        synchronized (mDefaultData) {
            mDefaultData.put("aid", 0);
            mDefaultData.put("us", user != null ? user.userType : 0);
        }
    }

    private String updateParameter(String url, Map<String, Object> data) {
        // A null or empty URL, or no data, returns the URL unchanged. A null value is passed on as
        // null, not as the text "null".
        if (!TextUtils.isEmpty(url) && data != null && !data.isEmpty()) {
            for (Map.Entry<String, Object> param : data.entrySet()) {
                String value = param.getValue() == null ? null : param.getValue().toString();
                url = StringUtil.update(url, param.getKey(), value);
            }
        }
        return url;
    }

    private void checkParameters(String url) {
        Pattern pattern = Pattern.compile(String.format("\\{([A-Za-z0-9_,%s]+)\\}", "%"));
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            throw new RuntimeException(String.format("%nAll parameters must to be filled out.%nUrl: %s", url));
        }
    }

    /**
     * Wraps the request URL and the original cause, so each logged failure names the URL that
     * failed.
     */
    private static class PixelTrackingException extends Exception {

        PixelTrackingException(String url, Throwable cause) {
            super(String.format("pixel tracking failed, url: %s ", url), cause);
        }
    }
}
