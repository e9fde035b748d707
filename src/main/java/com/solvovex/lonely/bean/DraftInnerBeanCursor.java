/*
 * Writes DraftInnerBean objects into an ObjectBox store, field by field, through a cursor bound to
 * one transaction. The static constants copy each property's numeric id from DraftInnerBean_.
 * put() sends the entity's values through a fixed chain of native collect calls. The first call
 * opens the put, the middle calls add values, and the last call closes it and returns the key. The
 * key comes from the nullable themeid, and the assigned key is written back into the entity, so
 * the object keeps its id after its first save.
 */
package com.solvovex.lonely.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "DraftInnerBean".
 */
public final class DraftInnerBeanCursor extends Cursor<DraftInnerBean> {
    
    /**
     * Shared getter that reads themeid, the entity's key, and turns a null key into 0.
     */
    private static final DraftInnerBean_.DraftInnerBeanIdGetter ID_GETTER = DraftInnerBean_.__ID_GETTER;

    
    /**
     * Each constant is the property's schema id, which is one above its ordinal in DraftInnerBean_
     * (content has ordinal 1 and id 2). themeid has no constant here because it is passed as the
     * put key instead.
     */
    private final static int __ID_id = DraftInnerBean_.id.id;
    private final static int __ID_content = DraftInnerBean_.content.id;
    private final static int __ID_content_type = DraftInnerBean_.content_type.id;
    private final static int __ID_author_userid = DraftInnerBean_.author_userid.id;
    private final static int __ID_status = DraftInnerBean_.status.id;
    private final static int __ID_thread_id = DraftInnerBean_.thread_id.id;
    private final static int __ID_topic_id = DraftInnerBean_.topic_id.id;
    private final static int __ID_type = DraftInnerBean_.type.id;
    private final static int __ID_reply_pid = DraftInnerBean_.reply_pid.id;
    private final static int __ID_reply_pid2 = DraftInnerBean_.reply_pid2.id;
    private final static int __ID_created_at = DraftInnerBean_.created_at.id;
    private final static int __ID_updated_at = DraftInnerBean_.updated_at.id;
    private final static int __ID_selfStatus = DraftInnerBean_.selfStatus.id;
    private final static int __ID_videoType = DraftInnerBean_.videoType.id;
    private final static int __ID_videoPath = DraftInnerBean_.videoPath.id;
    private final static int __ID_coverPath = DraftInnerBean_.coverPath.id;
    private final static int __ID_duration = DraftInnerBean_.duration.id;
    private final static int __ID_videoWidth = DraftInnerBean_.videoWidth.id;
    private final static int __ID_videoHeight = DraftInnerBean_.videoHeight.id;
    private final static int __ID_srcBox = DraftInnerBean_.srcBox.id;
    private final static int __ID_thumbBox = DraftInnerBean_.thumbBox.id;
    private final static int __ID_audioread = DraftInnerBean_.audioread.id;
    private final static int __ID_terminal_id = DraftInnerBean_.terminal_id.id;
    private final static int __ID_level = DraftInnerBean_.level.id;
    private final static int __ID_isNativeDraft = DraftInnerBean_.isNativeDraft.id;
    private final static int __ID_topicName = DraftInnerBean_.topicName.id;
    private final static int __ID_threadId = DraftInnerBean_.threadId.id;
    private final static int __ID_threadContent = DraftInnerBean_.threadContent.id;
    private final static int __ID_isBackRunning = DraftInnerBean_.isBackRunning.id;
    private final static int __ID_failReason = DraftInnerBean_.failReason.id;
    private final static int __ID_content2 = DraftInnerBean_.content2.id;
    private final static int __ID_content_type2 = DraftInnerBean_.content_type2.id;
    private final static int __ID_enable_day = DraftInnerBean_.enable_day.id;
    private final static int __ID_enable_time = DraftInnerBean_.enable_time.id;
    private final static int __ID_enable_type = DraftInnerBean_.enable_type.id;
    private final static int __ID_videoType2 = DraftInnerBean_.videoType2.id;
    private final static int __ID_videoPath2 = DraftInnerBean_.videoPath2.id;
    private final static int __ID_coverPath2 = DraftInnerBean_.coverPath2.id;
    private final static int __ID_duration2 = DraftInnerBean_.duration2.id;
    private final static int __ID_videoWidth2 = DraftInnerBean_.videoWidth2.id;
    private final static int __ID_videoHeight2 = DraftInnerBean_.videoHeight2.id;
    private final static int __ID_srcBox2 = DraftInnerBean_.srcBox2.id;
    private final static int __ID_thumbBox2 = DraftInnerBean_.thumbBox2.id;
    private final static int __ID_uid_android = DraftInnerBean_.uid_android.id;

    /**
     * Lets the store build a cursor for this entity; DraftInnerBean_ holds one shared instance of
     * this factory.
     */
    @Internal
    static final class Factory implements CursorFactory<DraftInnerBean> {
        @Override
        public Cursor<DraftInnerBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DraftInnerBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * cursor is the native cursor handle, and the entity info passed up is the single
     * DraftInnerBean_ instance.
     */
    public DraftInnerBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DraftInnerBean_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to the shared id getter, so an object whose themeid is still null reports 0.
     */
    @Override
    public final long getId(DraftInnerBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DraftInnerBean entity) {
        // Each string is paired with its property id, or with 0 when the string is null. A 0 id
        // marks the slot as unused, so a null string is left out of the record rather than stored
        // as empty text.
        String content = entity.getContent();
        int __id2 = content != null ? __ID_content : 0;
        String created_at = entity.getCreated_at();
        int __id10 = created_at != null ? __ID_created_at : 0;
        String updated_at = entity.getUpdated_at();
        int __id11 = updated_at != null ? __ID_updated_at : 0;
        String videoPath = entity.getVideoPath();
        int __id15 = videoPath != null ? __ID_videoPath : 0;

        // flag 1 marks the first call of a put
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, content, __id10, created_at, __id11, updated_at, __id15, videoPath);

        String coverPath = entity.getCoverPath();
        int __id16 = coverPath != null ? __ID_coverPath : 0;
        String srcBox = entity.getSrcBox();
        int __id20 = srcBox != null ? __ID_srcBox : 0;
        String thumbBox = entity.getThumbBox();
        int __id21 = thumbBox != null ? __ID_thumbBox : 0;
        String topicName = entity.getTopicName();
        int __id27 = topicName != null ? __ID_topicName : 0;

        // Middle calls pass flag 0 and only add values to the put opened above, so they must stay
        // between the first call and the completing call.
        collect400000(cursor, 0, 0,
                __id16, coverPath, __id20, srcBox, __id21, thumbBox, __id27, topicName);

        String threadContent = entity.getThreadContent();
        int __id29 = threadContent != null ? __ID_threadContent : 0;
        String failReason = entity.getFailReason();
        int __id31 = failReason != null ? __ID_failReason : 0;
        String content2 = entity.getContent2();
        int __id32 = content2 != null ? __ID_content2 : 0;
        String videoPath2 = entity.getVideoPath2();
        int __id38 = videoPath2 != null ? __ID_videoPath2 : 0;

        collect400000(cursor, 0, 0,
                __id29, threadContent, __id31, failReason, __id32, content2, __id38, videoPath2);

        String coverPath2 = entity.getCoverPath2();
        int __id39 = coverPath2 != null ? __ID_coverPath2 : 0;
        String srcBox2 = entity.getSrcBox2();
        int __id43 = srcBox2 != null ? __ID_srcBox2 : 0;
        String thumbBox2 = entity.getThumbBox2();
        int __id44 = thumbBox2 != null ? __ID_thumbBox2 : 0;

        // The method name encodes its slot layout. Here three string slots are used, the
        // byte-array slot is filled with 0, null, and the seven scalar pairs fill the numeric
        // slots in order. videoWidth lands in the float slot, and the trailing 0, 0 leaves the
        // last slot empty. A new property needs a free slot of a fitting kind in one of these
        // calls.
        collect313311(cursor, 0, 0,
                __id39, coverPath2, __id43, srcBox2, __id44, thumbBox2, 0, null,
                __ID_terminal_id, entity.getTerminal_id(), __ID_id, entity.getId(), __ID_content_type, entity.getContent_type(), __ID_author_userid, entity.getAuthor_userid(), __ID_status, entity.getStatus(), __ID_thread_id, entity.getThread_id(), __ID_videoWidth, entity.getVideoWidth(), 0, 0);
        // With all string slots set to 0, null, this call only adds the next seven scalars. As in
        // the other mixed calls, the float property sits last, just before the closing 0, 0.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_topic_id, entity.getTopic_id(), __ID_type, entity.getType(), __ID_reply_pid, entity.getReply_pid(), __ID_reply_pid2, entity.getReply_pid2(), __ID_selfStatus, entity.getSelfStatus(), __ID_videoType, entity.getVideoType(), __ID_videoHeight, entity.getVideoHeight(), 0, 0);
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_duration, entity.getDuration(), __ID_audioread, entity.getAudioread(), __ID_level, entity.getLevel(), __ID_threadId, entity.getThreadId(), __ID_content_type2, entity.getContent_type2(), __ID_enable_day, entity.getEnable_day(), __ID_videoWidth2, entity.getVideoWidth2(), 0, 0);
        // Booleans are sent as 1 or 0 because these slots take numbers.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_enable_time, entity.getEnable_time(), __ID_enable_type, entity.getEnable_type(), __ID_videoType2, entity.getVideoType2(), __ID_duration2, entity.getDuration2(), __ID_uid_android, entity.getUid_android(), __ID_isNativeDraft, entity.isNativeDraft() ? 1 : 0, __ID_videoHeight2, entity.getVideoHeight2(), 0, 0);
        // A null themeid is sent as 0, which makes the store assign a new key. A themeid that is
        // already set overwrites the stored object with that key.
        Long idVal = entity.getThemeid();
        // flag 2 completes the put and yields the assigned id
        long __assignedId = collect004000(cursor, idVal != null ? idVal : 0, PUT_FLAG_COMPLETE,
                __ID_isBackRunning, entity.isBackRunning() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Writing the key back means a later put of the same object updates it instead of adding a
        // second record. For example, a new draft with a null themeid is put, the store returns 7,
        // themeid becomes 7, and the next put passes 7 as the key.
        entity.setThemeid(__assignedId);
        return __assignedId;
    }
}
