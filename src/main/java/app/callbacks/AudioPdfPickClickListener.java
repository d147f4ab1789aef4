/*
 * Click handler for picking the PDF to turn into audio. Mode 0 opens ProScreen. Other modes check
 * every permission in the activity's storagePermissions and request them if any is missing. Once
 * access is allowed and no response is in progress, they launch the system document picker,
 * filtered to PDFs, through the activity's result launcher.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.chat.gpt.ai.assistant.R;
import com.example.android_open_ai.newUi.activities.AudioookActivity;
import com.example.android_open_ai.newUi.activities.ProScreen;

import utils.AdConfig;
import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class AudioPdfPickClickListener implements View.OnClickListener {
    public final AudioookActivity host;
    public final int mode;

    public AudioPdfPickClickListener(AudioookActivity audioookActivity, int i) {
        this.mode = i;
        this.host = audioookActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            AudioookActivity audioookActivity = this.host;
            Intrinsics.checkNotNullParameter(audioookActivity, "this$0");
            String[] strArr = audioookActivity.storagePermissions;
            int length = strArr.length;
            int i = 0;
            boolean checkSelfPermission = true;
            // The loop stops at the first permission not granted (0 is PERMISSION_GRANTED). An
            // empty array leaves the flag true.
            while (i < length) {
                if (ContextCompat.checkSelfPermission(audioookActivity, strArr[i]) != 0) {
                    checkSelfPermission = false;
                    break;
                }
                i++;
            }
            if (!checkSelfPermission) {
                ActivityCompat.requestPermissions(audioookActivity, audioookActivity.storagePermissions, 123);
            }
            // The request above answers asynchronously. So the picker opens at once only when
            // every permission was already granted; otherwise it depends on the activity's
            // permissionState being 1 at this moment.
            if ((checkSelfPermission ? 1 : audioookActivity.permissionState) == 1) {
                if (AnalyticsLogger.isResponseComplete) {
                    // openAdAllowed is cleared just before the picker is launched.
                    AdConfig.openAdAllowed = false;
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("application/pdf");
                    audioookActivity.getResultLauncher().launch(intent);
                    return;
                }
                // While a response is still running, the picker stays closed and a stop_response
                // toast is shown instead.
                String string = audioookActivity.getString(R.string.stop_response);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.stop_response)");
                AnalyticsLogger.showToast(audioookActivity, string);
                return;
            }
            return;
        }
        Context context = this.host;
        Intrinsics.checkNotNullParameter(context, "this$0");
        context.startActivity(new Intent(context, ProScreen.class));
    }
}
