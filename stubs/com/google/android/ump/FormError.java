// Stand-in for the UMP consent SDK's FormError (no registry serves the SDK).
package com.google.android.ump;

public final class FormError {
    private final String message;

    /**
     * errorCode is dropped, unlike in UMP.
     */
    public FormError(int errorCode, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
