package com.solvovex.lonely.bean;

import io.objectbox.annotation.o.c_2;
import io.objectbox.i_2;
import io.objectbox.internal.b;
import io.objectbox.n_2;

/**
 * Properties for entity "JzmObjectBoxBean".
 */
public final class JzmObjectBoxBean_ implements i_2<JzmObjectBoxBean> {
    public final static String __ENTITY_NAME = "JzmObjectBoxBean";
    public final static String __DB_NAME = "JzmObjectBoxBean";

    public final static int __ENTITY_ID = 1;

    public final static Class<JzmObjectBoxBean> __ENTITY_CLASS = JzmObjectBoxBean.class;

    /**
     * Created once and returned by every getCursorFactory call.
     */
    public final static b<JzmObjectBoxBean> __CURSOR_FACTORY = new JzmObjectBoxBeanCursor.Factory();

    @c_2
    final static JzmObjectBoxBeanIdGetter __ID_GETTER = new JzmObjectBoxBeanIdGetter();

    /**
     * __INSTANCE must stay above id, name and title because they pass it in. Declared later, it
     * would still be null when they are built.
     */
    public final static JzmObjectBoxBean_ __INSTANCE = new JzmObjectBoxBean_();

    public static final n_2<JzmObjectBoxBean> id =
            new n_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final n_2<JzmObjectBoxBean> name =
            new n_2<>(__INSTANCE, 1, 2, String.class, "name");
    public static final n_2<JzmObjectBoxBean> title =
            new n_2<>(__INSTANCE, 2, 3, String.class, "title");

    /**
     * Same order as the 0, 1, 2 index given to each entry above. Keep both aligned when adding a
     * field.
     */
    public final static n_2<JzmObjectBoxBean>[] __ALL_PROPERTIES = new n_2[]{
            id,
            name,
            title
    };
    public final static n_2<JzmObjectBoxBean> __ID_PROPERTY = id;

    @Override
    public n_2<JzmObjectBoxBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.b<JzmObjectBoxBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.c_2<JzmObjectBoxBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public n_2<JzmObjectBoxBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<JzmObjectBoxBean> getEntityClass() {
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
     * The cursor's getId also goes through this getter, so both read the entity's own getId.
     */
    @c_2
    static final class JzmObjectBoxBeanIdGetter implements io.objectbox.internal.c_2<JzmObjectBoxBean> {
        @Override
        public long getId(JzmObjectBoxBean object) {
            return object.getId();
        }
    }
}
