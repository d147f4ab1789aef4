/*
 * One class serves as many unrelated callbacks, each interface method being its own entry point.
 * The kind passed at construction is shared state read only by i and b to pick a branch; the other
 * methods ignore it. Most methods hand a result back to their caller: a texture-backed Surface, a
 * Long from a cursor, a version string, a registrar component, a parsed JSON record or a finished
 * Task. onUserEarnedReward instead writes AdManager's static reward flag and notifies its
 * listener.
 */
package app.core.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.view.Surface;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import ads.AdManager;
import h7.w_2;
import k5.q_2;
import p7.b0_2;
import app.capture.h1_2;
import app.capture.v0_2;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

public final class RewardAndSessionCallbacks implements h7.f_2, v0_2.d_2, OnUserEarnedRewardListener, OnFailureListener, q_2.a_2, a9.f_2.a_2,
        h8.a_2.a_3, q7.a_2.a_3, SuccessContinuation {
    /**
     * Fixed at construction: i treats 0 as the scheduled-executor case and anything else as the
     * sessions case, and b treats 7 as the filename/contents case and anything else as the builder
     * case.
     */
    public final int kind;

    public RewardAndSessionCallbacks(int kind) {
        this.kind = kind;
    }

    // Supplies a detached texture-backed surface for the requested size.
    @Override
    public void a(h1_2 request) {
        // The texture is created with name 0 and detached at once, so it is bound to no GL context
        // here; its buffer size copies the requested width and height.
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(request.a.getWidth(), request.a.getHeight());
        texture.detachFromGLContext();
        Surface surface = new Surface(texture);
        // The surface and its texture are passed together as the last argument, so that object
        // holds both.
        request.a(surface, t.b_2.u(), new a0.c_2(surface, texture));
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Reads only column 0 of the first row; an empty cursor gives null instead of throwing,
        // and a first row holding 42 gives Long 42.
        return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
    }

    @Override
    public String c(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A minSdkVersion of 21 becomes "21"; with no ApplicationInfo the result is the empty
        // string.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public Object i(w_2 container) {
        switch (this.kind) {
            case 0:
                // The container argument is unused on this branch; the value comes from the
                // registrar's static c.
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Only the message is logged; the exception is not rethrown or passed on.
        Log.e("CameraPhotoURI", "Error: " + exc.getMessage());
    }

    @Override
    public void d(h8.b_2 provider) {
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        // The flag is set before the null check, so the reward is recorded even when no listener
        // is registered.
        AdManager.rewardEarned = true;
        AdManager.RewardListener listener = AdManager.rewardListener;
        if (listener != null) {
            listener.onRewardEarned(item);
        }
        Log.d("showRewardedAd", "User earned the reward.");
    }

    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 7:
                {
                    jsonReader.beginObject();
                    String filename = null;
                    byte[] contents = null;
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // Any key other than filename or contents has its value skipped, which
                        // keeps the reader positioned at the next name.
                        if (!name.equals("filename")) {
                            if (!name.equals("contents")) {
                                jsonReader.skipValue();
                                continue;
                            }
                            // Decoded with flag 2, Base64.NO_WRAP; a repeated key overwrites the
                            // earlier value.
                            contents = Base64.decode(jsonReader.nextString(), 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                            continue;
                        }
                        filename = jsonReader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                    jsonReader.endObject();
                    // All absent names are gathered before failing, so an object with neither key
                    // throws "Missing required properties: filename contents".
                    String missing;
                    if (filename == null) {
                        missing = " filename";
                    } else {
                        missing = "";
                    }
                    if (contents == null) {
                        missing = missing + " contents";
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:" + missing);
                    }
                    return new p7.g_2(filename, contents);
                }
            default:
                {
                    // Keys absent from the JSON leave the matching builder fields untouched, and
                    // builder.a() produces the result.
                    p7.o_2.a_2 builder = new p7.o_2.a_2();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        switch (name) {
                            case "name":
                                {
                                    String value = jsonReader.nextString();
                                    if (value == null) {
                                        throw new NullPointerException("Null name");
                                    }
                                    builder.c = value;
                                    continue;
                                }
                            case "size":
                                builder.b = jsonReader.nextLong();
                                continue;
                            case "uuid":
                                {
                                    // The uuid text is Base64 bytes, turned into a String with the
                                    // charset in b0_2.a.
                                    byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                                    builder.d = new String(bytes, b0_2.a);
                                    continue;
                                }
                            case "baseAddress":
                                builder.a = jsonReader.nextLong();
                                continue;
                            default:
                                jsonReader.skipValue();
                                continue;
                        }
                    }
                    jsonReader.endObject();
                    return builder.a();
                }
        }
    }

    @Override
    public Task then(Object obj) {
        // Ignores the incoming value and returns an already completed task whose result is null.
        return Tasks.forResult(null);
    }
}
