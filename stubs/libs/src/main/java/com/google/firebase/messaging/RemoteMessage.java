// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which needs Google's servers:
// a received message, its data and id.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final String messageId;

    RemoteMessage(Map<String, String> data, String messageId) {
        this.data = data;
        this.messageId = messageId;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getMessageId() {
        return messageId;
    }

    public static class Builder {
        private final Map<String, String> data = new HashMap<>();
        private String messageId;

        /**
         * The recipient is ignored here; the real builder keeps it as the message's destination.
         */
        public Builder(String to) {
        }

        public Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new HashMap<>(data), messageId);
        }
    }
}
