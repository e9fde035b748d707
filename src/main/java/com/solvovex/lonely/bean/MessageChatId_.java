/*
 * ObjectBox metadata for MessageChatId. It gives the entity name and id, the five properties in
 * storage order and which of them is the key. It also hands out the cursor factory and the id
 * getter that MessageChatIdCursor and the store rely on. Each value is a static constant, and
 * every EntityInfo method returns one of them unchanged.
 */
package com.solvovex.lonely.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MessageChatId_ implements EntityInfo<MessageChatId> {

    public static final String __DB_NAME = "MessageChatId";


    /**
     * Must match the entity id in the store's model; nothing in this class derives or checks it.
     */
    public static final int __ENTITY_ID = 7;


    public static final String __ENTITY_NAME = "MessageChatId";


    public static final Class<MessageChatId> __ENTITY_CLASS = MessageChatId.class;


    public static final CursorFactory<MessageChatId> __CURSOR_FACTORY = new MessageChatIdCursor.Factory();


    @Internal
    static final MessageChatIdIdGetter __ID_GETTER = new MessageChatIdIdGetter();

    /**
     * Declared before the Property fields because each Property receives __INSTANCE. Static
     * initializers run in text order, so moving this line below them would pass null.
     */
    public final static MessageChatId_ __INSTANCE = new MessageChatId_();


    /**
     * Arguments are entity info, ordinal, property id, type and name. boxid has ordinal 0 and id
     * 1, and the true flag marks it as the id property. The later properties follow the same
     * pattern, ordinal n with id n+1.
     */
    public final static Property<MessageChatId> boxid = new Property<>(__INSTANCE, 0, 1,
            long.class, "boxid", true, "boxid");

    public final static Property<MessageChatId> id = new Property<>(__INSTANCE, 1, 2,
            int.class, "id");

    public final static Property<MessageChatId> user_id = new Property<>(__INSTANCE, 2, 3,
            int.class, "user_id");

    public final static Property<MessageChatId> chat_id_old = new Property<>(__INSTANCE, 3, 4,
            int.class, "chat_id_old");

    public final static Property<MessageChatId> num = new Property<>(__INSTANCE, 4, 5,
            int.class, "num");

    /**
     * Order matches the ordinals 0 through 4 given to each Property; reordering this array without
     * changing those ordinals would put the two out of step.
     */
    public final static Property<MessageChatId>[] __ALL_PROPERTIES = new Property[]{
            boxid,
            id,
            user_id,
            chat_id_old,
            num
    };

    public final static Property<MessageChatId> __ID_PROPERTY = boxid;


    @Override
    public Property<MessageChatId>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MessageChatId> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<MessageChatId> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<MessageChatId> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<MessageChatId> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Internal
    static final class MessageChatIdIdGetter implements IdGetter<MessageChatId> {

        @Override
        public long getId(MessageChatId object) {
            // Returns boxid directly, so an entity that has not been stored reports 0.
            return object.getBoxid();
        }
    }

}
