/*
 * Connects a Flutter message channel for onCustomViewHidden to a host API object. Each incoming
 * message is read as an argument list whose first entry is an instance id. The reply is a list
 * holding null on success, or the list that GeneratedAndroidWebView.a builds from the error.
 */
package io.refiner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugins.webviewflutter.GeneratedAndroidWebView;

import java.util.ArrayList;

/**
 * Host channel setup for custom view callback messages.
 */
public final class CustomViewCallbackChannel {
  @NonNull
  public static MessageCodec<Object> createMessageCodec() {
    return new HostApiCodec();
  }

  /**
   * Registers a handler for onCustomViewHidden messages on the given messenger, or clears the
   * handler when {@code api} is null.
   */
  public static void setUpCustomViewCallback(@NonNull BinaryMessenger messenger, @Nullable GeneratedAndroidWebView.CustomViewCallbackHostApi api) {
    MessageChannel<Object> channel =
        new MessageChannel<>(
            messenger, "dev.flutter.pigeon.webview_flutter_android.CustomViewCallbackHostApi.onCustomViewHidden", createMessageCodec());
    if (api != null) {
      channel.setMessageHandler(
          (message, reply) -> {
            ArrayList<Object> wrapped = new ArrayList<>();
            ArrayList<Object> args = (ArrayList<Object>) message;
            Number instanceIdArg = (Number) args.get(0);
            try {
              api.onCustomViewHidden(
                  (instanceIdArg == null) ? null : instanceIdArg.longValue());
              wrapped.add(0, null);
            } catch (Throwable exception) {
              // Any Throwable is caught, so an error from the host API is sent back as a reply and
              // does not escape the handler.
              wrapped = GeneratedAndroidWebView.a(exception);
            }
            reply.reply(wrapped);
          });
    } else {
      channel.setMessageHandler(null);
    }
  }
}
