/*
 * Writes JzmObjectBoxBean entities to an ObjectBox store: put gathers the name and title values,
 * hands them with their property ids to one collect call, then stores the returned id back on the
 * entity. Property ids and the id getter come from the JzmObjectBoxBean_ metadata, and the nested
 * Factory lets that metadata create a cursor for each transaction.
 */
package com.solvovex.lonely.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for JzmObjectBoxBean.
 */
public final class JzmObjectBoxBeanCursor extends Cursor<JzmObjectBoxBean> {
    private final static JzmObjectBoxBean_.JzmObjectBoxBeanIdGetter ID_GETTER = JzmObjectBoxBean_.__ID_GETTER;

    private final static int __ID_name = JzmObjectBoxBean_.name.id;
    private final static int __ID_title = JzmObjectBoxBean_.title.id;

    public JzmObjectBoxBeanCursor(Transaction tx, long transactionCursor, BoxStore boxStore) {
        super(tx, transactionCursor, JzmObjectBoxBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(JzmObjectBoxBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(JzmObjectBoxBean entity) {
        String name = entity.getName();
        // A null name is paired with id 0 instead of the name property's id, so no property slot
        // is named for it; title below follows the same rule.
        int __id1 = name != null ? __ID_name : 0;
        String title = entity.getTitle();
        int __id2 = title != null ? __ID_title : 0;

        // PUT_FLAG_FIRST | PUT_FLAG_COMPLETE marks this as the first and only collect call for the
        // entity, and every unused string, long, int, float and double slot is passed with id 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, name,
                __id2, title,
                0, null,
                0, null,
                0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Writing the assigned id back keeps the entity in step with the id the store gave it.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<JzmObjectBoxBean> {
        @Override
        public Cursor<JzmObjectBoxBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new JzmObjectBoxBeanCursor(tx, cursor, boxStore);
        }
    }
}
