/*
 * A coroutine body that saves one reply text to the local conversation database as a bot message,
 * then logs an analytics event. Each create call builds a fresh instance carrying the same text
 * and activity. invoke creates such an instance and runs invokeSuspend on it at once, so the body
 * runs on whatever dispatcher the launching code chose.
 */
package app.callbacks;

import app.chat.model.ConversationDetails;
import com.example.android_open_ai.newUi.activities.AISpecificTaskActivity;
import com.example.android_open_ai.utility.App;
import app.analytics.AnalyticsLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.android_open_ai.newUi.activities.AISpecificTaskActivity$addResponse$1$1$3", f = "AISpecificTaskActivity.kt", l = {}, m = "invokeSuspend")
public final class AddIntoHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String text;
    public final AISpecificTaskActivity activity;

    public AddIntoHistoryCoroutine(String str, AISpecificTaskActivity aISpecificTaskActivity, Continuation<? super AddIntoHistoryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.text = str;
        this.activity = aISpecificTaskActivity;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddIntoHistoryCoroutine(this.text, this.activity, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AddIntoHistoryCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resumed value is a failure, so no row is inserted after
        // an error.
        ResultKt.throwOnFailure(obj);
        String str = this.text;
        AISpecificTaskActivity aISpecificTaskActivity = this.activity;
        int i = AISpecificTaskActivity.NO_VALUE;
        aISpecificTaskActivity.getClass();
        // The row always records "BOT" as the sender with a null third field; the analytics event
        // is logged only after insert returns.
        ConversationDetails conversationDetails = new ConversationDetails(str, "BOT", null);
        App.database.conversationDetailsDao().insert(conversationDetails);
        AnalyticsLogger.logEvent(this.activity, "AddIntoHistoryAISpecificTask");
        return Unit.INSTANCE;
    }
}
