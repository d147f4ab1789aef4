/*
 * Copies the spinner's chosen entry from items into the summarize screen's language field and logs
 * it; when the selection is cleared, the previous language stays.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.example.android_open_ai.newUi.activities.SumerizeTextActivity;

public final class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SumerizeTextActivity activity;
    public final String[] items;

    public LanguageSpinnerListener(SumerizeTextActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        SumerizeTextActivity target = this.activity;
        // position is used as an index into items, so a position past its length throws
        // ArrayIndexOutOfBoundsException; a null entry fails the Kotlin null check below.
        String str = this.items[position];
        Intrinsics.checkNotNullExpressionValue(str, "items[position]");
        target.language = str;
        Log.d("languagePromt", "onItemSelected: " + this.activity.language);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
