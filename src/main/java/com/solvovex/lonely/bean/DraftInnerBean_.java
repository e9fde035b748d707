/*
 * Describes the DraftInnerBean entity to the ObjectBox store: its name, its schema id, its
 * properties, and how to read its key and build its cursor. Each Property pairs an ordinal, which
 * is its index in the property array, with a schema id that is always the ordinal plus one here.
 * DraftInnerBeanCursor copies those ids when it writes. The store reaches everything else through
 * the EntityInfo methods at the end, which return the static values declared above, so the
 * constants and the methods must agree. Queries can use the static Property fields directly to
 * name a column.
 */
package com.solvovex.lonely.bean;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.Property;

/**
 * Properties for entity "DraftInnerBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DraftInnerBean_ implements EntityInfo<DraftInnerBean> {

    public static final String __DB_NAME = "DraftInnerBean";

    /**
     * Schema id of the entity. getEntityId returns the same number as a literal, so the two must
     * change together.
     */
    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "DraftInnerBean";

    public static final Class<DraftInnerBean> __ENTITY_CLASS = DraftInnerBean.class;

    /**
     * One factory for the whole process, through which every cursor for this entity is built.
     */
    public static final CursorFactory<DraftInnerBean> __CURSOR_FACTORY = new DraftInnerBeanCursor.Factory();
    
    /**
     * Reads the key from themeid; the cursor uses this same instance.
     */
    @Internal
    static final DraftInnerBeanIdGetter __ID_GETTER = new DraftInnerBeanIdGetter();

    /**
     * Must be created before the Property fields below, because each of them passes __INSTANCE and
     * static fields are initialized in textual order. If it were moved lower, those fields would
     * receive null.
     */
    @SuppressWarnings("unchecked")
    public static final DraftInnerBean_ __INSTANCE = new DraftInnerBean_();

    /**
     * The arguments are the entity info, the ordinal, the schema id, the Java type and the name.
     * This id is an ordinary int column, not the object's key; the key is themeid.
     */
    public static final Property<DraftInnerBean> id = new Property<>(__INSTANCE, 0, 1, int.class, "id");

    public static final Property<DraftInnerBean> content = new Property<>(__INSTANCE, 1, 2, String.class, "content");

    public static final Property<DraftInnerBean> content_type = new Property<>(__INSTANCE, 2, 3, int.class, "content_type");

    public static final Property<DraftInnerBean> author_userid = new Property<>(__INSTANCE, 3, 4, int.class, "author_userid");

    public static final Property<DraftInnerBean> status = new Property<>(__INSTANCE, 4, 5, int.class, "status");

    public static final Property<DraftInnerBean> thread_id = new Property<>(__INSTANCE, 5, 6, int.class, "thread_id");

    public static final Property<DraftInnerBean> topic_id = new Property<>(__INSTANCE, 6, 7, int.class, "topic_id");

    public static final Property<DraftInnerBean> type = new Property<>(__INSTANCE, 7, 8, int.class, "type");

    public static final Property<DraftInnerBean> reply_pid = new Property<>(__INSTANCE, 8, 9, int.class, "reply_pid");

    public static final Property<DraftInnerBean> reply_pid2 = new Property<>(__INSTANCE, 9, 10, int.class, "reply_pid2");

    public static final Property<DraftInnerBean> created_at = new Property<>(__INSTANCE, 10, 11, String.class, "created_at");

    public static final Property<DraftInnerBean> updated_at = new Property<>(__INSTANCE, 11, 12, String.class, "updated_at");

    public static final Property<DraftInnerBean> selfStatus = new Property<>(__INSTANCE, 12, 13, int.class, "selfStatus");

    public static final Property<DraftInnerBean> videoType = new Property<>(__INSTANCE, 13, 14, int.class, "videoType");

    public static final Property<DraftInnerBean> videoPath = new Property<>(__INSTANCE, 14, 15, String.class, "videoPath");

    public static final Property<DraftInnerBean> coverPath = new Property<>(__INSTANCE, 15, 16, String.class, "coverPath");

    public static final Property<DraftInnerBean> duration = new Property<>(__INSTANCE, 16, 17, int.class, "duration");

    /**
     * Float column; the cursor sends it through the float slot of its collect calls, as it does
     * videoHeight and the two second-size fields.
     */
    public static final Property<DraftInnerBean> videoWidth = new Property<>(__INSTANCE, 17, 18, float.class, "videoWidth");

    public static final Property<DraftInnerBean> videoHeight = new Property<>(__INSTANCE, 18, 19, float.class, "videoHeight");

    public static final Property<DraftInnerBean> srcBox = new Property<>(__INSTANCE, 19, 20, String.class, "srcBox");

    public static final Property<DraftInnerBean> thumbBox = new Property<>(__INSTANCE, 20, 21, String.class, "thumbBox");

    public static final Property<DraftInnerBean> audioread = new Property<>(__INSTANCE, 21, 22, int.class, "audioread");

    /**
     * Stored as a primitive long and written in a long slot of the cursor's first mixed call.
     */
    public static final Property<DraftInnerBean> terminal_id = new Property<>(__INSTANCE, 22, 23, long.class, "terminal_id");

    public static final Property<DraftInnerBean> level = new Property<>(__INSTANCE, 23, 24, int.class, "level");

    /**
     * The cursor writes boolean columns such as this one as 1 or 0.
     */
    public static final Property<DraftInnerBean> isNativeDraft = new Property<>(__INSTANCE, 24, 25, boolean.class, "isNativeDraft");

    /**
     * The extra arguments mark this as the ID property and give its database name. It is a boxed
     * Long so that an unsaved object can hold null, which the id getter reads as 0.
     */
    public static final Property<DraftInnerBean> themeid = new Property<>(__INSTANCE, 25, 26, Long.class, "themeid", true, "themeid");

    public static final Property<DraftInnerBean> topicName = new Property<>(__INSTANCE, 26, 27, String.class, "topicName");

    public static final Property<DraftInnerBean> threadId = new Property<>(__INSTANCE, 27, 28, int.class, "threadId");

    public static final Property<DraftInnerBean> threadContent = new Property<>(__INSTANCE, 28, 29, String.class, "threadContent");

    public static final Property<DraftInnerBean> isBackRunning = new Property<>(__INSTANCE, 29, 30, boolean.class, "isBackRunning");

    public static final Property<DraftInnerBean> failReason = new Property<>(__INSTANCE, 30, 31, String.class, "failReason");

    public static final Property<DraftInnerBean> content2 = new Property<>(__INSTANCE, 31, 32, String.class, "content2");

    public static final Property<DraftInnerBean> content_type2 = new Property<>(__INSTANCE, 32, 33, int.class, "content_type2");

    public static final Property<DraftInnerBean> enable_day = new Property<>(__INSTANCE, 33, 34, int.class, "enable_day");

    public static final Property<DraftInnerBean> enable_time = new Property<>(__INSTANCE, 34, 35, int.class, "enable_time");

    public static final Property<DraftInnerBean> enable_type = new Property<>(__INSTANCE, 35, 36, int.class, "enable_type");

    public static final Property<DraftInnerBean> videoType2 = new Property<>(__INSTANCE, 36, 37, int.class, "videoType2");

    public static final Property<DraftInnerBean> videoPath2 = new Property<>(__INSTANCE, 37, 38, String.class, "videoPath2");

    public static final Property<DraftInnerBean> coverPath2 = new Property<>(__INSTANCE, 38, 39, String.class, "coverPath2");

    public static final Property<DraftInnerBean> duration2 = new Property<>(__INSTANCE, 39, 40, int.class, "duration2");

    public static final Property<DraftInnerBean> videoWidth2 = new Property<>(__INSTANCE, 40, 41, float.class, "videoWidth2");

    public static final Property<DraftInnerBean> videoHeight2 = new Property<>(__INSTANCE, 41, 42, float.class, "videoHeight2");

    public static final Property<DraftInnerBean> srcBox2 = new Property<>(__INSTANCE, 42, 43, String.class, "srcBox2");

    public static final Property<DraftInnerBean> thumbBox2 = new Property<>(__INSTANCE, 43, 44, String.class, "thumbBox2");

    public static final Property<DraftInnerBean> uid_android = new Property<>(__INSTANCE, 44, 45, int.class, "uid_android");

    /**
     * Each property's index in this array equals its ordinal, from id at 0 to uid_android at 44. A
     * new property must keep that match.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DraftInnerBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            content,
            content_type,
            author_userid,
            status,
            thread_id,
            topic_id,
            type,
            reply_pid,
            reply_pid2,
            created_at,
            updated_at,
            selfStatus,
            videoType,
            videoPath,
            coverPath,
            duration,
            videoWidth,
            videoHeight,
            srcBox,
            thumbBox,
            audioread,
            terminal_id,
            level,
            isNativeDraft,
            themeid,
            topicName,
            threadId,
            threadContent,
            isBackRunning,
            failReason,
            content2,
            content_type2,
            enable_day,
            enable_time,
            enable_type,
            videoType2,
            videoPath2,
            coverPath2,
            duration2,
            videoWidth2,
            videoHeight2,
            srcBox2,
            thumbBox2,
            uid_android
    };

    /**
     * Queries and the store find the key through this reference to themeid.
     */
    public static final Property<DraftInnerBean> __ID_PROPERTY = themeid;


    /**
     * Returns the shared array itself rather than a copy, so callers must not modify it.
     */
    @Override
    public Property<DraftInnerBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<DraftInnerBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<DraftInnerBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<DraftInnerBean> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public Class<DraftInnerBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns the same text as __DB_NAME, written again as a literal, so the two must change
     * together. getEntityName does the same.
     */
    @Override
    public String getDbName() {
        return "DraftInnerBean";
    }
    
    @Override
    public String getEntityName() {
        return "DraftInnerBean";
    }

    @Override
    public int getEntityId() {
        return 5;
    }

    @Internal
    static final class DraftInnerBeanIdGetter implements io.objectbox.internal.IdGetter<DraftInnerBean> {
        /**
         * A null themeid yields 0, the value for an object that has not been saved yet.
         */
        @Override
        public long getId(DraftInnerBean object) {
            Long id = object.getThemeid();
            return id != null ? id : 0;
        }
    }

}
