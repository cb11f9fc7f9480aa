/*
 * Sets up an event-reporting SDK and drives it through static calls, each acting on the object
 * returned by n.a(). Method a validates the config id and the optional hosts, then fills that
 * object with the context, segments, locks, URLs, a thread pool, two schedulers, the queue
 * capacity and a connectivity receiver, and starts the schedulers last. Event, page view,
 * transaction and log calls wrap their arguments for n.a().c. Consent calls go to n.a().a with a
 * b0 kind. The scheduler calls and close use fields that a assigns only after its checks pass.
 */
package com.tornerix.androidsdk.aggregator;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import krux.b0;
import krux.e_2;
import krux.h_2;
import krux.j;
import krux.l;
import krux.n;
import krux.o4;
import krux.p;
import krux.p4;
import krux.q;
import krux.r4;
import krux.s4;
import krux.t;
import krux.v;

public class KruxEventAggregator {
  /**
   * Synchronized on the class, so overlapping initializations run one after another. A null
   * context only logs. Otherwise the context is stored before any check, so it stays set even when
   * a later check logs and returns.
   */
  public static synchronized void a(Context context, String configId, KruxSegments segments, int queueCapacityKb,
      boolean debug, String configHost, String jslogHost, KruxConsentCallback consentCallback) {
    String configHostname = configHost;
    String jslogHostname = jslogHost;
    if (context == null) {
      Log.e("KruxEventAggregator", "Application Context is null. Can't initialize Krux SDK.");
    } else {
      n sdk = n.a();
      sdk.a = context;
      // Checks run in order: config id, then config host, then jslog host. The first failure logs
      // and nothing below is built. A host passes when it is null, in which case a default is
      // used, or when it is non-empty and fully matches r4.c.
      if (!r4.b(configId)) {
        Log.e("n",
            "Config id format is not valid. It must be between 8-10 characters in length  and can contain lowercase or uppercase letters, digits, underscores, and dashes.");
      } else if (configHost != null && (configHost.isEmpty() ? true : !r4.c.matcher(configHost).matches())) {
        Log.e("n", "Config hostname is not valid. It must be of type - xxxxx.krxd.net");
      } else if (jslogHost != null && (jslogHost.isEmpty() ? true : !r4.c.matcher(jslogHost).matches())) {
        Log.e("n", "Jslog hostname is not valid. It must be of type - xxxxx.krxd.net");
      } else {
        sdk.l = debug;
        sdk.b = configId;
        sdk.o = segments;
        sdk.z = consentCallback;
        synchronized (h_2.class) {
          h_2 current = h_2.b;
        }
        h_2.d = consentCallback;
        sdk.m_3 = new o4(sdk.a);
        sdk.n_2 = new ReentrantReadWriteLock();
        sdk.y_2 = new ReentrantReadWriteLock();
        if (configHost == null) {
          configHostname = "cdn.krxd.net";
        }
        sdk.v = configHostname;
        String configUrl = String.format("https://%s/%s/%s", configHostname, "controltag/config", sdk.b);
        try {
          Bundle bundle = new Bundle();
          bundle.putString("mobile", "1");
          sdk.f = p4.a(configUrl, bundle);
        } catch (Exception e) {
          Log.e("n", "Unable to parse attributes to construct Config url: " + e);
        }
        if (jslogHost == null) {
          jslogHostname = "jslog.krxd.net";
        }
        sdk.w_2 = jslogHostname;
        r4.a = String.format("https://%s/%s", jslogHostname, "jslog.gif");
        sdk.p = new AtomicLong(0L);
        // Two threads shared by both schedulers and by syncConfigAndSegmentsNow; close shuts this
        // pool down.
        sdk.g = Executors.newScheduledThreadPool(2);
        n.a_2 configTask = sdk.t = sdk.new a_2(sdk.o, sdk.n_2);
        sdk.u = sdk.new b_2(configTask, false, 0, 20);
        q requestQueue = q.b();
        boolean queueDebug = sdk.l;
        synchronized (requestQueue) {
          // Capacity arrives in KB and is stored in bytes. The initialize overloads pass 1024,
          // which gives 1,048,576. The count and debug flag are reset under the same lock.
          requestQueue.b = new AtomicInteger(queueCapacityKb * 1024);
          requestQueue.a = new AtomicInteger(0);
          requestQueue.d = queueDebug;
          if (queueDebug) {
            Log.d("q", "Request Queue initialized with capacity: " + queueCapacityKb + " KB");
          }
        }
        e_2 periodicTask = sdk.B = new e_2(debug, 30);
        sdk.A = sdk.new b_2(periodicTask, true, 1, 30);
        sdk.h = new s4();
        (sdk.j = new p()).a.add(sdk);
        (sdk.k = new IntentFilter()).addAction("android.net.conn.CONNECTIVITY_CHANGE");
        sdk.a.registerReceiver(sdk.j, sdk.k);
        AtomicBoolean connected = sdk.i;
        p networkReceiver = sdk.j;
        Context appContext = sdk.a;
        // Seeds the connection flag from p.b.a now instead of waiting for a broadcast.
        connected.set(networkReceiver.b.a(appContext));
        sdk.u.b();
        sdk.A.b();
      }
    }
  }
  
  public static void cancelConfigAndSegmentScheduler() {
    n.a().u.a();
  }
  
  /**
   * The steps run in order, and an exception in any one skips the rest and is logged. The finally
   * block always calls shutdownNow, which also stops tasks still running after the five-second
   * wait.
   */
  public static void close() {
    n sdk = n.a();
    try {
      sdk.a.unregisterReceiver(sdk.j);
      sdk.a.stopService(new Intent(sdk.a, EventPublisherService.class));
      sdk.a.stopService(new Intent(sdk.a, ConsentService.class));
      sdk.g.shutdown();
      sdk.g.awaitTermination(5L, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      Log.e("n", "Error in shutting down the scheduler " + e);
    } catch (Exception e) {
      Log.e("n", "Unable to unregister network status manager: " + e);
    } finally {
      sdk.g.shutdownNow();
    }
  }
  
  /**
   * Each event-style call builds its own wrapper type and passes it to n.a().c.
   */
  public static void fireEvent(String event, Bundle attributes) {
    n.a().c(new j(event, attributes));
  }
  
  /**
   * The getters return fields of n.a().d as they stand; nothing in this class assigns them.
   */
  public static String getEvent() {
    return n.a().d.c;
  }
  
  public static String getOptout() {
    return n.a().d.h;
  }
  
  public static String getPixel() {
    return n.a().d.b;
  }
  
  public static String getPublisherUuid() {
    return n.a().d.a;
  }
  
  public static String getSite() {
    return n.a().d.d;
  }
  
  public static String getTransaction() {
    return n.a().d.e;
  }
  
  public static String getUserData() {
    return n.a().d.f;
  }
  
  public static void logEvent(String message) {
    n.a().c(new l(message));
  }
  
  public static void startConfigAndSegmentsScheduler() {
    n.a().u.b();
  }
  
  /**
   * Schedules one run of the same b_2 object used by the start and cancel calls, delayed by its
   * field d in seconds.
   */
  public static void syncConfigAndSegmentsNow() {
    n sdk = n.a();
    n.b_2 scheduler = sdk.u;
    sdk.g.schedule(scheduler, scheduler.d, TimeUnit.SECONDS);
  }
  
  public static void trackPageView(String page, Bundle pageAttributes, Bundle userAttributes) {
    n.a().c(new t(page, pageAttributes, userAttributes));
  }
  
  public static void transaction(Bundle attributes) {
    n.a().c(new v(attributes));
  }
  
  public static void consentGetRequest(Bundle params) {
    n.a().a(params, b0.CONSENT_GET);
  }
  
  public static void consentSetRequest(Bundle params) {
    n.a().a(params, b0.CONSENT_SET);
  }
  
  public static void consumerPortabilityRequest(Bundle params) {
    n.a().a(params, b0.CONSUMER_PORTABILITY);
  }
  
  public static void consumerRemoveRequest(Bundle params) {
    n.a().a(params, b0.CONSUMER_REMOVE);
  }
  
  /**
   * These overloads fix the queue at 1024 KB. Null hosts select the default hostnames.
   */
  public static void initialize(Context context, String configId, KruxSegments segments, boolean debug) {
    a(context, configId, segments, 1024, debug, null, null, null);
  }
  
  public static void initialize(Context context, String configId, KruxSegments segments, boolean debug, KruxConsentCallback consentCallback) {
    a(context, configId, segments, 1024, debug, null, null, consentCallback);
  }
  
  public static void initialize(Context context, String configId, KruxSegments segments, boolean debug, String configHost, String jslogHost) {
    a(context, configId, segments, 1024, debug, configHost, jslogHost, null);
  }
  
  public static void initialize(Context context, String configId, KruxSegments segments, boolean debug, String configHost, String jslogHost, KruxConsentCallback consentCallback) {
    a(context, configId, segments, 1024, debug, configHost, jslogHost, consentCallback);
  }
}
