/*
 * Holds typed references to the nine views of fragment_a_i_tools, the layout used by the AI tools
 * page. inflate creates the tree and passes it to bind. bind finds each view by id under the root
 * in field order, and builds the object only when all nine are found. Otherwise it throws, naming
 * the first id that was absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;
import com.skyfishjy.library.RippleBackground;

/**
 * View binding for layout fragment_a_i_tools.xml (written by hand; no binding generator in this build).
 */
public final class AiToolsBinding implements ViewBinding {
    /** Root of fragment_a_i_tools.xml. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as plain View, so a view of any class under this id satisfies the lookup.
     */
    @NonNull
    public final View adCloseView;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final RecyclerView aiItems;

    @NonNull
    public final ProgressBar aiTaskLoading;

    @NonNull
    public final ImageView bannerAdRemoveImg;

    @NonNull
    public final RelativeLayout bannerAdRl;

    @NonNull
    public final ConstraintLayout btnPro;

    @NonNull
    public final RippleBackground invoicesRipple;

    @NonNull
    public final ImageView sideMenu;

    /**
     * Stores the views without null checks. Only bind makes sure each one was actually found.
     */
    public AiToolsBinding(@NonNull ConstraintLayout rootView, @NonNull View adCloseView, @NonNull FrameLayout adLayout, @NonNull RecyclerView aiItems, @NonNull ProgressBar aiTaskLoading, @NonNull ImageView bannerAdRemoveImg, @NonNull RelativeLayout bannerAdRl, @NonNull ConstraintLayout btnPro, @NonNull RippleBackground invoicesRipple, @NonNull ImageView sideMenu) {
        this.root = rootView;
        this.adCloseView = adCloseView;
        this.adLayout = adLayout;
        this.aiItems = aiItems;
        this.aiTaskLoading = aiTaskLoading;
        this.bannerAdRemoveImg = bannerAdRemoveImg;
        this.bannerAdRl = bannerAdRl;
        this.btnPro = btnPro;
        this.invoicesRipple = invoicesRipple;
        this.sideMenu = sideMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AiToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; attaching happens on the next line, so attachToParent
        // true requires a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_a_i_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiToolsBinding bind(@NonNull View rootView) {
        // Assigned before each search, so after an early exit it names the view that was not
        // found.
        int id;
        // Any failed lookup leaves this labelled block for the error path below. The return at its
        // end runs only when all nine views were found.
        missingId: {
            id = R.id.adCloseView;
            View adCloseView = ViewBindings.findChildViewById(rootView, id);
            if (adCloseView == null) {
                break missingId;
            }
            id = R.id.adLayout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            id = R.id.aiItems;
            RecyclerView aiItems = ViewBindings.findChildViewById(rootView, id);
            if (aiItems == null) {
                break missingId;
            }
            id = R.id.aiTaskLoading;
            ProgressBar aiTaskLoading = ViewBindings.findChildViewById(rootView, id);
            if (aiTaskLoading == null) {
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
            id = R.id.sideMenu;
            ImageView sideMenu = ViewBindings.findChildViewById(rootView, id);
            if (sideMenu == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, the type getRoot returns, or this cast throws
            // ClassCastException.
            return new AiToolsBinding((ConstraintLayout) rootView, adCloseView, adLayout, aiItems, aiTaskLoading, bannerAdRemoveImg, bannerAdRl, btnPro, invoicesRipple, sideMenu);
        }
        // getResourceName gives the id's full package:type/entry name. If aiItems were absent, the
        // message would end with that name rather than a number.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
