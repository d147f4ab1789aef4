/*
 * Holds typed references to the eleven child views of the fragment_history layout, under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, which can also
 * take a view inflated elsewhere. bind looks up every id below the root in alphabetical order and
 * builds the binding only when all are found. Otherwise it throws NullPointerException naming the
 * first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;

/**
 * View binding for layout fragment_history.xml (written by hand; no binding generator in this build).
 */
public final class HistoryBinding implements ViewBinding {
    /** Root of fragment_history.xml. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final ImageView bannerAdRemoveImg;

    @NonNull
    public final RelativeLayout bannerAdRl;

    @NonNull
    public final TextView clearChatTv;

    /**
     * Typed as plain View, so bind checks only that a view with this id exists, not its class.
     */
    @NonNull
    public final View crossGuide;

    @NonNull
    public final ImageView emptyHistoryImg;

    /**
     * A ConstraintLayout found below the root by its own id; it is not the root field, and toolBar
     * is a third, separate one.
     */
    @NonNull
    public final ConstraintLayout historyLayout;

    @NonNull
    public final TextView historyTvTItle;

    /**
     * bind only locates this RecyclerView; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvChatTile;

    @NonNull
    public final ImageView sideMenu;

    @NonNull
    public final ConstraintLayout toolBar;

    /**
     * Stores the twelve arguments unchecked, in the positional order bind uses; swapping
     * same-typed parameters such as the two ConstraintLayouts compiles but binds the wrong views.
     */
    public HistoryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout, @NonNull ImageView bannerAdRemoveImg, @NonNull RelativeLayout bannerAdRl, @NonNull TextView clearChatTv, @NonNull View crossGuide, @NonNull ImageView emptyHistoryImg, @NonNull ConstraintLayout historyLayout, @NonNull TextView historyTvTItle, @NonNull RecyclerView rvChatTile, @NonNull ImageView sideMenu, @NonNull ConstraintLayout toolBar) {
        this.root = rootView;
        this.adLayout = adLayout;
        this.bannerAdRemoveImg = bannerAdRemoveImg;
        this.bannerAdRl = bannerAdRl;
        this.clearChatTv = clearChatTv;
        this.crossGuide = crossGuide;
        this.emptyHistoryImg = emptyHistoryImg;
        this.historyLayout = historyLayout;
        this.historyTvTItle = historyTvTItle;
        this.rvChatTile = rvChatTile;
        this.sideMenu = sideMenu;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the missing
        // view.
        int id;
        missingId: {
            id = R.id.adLayout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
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
            id = R.id.clearChatTv;
            TextView clearChatTv = ViewBindings.findChildViewById(rootView, id);
            if (clearChatTv == null) {
                break missingId;
            }
            id = R.id.crossGuide;
            View crossGuide = ViewBindings.findChildViewById(rootView, id);
            if (crossGuide == null) {
                break missingId;
            }
            id = R.id.emptyHistoryImg;
            ImageView emptyHistoryImg = ViewBindings.findChildViewById(rootView, id);
            if (emptyHistoryImg == null) {
                break missingId;
            }
            id = R.id.historyLayout;
            ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }
            id = R.id.historyTvTItle;
            TextView historyTvTItle = ViewBindings.findChildViewById(rootView, id);
            if (historyTvTItle == null) {
                break missingId;
            }
            id = R.id.rvChatTile;
            RecyclerView rvChatTile = ViewBindings.findChildViewById(rootView, id);
            if (rvChatTile == null) {
                break missingId;
            }
            id = R.id.sideMenu;
            ImageView sideMenu = ViewBindings.findChildViewById(rootView, id);
            if (sideMenu == null) {
                break missingId;
            }
            id = R.id.toolBar;
            ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout.
            return new HistoryBinding((ConstraintLayout) rootView, adLayout, bannerAdRemoveImg, bannerAdRl, clearChatTv, crossGuide, emptyHistoryImg, historyLayout, historyTvTItle, rvChatTile, sideMenu, toolBar);
        }
        // The message carries a package:id/entry name. For example, a layout lacking both
        // clearChatTv and toolBar reports clearChatTv, the one tried first.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
