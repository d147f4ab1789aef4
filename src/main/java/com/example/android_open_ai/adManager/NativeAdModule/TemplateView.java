/*
 * The constructor picks and inflates the template and caches three of its views once. setNativeAd
 * then only writes text into those cached views, so it can be called again to show another ad.
 */
package com.example.android_open_ai.adManager.NativeAdModule;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chat.gpt.ai.assistant.R;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad view. Its layout comes from the gnt_template_type attribute (gnt_small_template_view
 * or gnt_medium_template_view); setNativeAd fills it with the ad's headline, body and call to action.
 */
public class TemplateView extends FrameLayout {
    private final TextView primaryView;
    private final TextView secondaryView;
    private final Button callToActionView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);
        int templateType;
        try {
            // Without the attribute in XML, the medium template is used.
            templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view);
        } finally {
            // recycle sits in finally so the TypedArray is returned even if reading throws.
            attributes.recycle();
        }
        // Inflating with this as the root attaches the template as a child of this FrameLayout.
        LayoutInflater.from(context).inflate(templateType, this);
        // Both templates must define primary, secondary and cta, or these fields stay null and
        // setNativeAd throws.
        primaryView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        callToActionView = findViewById(R.id.cta);
    }

    public void setNativeAd(NativeAd nativeAd) {
        primaryView.setText(nativeAd.getHeadline());
        secondaryView.setText(nativeAd.getBody());
        callToActionView.setText(nativeAd.getCallToAction());
    }
}
