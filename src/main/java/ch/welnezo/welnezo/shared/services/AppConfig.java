/*
 * Holds the API base URL. Builder either formats it from a base and a version as
 * "<base>/public/v<version>/" or takes it as given; calling create() without either call yields a
 * null URL.
 */
package ch.welnezo.welnezo.shared.services;

public class AppConfig {
    public final String apiUrl;

    AppConfig(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public static class Builder {
        private String mApiUrl;

        public Builder baseUrl(String apiUrl, String version) {
            mApiUrl = String.format("%s/public/v%s/", apiUrl, version);
            return this;
        }

        public Builder baseUrl(String apiUrl) {
            mApiUrl = apiUrl;
            return this;
        }

        public AppConfig create() {
            return new AppConfig(mApiUrl);
        }
    }
}
