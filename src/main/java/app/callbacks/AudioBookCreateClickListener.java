/*
 * Click handler for the audiobook screen, with the action chosen by the mode given to the
 * constructor. Mode 0 opens ProScreen. Any other mode saves an audio file for the selected PDF,
 * but only when a file is selected and the user may create one. Otherwise it sends the user to
 * ProScreen or shows a ProDialog with ad options.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.newUi.activities.ProScreen;
import com.example.android_open_ai.utility.App;

import app.clicklistener.ProDialog;
import kotlin.jvm.internal.Intrinsics;

public final class AudioBookCreateClickListener implements View.OnClickListener {
    public final AudioookActivity host;
    public final int mode;

    public AudioBookCreateClickListener(AudioookActivity audioookActivity, int i) {
        this.mode = i;
        this.host = audioookActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            AudioookActivity audioookActivity = this.host;
            Intrinsics.checkNotNullParameter(audioookActivity, "this$0");
            // An empty selectedFileName means no PDF is picked, so a toast asks for one and
            // nothing is saved.
            if (Intrinsics.areEqual(audioookActivity.selectedFileName, "")) {
                Toast.makeText(audioookActivity, audioookActivity.getString(R.string.please_upload_pdf_file), 0).show();
                return;
            } else if (!App.settings.getBoolean("pro_user")) {
                // A non-pro user with a nonzero usageCount saves at once. At zero, the
                // PRO_COUNTRIES flag sends the user straight to ProScreen. If IS_AD_ON_OR_OF and
                // createAudioBookRewarded are both on, the ProDialog is offered instead, and the
                // pro screen is the fallback.
                if (audioookActivity.usageCount != 0) {
                    audioookActivity.saveAudioFile(audioookActivity.selectedFileName);
                    return;
                } else if (App.settings.getBoolean("PRO_COUNTRIES")) {
                    audioookActivity.gotoProScreen();
                    return;
                } else if (App.settings.getBoolean("IS_AD_ON_OR_OF") && App.settings.getBoolean("createAudioBookRewarded")) {
                    new ProDialog(audioookActivity, new AudioAdOptionsListener(audioookActivity)).show();
                    return;
                } else {
                    audioookActivity.gotoProScreen();
                    return;
                }
            } else {
                audioookActivity.saveAudioFile(audioookActivity.selectedFileName);
                return;
            }
        }
        // Mode 0 ignores the file selection and the pro flags and always opens ProScreen.
        Context context2 = this.host;
        Intrinsics.checkNotNullParameter(context2, "this$0");
        context2.startActivity(new Intent(context2, ProScreen.class));
    }
}
