/*
 * Holds typed references to the views of activity_email_ai, including two included sub-layouts
 * that are exposed as their own binding objects. inflate creates the view tree and passes it to
 * bind. bind searches for each of the seventeen ids under the root, in field order, and wraps the
 * view found for each include with that sub-layout's bind. A binding is returned only when every
 * lookup succeeds; the first absent id ends the search and is reported in the exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;
import com.skyfishjy.library.RippleBackground;

/**
 * View binding for layout activity_email_ai.xml (written by hand; no binding generator in this build).
 */
public final class ActivityEmailAiBinding implements ViewBinding {
    /** Root of activity_email_ai.xml. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final ImageView addBtn;

    @NonNull
    public final ImageView backArrowImg;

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
    public final RippleBackground invoicesRipple;

    @NonNull
    public final EditText messageEditText;

    @NonNull
    public final ImageView moreOptImg;

    /** The included layout with id replyEmailInculde. */
    @NonNull
    public final LayoutReplyEmailBinding replyEmailInculde;

    @NonNull
    public final TextView replyEmailTv;

    @NonNull
    public final ImageView sendBtn;

    @NonNull
    public final TextView wordsCounterTv;

    /** The included layout with id writeEmailInculde. */
    @NonNull
    public final LayoutWriteEmailBinding writeEmailInculde;

    @NonNull
    public final TextView writeEmailTv;

    /**
     * Nothing is checked here. The two nested bindings arrive already built, because bind creates
     * them from the included views before calling this constructor.
     */
    public ActivityEmailAiBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout, @NonNull ImageView addBtn, @NonNull ImageView backArrowImg, @NonNull ImageView bannerAdRemoveImg, @NonNull RelativeLayout bannerAdRl, @NonNull TextView btnMic, @NonNull TextView btnOCR, @NonNull ConstraintLayout btnPro, @NonNull RippleBackground invoicesRipple, @NonNull EditText messageEditText, @NonNull ImageView moreOptImg, @NonNull LayoutReplyEmailBinding replyEmailInculde, @NonNull TextView replyEmailTv, @NonNull ImageView sendBtn, @NonNull TextView wordsCounterTv, @NonNull LayoutWriteEmailBinding writeEmailInculde, @NonNull TextView writeEmailTv) {
        this.root = rootView;
        this.adLayout = adLayout;
        this.addBtn = addBtn;
        this.backArrowImg = backArrowImg;
        this.bannerAdRemoveImg = bannerAdRemoveImg;
        this.bannerAdRl = bannerAdRl;
        this.btnMic = btnMic;
        this.btnOCR = btnOCR;
        this.btnPro = btnPro;
        this.invoicesRipple = invoicesRipple;
        this.messageEditText = messageEditText;
        this.moreOptImg = moreOptImg;
        this.replyEmailInculde = replyEmailInculde;
        this.replyEmailTv = replyEmailTv;
        this.sendBtn = sendBtn;
        this.wordsCounterTv = wordsCounterTv;
        this.writeEmailInculde = writeEmailInculde;
        this.writeEmailTv = writeEmailTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the layout's top view as a ConstraintLayout, the view a screen hands to
        // setContentView.
        return root;
    }

    @NonNull
    public static ActivityEmailAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters, since the inflater is always told
        // not to attach. Attaching is done below, so a true attachToParent needs a non-null parent
        // or parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_email_ai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailAiBinding bind(@NonNull View rootView) {
        // Set before each search, so after an early break it holds the id of the first view that
        // could not be found.
        int id;
        // A failed lookup breaks to the error path below this block. Only when all seventeen
        // lookups succeed does control reach the return inside it.
        missingId: {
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
            id = R.id.backArrowImg;
            ImageView backArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (backArrowImg == null) {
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
            id = R.id.invoicesRipple;
            RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
            if (invoicesRipple == null) {
                break missingId;
            }
            id = R.id.messageEditText;
            EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
            if (messageEditText == null) {
                break missingId;
            }
            id = R.id.moreOptImg;
            ImageView moreOptImg = ViewBindings.findChildViewById(rootView, id);
            if (moreOptImg == null) {
                break missingId;
            }
            // This is the include tag's own id. With an include, that id replaces the id of the
            // included layout's top view, so the view found is the root of the included layout.
            id = R.id.replyEmailInculde;
            View replyEmailInculdeView = ViewBindings.findChildViewById(rootView, id);
            if (replyEmailInculdeView == null) {
                break missingId;
            }
            // The nested binding is built from the found view right away. The views inside the
            // reply layout are bound by LayoutReplyEmailBinding and are not looked up in this
            // method.
            LayoutReplyEmailBinding replyEmailInculde = LayoutReplyEmailBinding.bind(replyEmailInculdeView);
            id = R.id.replyEmailTv;
            TextView replyEmailTv = ViewBindings.findChildViewById(rootView, id);
            if (replyEmailTv == null) {
                break missingId;
            }
            id = R.id.sendBtn;
            ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }
            id = R.id.wordsCounterTv;
            TextView wordsCounterTv = ViewBindings.findChildViewById(rootView, id);
            if (wordsCounterTv == null) {
                break missingId;
            }
            id = R.id.writeEmailInculde;
            View writeEmailInculdeView = ViewBindings.findChildViewById(rootView, id);
            if (writeEmailInculdeView == null) {
                break missingId;
            }
            // Same pattern as the reply include: the view found under writeEmailInculde becomes
            // the root given to LayoutWriteEmailBinding.bind.
            LayoutWriteEmailBinding writeEmailInculde = LayoutWriteEmailBinding.bind(writeEmailInculdeView);
            id = R.id.writeEmailTv;
            TextView writeEmailTv = ViewBindings.findChildViewById(rootView, id);
            if (writeEmailTv == null) {
                break missingId;
            }
            // Casting the root to ConstraintLayout matches the type getRoot returns. A layout with
            // a different top view class fails here with ClassCastException.
            return new ActivityEmailAiBinding((ConstraintLayout) rootView, adLayout, addBtn, backArrowImg, bannerAdRemoveImg, bannerAdRl, btnMic, btnOCR, btnPro, invoicesRipple, messageEditText, moreOptImg, replyEmailInculde, replyEmailTv, sendBtn, wordsCounterTv, writeEmailInculde, writeEmailTv);
        }
        // The message uses the full resource name of the first id that was absent. For example, if
        // addBtn were absent, its name would be reported even when later views are absent too.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
