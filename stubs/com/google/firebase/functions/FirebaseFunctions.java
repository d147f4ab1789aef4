// Stand-in for com.google.firebase.functions.FirebaseFunctions (Firebase Cloud Functions client).
// firebase-functions is not served by Maven Central, and the hosted function behind it cannot be
// reached. Only the members the app calls are here. The callable it hands out answers locally: see
// HttpsCallableReference, which stands in for the hosted language model.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseFunctions {
    private static final Map<String, FirebaseFunctions> instances = new HashMap<>();

    private FirebaseFunctions() {
    }

    /** One client per FirebaseApp, as the real SDK keeps it. */
    public static synchronized FirebaseFunctions getInstance(FirebaseApp app) {
        FirebaseFunctions functions = instances.get(app.getName());
        if (functions == null) {
            functions = new FirebaseFunctions();
            instances.put(app.getName(), functions);
        }
        return functions;
    }

    /**
     * The app's callable function. The app's build passed the function's name here and it was
     * lost, so this getter takes none: there is only one function the app calls.
     */
    public HttpsCallableReference b() {
        return new HttpsCallableReference();
    }
}
