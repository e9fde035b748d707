/*
 * Writes ChatQuitKeepBean objects into ObjectBox: put reads each field and passes it, with its
 * property id from ChatQuitKeepBean_, to one collect call, then copies the assigned id back into
 * the object. The Factory lets the store create this cursor for each transaction.
 */
package com.solvovex.lonely.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ChatQuitKeepBeanCursor extends Cursor<ChatQuitKeepBean> {
    /**
     * Property ids come from ChatQuitKeepBean_, so upContent resolves to 6 and not its position 2.
     */
    private static final int __ID_content = ChatQuitKeepBean_.content.id;
    private static final int __ID_upContent = ChatQuitKeepBean_.upContent.id;
    private static final int __ID_author_userid = ChatQuitKeepBean_.author_userid.id;
    private static final int __ID_type = ChatQuitKeepBean_.type.id;
    private static final int __ID_sessionId = ChatQuitKeepBean_.sessionId.id;

    private static final ChatQuitKeepBean_.ChatQuitKeepBeanIdGetter ID_GETTER = ChatQuitKeepBean_.__ID_GETTER;




    public ChatQuitKeepBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatQuitKeepBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ChatQuitKeepBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ChatQuitKeepBean entity) {
        String content = entity.getContent();
        // A null string is paired with property id 0, which leaves that property out of the write.
        int __id1 = content != null ? __ID_content : 0;
        String upContent = entity.getUpContent();
        int __id2 = upContent != null ? __ID_upContent : 0;

        Long id = entity.getId();
        // A null id becomes 0, which asks the store for a new id; the unused string and number
        // slots are passed as 0 and null.
        long __assignedId = collect313311(cursor, id != null ? id : 0, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, content, __id2, upContent, 0, null, 0, null, __ID_author_userid, entity.getAuthor_userid(), __ID_type, entity.getType(), __ID_sessionId, entity.getSessionId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);

        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<ChatQuitKeepBean> {
        @Override
        public Cursor<ChatQuitKeepBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChatQuitKeepBeanCursor(tx, cursor, boxStore);
        }
    }
}
