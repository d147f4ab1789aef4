package app.databinding;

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
import app.bindings.DiscoverViewsBinding;
import com.chat.gpt.ai.assistant.R;
import com.skyfishjy.library.RippleBackground;

/**
 * View binding for layout fragment_discover.xml (written by hand; no binding generator in this build).
 */
public final class FragmentDiscoverBinding implements ViewBinding {
    /** Root of fragment_discover.xml. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View adCloseView;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final ImageView bannerAdRemoveImg;

    @NonNull
    public final RelativeLayout bannerAdRl;

    @NonNull
    public final ConstraintLayout btnPro;

    /** The included layout with id discoverViews3. */
    @NonNull
    public final DiscoverViewsBinding discoverViews3;

    @NonNull
    public final RelativeLayout historyRl;

    @NonNull
    public final TextView inputTextTv;

    @NonNull
    public final RippleBackground invoicesRipple;

    @NonNull
    public final RelativeLayout learnLangRl;

    @NonNull
    public final RecyclerView mainViewRv;

    @NonNull
    public final ImageView sideMenu;

    @NonNull
    public final TextView tvQuery;

    public FragmentDiscoverBinding(@NonNull ConstraintLayout rootView, @NonNull View adCloseView, @NonNull FrameLayout adLayout, @NonNull ImageView bannerAdRemoveImg, @NonNull RelativeLayout bannerAdRl, @NonNull ConstraintLayout btnPro, @NonNull DiscoverViewsBinding discoverViews3, @NonNull RelativeLayout historyRl, @NonNull TextView inputTextTv, @NonNull RippleBackground invoicesRipple, @NonNull RelativeLayout learnLangRl, @NonNull RecyclerView mainViewRv, @NonNull ImageView sideMenu, @NonNull TextView tvQuery) {
        this.root = rootView;
        this.adCloseView = adCloseView;
        this.adLayout = adLayout;
        this.bannerAdRemoveImg = bannerAdRemoveImg;
        this.bannerAdRl = bannerAdRl;
        this.btnPro = btnPro;
        this.discoverViews3 = discoverViews3;
        this.historyRl = historyRl;
        this.inputTextTv = inputTextTv;
        this.invoicesRipple = invoicesRipple;
        this.learnLangRl = learnLangRl;
        this.mainViewRv = mainViewRv;
        this.sideMenu = sideMenu;
        this.tvQuery = tvQuery;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_discover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoverBinding bind(@NonNull View rootView) {
        int id;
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
            id = R.id.discoverViews3;
            View discoverViews3View = ViewBindings.findChildViewById(rootView, id);
            if (discoverViews3View == null) {
                break missingId;
            }
            DiscoverViewsBinding discoverViews3 = DiscoverViewsBinding.bind(discoverViews3View);
            id = R.id.historyRl;
            RelativeLayout historyRl = ViewBindings.findChildViewById(rootView, id);
            if (historyRl == null) {
                break missingId;
            }
            id = R.id.inputTextTv;
            TextView inputTextTv = ViewBindings.findChildViewById(rootView, id);
            if (inputTextTv == null) {
                break missingId;
            }
            id = R.id.invoicesRipple;
            RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
            if (invoicesRipple == null) {
                break missingId;
            }
            id = R.id.learnLangRl;
            RelativeLayout learnLangRl = ViewBindings.findChildViewById(rootView, id);
            if (learnLangRl == null) {
                break missingId;
            }
            id = R.id.mainViewRv;
            RecyclerView mainViewRv = ViewBindings.findChildViewById(rootView, id);
            if (mainViewRv == null) {
                break missingId;
            }
            id = R.id.sideMenu;
            ImageView sideMenu = ViewBindings.findChildViewById(rootView, id);
            if (sideMenu == null) {
                break missingId;
            }
            id = R.id.tvQuery;
            TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvQuery == null) {
                break missingId;
            }
            return new FragmentDiscoverBinding((ConstraintLayout) rootView, adCloseView, adLayout, bannerAdRemoveImg, bannerAdRl, btnPro, discoverViews3, historyRl, inputTextTv, invoicesRipple, learnLangRl, mainViewRv, sideMenu, tvQuery);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
