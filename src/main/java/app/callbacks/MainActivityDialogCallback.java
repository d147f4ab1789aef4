package app.callbacks;

import com.example.android_open_ai.newUi.activities.MainActivity;

/**
 * Its only action reads MainActivity.initMarker; no state changes.
 */
public final class MainActivityDialogCallback implements u6.b_2.a_2 {
    @Override
    public final void a() {
        int initMarker = MainActivity.initMarker;
    }
}
