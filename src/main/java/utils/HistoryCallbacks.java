package utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Optional hook run with the conversation uid when a history item is opened (null: none). */
public final class HistoryCallbacks {
    public static Function1<Integer, Unit> onHistoryItemClick;

    private HistoryCallbacks() {
    }
}
