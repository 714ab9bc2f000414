package com.lge.securitychecker;

/**
 * What the security check needs to know about the app, built with Builder. The app sets only its
 * type, so no online check is configured: the server URLs and CA certificate files are null.
 */
public class AppSettings {
    private final SecurityChecker.AppType appType;

    private AppSettings(Builder builder) {
        this.appType = builder.appType;
    }

    public SecurityChecker.AppType getAppType() {
        return appType;
    }

    public String getServerUrl() {
        return null;
    }

    public String getCaCertificate() {
        return null;
    }

    public String getDataServerUrl() {
        return null;
    }

    public String getDataCaCertificate() {
        return null;
    }

    public static class Builder {
        private final SecurityChecker.AppType appType;

        public Builder(SecurityChecker.AppType appType) {
            this.appType = appType;
        }

        public AppSettings build() {
            return new AppSettings(this);
        }
    }
}
