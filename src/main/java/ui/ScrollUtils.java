package ui;

import android.view.View;
import android.widget.ScrollView;

/**
 * Scroll helper shared by the chat screens: brings a message view into sight in its scroll view.
 */
public final class ScrollUtils {
    private ScrollUtils() {
    }

    /** Smoothly scrolls scrollView to x and to the top of child. */
    public static void scrollToChild(View child, ScrollView scrollView, int x) {
        scrollView.smoothScrollTo(x, child.getTop());
    }
}
