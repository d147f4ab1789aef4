package clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.android_open_ai.newUi.activities.ProScreen;

/**
 * The banner's remove button: opens the pro screen from the given activity. kind names the screen
 * it sits on (4 = ChatActivity).
 */
public final class AdRemoveClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public AdRemoveClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ProScreen.class));
    }
}
