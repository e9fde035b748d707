/*
 * ObjectBox cursor that writes MessageChatId entities. put packs the key and the four int
 * properties into one native collect call, then stores the returned key on the entity. The nested
 * Factory lets the store create a cursor for each transaction. Property ids are read from
 * MessageChatId_, so the two classes must agree on the property set.
 */
package com.solvovex.lonely.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MessageChatIdCursor extends Cursor<MessageChatId> {
    private static final MessageChatId_.MessageChatIdIdGetter ID_GETTER = MessageChatId_.__ID_GETTER;


    /**
     * Read once from MessageChatId_ so that each put reuses them. Each one must match the id
     * declared there for its property.
     */
    private static final int __ID_id = MessageChatId_.id.id;
    private static final int __ID_user_id = MessageChatId_.user_id.id;
    private static final int __ID_chat_id_old = MessageChatId_.chat_id_old.id;
    private static final int __ID_num = MessageChatId_.num.id;

    public MessageChatIdCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageChatId_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MessageChatId entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(MessageChatId entity) {
        // Passes the current boxid and four property-id/value pairs in a single call.
        // PUT_FLAG_FIRST together with PUT_FLAG_COMPLETE marks this call as both the first and the
        // last chunk, since every property fits into it. A boxid of 0 makes the store assign a new
        // key.
        long key = collect004000(cursor, entity.getBoxid(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_id, entity.getId(),
                __ID_user_id, entity.getUser_id(),
                __ID_chat_id_old, entity.getChat_id_old(),
                __ID_num, entity.getNum());
        // Writes the returned key back, so a newly stored entity now carries its boxid. A later
        // put of the same object then updates the record instead of inserting a second one.
        entity.setBoxid(key);
        return key;
    }

    @Internal
    static final class Factory implements CursorFactory<MessageChatId> {
        @Override
        public Cursor<MessageChatId> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageChatIdCursor(tx, cursor, boxStore);
        }
    }
}
