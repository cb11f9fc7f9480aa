/*
 * Runs one HTTP request on a background thread and reports to a Handler through message codes: 0
 * when the request starts, 1 with the exception on failure, and 2 with the body plus a Bundle of
 * content type and status code for a non-POST response. execute stores the request fields, adds
 * this runnable to the shared TaskQueue, and starts the head of the queue on a new thread while
 * fewer than ten tasks are running. When run finishes, it removes itself from the running list and
 * starts the next queued task. The fields set in execute must be in place before run reads them.
 */
package com.zendelia.visx.sdk.connection;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import io.refiner.Intrinsics;
import io.refiner.LogBuilder;
import io.refiner.TaskQueue;

/** Handles Http connection */
public final class HttpConnection implements Runnable {
  /**
   * data starts as an empty string, so it is non-null even before execute is called.
   */
  public HttpConnection(Handler handler) {
    Intrinsics.g(handler, "handler");
    this.handler = handler;
    this.data = "";
  }

  public String url;
  public boolean active;
  public String data;
  public HttpMethod method;
  public final Handler handler;

  public enum HttpMethod {
    GET,
    POST
  }

  public final void execute(HttpMethod method, String url, String data) {
    Intrinsics.g(method, "method");
    Intrinsics.g(url, "url");
    this.method = method;
    this.url = url;
    // A null body is stored as an empty string.
    this.data = data != null ? data : "";
    /** Initialize the task queue singleton and put this runnable into the queue */
    if (TaskQueue.instance == null) {
      TaskQueue.instance = new TaskQueue();
    }
    TaskQueue taskQueue = TaskQueue.instance;
    if (taskQueue != null) {
      Intrinsics.g(this, "runnable");
      taskQueue.queue.add(this);
      // When fewer than ten tasks are running, the oldest queued runnable, which need not be this
      // one, moves to the running list and starts on its own thread.
      if (taskQueue.running.size() < 10) {
        synchronized (taskQueue) {
          if (!taskQueue.queue.isEmpty()) {
            Runnable run = taskQueue.queue.get(0);
            Intrinsics.f(run, "queue[0]");
            Runnable next = run;
            taskQueue.queue.remove(0);
            taskQueue.running.add(next);
            new Thread(next).start();
          }
        }
      }
    }
    String msg =
      LogBuilder.create("HttpConnection", "TAG", "create() with method: ")
        .append(method.name())
        .append(" url: ")
        .append(url)
        .append(" data: ")
        .append(data)
        .toString();
    Log.i("HttpConnection", msg);
  }

  @Override
  public final void run() {
    // Sends the start signal, code 0, before any network work.
    Message msg = Message.obtain(handler, 0);
    handler.sendMessage(msg);
    HttpClient2 httpClient = new HttpClient2();
    httpClient.addHeader("http.protocol.handle-redirects", "true");
    // A timeout of 25 seconds, given in milliseconds.
    httpClient.timeout = 25 * 1000;
    // JSON and token headers are added only for POST; GET sends just the redirect header.
    if (method == HttpMethod.POST) {
      httpClient.addHeader("Content-Type", "application/json");
      httpClient.addHeader("Accept", "*/*");
      httpClient.addHeader("token", "YOUR_API_TOKEN");
    }
    try {
      HttpMethod httpMethod = method;
      Intrinsics.d(httpMethod);
      HttpClient2.HttpResponse httpResponse =
        httpClient.execute(httpMethod, url, data);
      handleResponse(httpResponse);
    } catch (Exception ex) {
      msg = Message.obtain(handler, 1, ex);
      handler.sendMessage(msg);
    }
    /** Remove this runnable from the running tasks and start the next queued one */
    if (TaskQueue.instance == null) {
      TaskQueue.instance = new TaskQueue();
    }
    TaskQueue taskQueue = TaskQueue.instance;
    if (taskQueue != null) {
      Intrinsics.g(this, "runnable");
      // Frees this task's slot, then starts at most one queued task in its place.
      taskQueue.running.remove(this);
      synchronized (taskQueue) {
        if (!taskQueue.queue.isEmpty()) {
          Runnable run = taskQueue.queue.get(0);
          Intrinsics.f(run, "queue[0]");
          Runnable next = run;
          taskQueue.queue.remove(0);
          taskQueue.running.add(next);
          new Thread(next).start();
        }
      }
    }
  }

  /**
   * POST responses send no result message; any other response sends code 2, with the body as obj
   * and the content type and status code in the data bundle.
   */
  public final void handleResponse(HttpClient2.HttpResponse httpResponse) {
    if (!Intrinsics.b(httpResponse.method, "POST")) {
      Message msg;
      Bundle data = new Bundle();
      data.putString("contenttype_key", httpResponse.contentType);
      msg = Message.obtain(handler, 2, httpResponse.body);
      Integer statusCode = httpResponse.statusCode;
      Intrinsics.d(statusCode);
      data.putInt("statuscode_key", statusCode);
      msg.setData(data);
      handler.sendMessage(msg);
    }
  }
}
