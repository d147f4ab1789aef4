/*
 * Gives the main screen typed, final references to ten views of its layout: a tab row of icon,
 * label and container for ai tools, discover and history, plus a ViewPager2. inflate builds the
 * view tree and passes the root to bind. bind looks up the views in a fixed order and builds the
 * binding only after all of them are found. If one is missing, it throws with that view's resource
 * name, and no binding is created.
 */
package com.chat.gpt.ai.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.chat.gpt.ai.assistant.R;

/**
 * View binding for layout activity_main.xml (written by hand; no binding generator in this build).
 */
public final class ActivityMainBinding implements ViewBinding {
    /** Root of activity_main.xml. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView aiToolsImg;

    @NonNull
    public final LinearLayout aiToolsLL;

    @NonNull
    public final TextView aiToolsTv;

    /**
     * The name is spelled as the layout id spells it. The lookup uses R.id.disciverLL, so renaming
     * either the field or the id alone leaves them out of step.
     */
    @NonNull
    public final LinearLayout disciverLL;

    @NonNull
    public final ImageView discoverImg;

    @NonNull
    public final TextView discoverTv;

    @NonNull
    public final ImageView historyImg;

    @NonNull
    public final LinearLayout historyLL;

    @NonNull
    public final TextView historyTv;

    /**
     * Unlike the other fields, this name differs from its layout id. It is looked up by
     * R.id.mainActivityViewPager.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only bind calls this in the code shown, after every argument has been found non-null. The
     * views are stored without further checks.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aiToolsImg, @NonNull LinearLayout aiToolsLL, @NonNull TextView aiToolsTv, @NonNull LinearLayout disciverLL, @NonNull ImageView discoverImg, @NonNull TextView discoverTv, @NonNull ImageView historyImg, @NonNull LinearLayout historyLL, @NonNull TextView historyTv, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.aiToolsImg = aiToolsImg;
        this.aiToolsLL = aiToolsLL;
        this.aiToolsTv = aiToolsTv;
        this.disciverLL = disciverLL;
        this.discoverImg = discoverImg;
        this.discoverTv = discoverTv;
        this.historyImg = historyImg;
        this.historyLL = historyLL;
        this.historyTv = historyTv;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and false, so the returned root stands alone until a caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A false attach flag keeps the return value as the layout root, which bind casts to
        // ConstraintLayout. With true and a parent, the inflater would return the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so a break leaves it naming the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.aiToolsImg;
            ImageView aiToolsImg = ViewBindings.findChildViewById(rootView, id);
            if (aiToolsImg == null) {
                break missingId;
            }
            id = R.id.aiToolsLL;
            LinearLayout aiToolsLL = ViewBindings.findChildViewById(rootView, id);
            if (aiToolsLL == null) {
                break missingId;
            }
            id = R.id.aiToolsTv;
            TextView aiToolsTv = ViewBindings.findChildViewById(rootView, id);
            if (aiToolsTv == null) {
                break missingId;
            }
            id = R.id.disciverLL;
            LinearLayout disciverLL = ViewBindings.findChildViewById(rootView, id);
            if (disciverLL == null) {
                break missingId;
            }
            id = R.id.discoverImg;
            ImageView discoverImg = ViewBindings.findChildViewById(rootView, id);
            if (discoverImg == null) {
                break missingId;
            }
            id = R.id.discoverTv;
            TextView discoverTv = ViewBindings.findChildViewById(rootView, id);
            if (discoverTv == null) {
                break missingId;
            }
            id = R.id.historyImg;
            ImageView historyImg = ViewBindings.findChildViewById(rootView, id);
            if (historyImg == null) {
                break missingId;
            }
            id = R.id.historyLL;
            LinearLayout historyLL = ViewBindings.findChildViewById(rootView, id);
            if (historyLL == null) {
                break missingId;
            }
            id = R.id.historyTv;
            TextView historyTv = ViewBindings.findChildViewById(rootView, id);
            if (historyTv == null) {
                break missingId;
            }
            // If this view is missing, the error names mainActivityViewPager, not viewPager,
            // because the message comes from the resource id, not the field.
            id = R.id.mainActivityViewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only after all ten lookups succeed. The cast throws ClassCastException if
            // the layout's top view is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, aiToolsImg, aiToolsLL, aiToolsTv, disciverLL, discoverImg, discoverTv, historyImg, historyLL, historyTv, viewPager);
        }
        // Converts the saved id to its full package:id/name form for the exception message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
