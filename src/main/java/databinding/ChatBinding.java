/*
 * Holds typed references to the views of the activity_ai_text_to_chat layout, rooted in a
 * ConstraintLayout. inflate builds the layout and hands its root to bind. bind finds twenty-eight
 * views under the root by id, checking them one at a time and throwing NullPointerException with
 * the first missing id's name. It then passes the views to the constructor. The constructor fills
 * the two remaining fields, removeChatImg and selectGptType, with its own findViewById calls on
 * the root, so those two are not part of the required check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;
import com.skyfishjy.library.RippleBackground;

/**
 * View binding for layout activity_ai_text_to_chat.xml (written by hand; no binding generator in this build).
 */
public final class ChatBinding implements ViewBinding {
    /** Root of activity_ai_text_to_chat.xml. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final ImageView addBtn;

    @NonNull
    public final ImageView askAnyThingImg;

    @NonNull
    public final ImageView bannerAdRemoveImg;

    @NonNull
    public final RelativeLayout bannerAdRl;

    @NonNull
    public final TextView btnMic;

    @NonNull
    public final TextView btnOCR;

    @NonNull
    public final ConstraintLayout btnPro;

    @NonNull
    public final ImageView deletePdfImg;

    @NonNull
    public final LinearLayout gpt4LL;

    @NonNull
    public final TextView gpt4Tv;

    @NonNull
    public final TextView gptTurboTv;

    @NonNull
    public final RippleBackground invoicesRipple;

    @NonNull
    public final ProgressBar loader;

    /**
     * A second ConstraintLayout, found below the root by its own id; it is a different view from
     * root, which is the view bind received.
     */
    @NonNull
    public final ConstraintLayout mainRoot;

    @NonNull
    public final EditText messageEditText;

    @NonNull
    public final TextView pdfNeedToUpload;

    @NonNull
    public final RelativeLayout pdfUploadImg;

    @NonNull
    public final ImageView proIconImg;

    @NonNull
    public final TextView promptListTv;

    @NonNull
    public final RelativeLayout promptTypeRL;

    @NonNull
    public final TextView promptTypeTv;

    /**
     * Not a constructor parameter. The constructor sets it with findViewById on the root, which
     * returns null when no view in the tree carries this id, so a layout without it still binds
     * and the field holds null.
     */
    @NonNull
    public final ImageView removeChatImg;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Filled the same way as removeChatImg, by findViewById in the constructor, so bind's
     * missing-id check never covers it.
     */
    @NonNull
    public final CardView selectGptType;

    @NonNull
    public final ImageView sendBtn;

    @NonNull
    public final ImageView sideMenu;

    @NonNull
    public final View view;

    @NonNull
    public final LinearLayout viewLayout;

    @NonNull
    public final TextView wordsCounterTv;

    /**
     * Takes the twenty-eight views in the order bind finds them, then makes two extra lookups.
     * Because the constructor is public, direct callers get those lookups run against whatever
     * root they pass.
     */
    public ChatBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout, @NonNull ImageView addBtn, @NonNull ImageView askAnyThingImg, @NonNull ImageView bannerAdRemoveImg, @NonNull RelativeLayout bannerAdRl, @NonNull TextView btnMic, @NonNull TextView btnOCR, @NonNull ConstraintLayout btnPro, @NonNull ImageView deletePdfImg, @NonNull LinearLayout gpt4LL, @NonNull TextView gpt4Tv, @NonNull TextView gptTurboTv, @NonNull RippleBackground invoicesRipple, @NonNull ProgressBar loader, @NonNull ConstraintLayout mainRoot, @NonNull EditText messageEditText, @NonNull TextView pdfNeedToUpload, @NonNull RelativeLayout pdfUploadImg, @NonNull ImageView proIconImg, @NonNull TextView promptListTv, @NonNull RelativeLayout promptTypeRL, @NonNull TextView promptTypeTv, @NonNull ScrollView scrollView, @NonNull ImageView sendBtn, @NonNull ImageView sideMenu, @NonNull View view, @NonNull LinearLayout viewLayout, @NonNull TextView wordsCounterTv) {
        this.root = rootView;
        this.adLayout = adLayout;
        this.addBtn = addBtn;
        this.askAnyThingImg = askAnyThingImg;
        this.bannerAdRemoveImg = bannerAdRemoveImg;
        this.bannerAdRl = bannerAdRl;
        this.btnMic = btnMic;
        this.btnOCR = btnOCR;
        this.btnPro = btnPro;
        this.deletePdfImg = deletePdfImg;
        this.gpt4LL = gpt4LL;
        this.gpt4Tv = gpt4Tv;
        this.gptTurboTv = gptTurboTv;
        this.invoicesRipple = invoicesRipple;
        this.loader = loader;
        this.mainRoot = mainRoot;
        this.messageEditText = messageEditText;
        this.pdfNeedToUpload = pdfNeedToUpload;
        this.pdfUploadImg = pdfUploadImg;
        this.proIconImg = proIconImg;
        this.promptListTv = promptListTv;
        this.promptTypeRL = promptTypeRL;
        this.promptTypeTv = promptTypeTv;
        this.scrollView = scrollView;
        this.sendBtn = sendBtn;
        this.sideMenu = sideMenu;
        this.view = view;
        this.viewLayout = viewLayout;
        this.wordsCounterTv = wordsCounterTv;
        // View.findViewById checks the root itself and all its descendants. By contrast,
        // ViewBindings.findChildViewById in bind searches only the root's children and below.
        this.removeChatImg = rootView.findViewById(R.id.removeChatImg);
        this.selectGptType = rootView.findViewById(R.id.selectGptType);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns root, the view given to bind cast to ConstraintLayout, not the nested mainRoot.
        return root;
    }

    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attachment is decided below. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_ai_text_to_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a layout missing a required id throws with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ChatBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so after a break it still names the view that
        // returned null.
        int id;
        missingId: {
            // Lookups run in alphabetical id order and stop at the first miss, so views after a
            // missing one are never searched.
            id = R.id.adLayout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.addBtn;
            ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }
            id = R.id.askAnyThingImg;
            ImageView askAnyThingImg = ViewBindings.findChildViewById(rootView, id);
            if (askAnyThingImg == null) {
                break missingId;
            }
            id = R.id.bannerAdRemoveImg;
            ImageView bannerAdRemoveImg = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdRemoveImg == null) {
                break missingId;
            }
            id = R.id.bannerAdRl;
            RelativeLayout bannerAdRl = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdRl == null) {
                break missingId;
            }
            id = R.id.btnMic;
            TextView btnMic = ViewBindings.findChildViewById(rootView, id);
            if (btnMic == null) {
                break missingId;
            }
            id = R.id.btnOCR;
            TextView btnOCR = ViewBindings.findChildViewById(rootView, id);
            if (btnOCR == null) {
                break missingId;
            }
            id = R.id.btnPro;
            ConstraintLayout btnPro = ViewBindings.findChildViewById(rootView, id);
            if (btnPro == null) {
                break missingId;
            }
            id = R.id.deletePdfImg;
            ImageView deletePdfImg = ViewBindings.findChildViewById(rootView, id);
            if (deletePdfImg == null) {
                break missingId;
            }
            id = R.id.gpt4LL;
            LinearLayout gpt4LL = ViewBindings.findChildViewById(rootView, id);
            if (gpt4LL == null) {
                break missingId;
            }
            id = R.id.gpt4Tv;
            TextView gpt4Tv = ViewBindings.findChildViewById(rootView, id);
            if (gpt4Tv == null) {
                break missingId;
            }
            id = R.id.gptTurboTv;
            TextView gptTurboTv = ViewBindings.findChildViewById(rootView, id);
            if (gptTurboTv == null) {
                break missingId;
            }
            id = R.id.invoicesRipple;
            RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
            if (invoicesRipple == null) {
                break missingId;
            }
            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.mainRoot;
            ConstraintLayout mainRoot = ViewBindings.findChildViewById(rootView, id);
            if (mainRoot == null) {
                break missingId;
            }
            id = R.id.messageEditText;
            EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
            if (messageEditText == null) {
                break missingId;
            }
            id = R.id.pdfNeedToUpload;
            TextView pdfNeedToUpload = ViewBindings.findChildViewById(rootView, id);
            if (pdfNeedToUpload == null) {
                break missingId;
            }
            id = R.id.pdfUploadImg;
            RelativeLayout pdfUploadImg = ViewBindings.findChildViewById(rootView, id);
            if (pdfUploadImg == null) {
                break missingId;
            }
            id = R.id.proIconImg;
            ImageView proIconImg = ViewBindings.findChildViewById(rootView, id);
            if (proIconImg == null) {
                break missingId;
            }
            id = R.id.promptListTv;
            TextView promptListTv = ViewBindings.findChildViewById(rootView, id);
            if (promptListTv == null) {
                break missingId;
            }
            id = R.id.promptTypeRL;
            RelativeLayout promptTypeRL = ViewBindings.findChildViewById(rootView, id);
            if (promptTypeRL == null) {
                break missingId;
            }
            id = R.id.promptTypeTv;
            TextView promptTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (promptTypeTv == null) {
                break missingId;
            }
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.sendBtn;
            ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }
            id = R.id.sideMenu;
            ImageView sideMenu = ViewBindings.findChildViewById(rootView, id);
            if (sideMenu == null) {
                break missingId;
            }
            // Typed as plain View, so any view class carrying this id passes; only its presence is
            // checked.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.viewLayout;
            LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLayout == null) {
                break missingId;
            }
            id = R.id.wordsCounterTv;
            TextView wordsCounterTv = ViewBindings.findChildViewById(rootView, id);
            if (wordsCounterTv == null) {
                break missingId;
            }
            // Arguments are positional and must match the constructor's order. The cast throws
            // ClassCastException if the view passed to bind is not a ConstraintLayout.
            return new ChatBinding((ConstraintLayout) rootView, adLayout, addBtn, askAnyThingImg, bannerAdRemoveImg, bannerAdRl, btnMic, btnOCR, btnPro, deletePdfImg, gpt4LL, gpt4Tv, gptTurboTv, invoicesRipple, loader, mainRoot, messageEditText, pdfNeedToUpload, pdfUploadImg, proIconImg, promptListTv, promptTypeRL, promptTypeTv, scrollView, sendBtn, sideMenu, view, viewLayout, wordsCounterTv);
        }
        // The message uses the package:id/entry name from getResourceName. For example, a layout
        // lacking both sendBtn and wordsCounterTv reports sendBtn, the one tried first.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
