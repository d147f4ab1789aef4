package utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's SharedPreferences wrapper, reached as App.prefs (and App's other names for it).
 * Booleans hold the local flags ("pro_user", the ad-id shift flags, the GPT-4 choice) and the
 * remote-config ad flags that App copies in at start (IS_AD_ON_OR_OF, PRO_COUNTRIES and the
 * per-placement names). Until remote config has been copied, the ad switch and the placements
 * read as on and PRO_COUNTRIES as off, as in res/xml/remote_config_defaults.xml.
 * The free-use count is one value for all screens.
 */
public class AppPreferences {
    public static final String PREFS_NAME = "app_preferences";
    /** The number of free uses left, shared by every screen and shown on Discover. */
    public static final String QUERY_COUNT_KEY = "QUERY_COUNT";
    public static final String SORTED_LIST_KEY = "SORTED_LIST_KEY";

    /** Remote-config flags that read as true while no value is stored. */
    private static final Set<String> ON_BY_DEFAULT = new HashSet<>(Arrays.asList(
            "IS_AD_ON_OR_OF", "openApp", "bannerChatAcivity", "closeChatActivity", "chatFragmentBanner",
            "chatRewardedAd", "bannerAiEmail", "closeAiEmail", "writeEmailRewarded", "bannerSumerizeAcitivty",
            "interstialSumerizeAcitivty", "rewardedSumerizeAcitivty", "aiToolsBanner", "bannerInterviewGenRes",
            "genInterResIntestial", "rewardedGenResInterview", "bannerAiAudioBook", "closedAiAudioBook",
            "createAudioBookRewarded", "bannerSettingActivity", "closeSettingActivityIntestial", "discoverBanner",
            "discovMerInterstial", "openDiscoverInterstial", "openHistoryInterstial", "openQuickAnswerInterstial",
            "openAiToolsExplore", "historyBanner", "aiToolsnative"));

    public boolean initialized;
    public SharedPreferences preferences;

    public void init(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        initialized = true;
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, ON_BY_DEFAULT.contains(key));
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    /** Note the order: value first, then key (as every caller passes them). */
    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The tool list saved by the AI tools screen as JSON; "" when none is saved. */
    public String getSortedList() {
        return preferences.getString(SORTED_LIST_KEY, "");
    }

    /** The saved order of the AI tool headers; nothing stores one, so it is empty. */
    public List<String> getHeaderOrder() {
        return new ArrayList<>();
    }

    public int getQueryCount() {
        return preferences.getInt(QUERY_COUNT_KEY, 1);
    }

    public void setQueryCount(int count) {
        preferences.edit().putInt(QUERY_COUNT_KEY, count).apply();
    }

    public void addQueryCount(int count) {
        setQueryCount(getQueryCount() + count);
    }
}
