/*
 * Writes InnerThemeListBean objects into an ObjectBox store through a native cursor handle. The
 * static fields hold each property's model id, read once from the InnerThemeListBean_ meta class.
 * put reads every property from the entity and passes them to the native cursor in a fixed chain
 * of collect calls. The chain opens with PUT_FLAG_FIRST and ends with PUT_FLAG_COMPLETE, whose
 * call returns the stored key, and put writes that key back into the entity. The nested Factory
 * builds a cursor from a transaction and native handle through ObjectBox's CursorFactory
 * interface.
 */
package com.solvovex.lonely.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
* Cursor for "InnerThemeListBean".
*/
@SuppressWarnings("unused")
public final class InnerThemeListBeanCursor extends Cursor<InnerThemeListBean> {
    /**
     * Key lookup goes through the meta class's getter. The key that put sends and writes back is
     * themeid, so the property named id below is stored as an ordinary value like the others.
     */
    private static final InnerThemeListBean_.InnerThemeListBeanIdGetter ID_GETTER = InnerThemeListBean_.__ID_GETTER;
    /**
     * These ids are resolved when the class loads and tag every value in put with the property it
     * belongs to. A property with no id here and no slot in put is never written by this cursor.
     */
    private final static int __ID_isSelf = InnerThemeListBean_.isSelf.id;
    private final static int __ID_selfStatus = InnerThemeListBean_.selfStatus.id;
    private final static int __ID_isBackRunning = InnerThemeListBean_.isBackRunning.id;
    private final static int __ID_id = InnerThemeListBean_.id.id;
    private final static int __ID_content = InnerThemeListBean_.content.id;
    private final static int __ID_author_userid = InnerThemeListBean_.author_userid.id;
    private final static int __ID_status = InnerThemeListBean_.status.id;
    private final static int __ID_commentscn = InnerThemeListBean_.commentscn.id;
    private final static int __ID_collections = InnerThemeListBean_.collections.id;
    private final static int __ID_collectionscn = InnerThemeListBean_.collectionscn.id;
    private final static int __ID_likecn = InnerThemeListBean_.likecn.id;
    private final static int __ID_displayorder = InnerThemeListBean_.displayorder.id;
    private final static int __ID_topic_id = InnerThemeListBean_.topic_id.id;
    private final static int __ID_terminal_id = InnerThemeListBean_.terminal_id.id;
    private final static int __ID_posttableid = InnerThemeListBean_.posttableid.id;
    private final static int __ID_last_at = InnerThemeListBean_.last_at.id;
    private final static int __ID_last_at2 = InnerThemeListBean_.last_at2.id;
    private final static int __ID_last_floor = InnerThemeListBean_.last_floor.id;
    private final static int __ID_last_reply_userid = InnerThemeListBean_.last_reply_userid.id;
    private final static int __ID_created_at2 = InnerThemeListBean_.created_at2.id;
    private final static int __ID_updated_at = InnerThemeListBean_.updated_at.id;
    private final static int __ID_hasLike = InnerThemeListBean_.hasLike.id;
    private final static int __ID_hasCollect = InnerThemeListBean_.hasCollect.id;
    private final static int __ID_author_username = InnerThemeListBean_.author_username.id;
    private final static int __ID_portrait_thumb = InnerThemeListBean_.portrait_thumb.id;
    private final static int __ID_videoType = InnerThemeListBean_.videoType.id;
    private final static int __ID_videoPath = InnerThemeListBean_.videoPath.id;
    private final static int __ID_coverPath = InnerThemeListBean_.coverPath.id;
    private final static int __ID_duration = InnerThemeListBean_.duration.id;
    private final static int __ID_videoWidth = InnerThemeListBean_.videoWidth.id;
    private final static int __ID_videoHeight = InnerThemeListBean_.videoHeight.id;
    private final static int __ID_uid_android = InnerThemeListBean_.uid_android.id;
    private final static int __ID_is_hot = InnerThemeListBean_.is_hot.id;
    private final static int __ID_label = InnerThemeListBean_.label.id;
    private final static int __ID_mark = InnerThemeListBean_.mark.id;
    private final static int __ID_content_type = InnerThemeListBean_.content_type.id;
    private final static int __ID_distance = InnerThemeListBean_.distance.id;
    private final static int __ID_city = InnerThemeListBean_.city.id;
    private final static int __ID_url = InnerThemeListBean_.url.id;
    private final static int __ID_lnk_url = InnerThemeListBean_.lnk_url.id;
    private final static int __ID_explain = InnerThemeListBean_.explain.id;
    private final static int __ID_pos = InnerThemeListBean_.pos.id;
    private final static int __ID_type = InnerThemeListBean_.type.id;
    private final static int __ID_data_type = InnerThemeListBean_.data_type.id;
    private final static int __ID_charm_rank = InnerThemeListBean_.charm_rank.id;
    private final static int __ID_consume_rank = InnerThemeListBean_.consume_rank.id;
    private final static int __ID_popularity_rank = InnerThemeListBean_.popularity_rank.id;
    private final static int __ID_like = InnerThemeListBean_.like.id;
    private final static int __ID_is_like = InnerThemeListBean_.is_like.id;
    private final static int __ID_join_nums = InnerThemeListBean_.join_nums.id;
    private final static int __ID_srcBox = InnerThemeListBean_.srcBox.id;
    private final static int __ID_thumbBox = InnerThemeListBean_.thumbBox.id;
    private final static int __ID_srcBox2 = InnerThemeListBean_.srcBox2.id;
    private final static int __ID_thumbBox2 = InnerThemeListBean_.thumbBox2.id;
    private final static int __ID_isread = InnerThemeListBean_.isread.id;
    private final static int __ID_audioread = InnerThemeListBean_.audioread.id;
    private final static int __ID_readnumcn = InnerThemeListBean_.readnumcn.id;
    private final static int __ID_reply_num = InnerThemeListBean_.reply_num.id;
    private final static int __ID_content2 = InnerThemeListBean_.content2.id;
    private final static int __ID_content_type2 = InnerThemeListBean_.content_type2.id;
    private final static int __ID_enable_day = InnerThemeListBean_.enable_day.id;
    private final static int __ID_enable_time = InnerThemeListBean_.enable_time.id;
    private final static int __ID_enable_type = InnerThemeListBean_.enable_type.id;
    private final static int __ID_enable_label = InnerThemeListBean_.enable_label.id;
    private final static int __ID_videoType2 = InnerThemeListBean_.videoType2.id;
    private final static int __ID_videoPath2 = InnerThemeListBean_.videoPath2.id;
    private final static int __ID_coverPath2 = InnerThemeListBean_.coverPath2.id;
    private final static int __ID_duration2 = InnerThemeListBean_.duration2.id;
    private final static int __ID_videoWidth2 = InnerThemeListBean_.videoWidth2.id;
    private final static int __ID_videoHeight2 = InnerThemeListBean_.videoHeight2.id;
    private final static int __ID_hidden = InnerThemeListBean_.hidden.id;
    private final static int __ID_file = InnerThemeListBean_.file.id;

    /**
     * Factory below calls this. tx and cursor are the transaction and native cursor handle that
     * every collect call in put writes through. __INSTANCE gives the base class the entity's
     * metadata.
     */
    public InnerThemeListBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, InnerThemeListBean_.__INSTANCE, boxStore);
    }

    /**
     * The base Cursor uses this key when it needs the id of an object it was handed, without
     * reading the field itself.
     */
    @Override
    public final long getId(InnerThemeListBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(InnerThemeListBean entity) {
        // Each String is paired with its property id, or with id 0 when it is null. An id of 0
        // marks the slot as unused, the same way the filler 0/null pairs further down do. So a
        // null field is left out of the stored object instead of being written as some value.
        String content = entity.getContent();
        int __id4 = content != null ? __ID_content : 0;
        String commentscn = entity.getCommentscn();
        int __id5 = commentscn != null ? __ID_commentscn : 0;
        String collectionscn = entity.getCollectionscn();
        int __id6 = collectionscn != null ? __ID_collectionscn : 0;
        String likecn = entity.getLikecn();
        int __id7 = likecn != null ? __ID_likecn : 0;

        // flag 1: first call of a put sequence
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id4, content, __id5, commentscn,
                __id6, collectionscn, __id7, likecn);

        // Strings travel four at a time, each collect400000 call taking four id/String pairs. The
        // grouping into calls has no meaning beyond filling those four slots.
        String last_at = entity.getLast_at();
        int __id8 = last_at != null ? __ID_last_at : 0;
        String last_at2 = entity.getLast_at2();
        int __id9 = last_at2 != null ? __ID_last_at2 : 0;
        String last_reply_userid = entity.getLast_reply_userid();
        int __id10 = last_reply_userid != null ? __ID_last_reply_userid : 0;
        String created_at2 = entity.getCreated_at2();
        int __id11 = created_at2 != null ? __ID_created_at2 : 0;

        // The middle calls pass key 0 and flags 0, so they only add values to the object opened by
        // the PUT_FLAG_FIRST call. Every one of them must run after that call and before the
        // completing call, on the same cursor handle.
        collect400000(cursor, 0, 0, __id8, last_at, __id9, last_at2, __id10, last_reply_userid,
                __id11, created_at2);

        String updated_at = entity.getUpdated_at();
        int __id12 = updated_at != null ? __ID_updated_at : 0;
        String author_username = entity.getAuthor_username();
        int __id13 = author_username != null ? __ID_author_username : 0;
        String portrait_thumb = entity.getPortrait_thumb();
        int __id14 = portrait_thumb != null ? __ID_portrait_thumb : 0;
        String videoPath = entity.getVideoPath();
        int __id15 = videoPath != null ? __ID_videoPath : 0;

        collect400000(cursor, 0, 0, __id12, updated_at, __id13, author_username, __id14, portrait_thumb,
                __id15, videoPath);

        String coverPath = entity.getCoverPath();
        int __id16 = coverPath != null ? __ID_coverPath : 0;
        String label = entity.getLabel();
        int __id17 = label != null ? __ID_label : 0;
        String distance = entity.getDistance();
        int __id18 = distance != null ? __ID_distance : 0;
        String city = entity.getCity();
        int __id19 = city != null ? __ID_city : 0;

        collect400000(cursor, 0, 0, __id16, coverPath, __id17, label, __id18, distance,
                __id19, city);

        String url = entity.getUrl();
        int __id20 = url != null ? __ID_url : 0;
        String lnk_url = entity.getLnk_url();
        int __id21 = lnk_url != null ? __ID_lnk_url : 0;
        String explain = entity.getExplain();
        int __id22 = explain != null ? __ID_explain : 0;
        String is_like = entity.getIs_like();
        int __id23 = is_like != null ? __ID_is_like : 0;

        collect400000(cursor, 0, 0, __id20, url, __id21, lnk_url, __id22, explain,
                __id23, is_like);

        String srcBox = entity.getSrcBox();
        int __id24 = srcBox != null ? __ID_srcBox : 0;
        String thumbBox = entity.getThumbBox();
        int __id25 = thumbBox != null ? __ID_thumbBox : 0;
        String srcBox2 = entity.getSrcBox2();
        int __id26 = srcBox2 != null ? __ID_srcBox2 : 0;
        String thumbBox2 = entity.getThumbBox2();
        int __id27 = thumbBox2 != null ? __ID_thumbBox2 : 0;

        collect400000(cursor, 0, 0, __id24, srcBox, __id25, thumbBox, __id26, srcBox2,
                __id27, thumbBox2);

        String readnumcn = entity.getReadnumcn();
        int __id28 = readnumcn != null ? __ID_readnumcn : 0;
        String content2 = entity.getContent2();
        int __id29 = content2 != null ? __ID_content2 : 0;
        String enable_label = entity.getEnable_label();
        int __id30 = enable_label != null ? __ID_enable_label : 0;
        String videoPath2 = entity.getVideoPath2();
        int __id31 = videoPath2 != null ? __ID_videoPath2 : 0;

        collect400000(cursor, 0, 0, __id28, readnumcn, __id29, content2, __id30, enable_label,
                __id31, videoPath2);

        String coverPath2 = entity.getCoverPath2();
        int __id32 = coverPath2 != null ? __ID_coverPath2 : 0;
        String file = entity.getFile();
        int __id33 = file != null ? __ID_file : 0;

        // In this mixed call the first four pairs are object slots, here coverPath2, file and two
        // unused 0/null pairs. The remaining pairs are numeric slots, and the final 0, 0 pair is
        // unused. Values are matched to slots by position, so moving a getter into a slot meant
        // for a different kind would store it with the wrong type.
        collect313311(cursor, 0, 0,
                __id32, coverPath2, __id33, file, 0, null, 0, null,
                __ID_terminal_id, entity.getTerminal_id(), __ID_selfStatus, entity.getSelfStatus(), __ID_id, entity.getId(),
                __ID_author_userid, entity.getAuthor_userid(), __ID_status, entity.getStatus(), __ID_collections, entity.getCollections(),
                __ID_videoWidth, entity.getVideoWidth(), 0, 0);

        // No object values remain, so all four object slots are filled with 0/null. Each number
        // carries its own property id, so which call a property lands in does not change where it
        // is stored; only the slot kind has to fit its type.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_displayorder, entity.getDisplayorder(), __ID_topic_id, entity.getTopic_id(), __ID_posttableid, entity.getPosttableid(),
                __ID_last_floor, entity.getLast_floor(), __ID_hasLike, entity.getHasLike(), __ID_hasCollect, entity.getHasCollect(),
                __ID_videoHeight, entity.getVideoHeight(), 0, 0);

        // Same layout as above, carrying the video, duration, uid, hot, mark and content-type
        // numbers in the numeric slots.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_videoType, entity.getVideoType(), __ID_duration, entity.getDuration(), __ID_uid_android, entity.getUid_android(),
                __ID_is_hot, entity.getIs_hot(), __ID_mark, entity.getMark(), __ID_content_type, entity.getContent_type(),
                __ID_videoWidth2, entity.getVideoWidth2(), 0, 0);

        // Same layout, carrying the position, type and the three rank values, with videoHeight2 in
        // the second-to-last slot.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_pos, entity.getPos(), __ID_type, entity.getType(), __ID_data_type, entity.getData_type(),
                __ID_charm_rank, entity.getCharm_rank(), __ID_consume_rank, entity.getConsume_rank(), __ID_popularity_rank, entity.getPopularity_rank(),
                __ID_videoHeight2, entity.getVideoHeight2(), 0, 0);

        // Here the last two pairs are unused, so this call adds only six numbers to the pending
        // object.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_like, entity.getLike(), __ID_join_nums, entity.getJoin_nums(), __ID_isread, entity.getIsread(),
                __ID_audioread, entity.getAudioread(), __ID_reply_num, entity.getReply_num(), __ID_content_type2, entity.getContent_type2(),
                0, 0, 0, 0);

        // collect004000 takes four id/number pairs and no strings. It holds the values left over
        // after the mixed calls.
        collect004000(cursor, 0, 0,
                __ID_enable_day, entity.getEnable_day(), __ID_enable_time, entity.getEnable_time(), __ID_enable_type, entity.getEnable_type(),
                __ID_videoType2, entity.getVideoType2());

        // The key sent with PUT_FLAG_COMPLETE comes from themeid, with null sent as 0. ObjectBox
        // treats key 0 as a new object and assigns the next free id; a non-zero key replaces the
        // stored object with that id. For example, a fresh bean with themeid null sends 0 and gets
        // back, say, 12. The booleans isSelf and isBackRunning are stored as 1 or 0.
        Long themeid = entity.getThemeid();
        // flag 2: last call, completes the put and returns the id
        long __insertedId = collect004000(cursor, themeid != null ? themeid : 0, PUT_FLAG_COMPLETE,
                __ID_duration2, entity.getDuration2(), __ID_hidden, entity.getHidden(), __ID_isSelf, entity.isSelf() ? 1 : 0,
                __ID_isBackRunning, entity.isBackRunning() ? 1 : 0);
        // Writing the returned key back ties the instance to its stored object. With themeid now
        // 12, a second put of the same bean sends 12 and updates that object instead of inserting
        // a copy.
        entity.setThemeid(__insertedId);
        return __insertedId;
    }

    /**
     * Each createCursor call builds a new InnerThemeListBeanCursor bound to the transaction and
     * native handle it is given, so a cursor belongs to one transaction.
     */
    @Internal
    static final class Factory implements CursorFactory<InnerThemeListBean> {
        @Override
        public Cursor<InnerThemeListBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new InnerThemeListBeanCursor(tx, cursor, boxStore);
        }
    }
}
