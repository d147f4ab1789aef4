/*
 * Builds and configures an AlertDialog offering the pro upgrade as soon as it is constructed, and
 * reports the user's answer through Listener. The constructor inflates pro_dialog and makes the
 * dialog non-cancelable with a transparent window. It then attaches a listener to the yes button,
 * the no button and the image, so show() only has to display the prepared dialog.
 */
package app.clicklistener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import com.chat.gpt.ai.assistant.R;

import app.prompt.ActionClickListener;

public final class ProDialog {
    public Activity activity;
    public AlertDialog dialog;
    public Button yesButton;
    public Button noButton;
    public ImageView image;
    public Listener listener;

    /**
     * Implemented by the caller, which must keep its own context, since neither callback receives
     * any argument.
     */
    public interface Listener {
        void onYes();
        void onNo();
    }

    /**
     * listener is stored without a null check, unlike activity.
     */
    public ProDialog(Activity activity, Listener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        
        this.activity = activity;
        this.listener = listener;
        this.dialog = new AlertDialog.Builder(activity).create();
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        View view = inflater.inflate(R.layout.pro_dialog, null);

        if (this.dialog != null) {
            this.dialog.setCancelable(false);
        }


        if (this.dialog != null) {
            this.dialog.setView(view);
        }



        Window window = null;
        if (this.dialog != null) {
            window = this.dialog.getWindow();
        }
        // Throws if the created dialog has no window, before any view is looked up.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);


        // Each lookup throws with the quoted message if pro_dialog lacks that id.
        View findViewById = view.findViewById(R.id.btn_yes);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.btn_yes)");
        this.yesButton = (Button) findViewById;

        View findViewById2 = view.findViewById(R.id.btn_no);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.btn_no)");
        this.noButton = (Button) findViewById2;

        View findViewById3 = view.findViewById(R.id.imageView62);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.imageView62)");
        this.image = (ImageView) findViewById3;


        // Yes: ActionClickListener action 2 runs listener.onYes(), No: ClickDispatcher action 1
        // runs listener.onNo(); both without a null check, then dismiss the dialog.
        this.yesButton.setOnClickListener(new ActionClickListener(this,2));

        this.noButton.setOnClickListener(new ClickDispatcher(this,1));
        this.image.setOnClickListener(new ClickListener(this,1));

    }

    /**
     * Does nothing if dialog is null. The constructor assigns it, so this displays the dialog
     * prepared there.
     */
    public final void show() {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.show();
        }
    }
}
