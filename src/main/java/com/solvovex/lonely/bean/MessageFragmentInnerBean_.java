/*
 * Describes the MessageFragmentInnerBean entity to ObjectBox: entity id 10, thirty-five
 * properties, a cursor factory and an id getter, all kept in static fields and handed back by the
 * EntityInfo methods. Each Property pairs a position (ordinal 0 to 34) with a model id (1 to 35),
 * and __ALL_PROPERTIES lists them in ordinal order. The store key is boxid, read through
 * MessageFragmentInnerBeanIdGetter, while the int property named id is ordinary data. Ordinals,
 * model ids and the array have to change together when a property is added or moved.
 */
package com.solvovex.lonely.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Model metadata for MessageFragmentInnerBean, from the entity and property ids in MyObjectBox.
 */
public final class MessageFragmentInnerBean_ implements EntityInfo<MessageFragmentInnerBean> {

    public final static Class<MessageFragmentInnerBean> __ENTITY_CLASS = MessageFragmentInnerBean.class;
    public static final String __ENTITY_NAME = "MessageFragmentInnerBean";
    /**
     * Returned by getEntityId; it must agree with the id recorded for this entity in the store
     * model.
     */
    public static final int __ENTITY_ID = 10;
    /**
     * Entity name and database name are the same string, but getEntityName and getDbName return
     * them through separate constants.
     */
    public static final String __DB_NAME = "MessageFragmentInnerBean";

    /**
     * The store gets MessageFragmentInnerBeanCursor instances from this one factory, created once
     * when the class loads, whenever it needs a cursor inside a transaction.
     */
    public static final CursorFactory<MessageFragmentInnerBean> __CURSOR_FACTORY = new MessageFragmentInnerBeanCursor.Factory();

    @Internal
    static final MessageFragmentInnerBeanIdGetter __ID_GETTER = new MessageFragmentInnerBeanIdGetter();

    /**
     * Must be created before the Property fields below, because each Property takes __INSTANCE as
     * its entity; Java runs static initializers in textual order, so moving this line below them
     * would hand them null.
     */
    public final static MessageFragmentInnerBean_ __INSTANCE = new MessageFragmentInnerBean_();

    /**
     * The longer constructor marks boxid as the id property (the true flag) and sets its database
     * name; ordinal 0, model id 1.
     */
    public final static Property<MessageFragmentInnerBean> boxid = new Property<>(__INSTANCE, 0, 1, long.class, "boxid", true, "boxid");
    public final static Property<MessageFragmentInnerBean> current = new Property<>(__INSTANCE, 1, 2, String.class, "current");
    /**
     * This int id is ordinary data at ordinal 2 with model id 3; it is not the store key, which is
     * boxid.
     */
    public final static Property<MessageFragmentInnerBean> id = new Property<>(__INSTANCE, 2, 3, int.class, "id");
    public final static Property<MessageFragmentInnerBean> img = new Property<>(__INSTANCE, 3, 4, String.class, "img");
    public final static Property<MessageFragmentInnerBean> label = new Property<>(__INSTANCE, 4, 5, String.class, "label");
    public final static Property<MessageFragmentInnerBean> last_at = new Property<>(__INSTANCE, 5, 6, String.class, "last_at");
    public final static Property<MessageFragmentInnerBean> last_msg = new Property<>(__INSTANCE, 6, 7, String.class, "last_msg");
    public final static Property<MessageFragmentInnerBean> last_uid = new Property<>(__INSTANCE, 7, 8, int.class, "last_uid");
    public final static Property<MessageFragmentInnerBean> mem = new Property<>(__INSTANCE, 8, 9, int.class, "mem");
    public final static Property<MessageFragmentInnerBean> n = new Property<>(__INSTANCE, 9, 10, int.class, "n");
    public final static Property<MessageFragmentInnerBean> tid = new Property<>(__INSTANCE, 10, 11, int.class, "tid");
    public final static Property<MessageFragmentInnerBean> type = new Property<>(__INSTANCE, 11, 12, int.class, "type");
    public final static Property<MessageFragmentInnerBean> uid_android = new Property<>(__INSTANCE, 12, 13, int.class, "uid_android");
    public final static Property<MessageFragmentInnerBean> chat_id = new Property<>(__INSTANCE, 13, 14, int.class, "chat_id");
    public final static Property<MessageFragmentInnerBean> creatorThumb = new Property<>(__INSTANCE, 14, 15, String.class, "creatorThumb");
    public final static Property<MessageFragmentInnerBean> isDraft = new Property<>(__INSTANCE, 15, 16, boolean.class, "isDraft");
    public final static Property<MessageFragmentInnerBean> online = new Property<>(__INSTANCE, 16, 17, String.class, "online");
    public final static Property<MessageFragmentInnerBean> sex = new Property<>(__INSTANCE, 17, 18, String.class, "sex");
    public final static Property<MessageFragmentInnerBean> age = new Property<>(__INSTANCE, 18, 19, int.class, "age");
    public final static Property<MessageFragmentInnerBean> charm_rank = new Property<>(__INSTANCE, 19, 20, int.class, "charm_rank");
    public final static Property<MessageFragmentInnerBean> consume_rank = new Property<>(__INSTANCE, 20, 21, int.class, "consume_rank");
    public final static Property<MessageFragmentInnerBean> popularity_rank = new Property<>(__INSTANCE, 21, 22, int.class, "popularity_rank");
    public final static Property<MessageFragmentInnerBean> vip = new Property<>(__INSTANCE, 22, 23, String.class, "vip");
    public final static Property<MessageFragmentInnerBean> is_vip = new Property<>(__INSTANCE, 23, 24, String.class, "is_vip");
    public final static Property<MessageFragmentInnerBean> pendant_id = new Property<>(__INSTANCE, 24, 25, int.class, "pendant_id");
    public final static Property<MessageFragmentInnerBean> text = new Property<>(__INSTANCE, 25, 26, String.class, "text");
    public final static Property<MessageFragmentInnerBean> top_time = new Property<>(__INSTANCE, 26, 27, int.class, "top_time");
    /**
     * Declared with boxed Boolean, unlike isDraft and the other flag and number properties, which
     * use primitive types.
     */
    public final static Property<MessageFragmentInnerBean> is_yaoqing = new Property<>(__INSTANCE, 27, 28, Boolean.class, "is_yaoqing");
    public final static Property<MessageFragmentInnerBean> message_type = new Property<>(__INSTANCE, 28, 29, int.class, "message_type");
    public final static Property<MessageFragmentInnerBean> child_type = new Property<>(__INSTANCE, 29, 30, int.class, "child_type");
    public final static Property<MessageFragmentInnerBean> is_reply = new Property<>(__INSTANCE, 30, 31, int.class, "is_reply");
    public final static Property<MessageFragmentInnerBean> script_id = new Property<>(__INSTANCE, 31, 32, int.class, "script_id");
    public final static Property<MessageFragmentInnerBean> room_id = new Property<>(__INSTANCE, 32, 33, String.class, "room_id");
    public final static Property<MessageFragmentInnerBean> art_info_data = new Property<>(__INSTANCE, 33, 34, String.class, "art_info_data");
    /**
     * Last property, at ordinal 34 and model id 35; a new property would take the next ordinal and
     * id and also needs an entry at the end of __ALL_PROPERTIES.
     */
    public final static Property<MessageFragmentInnerBean> thumb_url = new Property<>(__INSTANCE, 34, 35, String.class, "thumb_url");

    /**
     * Each entry's index equals its ordinal, from boxid at 0 to thumb_url at 34, so the order here
     * follows the ordinals.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MessageFragmentInnerBean>[] __ALL_PROPERTIES = new Property[]{
        boxid,
        current,
        id,
        img,
        label,
        last_at,
        last_msg,
        last_uid,
        mem,
        n,
        tid,
        type,
        uid_android,
        chat_id,
        creatorThumb,
        isDraft,
        online,
        sex,
        age,
        charm_rank,
        consume_rank,
        popularity_rank,
        vip,
        is_vip,
        pendant_id,
        text,
        top_time,
        is_yaoqing,
        message_type,
        child_type,
        is_reply,
        script_id,
        room_id,
        art_info_data,
        thumb_url
    };

    /**
     * The same boxid object as the array's first entry, so getIdProperty() and
     * getAllProperties()[0] are one Property.
     */
    public final static Property<MessageFragmentInnerBean> __ID_PROPERTY = boxid;

    @Override
    public Property<MessageFragmentInnerBean>[] getAllProperties() {
        // Returns the shared static array itself, not a copy, so a caller writing into it changes
        // it for every user.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MessageFragmentInnerBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<MessageFragmentInnerBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<MessageFragmentInnerBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<MessageFragmentInnerBean> getEntityClass() {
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
     * Serves ObjectBox whenever it needs an object's key; it reads boxid through getBoxid, never
     * the int id property.
     */
    @Internal
    static final class MessageFragmentInnerBeanIdGetter implements IdGetter<MessageFragmentInnerBean> {
        @Override
        public long getId(MessageFragmentInnerBean object) {
            return object.getBoxid();
        }
    }
}
