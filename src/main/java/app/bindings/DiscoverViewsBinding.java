package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chat.gpt.ai.assistant.R;

/**
 * View binding for layout layout_discover_views3.xml (written by hand; no binding generator in this build).
 */
public final class DiscoverViewsBinding implements ViewBinding {
    /** Root of layout_discover_views3.xml. */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView quickAnsRv;

    @NonNull
    public final TextView quickAnsTv;

    public DiscoverViewsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView quickAnsRv, @NonNull TextView quickAnsTv) {
        this.root = rootView;
        this.quickAnsRv = quickAnsRv;
        this.quickAnsTv = quickAnsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DiscoverViewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoverViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_discover_views3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscoverViewsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.quickAnsRv;
            RecyclerView quickAnsRv = ViewBindings.findChildViewById(rootView, id);
            if (quickAnsRv == null) {
                break missingId;
            }
            id = R.id.quickAnsTv;
            TextView quickAnsTv = ViewBindings.findChildViewById(rootView, id);
            if (quickAnsTv == null) {
                break missingId;
            }
            return new DiscoverViewsBinding((LinearLayout) rootView, quickAnsRv, quickAnsTv);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
