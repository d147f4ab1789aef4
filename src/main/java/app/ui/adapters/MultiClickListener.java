package app.ui.adapters;

import app.coroutines.CoroutineLauncher;
import app.dispatch.IoDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.android_open_ai.newUi.models.DiscoverLeftModel;
import com.example.android_open_ai.newUi.models.DiscoverRightModel;

/**
 * The history row's edit click. The mode decides how owner and payload are cast, so they must
 * match: mode 0, the only one handled (any other does nothing), needs HistoryAdapter and the
 * row's conversation id as a Ref.IntRef. A mismatch throws
 * ClassCastException on click.
 */
public final class MultiClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final int position;
    public final Object payload;

    public MultiClickListener(RecyclerView.Adapter owner, int position, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                HistoryAdapter adapter = (HistoryAdapter) this.owner;
                int pos = this.position;
                Ref.IntRef objectRef = (Ref.IntRef) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(objectRef, "$convoId");
                // Starts LoadChatIdContinuation with the bind-time position and the payload object
                // created at that bind.
                CoroutineLauncher.launch(
                        CoroutineScopeKt.CoroutineScope(IoDispatcher.IO),
                        null,
                        (scope, continuation) -> LoadChatIdContinuationKt.loadChatId(adapter, pos, objectRef, continuation),
                        3
                );
            }
            break;
        }
    }
}
