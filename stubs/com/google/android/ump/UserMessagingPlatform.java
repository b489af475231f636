/**
 * Stand-in for the UMP SDK's UserMessagingPlatform: with no consent needed there is no form to
 * load; while consent is required the form is a plain dialog that records either answer.
 */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    /** Hands over the form on the main thread; fails there instead when no consent is required. */
    public static void loadConsentForm(Context context,
            OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ConsentInformation.consentRequired) {
                successListener.onConsentFormLoadSuccess(UserMessagingPlatform::showForm);
            } else {
                failureListener.onConsentFormLoadFailure(
                        new FormError(3 /* invalid operation */, "No consent form available"));
            }
        });
    }

    /** Either answer records consent as obtained, closes the dialog and reports no error. */
    private static void showForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // A plain two-button AlertDialog stands in for the UMP web form.
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("May this app use your data to show you personalised ads?")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> answered(listener))
                .setNegativeButton("Do not consent", (dialog, which) -> answered(listener))
                .show();
    }

    private static void answered(ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation.obtained = true;
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
