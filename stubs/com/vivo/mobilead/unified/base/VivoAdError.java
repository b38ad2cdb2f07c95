// Plain stand-in for the vivo ad SDK: why a unified ad (native, icon) was not filled.
package com.vivo.mobilead.unified.base;

public class VivoAdError extends com.vivo.mobilead.model.VivoAdError {
    public VivoAdError(int code, String message) {
        super(code, message);
    }

    public int getCode() {
        return code;
    }
}
