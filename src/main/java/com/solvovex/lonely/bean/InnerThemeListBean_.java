/*
 * Describes InnerThemeListBean to ObjectBox: the entity's name and model id, one Property for each
 * stored field, the id property, a cursor factory and an id getter. ObjectBox reads these through
 * the EntityInfo methods at the end, which only return static constants, so everything is fixed
 * when the class loads. Each Property pairs an ordinal, its position both in __ALL_PROPERTIES and
 * in the entity's stored field order, with a model id that names its column in the stored
 * database; both must stay in line with the entity class and the stored model.
 */
package com.solvovex.lonely.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Model metadata for InnerThemeListBean, from the entity and property ids in MyObjectBox.
 */
public final class InnerThemeListBean_ implements EntityInfo<InnerThemeListBean> {

    public final static Class<InnerThemeListBean> __ENTITY_CLASS = InnerThemeListBean.class;
    /**
     * Entity name, database name and entity id 2 identify this entity in the stored model; the
     * getters below return all three unchanged.
     */
    public static final String __ENTITY_NAME = "InnerThemeListBean";
    public static final int __ENTITY_ID = 2;
    public static final String __DB_NAME = "InnerThemeListBean";

    /**
     * Supplies the cursor that ObjectBox uses to read and write rows of this entity.
     */
    public static final CursorFactory<InnerThemeListBean> __CURSOR_FACTORY = new InnerThemeListBeanCursor.Factory();

    /**
     * Package-private, so code outside the package reaches it only through getIdGetter().
     */
    @Internal
    static final InnerThemeListBeanIdGetter __ID_GETTER = new InnerThemeListBeanIdGetter();

    /**
     * Created before the properties because static fields initialise in textual order and every
     * Property below receives __INSTANCE; declared after them, it would still be null when they
     * are built.
     */
    public final static InnerThemeListBean_ __INSTANCE = new InnerThemeListBean_();

    /**
     * Arguments are entity info, ordinal, model property id, Java type and name; ordinals run 0 to
     * 72 in field order, and the first 35 have id equal to ordinal plus 1 (isSelf 0 to 1, label 34
     * to 35).
     */
    public final static Property<InnerThemeListBean> isSelf = new Property<>(__INSTANCE, 0, 1, boolean.class, "isSelf");
    public final static Property<InnerThemeListBean> selfStatus = new Property<>(__INSTANCE, 1, 2, int.class, "selfStatus");
    public final static Property<InnerThemeListBean> isBackRunning = new Property<>(__INSTANCE, 2, 3, boolean.class, "isBackRunning");
    public final static Property<InnerThemeListBean> themeid = new Property<>(__INSTANCE, 3, 4, Long.class, "themeid", true, "themeid");
    public final static Property<InnerThemeListBean> id = new Property<>(__INSTANCE, 4, 5, int.class, "id");
    public final static Property<InnerThemeListBean> content = new Property<>(__INSTANCE, 5, 6, String.class, "content");
    public final static Property<InnerThemeListBean> author_userid = new Property<>(__INSTANCE, 6, 7, int.class, "author_userid");
    public final static Property<InnerThemeListBean> status = new Property<>(__INSTANCE, 7, 8, int.class, "status");
    public final static Property<InnerThemeListBean> commentscn = new Property<>(__INSTANCE, 8, 9, String.class, "commentscn");
    public final static Property<InnerThemeListBean> collections = new Property<>(__INSTANCE, 9, 10, int.class, "collections");
    public final static Property<InnerThemeListBean> collectionscn = new Property<>(__INSTANCE, 10, 11, String.class, "collectionscn");
    public final static Property<InnerThemeListBean> likecn = new Property<>(__INSTANCE, 11, 12, String.class, "likecn");
    public final static Property<InnerThemeListBean> displayorder = new Property<>(__INSTANCE, 12, 13, int.class, "displayorder");
    public final static Property<InnerThemeListBean> topic_id = new Property<>(__INSTANCE, 13, 14, int.class, "topic_id");
    /**
     * long.class here matches terminal_id's declaration, the one stored long besides the key; the
     * type passed must match the field exactly.
     */
    public final static Property<InnerThemeListBean> terminal_id = new Property<>(__INSTANCE, 14, 15, long.class, "terminal_id");
    public final static Property<InnerThemeListBean> posttableid = new Property<>(__INSTANCE, 15, 16, int.class, "posttableid");
    public final static Property<InnerThemeListBean> last_at = new Property<>(__INSTANCE, 16, 17, String.class, "last_at");
    public final static Property<InnerThemeListBean> last_at2 = new Property<>(__INSTANCE, 17, 18, String.class, "last_at2");
    public final static Property<InnerThemeListBean> last_floor = new Property<>(__INSTANCE, 18, 19, int.class, "last_floor");
    public final static Property<InnerThemeListBean> last_reply_userid = new Property<>(__INSTANCE, 19, 20, String.class, "last_reply_userid");
    public final static Property<InnerThemeListBean> created_at2 = new Property<>(__INSTANCE, 20, 21, String.class, "created_at2");
    public final static Property<InnerThemeListBean> updated_at = new Property<>(__INSTANCE, 21, 22, String.class, "updated_at");
    public final static Property<InnerThemeListBean> hasLike = new Property<>(__INSTANCE, 22, 23, int.class, "hasLike");
    public final static Property<InnerThemeListBean> hasCollect = new Property<>(__INSTANCE, 23, 24, int.class, "hasCollect");
    public final static Property<InnerThemeListBean> author_username = new Property<>(__INSTANCE, 24, 25, String.class, "author_username");
    public final static Property<InnerThemeListBean> portrait_thumb = new Property<>(__INSTANCE, 25, 26, String.class, "portrait_thumb");
    public final static Property<InnerThemeListBean> videoType = new Property<>(__INSTANCE, 26, 27, int.class, "videoType");
    public final static Property<InnerThemeListBean> videoPath = new Property<>(__INSTANCE, 27, 28, String.class, "videoPath");
    public final static Property<InnerThemeListBean> coverPath = new Property<>(__INSTANCE, 28, 29, String.class, "coverPath");
    public final static Property<InnerThemeListBean> duration = new Property<>(__INSTANCE, 29, 30, int.class, "duration");
    public final static Property<InnerThemeListBean> videoWidth = new Property<>(__INSTANCE, 30, 31, float.class, "videoWidth");
    public final static Property<InnerThemeListBean> videoHeight = new Property<>(__INSTANCE, 31, 32, float.class, "videoHeight");
    public final static Property<InnerThemeListBean> uid_android = new Property<>(__INSTANCE, 32, 33, int.class, "uid_android");
    public final static Property<InnerThemeListBean> is_hot = new Property<>(__INSTANCE, 33, 34, int.class, "is_hot");
    public final static Property<InnerThemeListBean> label = new Property<>(__INSTANCE, 34, 35, String.class, "label");
    /**
     * From here ids leave ordinal order: mark, at ordinal 35, has id 76, while content_type at 36
     * has id 36; a property's id follows the model, not its position.
     */
    public final static Property<InnerThemeListBean> mark = new Property<>(__INSTANCE, 35, 76, int.class, "mark");
    public final static Property<InnerThemeListBean> content_type = new Property<>(__INSTANCE, 36, 36, int.class, "content_type");
    /**
     * distance through join_nums take ids 58 to 75 with gaps, and type (65) comes before data_type
     * (64) in ordinal order.
     */
    public final static Property<InnerThemeListBean> distance = new Property<>(__INSTANCE, 37, 58, String.class, "distance");
    public final static Property<InnerThemeListBean> city = new Property<>(__INSTANCE, 38, 59, String.class, "city");
    public final static Property<InnerThemeListBean> url = new Property<>(__INSTANCE, 39, 60, String.class, "url");
    public final static Property<InnerThemeListBean> lnk_url = new Property<>(__INSTANCE, 40, 61, String.class, "lnk_url");
    public final static Property<InnerThemeListBean> explain = new Property<>(__INSTANCE, 41, 62, String.class, "explain");
    public final static Property<InnerThemeListBean> pos = new Property<>(__INSTANCE, 42, 63, int.class, "pos");
    public final static Property<InnerThemeListBean> type = new Property<>(__INSTANCE, 43, 65, int.class, "type");
    public final static Property<InnerThemeListBean> data_type = new Property<>(__INSTANCE, 44, 64, int.class, "data_type");
    public final static Property<InnerThemeListBean> charm_rank = new Property<>(__INSTANCE, 45, 66, int.class, "charm_rank");
    public final static Property<InnerThemeListBean> consume_rank = new Property<>(__INSTANCE, 46, 67, int.class, "consume_rank");
    public final static Property<InnerThemeListBean> popularity_rank = new Property<>(__INSTANCE, 47, 68, int.class, "popularity_rank");
    public final static Property<InnerThemeListBean> like = new Property<>(__INSTANCE, 48, 71, int.class, "like");
    public final static Property<InnerThemeListBean> is_like = new Property<>(__INSTANCE, 49, 72, String.class, "is_like");
    public final static Property<InnerThemeListBean> join_nums = new Property<>(__INSTANCE, 50, 75, int.class, "join_nums");
    /**
     * srcBox through hidden use ids 37 to 57 in order, filling the range between content_type (36)
     * and distance (58).
     */
    public final static Property<InnerThemeListBean> srcBox = new Property<>(__INSTANCE, 51, 37, String.class, "srcBox");
    public final static Property<InnerThemeListBean> thumbBox = new Property<>(__INSTANCE, 52, 38, String.class, "thumbBox");
    public final static Property<InnerThemeListBean> srcBox2 = new Property<>(__INSTANCE, 53, 39, String.class, "srcBox2");
    public final static Property<InnerThemeListBean> thumbBox2 = new Property<>(__INSTANCE, 54, 40, String.class, "thumbBox2");
    public final static Property<InnerThemeListBean> isread = new Property<>(__INSTANCE, 55, 41, int.class, "isread");
    public final static Property<InnerThemeListBean> audioread = new Property<>(__INSTANCE, 56, 42, int.class, "audioread");
    public final static Property<InnerThemeListBean> readnumcn = new Property<>(__INSTANCE, 57, 43, String.class, "readnumcn");
    public final static Property<InnerThemeListBean> reply_num = new Property<>(__INSTANCE, 58, 44, int.class, "reply_num");
    public final static Property<InnerThemeListBean> content2 = new Property<>(__INSTANCE, 59, 45, String.class, "content2");
    public final static Property<InnerThemeListBean> content_type2 = new Property<>(__INSTANCE, 60, 46, int.class, "content_type2");
    public final static Property<InnerThemeListBean> enable_day = new Property<>(__INSTANCE, 61, 47, int.class, "enable_day");
    public final static Property<InnerThemeListBean> enable_time = new Property<>(__INSTANCE, 62, 48, int.class, "enable_time");
    public final static Property<InnerThemeListBean> enable_type = new Property<>(__INSTANCE, 63, 49, int.class, "enable_type");
    public final static Property<InnerThemeListBean> enable_label = new Property<>(__INSTANCE, 64, 50, String.class, "enable_label");
    public final static Property<InnerThemeListBean> videoType2 = new Property<>(__INSTANCE, 65, 51, int.class, "videoType2");
    public final static Property<InnerThemeListBean> videoPath2 = new Property<>(__INSTANCE, 66, 52, String.class, "videoPath2");
    public final static Property<InnerThemeListBean> coverPath2 = new Property<>(__INSTANCE, 67, 53, String.class, "coverPath2");
    public final static Property<InnerThemeListBean> duration2 = new Property<>(__INSTANCE, 68, 54, int.class, "duration2");
    public final static Property<InnerThemeListBean> videoWidth2 = new Property<>(__INSTANCE, 69, 55, float.class, "videoWidth2");
    public final static Property<InnerThemeListBean> videoHeight2 = new Property<>(__INSTANCE, 70, 56, float.class, "videoHeight2");
    public final static Property<InnerThemeListBean> hidden = new Property<>(__INSTANCE, 71, 57, int.class, "hidden");
    /**
     * file, the last ordinal (72), has id 73; across all 73 properties each id appears once, so a
     * new stored field needs an id not used here.
     */
    public final static Property<InnerThemeListBean> file = new Property<>(__INSTANCE, 72, 73, String.class, "file");

    /**
     * Array position equals each Property's ordinal, isSelf at 0 through file at 72, so entries
     * cannot be reordered without changing ordinals. The suppression is needed because Java cannot
     * create a generic array directly, only a raw one.
     */
    @SuppressWarnings("unchecked")
    public final static Property<InnerThemeListBean>[] __ALL_PROPERTIES = new Property[]{
        isSelf,
        selfStatus,
        isBackRunning,
        themeid,
        id,
        content,
        author_userid,
        status,
        commentscn,
        collections,
        collectionscn,
        likecn,
        displayorder,
        topic_id,
        terminal_id,
        posttableid,
        last_at,
        last_at2,
        last_floor,
        last_reply_userid,
        created_at2,
        updated_at,
        hasLike,
        hasCollect,
        author_username,
        portrait_thumb,
        videoType,
        videoPath,
        coverPath,
        duration,
        videoWidth,
        videoHeight,
        uid_android,
        is_hot,
        label,
        mark,
        content_type,
        distance,
        city,
        url,
        lnk_url,
        explain,
        pos,
        type,
        data_type,
        charm_rank,
        consume_rank,
        popularity_rank,
        like,
        is_like,
        join_nums,
        srcBox,
        thumbBox,
        srcBox2,
        thumbBox2,
        isread,
        audioread,
        readnumcn,
        reply_num,
        content2,
        content_type2,
        enable_day,
        enable_time,
        enable_type,
        enable_label,
        videoType2,
        videoPath2,
        coverPath2,
        duration2,
        videoWidth2,
        videoHeight2,
        hidden,
        file
    };

    /**
     * The same object as themeid, so the id property and the themeid constant are equal by
     * reference.
     */
    public final static Property<InnerThemeListBean> __ID_PROPERTY = themeid;

    /**
     * Returns the shared array itself, not a copy, so a caller writing into it would change it for
     * every user.
     */
    @Override
    public Property<InnerThemeListBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<InnerThemeListBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<InnerThemeListBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Like the other EntityInfo methods here, it returns one static constant, so repeated calls
     * give the same object.
     */
    @Override
    public IdGetter<InnerThemeListBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<InnerThemeListBean> getEntityClass() {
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
     * Reads the key for ObjectBox through the plain getter; a null themeid, as on an object from
     * either constructor, is reported as 0, the value the box treats as not yet stored.
     */
    @Internal
    static final class InnerThemeListBeanIdGetter implements IdGetter<InnerThemeListBean> {
        @Override
        public long getId(InnerThemeListBean object) {
            // Checking for null before unboxing avoids a NullPointerException; the conditional
            // widens to long, so themeid 15L returns 15 and null returns 0.
            Long id = object.getThemeid();
            return id != null ? id : 0;
        }
    }
}
