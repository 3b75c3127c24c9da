/*
 * Holds the settings the SDK starts with: host URL, venue code, server login and client
 * credentials, and a mock location mode. These are assembled through the nested Builder. Each
 * Builder setter writes straight into the one SDKConfig made in the Builder constructor, and
 * build() returns that same object, so the setters must run before build(). The getters return the
 * values, and the four credential strings are regrouped into a new ServerCredential on each call.
 * equals and hashCode compare every field, so two configs built from the same inputs match.
 */
package com.galvetro.sdk;

import android.text.TextUtils;

import java.util.Arrays;

public class SDKConfig {
    /**
     * Disabled is the default on each new config.
     */
    public enum MockLocationMode { Disabled, Random, Manual }

    public static class ServerCredential {
        public final String username;
        public final String password;
        public final String clientId;
        public final String clientSecret;

        public ServerCredential(String username, String password, String clientId, String clientSecret) {
            this.username = username;
            this.password = password;
            this.clientId = clientId;
            this.clientSecret = clientSecret;
        }
    }

    /**
     * Every string field starts as empty, not null, and the builder never writes null or empty
     * over it, so equals can call equals on them without a null check.
     */
    private String baseHostUrl = "";
    private String venueCode = "";
    private String username = "";
    private String password = "";
    private String clientId = "";
    private String clientSecret = "";
    private MockLocationMode mockLocationMode = MockLocationMode.Disabled;

    // Instances are created through the Builder only
    private SDKConfig() {}

    public static class Builder {
        private SDKConfig config;
        public Builder() {
            config = new SDKConfig();
        }

        public Builder withBaseHostUrl(String baseHostUrl) {
            // A null or empty argument is ignored and the earlier value is kept; for example,
            // withBaseHostUrl("") after withBaseHostUrl("h") still leaves "h".
            if(!TextUtils.isEmpty(baseHostUrl))  config.baseHostUrl = baseHostUrl;
            return this;
        }

        public Builder withVenueCode(String venueCode) {
            if(!TextUtils.isEmpty(venueCode))  config.venueCode = venueCode;
            return this;
        }

        /**
         * Each of the four values is checked on its own, so passing null for password still
         * updates the other three.
         */
        public Builder withCredentials(String username, String password, String clientId, String clientSecret) {
            if(!TextUtils.isEmpty(username))  config.username = username;
            if(!TextUtils.isEmpty(password))  config.password = password;
            if(!TextUtils.isEmpty(clientId))  config.clientId = clientId;
            if(!TextUtils.isEmpty(clientSecret)) config.clientSecret = clientSecret;
            return this;
        }

        public Builder withMockLocationMode(MockLocationMode mockLocationMode) {
            // Unlike the string setters, this one has no guard, so null is stored as given.
            config.mockLocationMode = mockLocationMode;
            return this;
        }

        public SDKConfig build() {
            return config;
        }
    }

    public String getBaseHostUrl() {
        return baseHostUrl;
    }

    public String getVenueCode() {
        return venueCode;
    }

    public ServerCredential getServerCredential() {
        return new ServerCredential(username, password, clientId, clientSecret);
    }

    public MockLocationMode getMockLocationMode() {
        return mockLocationMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof SDKConfig)) {
            return false;
        }

        final SDKConfig that = (SDKConfig) obj;
        return (this.baseHostUrl.equals(that.baseHostUrl) &&
                this.venueCode.equals(that.venueCode) &&
                this.username.equals(that.username) &&
                this.password.equals(that.password) &&
                this.clientId.equals(that.clientId) &&
                this.clientSecret.equals(that.clientSecret) &&
                this.mockLocationMode == that.mockLocationMode);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode accepts a null mock mode, which matches equals, where the enum is
        // compared with ==.
        return Arrays.hashCode(new Object[] {baseHostUrl, venueCode, username, password,
                clientId, clientSecret, mockLocationMode});
    }
}
