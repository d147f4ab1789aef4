package app.callbacks;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskSuccessForwarder implements OnSuccessListener {
    public final Function1 callback;
    public final int kind;

    public TaskSuccessForwarder(Function1 callback, int n) {
        this.kind = n;
        this.callback = callback;
    }
    
    @Override
    public final void onSuccess(Object result) {
        // Both branches pass the result unchanged to callback.invoke, so kind does not change the
        // outcome.
        switch (kind) {
            case 0:
                this.callback.invoke(result);
                break;
            default:
                this.callback.invoke(result);
                break;
        
        }
    }
}
