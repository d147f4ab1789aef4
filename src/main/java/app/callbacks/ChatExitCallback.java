/*
 * Sends the user from ChatActivity to MainActivity once an interstitial is over. The same thing
 * happens when the ad is dismissed and when it fails to show, so an ad error still takes the user
 * back.
 */
package app.callbacks;

import android.content.Intent;

import com.example.android_open_ai.newUi.activities.ChatActivity;
import com.example.android_open_ai.newUi.activities.MainActivity;

import ads.InterstitialManager;

public final class ChatExitCallback implements InterstitialManager.LegacyInterstitialListener {
    public final ChatActivity activity;

    @Override
    public void onAdShown() {
    }

    public ChatExitCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onAdDismissed() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        // The two flag values are joined with bitwise OR so both apply to the launch. finish()
        // comes after startActivity and closes this chat screen behind the new one.
        intent.setFlags(67108864 | 536870912);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onAdFailed() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.setFlags(67108864 | 536870912);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
