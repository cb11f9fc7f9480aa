// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.http;

public class PostRequest {
    public interface RequestListener {
        void onSuccess(String response);

        void onFailure(String reason);
    }

    public PostRequest(String url, String body, RequestListener listener, String user, String password) {
        listener.onFailure("no fill");
    }
}
