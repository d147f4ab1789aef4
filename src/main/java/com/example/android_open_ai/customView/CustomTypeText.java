/*
 * A text view that holds a typing flag, a delay value and a Handler, starting them at false, 0 and
 * a new Handler when the view is inflated from attributes; the constructor also builds a Runnable
 * that returns at once while typing is false.
 */
package com.example.android_open_ai.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.listeners.EmailAiView;

public class CustomTypeText extends AppCompatTextView {
    public boolean typing;
    public int delay;
    public final Handler handler;

    public CustomTypeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.typing = false;
        this.delay = 0;
        // The no-argument Handler binds to the calling thread's Looper, so this view must be
        // constructed on a thread that has one, normally the main thread.
        this.handler = new Handler();
        new Runnable() {
            @Override
            @SuppressLint("SetTextI18n")
            public final void run() {
                try {
                    if (!CustomTypeText.this.typing) {
                        return;
                    }
                } catch (IllegalStateException e) {
                    e.fillInStackTrace();
                    return;
                }
                // Reached only while typing; throws a NullPointerException
                throw null;
            }
        };
    }

    public void setDelay(int delay) {
    }

    public void setTypeWriterListener(EmailAiView listener) {
    }
}
