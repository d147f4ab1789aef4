package com.example.android_open_ai.utility;

import android.app.Application;
import android.content.Context;

import com.chat.gpt.ai.assistant.R;

import java.util.Map;

import utils.AppPreferences;
import androidx.room.Room;
import com.example.android_open_ai.adManager.OpenAppAd;
import com.example.android_open_ai.db.historyDb.AppDatabase1;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The Application. It keeps the app-wide objects the screens and callbacks reach statically: the
 * application context, the one preferences object (under each name the callers use), the history
 * database and the app-open ad manager. At start it initialises Firebase and remote config and
 * copies the remote-config ad flags into the preferences, where the screens read them.
 */
public class App extends Application {
    public static App instance;
    public static Context context;
    public static Context appContext;

    /** One preferences object; every field below is the same instance. */
    public static AppPreferences prefs;
    public static AppPreferences preferences;
    public static AppPreferences appPreferences;
    public static AppPreferences settings;
    public static AppPreferences config;
    public static AppPreferences quota;

    public static AppDatabase1 database;

    public static OpenAppAd openAppAd;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        appContext = getApplicationContext();

        AppPreferences appPrefs = new AppPreferences();
        appPrefs.init(this);
        prefs = appPrefs;
        preferences = appPrefs;
        appPreferences = appPrefs;
        settings = appPrefs;
        config = appPrefs;
        quota = appPrefs;

        database = Room.databaseBuilder(this, AppDatabase1.class, "history_database").build();

        FirebaseApp.initializeApp(this);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                .addOnCompleteListener(task -> copyRemoteFlags(remoteConfig.getAll()));
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> copyRemoteFlags(remoteConfig.getAll()));

        openAppAd = new OpenAppAd(this);
    }

    /**
     * Stores each remote-config value as a boolean preference under its own key: the ad switch
     * IS_AD_ON_OR_OF and the placement names as they are; PRO_COUNTRIES (a comma-separated list
     * of country codes) as whether the user's country is in that list.
     */
    private void copyRemoteFlags(Map<String, com.google.firebase.remoteconfig.FirebaseRemoteConfigValue> values) {
        for (Map.Entry<String, com.google.firebase.remoteconfig.FirebaseRemoteConfigValue> entry : values.entrySet()) {
            String value = entry.getValue().asString().trim();
            if ("PRO_COUNTRIES".equals(entry.getKey())) {
                prefs.putBoolean("PRO_COUNTRIES", isCountryListed(value));
            } else {
                prefs.putBoolean(entry.getKey(), "true".equalsIgnoreCase(value));
            }
        }
    }

    /** Whether the user's country (from the device locale) is in the comma-separated list. */
    static boolean isCountryListed(String countries) {
        String country = java.util.Locale.getDefault().getCountry();
        if (country.isEmpty()) {
            return false;
        }
        for (String listed : countries.split(",")) {
            if (listed.trim().equalsIgnoreCase(country)) {
                return true;
            }
        }
        return false;
    }
}
