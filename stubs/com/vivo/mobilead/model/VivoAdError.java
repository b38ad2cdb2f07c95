// Plain stand-in for the vivo ad SDK: why a banner or classic interstitial was not filled.
package com.vivo.mobilead.model;

public class VivoAdError {
    protected final int code;
    private final String message;

    public VivoAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", message=" + message + "}";
    }
}
