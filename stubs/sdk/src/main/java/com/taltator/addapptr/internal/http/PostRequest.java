// Stand-in for the AATKit ad SDK core (not in the first commit, not served): it asks no ad network and reports no fill.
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
