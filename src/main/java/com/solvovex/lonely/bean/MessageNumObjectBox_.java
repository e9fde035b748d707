/*
 * Describes the MessageNumObjectBox entity to ObjectBox: entity id 9, eight properties with
 * ordinals 0 to 7 and model ids 1 to 8, plus a cursor factory and an id getter kept in static
 * fields. The EntityInfo methods hand back these shared objects. MessageNumObjectBoxCursor takes
 * its property ids from the Property fields here, so both classes use the same numbers.
 */
package com.solvovex.lonely.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Model metadata for MessageNumObjectBox, from the entity and property ids in MyObjectBox.
 */
public final class MessageNumObjectBox_ implements EntityInfo<MessageNumObjectBox> {

    public final static Class<MessageNumObjectBox> __ENTITY_CLASS = MessageNumObjectBox.class;
    public static final String __ENTITY_NAME = "MessageNumObjectBox";
    /**
     * Returned by getEntityId; it must agree with this entity's id in the store model.
     */
    public static final int __ENTITY_ID = 9;
    public static final String __DB_NAME = "MessageNumObjectBox";

    public static final CursorFactory<MessageNumObjectBox> __CURSOR_FACTORY = new MessageNumObjectBoxCursor.Factory();

    @Internal
    static final MessageNumObjectBoxIdGetter __ID_GETTER = new MessageNumObjectBoxIdGetter();

    /**
     * Created before the Property fields because each one takes __INSTANCE as its entity; placed
     * after them, static initialization would pass null.
     */
    public final static MessageNumObjectBox_ __INSTANCE = new MessageNumObjectBox_();

    /**
     * The longer constructor flags id as the key property (the true flag) with database name "id";
     * ordinal 0, model id 1.
     */
    public final static Property<MessageNumObjectBox> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<MessageNumObjectBox> replyNum = new Property<>(__INSTANCE, 1, 2, int.class, "replyNum");
    public final static Property<MessageNumObjectBox> clikNum = new Property<>(__INSTANCE, 2, 3, int.class, "clikNum");
    public final static Property<MessageNumObjectBox> notifyNum = new Property<>(__INSTANCE, 3, 4, int.class, "notifyNum");
    public final static Property<MessageNumObjectBox> operateNum = new Property<>(__INSTANCE, 4, 5, int.class, "operateNum");
    public final static Property<MessageNumObjectBox> zanMeNum = new Property<>(__INSTANCE, 5, 6, int.class, "zanMeNum");
    public final static Property<MessageNumObjectBox> systemNotifyNum = new Property<>(__INSTANCE, 6, 7, int.class, "systemNotifyNum");
    /**
     * An ordinary int property at ordinal 7 with model id 8, separate from the key.
     */
    public final static Property<MessageNumObjectBox> user_id = new Property<>(__INSTANCE, 7, 8, int.class, "user_id");

    /**
     * Entries sit at the index equal to their ordinal, from id at 0 through user_id at 7.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MessageNumObjectBox>[] __ALL_PROPERTIES = new Property[]{
        id,
        replyNum,
        clikNum,
        notifyNum,
        operateNum,
        zanMeNum,
        systemNotifyNum,
        user_id
    };

    public final static Property<MessageNumObjectBox> __ID_PROPERTY = id;

    @Override
    public Property<MessageNumObjectBox>[] getAllProperties() {
        // Returns the shared array itself, not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MessageNumObjectBox> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<MessageNumObjectBox> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<MessageNumObjectBox> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<MessageNumObjectBox> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the key through getId, the field the id Property describes, for both the store and
     * MessageNumObjectBoxCursor.
     */
    @Internal
    static final class MessageNumObjectBoxIdGetter implements IdGetter<MessageNumObjectBox> {
        @Override
        public long getId(MessageNumObjectBox object) {
            return object.getId();
        }
    }
}
