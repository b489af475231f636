/**
 * Stand-in for the UMP SDK's ConsentInformation: by default consent is not required and no form is
 * available. After a test's setConsentRequired(true) it answers as for a user whose consent is
 * required: a form is available and the status is REQUIRED until the user answers the form.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    static boolean consentRequired;
    /** Set once the user answers the form. */
    static boolean obtained;

    ConsentInformation() {
    }

    /** For tests only: whether the user's consent is required; either way no answer is recorded yet. */
    public static void setConsentRequired(boolean required) {
        consentRequired = required;
        obtained = false;
    }

    /** Always succeeds, on the main thread. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }

    public boolean isConsentFormAvailable() {
        return consentRequired;
    }

    public int getConsentStatus() {
        if (!consentRequired) {
            return ConsentStatus.NOT_REQUIRED;
        }
        return obtained ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
    }

    public static final class ConsentStatus {
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
