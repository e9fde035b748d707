/*
 * Describes the JzmObjectBoxBean entity to ObjectBox: its entity name and id, its three properties
 * id, name and title, which of them is the id, and how to read an id and create cursors. Static
 * fields build one shared instance and the properties that point to it, and each interface method
 * just returns one of those statics. JzmObjectBoxBeanCursor reads the name and title property ids
 * and the id getter from these fields.
 */
package com.solvovex.lonely.bean;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.Property;

/**
 * Properties for entity "JzmObjectBoxBean".
 */
public final class JzmObjectBoxBean_ implements EntityInfo<JzmObjectBoxBean> {
    public final static String __ENTITY_NAME = "JzmObjectBoxBean";
    public final static String __DB_NAME = "JzmObjectBoxBean";

    public final static int __ENTITY_ID = 1;

    public final static Class<JzmObjectBoxBean> __ENTITY_CLASS = JzmObjectBoxBean.class;

    /**
     * The store uses this factory to make a JzmObjectBoxBeanCursor whenever a transaction needs
     * one.
     */
    public final static CursorFactory<JzmObjectBoxBean> __CURSOR_FACTORY = new JzmObjectBoxBeanCursor.Factory();

    @Internal
    final static JzmObjectBoxBeanIdGetter __ID_GETTER = new JzmObjectBoxBeanIdGetter();

    /**
     * Must stay above the Property fields: static initializers run in textual order, so moving it
     * below would hand those properties a null entity.
     */
    public final static JzmObjectBoxBean_ __INSTANCE = new JzmObjectBoxBean_();

    /**
     * Arguments are the owning entity info, the ordinal (0 to 2, matching the order of
     * __ALL_PROPERTIES), the property id, type and name; true marks id as the id property.
     */
    public static final Property<JzmObjectBoxBean> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<JzmObjectBoxBean> name =
            new Property<>(__INSTANCE, 1, 2, String.class, "name");
    public static final Property<JzmObjectBoxBean> title =
            new Property<>(__INSTANCE, 2, 3, String.class, "title");

    public final static Property<JzmObjectBoxBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            title
    };
    public final static Property<JzmObjectBoxBean> __ID_PROPERTY = id;

    @Override
    public Property<JzmObjectBoxBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<JzmObjectBoxBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<JzmObjectBoxBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<JzmObjectBoxBean> getIdProperty() {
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

    @Internal
    static final class JzmObjectBoxBeanIdGetter implements io.objectbox.internal.IdGetter<JzmObjectBoxBean> {
        @Override
        public long getId(JzmObjectBoxBean object) {
            return object.getId();
        }
    }
}
