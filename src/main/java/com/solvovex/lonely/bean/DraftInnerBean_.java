package com.solvovex.lonely.bean;

import io.objectbox.annotation.o.c_2;
import io.objectbox.i_2;
import io.objectbox.internal.b;
import io.objectbox.n_2;

/**
 * Properties for entity "DraftInnerBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DraftInnerBean_ implements i_2<DraftInnerBean> {

    /**
     * __DB_NAME, __ENTITY_NAME and the literals in getDbName and getEntityName must all stay the
     * same string.
     */
    public static final String __DB_NAME = "DraftInnerBean";

    /**
     * Must match the value returned by getEntityId.
     */
    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "DraftInnerBean";

    public static final Class<DraftInnerBean> __ENTITY_CLASS = DraftInnerBean.class;

    /**
     * Gives the store the factory that builds DraftInnerBeanCursor.
     */
    public static final b<DraftInnerBean> __CURSOR_FACTORY = new DraftInnerBeanCursor.Factory();
    
    @c_2
    static final DraftInnerBeanIdGetter __ID_GETTER = new DraftInnerBeanIdGetter();

    /**
     * Static fields initialize top to bottom, and every property below takes __INSTANCE. This line
     * must stay above them, or they would receive null.
     */
    @SuppressWarnings("unchecked")
    public static final DraftInnerBean_ __INSTANCE = new DraftInnerBean_();

    /**
     * Arguments are ordinal, property id, Java type and name. The ordinal is the index in
     * __ALL_PROPERTIES, and the property id is what the cursor writes with; for id these are 0 and
     * 1. This id is a plain int column, not the object key.
     */
    public static final n_2<DraftInnerBean> id = new n_2<>(__INSTANCE, 0, 1, int.class, "id");

    public static final n_2<DraftInnerBean> content = new n_2<>(__INSTANCE, 1, 2, String.class, "content");

    public static final n_2<DraftInnerBean> content_type = new n_2<>(__INSTANCE, 2, 3, int.class, "content_type");

    public static final n_2<DraftInnerBean> author_userid = new n_2<>(__INSTANCE, 3, 4, int.class, "author_userid");

    public static final n_2<DraftInnerBean> status = new n_2<>(__INSTANCE, 4, 5, int.class, "status");

    public static final n_2<DraftInnerBean> thread_id = new n_2<>(__INSTANCE, 5, 6, int.class, "thread_id");

    public static final n_2<DraftInnerBean> topic_id = new n_2<>(__INSTANCE, 6, 7, int.class, "topic_id");

    public static final n_2<DraftInnerBean> type = new n_2<>(__INSTANCE, 7, 8, int.class, "type");

    public static final n_2<DraftInnerBean> reply_pid = new n_2<>(__INSTANCE, 8, 9, int.class, "reply_pid");

    public static final n_2<DraftInnerBean> reply_pid2 = new n_2<>(__INSTANCE, 9, 10, int.class, "reply_pid2");

    public static final n_2<DraftInnerBean> created_at = new n_2<>(__INSTANCE, 10, 11, String.class, "created_at");

    public static final n_2<DraftInnerBean> updated_at = new n_2<>(__INSTANCE, 11, 12, String.class, "updated_at");

    public static final n_2<DraftInnerBean> selfStatus = new n_2<>(__INSTANCE, 12, 13, int.class, "selfStatus");

    public static final n_2<DraftInnerBean> videoType = new n_2<>(__INSTANCE, 13, 14, int.class, "videoType");

    public static final n_2<DraftInnerBean> videoPath = new n_2<>(__INSTANCE, 14, 15, String.class, "videoPath");

    public static final n_2<DraftInnerBean> coverPath = new n_2<>(__INSTANCE, 15, 16, String.class, "coverPath");

    public static final n_2<DraftInnerBean> duration = new n_2<>(__INSTANCE, 16, 17, int.class, "duration");

    public static final n_2<DraftInnerBean> videoWidth = new n_2<>(__INSTANCE, 17, 18, float.class, "videoWidth");

    public static final n_2<DraftInnerBean> videoHeight = new n_2<>(__INSTANCE, 18, 19, float.class, "videoHeight");

    public static final n_2<DraftInnerBean> srcBox = new n_2<>(__INSTANCE, 19, 20, String.class, "srcBox");

    public static final n_2<DraftInnerBean> thumbBox = new n_2<>(__INSTANCE, 20, 21, String.class, "thumbBox");

    public static final n_2<DraftInnerBean> audioread = new n_2<>(__INSTANCE, 21, 22, int.class, "audioread");

    public static final n_2<DraftInnerBean> terminal_id = new n_2<>(__INSTANCE, 22, 23, long.class, "terminal_id");

    public static final n_2<DraftInnerBean> level = new n_2<>(__INSTANCE, 23, 24, int.class, "level");

    public static final n_2<DraftInnerBean> isNativeDraft = new n_2<>(__INSTANCE, 24, 25, boolean.class, "isNativeDraft");

    /**
     * The extra true marks themeid as the key property, and the last argument is its stored name.
     * It is a boxed Long so that null can stand for a draft not yet saved.
     */
    public static final n_2<DraftInnerBean> themeid = new n_2<>(__INSTANCE, 25, 26, Long.class, "themeid", true, "themeid");

    public static final n_2<DraftInnerBean> topicName = new n_2<>(__INSTANCE, 26, 27, String.class, "topicName");

    public static final n_2<DraftInnerBean> threadId = new n_2<>(__INSTANCE, 27, 28, int.class, "threadId");

    public static final n_2<DraftInnerBean> threadContent = new n_2<>(__INSTANCE, 28, 29, String.class, "threadContent");

    public static final n_2<DraftInnerBean> isBackRunning = new n_2<>(__INSTANCE, 29, 30, boolean.class, "isBackRunning");

    public static final n_2<DraftInnerBean> failReason = new n_2<>(__INSTANCE, 30, 31, String.class, "failReason");

    public static final n_2<DraftInnerBean> content2 = new n_2<>(__INSTANCE, 31, 32, String.class, "content2");

    public static final n_2<DraftInnerBean> content_type2 = new n_2<>(__INSTANCE, 32, 33, int.class, "content_type2");

    public static final n_2<DraftInnerBean> enable_day = new n_2<>(__INSTANCE, 33, 34, int.class, "enable_day");

    public static final n_2<DraftInnerBean> enable_time = new n_2<>(__INSTANCE, 34, 35, int.class, "enable_time");

    public static final n_2<DraftInnerBean> enable_type = new n_2<>(__INSTANCE, 35, 36, int.class, "enable_type");

    public static final n_2<DraftInnerBean> videoType2 = new n_2<>(__INSTANCE, 36, 37, int.class, "videoType2");

    public static final n_2<DraftInnerBean> videoPath2 = new n_2<>(__INSTANCE, 37, 38, String.class, "videoPath2");

    public static final n_2<DraftInnerBean> coverPath2 = new n_2<>(__INSTANCE, 38, 39, String.class, "coverPath2");

    public static final n_2<DraftInnerBean> duration2 = new n_2<>(__INSTANCE, 39, 40, int.class, "duration2");

    public static final n_2<DraftInnerBean> videoWidth2 = new n_2<>(__INSTANCE, 40, 41, float.class, "videoWidth2");

    public static final n_2<DraftInnerBean> videoHeight2 = new n_2<>(__INSTANCE, 41, 42, float.class, "videoHeight2");

    public static final n_2<DraftInnerBean> srcBox2 = new n_2<>(__INSTANCE, 42, 43, String.class, "srcBox2");

    public static final n_2<DraftInnerBean> thumbBox2 = new n_2<>(__INSTANCE, 43, 44, String.class, "thumbBox2");

    public static final n_2<DraftInnerBean> uid_android = new n_2<>(__INSTANCE, 44, 45, int.class, "uid_android");

    /**
     * Order must match the ordinals: entry n has ordinal n, for example themeid at index 25.
     */
    @SuppressWarnings("unchecked")
    public static final n_2<DraftInnerBean>[] __ALL_PROPERTIES = new n_2[]{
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
     * Keys are read from themeid, matching DraftInnerBeanIdGetter and the cursor's put.
     */
    public static final n_2<DraftInnerBean> __ID_PROPERTY = themeid;


    @Override
    public n_2<DraftInnerBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public b<DraftInnerBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.c_2<DraftInnerBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public n_2<DraftInnerBean> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public Class<DraftInnerBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Duplicates __DB_NAME, so both must change together.
        return "DraftInnerBean";
    }
    
    @Override
    public String getEntityName() {
        return "DraftInnerBean";
    }

    @Override
    public int getEntityId() {
        // Duplicates __ENTITY_ID, so both must change together.
        return 5;
    }

    @c_2
    static final class DraftInnerBeanIdGetter implements io.objectbox.internal.c_2<DraftInnerBean> {
        @Override
        public long getId(DraftInnerBean object) {
            Long id = object.getThemeid();
            return id != null ? id : 0;
        }
    }

}
