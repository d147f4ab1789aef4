/*
 * Gives the chat screen typed, final references to the views of its layout, so callers use fields
 * instead of looking each view up by id. Callers start at inflate, which builds the view tree and
 * passes its root to bind. bind finds every required view and hands them all to the constructor at
 * once. A binding therefore exists only when every view was found; otherwise bind throws before
 * any object is made. The fields never change after construction, so each one keeps pointing into
 * the same tree for the binding's lifetime.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;

/**
 * View binding for layout activity_chat.xml (written by hand; no binding generator in this build).
 */
public final class ChatBinding implements ViewBinding {
    /** Root of activity_chat.xml. */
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
    public final TextView chatTitleTv;

    @NonNull
    public final TextView genrateResTv;

    @NonNull
    public final ImageView homeImg;

    /**
     * A second ConstraintLayout, found by its own id under the root. It is kept apart from root,
     * which is the layout's top view and is never looked up by id.
     */
    @NonNull
    public final ConstraintLayout mainRoot;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout viewLayout;

    /**
     * Only bind calls this in the code shown, and it passes views it has already checked. Called
     * directly, it stores whatever it gets without checking.
     */
    public ChatBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout, @NonNull ImageView backArrowImg, @NonNull ImageView bannerAdRemoveImg, @NonNull RelativeLayout bannerAdRl, @NonNull TextView chatTitleTv, @NonNull TextView genrateResTv, @NonNull ImageView homeImg, @NonNull ConstraintLayout mainRoot, @NonNull ScrollView scrollView, @NonNull LinearLayout viewLayout) {
        this.root = rootView;
        this.adLayout = adLayout;
        this.backArrowImg = backArrowImg;
        this.bannerAdRemoveImg = bannerAdRemoveImg;
        this.bannerAdRl = bannerAdRl;
        this.chatTitleTv = chatTitleTv;
        this.genrateResTv = genrateResTv;
        this.homeImg = homeImg;
        this.mainRoot = mainRoot;
        this.scrollView = scrollView;
        this.viewLayout = viewLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view bind received, typed as ConstraintLayout because bind cast it on
        // construction.
        return root;
    }

    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no parent, the root gets no layout params
        // from a container and is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params that suit that container. Passing false
        // keeps the returned view as the layout's own root; with true, the inflater would return
        // parent instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        // When attachToParent is true, parent must be non-null. The root is added here by hand
        // because the inflate call above never attaches it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatBinding bind(@NonNull View rootView) {
        // id is assigned just before each lookup, so when a lookup fails and the block is left, id
        // still holds that view's id. The error after the block can then name the view.
        int id;
        // Lookups run in declaration order, and the first missing view ends the block through
        // break. For example, if chatTitleTv is absent, id is R.id.chatTitleTv and the five
        // lookups after it never run.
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
            id = R.id.chatTitleTv;
            TextView chatTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (chatTitleTv == null) {
                break missingId;
            }
            id = R.id.genrateResTv;
            TextView genrateResTv = ViewBindings.findChildViewById(rootView, id);
            if (genrateResTv == null) {
                break missingId;
            }
            id = R.id.homeImg;
            ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
            if (homeImg == null) {
                break missingId;
            }
            id = R.id.mainRoot;
            ConstraintLayout mainRoot = ViewBindings.findChildViewById(rootView, id);
            if (mainRoot == null) {
                break missingId;
            }
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.viewLayout;
            LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLayout == null) {
                break missingId;
            }
            // Reached only when all ten lookups found a view. The cast throws ClassCastException
            // if the layout's top view is not a ConstraintLayout.
            return new ChatBinding((ConstraintLayout) rootView, adLayout, backArrowImg, bannerAdRemoveImg, bannerAdRl, chatTitleTv, genrateResTv, homeImg, mainRoot, scrollView, viewLayout);
        }
        // Turns the saved id into its full resource name, such as package:id/name, so the message
        // shows which view is missing.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
