/*
 * Turns a MessageNumObjectBox into a store write: put reads the seven int fields, sends them in
 * two collect calls and copies the returned id back into the object. The store reaches this cursor
 * through the nested Factory, which MessageNumObjectBox_ offers as its cursor factory.
 */
package com.solvovex.lonely.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Writes MessageNumObjectBox objects to the store. The property ids below come from
 * MessageNumObjectBox_ and must match the model.
 */
public final class MessageNumObjectBoxCursor extends Cursor<MessageNumObjectBox> {
    private static final int __ID_replyNum = MessageNumObjectBox_.replyNum.id;
    private static final int __ID_clikNum = MessageNumObjectBox_.clikNum.id;
    private static final int __ID_notifyNum = MessageNumObjectBox_.notifyNum.id;
    private static final int __ID_operateNum = MessageNumObjectBox_.operateNum.id;
    private static final int __ID_zanMeNum = MessageNumObjectBox_.zanMeNum.id;
    private static final int __ID_systemNotifyNum = MessageNumObjectBox_.systemNotifyNum.id;
    private static final int __ID_user_id = MessageNumObjectBox_.user_id.id;

    /**
     * The id getter shared with MessageNumObjectBox_, so getId reads the same field the store
     * treats as the key.
     */
    private static final MessageNumObjectBox_.MessageNumObjectBoxIdGetter ID_GETTER = MessageNumObjectBox_.__ID_GETTER;

    public MessageNumObjectBoxCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageNumObjectBox_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MessageNumObjectBox entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(MessageNumObjectBox entity) {
        // Seven ints take two calls of four slots: the first opens the write, the second, with
        // the id, completes it. A spare slot has id 0.
        collect004000(cursor, 0, PUT_FLAG_FIRST,
                __ID_replyNum, entity.getReplyNum(), __ID_clikNum, entity.getClikNum(),
                __ID_notifyNum, entity.getNotifyNum(), __ID_operateNum, entity.getOperateNum());
        // The entity's own id goes in as the key: 0 asks the store to assign a new id, and any
        // other value writes over that record; the return value is the id actually used.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_zanMeNum, entity.getZanMeNum(), __ID_systemNotifyNum, entity.getSystemNotifyNum(),
                __ID_user_id, entity.getUser_id(), 0, 0);
        // Writing the id back means that a second put of a new object that was assigned, say, 5
        // updates record 5 instead of inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<MessageNumObjectBox> {
        @Override
        public Cursor<MessageNumObjectBox> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageNumObjectBoxCursor(tx, cursor, boxStore);
        }
    }
}
