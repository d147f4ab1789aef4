package utils;

import android.Manifest;
import android.os.Build;

import com.example.android_open_ai.newUi.models.HeaderItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shared constants and ad state: the permissions the screens request, the store product ids,
 * the preference key of the GPT-4 choice, and the flags around full-screen and app-open ads.
 */
public final class AdConfig {
    /** Camera plus, before Android 13, storage (for scanning and picking documents). */
    public static final String[] PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.CAMERA}
            : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /** Speech input. */
    public static final String[] micPermissions = {Manifest.permission.RECORD_AUDIO};

    /** Preference key of the GPT-4 model choice. */
    public static final String GPT4_SELECTED = "GPT4_SELECTED";

    /** In-app products and subscriptions the pro screen offers. */
    public static ArrayList<String> productIds = new ArrayList<>(Arrays.asList("ad_free_version"));
    public static ArrayList<String> subscriptionIds =
            new ArrayList<>(Arrays.asList("weekly_plan", "monthly_without_trial", "yearly_plan"));

    /** True while a full-screen ad is on screen. */
    public static boolean showingAd;
    /**
     * Whether the next return to the foreground may show the app-open ad. A screen that sends the
     * user to a system picker or the camera clears it; OpenAppAd sets it again afterwards.
     */
    public static boolean openAdAllowed = true;
    public static boolean openAdBlocked;

    /** The AI tools list as last shown, and the tool headers read from it. */
    public static List cache = new ArrayList<>();
    public static ArrayList<HeaderItem> headers = new ArrayList<>();

    private AdConfig() {
    }
}
