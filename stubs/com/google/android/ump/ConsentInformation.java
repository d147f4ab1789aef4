// Stand-in for com.google.android.ump.ConsentInformation (Google User Messaging Platform, the ads
// consent SDK): Maven Central does not serve it. Only the callback type the app implements is here;
// with no consent server to ask, nothing reports a consent update.
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
