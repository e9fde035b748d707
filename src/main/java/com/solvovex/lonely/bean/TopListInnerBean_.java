package com.solvovex.lonely.bean;

import io.objectbox.annotation.o.c_2;
import io.objectbox.i_2;
import io.objectbox.internal.b;
import io.objectbox.n_2;

/**
 * Properties for entity "TopListInnerBean".
 */
public final class TopListInnerBean_ implements i_2<TopListInnerBean> {
    /**
     * The database name and the entity name are the same string, and the getters below return
     * these constants unchanged.
     */
    public static final String __DB_NAME = "TopListInnerBean";

    /**
     * This fixed number is what getEntityId returns.
     */
    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "TopListInnerBean";

    public static final Class<TopListInnerBean> __ENTITY_CLASS = TopListInnerBean.class;

    /**
     * Created once during class initialisation and shared by every caller of getCursorFactory.
     */
    public static final b<TopListInnerBean> __CURSOR_FACTORY = new TopListInnerBeanCursor.Factory();

    @c_2
    static final TopListInnerBeanIdGetter __ID_GETTER = new TopListInnerBeanIdGetter();

    /**
     * Must be declared before the property fields below, because they pass it in while the class
     * is being initialised. Declaring it after them would hand them null.
     */
    public final static TopListInnerBean_ __INSTANCE = new TopListInnerBean_();

    /**
     * The two numbers on each property run in step, the second always one above the first, from
     * 0,1 here to 20,21 for istop.
     */
    public final static n_2<TopListInnerBean> id = new n_2<>(__INSTANCE, 0, 1, Long.class,
            "id", true, "id");

    public final static n_2<TopListInnerBean> unreadNum = new n_2<>(__INSTANCE, 1, 2, int.class,
            "unreadNum");

    public final static n_2<TopListInnerBean> unreadReplyNum = new n_2<>(__INSTANCE, 2, 3,
            int.class, "unreadReplyNum");

    public final static n_2<TopListInnerBean> unreadClickNum = new n_2<>(__INSTANCE, 3, 4,
            int.class, "unreadClickNum");

    public final static n_2<TopListInnerBean> topic_id = new n_2<>(__INSTANCE, 4, 5,
            int.class, "topic_id");

    public final static n_2<TopListInnerBean> last_at = new n_2<>(__INSTANCE, 5, 6,
            String.class, "last_at");

    public final static n_2<TopListInnerBean> last_at2 = new n_2<>(__INSTANCE, 6, 7,
            String.class, "last_at2");

    public final static n_2<TopListInnerBean> topic_name = new n_2<>(__INSTANCE, 7, 8,
            String.class, "topic_name");

    public final static n_2<TopListInnerBean> topic_img = new n_2<>(__INSTANCE, 8, 9,
            String.class, "topic_img");

    public final static n_2<TopListInnerBean> topic_img_thumb = new n_2<>(__INSTANCE, 9, 10,
            String.class, "topic_img_thumb");

    public final static n_2<TopListInnerBean> last_content = new n_2<>(__INSTANCE, 10, 11,
            String.class, "last_content");

    public final static n_2<TopListInnerBean> fans_number = new n_2<>(__INSTANCE, 11, 12,
            int.class, "fans_number");

    public final static n_2<TopListInnerBean> comments = new n_2<>(__INSTANCE, 12, 13,
            int.class, "comments");

    public final static n_2<TopListInnerBean> isauthor = new n_2<>(__INSTANCE, 13, 14,
            int.class, "isauthor");

    public final static n_2<TopListInnerBean> uid_android = new n_2<>(__INSTANCE, 14, 15,
            int.class, "uid_android");

    public final static n_2<TopListInnerBean> commentscn = new n_2<>(__INSTANCE, 15, 16,
            String.class, "commentscn");

    public final static n_2<TopListInnerBean> fans_numbercn = new n_2<>(__INSTANCE, 16, 17,
            String.class, "fans_numbercn");

    public final static n_2<TopListInnerBean> new_numbercn = new n_2<>(__INSTANCE, 17, 18,
            String.class, "new_numbercn");

    public final static n_2<TopListInnerBean> online_numbercn = new n_2<>(__INSTANCE, 18, 19,
            String.class, "online_numbercn");

    public final static n_2<TopListInnerBean> color_bg = new n_2<>(__INSTANCE, 19, 20,
            String.class, "color_bg");

    public final static n_2<TopListInnerBean> istop = new n_2<>(__INSTANCE, 20, 21,
            int.class, "istop");

    /**
     * Listed in the same order as the first number of each property, from 0 to 20. Keep both in
     * step when adding a field.
     */
    @SuppressWarnings("unchecked")
    public final static n_2<TopListInnerBean>[] __ALL_PROPERTIES = new n_2[]{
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
     * Refers to the same object as id.
     */
    public final static n_2<TopListInnerBean> __ID_PROPERTY = id;

    /**
     * Returns the shared array itself, so a change made by a caller is seen by every other caller.
     */
    @Override
    public n_2<TopListInnerBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public n_2<TopListInnerBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b<TopListInnerBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.c_2<TopListInnerBean> getIdGetter() {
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
    @c_2
    static final class TopListInnerBeanIdGetter implements io.objectbox.internal.c_2<TopListInnerBean> {
        @Override
        public long getId(TopListInnerBean object) {
            // An entity with no id yet is reported as 0.
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

}
