package app.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskSuccessForwarder implements OnSuccessListener {
    public final ab.l_2 callback;
    public final int kind;

    public TaskSuccessForwarder(ab.l_2 callback, int n) {
        this.kind = n;
        this.callback = callback;
    }
    
    @Override
    public final void onSuccess(Object result) {
        // Both branches pass the result unchanged to callback.h, so kind does not change the
        // outcome.
        switch (kind) {
            case 0:
                ab.l_2 listener = this.callback;
                listener.h(result);
                break;
            default:
                ab.l_2 listener1 = this.callback;
                listener1.h(result);
                break;
        
        }
    }
}
