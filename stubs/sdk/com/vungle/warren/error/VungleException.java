// Stand-in for the Vungle SDK 6 (com.vungle:publisher-sdk-android), which can't be had here:
// only the members the app calls; ads never fill, initialisation completes.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int NO_SERVE = 1;

    private final int exceptionCode;

    public VungleException(int code) {
        super(code == NO_SERVE ? "No fill" : "Vungle error " + code);
        this.exceptionCode = code;
    }

    public int getExceptionCode() { return exceptionCode; }
}
