/*
 * Value type for one stored conversation, holding a numeric uid and a nullable title that the Room
 * adapters bind and read. Equality compares both fields, so two instances with the same uid but
 * different titles are not equal.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

public final class Conversation {
    public final int uid;

    public final String title;

    public Conversation(int uid, String title) {
        this.uid = uid;
        this.title = title;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(uid);
        int hashCode2 = title == null ? 0 : title.hashCode();
        // Combines the fields as uid hash times 31 plus title hash, with a null title counting as
        // 0; for uid 2 and a null title the result is 2 * 31 + 0 = 62.
        return (hashCode * 31) + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Conversation(uid=");
        builder.append(uid);
        builder.append(", conversationTilte=");
        builder.append(title);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Conversation)) {
            return false;
        }
        Conversation conversation = (Conversation) other;
        if (uid != conversation.uid) {
            return false;
        }
        String str = title;
        String str2 = conversation.title;
        // Intrinsics.areEqual counts two null titles as equal, so null-titled conversations with
        // the same uid match.
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        return true;
    }
}
