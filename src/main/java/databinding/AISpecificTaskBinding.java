/*
 * Holds typed references to the views of activity_aispecific_task, so a screen can reach them
 * without repeated lookups. Callers get an instance from inflate, which creates the view tree and
 * hands it to bind, or they call bind directly on a tree that is already inflated. bind looks up
 * each of the twenty required views by id under the root and builds the object only when all of
 * them are present. Otherwise it throws, naming the first id it could not find. The constructor
 * does no checks of its own, so only bind makes sure the fields are non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;
import com.skyfishjy.library.RippleBackground;

/**
 * View binding for layout activity_aispecific_task.xml (written by hand; no binding generator in this build).
 */
public final class AISpecificTaskBinding implements ViewBinding {
    /** Root of activity_aispecific_task.xml. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout adLayout;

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
    public final TextView chatTitleTv;

    @NonNull
    public final ImageView deletePdfImg;

    @NonNull
    public final RippleBackground invoicesRipple;

    @NonNull
    public final ProgressBar loader;

    /**
     * A ConstraintLayout found by id beneath the root, and a separate view from root: the id
     * lookups in bind match views under the root, never the root itself.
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
    public final ImageView removeChatImg;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView sendBtn;

    @NonNull
    public final LinearLayout viewLayout;

    @NonNull
    public final TextView wordsCounterTv;

    /**
     * Stores the given views without checking them. bind is the path that makes sure none is null,
     * so a direct caller must supply all twenty views itself.
     */
    public AISpecificTaskBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout, @NonNull ImageView backArrowImg, @NonNull ImageView bannerAdRemoveImg, @NonNull RelativeLayout bannerAdRl, @NonNull TextView btnMic, @NonNull TextView btnOCR, @NonNull ConstraintLayout btnPro, @NonNull TextView chatTitleTv, @NonNull ImageView deletePdfImg, @NonNull RippleBackground invoicesRipple, @NonNull ProgressBar loader, @NonNull ConstraintLayout mainRoot, @NonNull EditText messageEditText, @NonNull TextView pdfNeedToUpload, @NonNull RelativeLayout pdfUploadImg, @NonNull ImageView removeChatImg, @NonNull ScrollView scrollView, @NonNull ImageView sendBtn, @NonNull LinearLayout viewLayout, @NonNull TextView wordsCounterTv) {
        this.root = rootView;
        this.adLayout = adLayout;
        this.backArrowImg = backArrowImg;
        this.bannerAdRemoveImg = bannerAdRemoveImg;
        this.bannerAdRl = bannerAdRl;
        this.btnMic = btnMic;
        this.btnOCR = btnOCR;
        this.btnPro = btnPro;
        this.chatTitleTv = chatTitleTv;
        this.deletePdfImg = deletePdfImg;
        this.invoicesRipple = invoicesRipple;
        this.loader = loader;
        this.mainRoot = mainRoot;
        this.messageEditText = messageEditText;
        this.pdfNeedToUpload = pdfNeedToUpload;
        this.pdfUploadImg = pdfUploadImg;
        this.removeChatImg = removeChatImg;
        this.scrollView = scrollView;
        this.sendBtn = sendBtn;
        this.viewLayout = viewLayout;
        this.wordsCounterTv = wordsCounterTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top view of the layout, narrowed to ConstraintLayout. This is the view to
        // pass to setContentView or to return from onCreateView.
        return root;
    }

    @NonNull
    public static AISpecificTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters come only
        // from the layout file and not from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AISpecificTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters that suit it, and
        // attaching is always left to the step below. As a result, attachToParent true with a null
        // parent ends in a NullPointerException at parent.addView.
        View root = inflater.inflate(R.layout.activity_aispecific_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AISpecificTaskBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step assigns it before searching, so when
        // the block is left early it still names the view that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path after it.
        // Reaching the return at the end of the block means every lookup succeeded.
        missingId: {
            id = R.id.adLayout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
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
            // Lookups run in field order and stop at the first gap. If btnMic and btnOCR were both
            // absent, id would still hold R.id.btnMic at the break, so only btnMic would be
            // reported.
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
            id = R.id.chatTitleTv;
            TextView chatTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (chatTitleTv == null) {
                break missingId;
            }
            id = R.id.deletePdfImg;
            ImageView deletePdfImg = ViewBindings.findChildViewById(rootView, id);
            if (deletePdfImg == null) {
                break missingId;
            }
            id = R.id.invoicesRipple;
            // The assignment casts the found view to RippleBackground, so a view of another class
            // under this id throws ClassCastException here rather than at first use.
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
            id = R.id.removeChatImg;
            ImageView removeChatImg = ViewBindings.findChildViewById(rootView, id);
            if (removeChatImg == null) {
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
            // The root is cast to ConstraintLayout because getRoot promises that type. A layout
            // whose top view is some other class fails here with ClassCastException.
            return new AISpecificTaskBinding((ConstraintLayout) rootView, adLayout, backArrowImg, bannerAdRemoveImg, bannerAdRl, btnMic, btnOCR, btnPro, chatTitleTv, deletePdfImg, invoicesRipple, loader, mainRoot, messageEditText, pdfNeedToUpload, pdfUploadImg, removeChatImg, scrollView, sendBtn, viewLayout, wordsCounterTv);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows which layout id was absent rather than a bare number.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller of bind or inflate never receives a
        // binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
