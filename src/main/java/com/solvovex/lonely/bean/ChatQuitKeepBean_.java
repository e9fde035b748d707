/*
 * Describes ChatQuitKeepBean to ObjectBox: its name, entity id, the six properties with their
 * ordinals and ids, the cursor factory and the id getter. The interface methods just return these
 * static fields, and ChatQuitKeepBeanCursor reads the property ids from here when it writes.
 */
package com.solvovex.lonely.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ChatQuitKeepBean_ implements EntityInfo<ChatQuitKeepBean> {

    public final static Class<ChatQuitKeepBean> __ENTITY_CLASS = ChatQuitKeepBean.class;
    public static final String __ENTITY_NAME = "ChatQuitKeepBean";
    public static final int __ENTITY_ID = 4;

    public static final String __DB_NAME = "ChatQuitKeepBean";

    public static final CursorFactory<ChatQuitKeepBean> __CURSOR_FACTORY = new ChatQuitKeepBeanCursor.Factory();

    @Internal
    static final ChatQuitKeepBeanIdGetter __ID_GETTER = new ChatQuitKeepBeanIdGetter();

    /**
     * Must stay above the Property fields, because static fields initialize in source order and
     * each Property takes this instance; moved below them, they would receive null.
     */
    public final static ChatQuitKeepBean_ __INSTANCE = new ChatQuitKeepBean_();

    /**
     * The true flag marks this as the id property, which __ID_PROPERTY also points to.
     */
    public final static Property<ChatQuitKeepBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public final static Property<ChatQuitKeepBean> content = new Property<>(__INSTANCE, 1, 2, String.class, "content");

    /**
     * Position 2 in the list but property id 6, so the id, not the order, links this field to the
     * stored data.
     */
    public final static Property<ChatQuitKeepBean> upContent = new Property<>(__INSTANCE, 2, 6, String.class, "upContent");
    public final static Property<ChatQuitKeepBean> author_userid = new Property<>(__INSTANCE, 3, 3, int.class, "author_userid");
    public final static Property<ChatQuitKeepBean> type = new Property<>(__INSTANCE, 4, 4, int.class, "type");
    public final static Property<ChatQuitKeepBean> sessionId = new Property<>(__INSTANCE, 5, 5, int.class, "sessionId");

    /**
     * Listed in ordinal order 0 to 5, matching the second Property argument.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ChatQuitKeepBean>[] __ALL_PROPERTIES = new Property[]{
        id,
        content,
        upContent,
        author_userid,
        type,
        sessionId
    };

    public final static Property<ChatQuitKeepBean> __ID_PROPERTY = id;

    @Override
    public Property<ChatQuitKeepBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChatQuitKeepBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ChatQuitKeepBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ChatQuitKeepBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<ChatQuitKeepBean> getEntityClass() {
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
     * Maps a null id to 0, the same value put sends for an object not yet stored.
     */
    @Internal
    static final class ChatQuitKeepBeanIdGetter implements IdGetter<ChatQuitKeepBean> {
        @Override
        public long getId(ChatQuitKeepBean object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }
}
