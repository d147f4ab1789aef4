/*
 * Value type for one stored message row. It holds a uid, nullable message and messageType strings,
 * a nullable conversationId that getByConversationId filters on, and a userDefinePrompt string.
 * Equality and hashing use all five fields. ConversationDetailsInsertAdapter and
 * ConversationDetailsDaoImpl map these fields to and from the ConversationDetails columns.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationDetails {
    public final Integer conversationId;
    public final String message;
    public final String messageType;
    public final int uid;
    public final String userDefinePrompt;

    public ConversationDetails(int uid, String message, String messageType, Integer conversationId, String userDefinePrompt) {
        this.uid = uid;
        this.message = message;
        this.messageType = messageType;
        this.conversationId = conversationId;
        this.userDefinePrompt = userDefinePrompt;
    }

    /**
     * Builds a row that is not yet stored, using uid 0 and a single-space prompt. The insert
     * statement turns uid 0 into NULL, so no explicit key is written.
     */
    public ConversationDetails(String message, String messageType, Integer conversationId) {
        this(0, message, messageType, conversationId, " ");
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(uid) * 31;
        String str = message;
        int hashValue = 0;
        // Folds the fields left to right, multiplying by 31 before each addition, and null
        // message, type or conversationId add 0. For uid 1 with all three null, the total before
        // the prompt term is 1 * 31 * 31 * 31 * 31 = 923521.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = messageType;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = conversationId;
        if (num != null) {
            hashValue = num.hashCode();
        }
        return ((hashCode3 + hashValue) * 31) + userDefinePrompt.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ConversationDetails(uid=");
        builder.append(uid);
        builder.append(", message=");
        builder.append(message);
        builder.append(", messageType=");
        builder.append(messageType);
        builder.append(", coversationId=");
        builder.append(conversationId);
        builder.append(", userDefinePrompt=");
        builder.append(userDefinePrompt);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationDetails)) {
            return false;
        }
        ConversationDetails conversationDetails = (ConversationDetails) obj;
        if (uid != conversationDetails.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(message, conversationDetails.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageType, conversationDetails.messageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(conversationId, conversationDetails.conversationId)) {
            return false;
        }
        return Intrinsics.areEqual(userDefinePrompt, conversationDetails.userDefinePrompt);
    }
}
