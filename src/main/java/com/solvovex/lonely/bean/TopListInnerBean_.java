/*
 * Describes TopListInnerBean to ObjectBox: its names, entity id, twenty-one Property handles, id
 * property, cursor factory and id getter. The store reads this metadata through the EntityInfo
 * getters, and TopListInnerBeanCursor takes its per-property ids from the Property objects here.
 * Java runs the static initializers in textual order, and the fields depend on it. __INSTANCE is
 * created before every Property that refers to it, and __ALL_PROPERTIES comes after every Property
 * it lists. Moving either one would leave null references.
 */
package com.solvovex.lonely.bean;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.Property;

/**
 * Properties for entity "TopListInnerBean".
 */
public final class TopListInnerBean_ implements EntityInfo<TopListInnerBean> {
    /**
     * Name of the entity in the database, returned by getDbName.
     */
    public static final String __DB_NAME = "TopListInnerBean";

    /**
     * Entity id returned by getEntityId.
     */
    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "TopListInnerBean";

    public static final Class<TopListInnerBean> __ENTITY_CLASS = TopListInnerBean.class;

    /**
     * Single factory the store calls to open TopListInnerBeanCursor instances.
     */
    public static final CursorFactory<TopListInnerBean> __CURSOR_FACTORY = new TopListInnerBeanCursor.Factory();

    @Internal
    static final TopListInnerBeanIdGetter __ID_GETTER = new TopListInnerBeanIdGetter();

    /**
     * Single metadata instance that every Property below points back to.
     */
    public final static TopListInnerBean_ __INSTANCE = new TopListInnerBean_();

    /**
     * The arguments are the owning entity, ordinal, property id, Java type and name. The two extra
     * arguments mark this as the id property and give its database name. Ordinals run 0 to 20 in
     * declaration order and ids run one higher. For example, unreadNum has ordinal 1 and id 2, and
     * that 2 is what the cursor uses as __ID_unreadNum. The boxed Long type lets null stand for an
     * unset id.
     */
    public final static Property<TopListInnerBean> id = new Property<>(__INSTANCE, 0, 1, Long.class,
            "id", true, "id");

    public final static Property<TopListInnerBean> unreadNum = new Property<>(__INSTANCE, 1, 2, int.class,
            "unreadNum");

    public final static Property<TopListInnerBean> unreadReplyNum = new Property<>(__INSTANCE, 2, 3,
            int.class, "unreadReplyNum");

    public final static Property<TopListInnerBean> unreadClickNum = new Property<>(__INSTANCE, 3, 4,
            int.class, "unreadClickNum");

    public final static Property<TopListInnerBean> topic_id = new Property<>(__INSTANCE, 4, 5,
            int.class, "topic_id");

    /**
     * String properties may be null, and the cursor writes a null one as absent.
     */
    public final static Property<TopListInnerBean> last_at = new Property<>(__INSTANCE, 5, 6,
            String.class, "last_at");

    public final static Property<TopListInnerBean> last_at2 = new Property<>(__INSTANCE, 6, 7,
            String.class, "last_at2");

    public final static Property<TopListInnerBean> topic_name = new Property<>(__INSTANCE, 7, 8,
            String.class, "topic_name");

    public final static Property<TopListInnerBean> topic_img = new Property<>(__INSTANCE, 8, 9,
            String.class, "topic_img");

    public final static Property<TopListInnerBean> topic_img_thumb = new Property<>(__INSTANCE, 9, 10,
            String.class, "topic_img_thumb");

    public final static Property<TopListInnerBean> last_content = new Property<>(__INSTANCE, 10, 11,
            String.class, "last_content");

    public final static Property<TopListInnerBean> fans_number = new Property<>(__INSTANCE, 11, 12,
            int.class, "fans_number");

    public final static Property<TopListInnerBean> comments = new Property<>(__INSTANCE, 12, 13,
            int.class, "comments");

    public final static Property<TopListInnerBean> isauthor = new Property<>(__INSTANCE, 13, 14,
            int.class, "isauthor");

    public final static Property<TopListInnerBean> uid_android = new Property<>(__INSTANCE, 14, 15,
            int.class, "uid_android");

    public final static Property<TopListInnerBean> commentscn = new Property<>(__INSTANCE, 15, 16,
            String.class, "commentscn");

    public final static Property<TopListInnerBean> fans_numbercn = new Property<>(__INSTANCE, 16, 17,
            String.class, "fans_numbercn");

    public final static Property<TopListInnerBean> new_numbercn = new Property<>(__INSTANCE, 17, 18,
            String.class, "new_numbercn");

    public final static Property<TopListInnerBean> online_numbercn = new Property<>(__INSTANCE, 18, 19,
            String.class, "online_numbercn");

    public final static Property<TopListInnerBean> color_bg = new Property<>(__INSTANCE, 19, 20,
            String.class, "color_bg");

    public final static Property<TopListInnerBean> istop = new Property<>(__INSTANCE, 20, 21,
            int.class, "istop");

    /**
     * Properties are listed in ordinal order, so index i holds the property with ordinal i.
     * getAllProperties returns this very array, so a write to it changes what every caller sees.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TopListInnerBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            unreadNum,
            unreadReplyNum,
            unreadClickNum,
            topic_id,
            last_at,
            last_at2,
            topic_name,
            topic_img,
            topic_img_thumb,
            last_content,
            fans_number,
            comments,
            isauthor,
            uid_android,
            commentscn,
            fans_numbercn,
            new_numbercn,
            online_numbercn,
            color_bg,
            istop
    };

    /**
     * id is the only property built with the id flag set.
     */
    public final static Property<TopListInnerBean> __ID_PROPERTY = id;

    @Override
    public Property<TopListInnerBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TopListInnerBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<TopListInnerBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<TopListInnerBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<TopListInnerBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Obtainable via {@link TopListInnerBean_#__ID_GETTER}.
     */
    @Internal
    static final class TopListInnerBeanIdGetter implements io.objectbox.internal.IdGetter<TopListInnerBean> {
        /**
         * Maps a null id to 0, which ObjectBox treats as an object that has not been stored yet.
         * The cursor uses this same instance through __ID_GETTER.
         */
        @Override
        public long getId(TopListInnerBean object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

}
