// Stand-in for play-services-location's CurrentLocationRequest (the library is not served here):
// keeps the priority and the maximum age of a cached location.
package com.google.android.gms.location;

public final class CurrentLocationRequest {
    private final int priority;
    private final long maxUpdateAgeMillis;

    CurrentLocationRequest(int priority, long maxUpdateAgeMillis) {
        this.priority = priority;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    public int getPriority() {
        return priority;
    }

    public long getMaxUpdateAgeMillis() {
        return maxUpdateAgeMillis;
    }

    /**
     * Unlike the library's builder, no value is checked: unknown priorities and negative ages are
     * kept.
     */
    public static final class Builder {
        private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
        private long maxUpdateAgeMillis = 60_000L;

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setMaxUpdateAgeMillis(long maxUpdateAgeMillis) {
            this.maxUpdateAgeMillis = maxUpdateAgeMillis;
            return this;
        }

        public CurrentLocationRequest build() {
            return new CurrentLocationRequest(priority, maxUpdateAgeMillis);
        }
    }
}
