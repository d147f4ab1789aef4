/*
 * Handles a successful consent-information update from Google's UMP SDK for the main screen by
 * reading MainActivity.initMarker and nothing else.
 */
package app.callbacks;

import com.example.android_open_ai.newUi.activities.MainActivity;
import com.google.android.ump.ConsentInformation;

public final class MainActivityDialogCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    @Override
    public final void onConsentInfoUpdateSuccess() {
        int initMarker = MainActivity.initMarker;
    }
}
