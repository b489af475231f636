/** Stand-in for the UMP SDK's FormError: a code and message passed to failure callbacks. */
package com.google.android.ump;

/**
 * No getters here, unlike the UMP FormError, which has getErrorCode and getMessage.
 */
public final class FormError {
    private final int errorCode;
    private final String message;

    FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
