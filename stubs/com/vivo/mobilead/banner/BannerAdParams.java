// Plain stand-in for the vivo ad SDK: an ad request's parameters; only the position id is kept.
package com.vivo.mobilead.banner;

public class BannerAdParams {
    public final String positionId;

    private BannerAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(positionId);
        }
    }
}
