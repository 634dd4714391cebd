// Stand-in for Google Play Billing Library 3.x: the result of a billing call (response code and debug message).
package com.android.billingclient.api;

public final class BillingResult {
    private int responseCode;
    /**
     * Always empty here because this stub's builder has no setDebugMessage, unlike the library's.
     */
    private final String debugMessage = "";

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }

    public static final class Builder {
        private int responseCode;

        private Builder() {
        }

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.responseCode = responseCode;
            return result;
        }
    }
}
