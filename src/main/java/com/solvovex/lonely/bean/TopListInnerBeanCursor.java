/*
 * Writes TopListInnerBean objects into an ObjectBox store through a native cursor handle. Each
 * property id comes from the Property objects in TopListInnerBean_, so the ids match the entity's
 * metadata. put spreads the entity's fields over four collect calls that together form one record.
 * Factory is how the store builds this cursor, and TopListInnerBean_ hands that factory out.
 */
package com.solvovex.lonely.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "TopListInnerBean".
 */
@SuppressWarnings("unused")
public final class TopListInnerBeanCursor extends Cursor<TopListInnerBean> {
    /**
     * Shared id reader, which yields 0 for an entity whose id is null.
     */
    private final static TopListInnerBean_.TopListInnerBeanIdGetter ID_GETTER = TopListInnerBean_.__ID_GETTER;

    private final static int __ID_unreadNum = TopListInnerBean_.unreadNum.id; //未读总数
    private final static int __ID_unreadReplyNum = TopListInnerBean_.unreadReplyNum.id; //未读回复数
    private final static int __ID_unreadClickNum = TopListInnerBean_.unreadClickNum.id; //未读点赞数
    private final static int __ID_topic_id = TopListInnerBean_.topic_id.id;
    private final static int __ID_last_at = TopListInnerBean_.last_at.id;
    private final static int __ID_last_at2 = TopListInnerBean_.last_at2.id;
    private final static int __ID_topic_name = TopListInnerBean_.topic_name.id;
    private final static int __ID_topic_img = TopListInnerBean_.topic_img.id;
    private final static int __ID_topic_img_thumb = TopListInnerBean_.topic_img_thumb.id;
    private final static int __ID_last_content = TopListInnerBean_.last_content.id;
    private final static int __ID_fans_number = TopListInnerBean_.fans_number.id;
    private final static int __ID_comments = TopListInnerBean_.comments.id;
    private final static int __ID_isauthor = TopListInnerBean_.isauthor.id;
    private final static int __ID_uid_android = TopListInnerBean_.uid_android.id;
    private final static int __ID_commentscn = TopListInnerBean_.commentscn.id;
    private final static int __ID_fans_numbercn = TopListInnerBean_.fans_numbercn.id;
    private final static int __ID_new_numbercn = TopListInnerBean_.new_numbercn.id;
    private final static int __ID_online_numbercn = TopListInnerBean_.online_numbercn.id;
    private final static int __ID_color_bg = TopListInnerBean_.color_bg.id;
    private final static int __ID_istop = TopListInnerBean_.istop.id;

    /**
     * Passing __INSTANCE lets the base cursor reach the entity's metadata.
     */
    public TopListInnerBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TopListInnerBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TopListInnerBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(TopListInnerBean entity) {
        String last_at = entity.getLast_at();
        // A null string gets property id 0 instead of its real id, so the store skips that slot
        // and keeps the property absent rather than empty. The same pattern repeats for each
        // string field below.
        int __id5 = last_at != null ? __ID_last_at : 0;
        String last_at2 = entity.getLast_at2();
        int __id6 = last_at2 != null ? __ID_last_at2 : 0;
        String topic_name = entity.getTopic_name();
        int __id7 = topic_name != null ? __ID_topic_name : 0;
        String topic_img = entity.getTopic_img();
        int __id8 = topic_img != null ? __ID_topic_img : 0;
        // This first chunk carries PUT_FLAG_FIRST to open a multi-call put on this cursor. The
        // middle chunks pass flag 0, and only the final call with PUT_FLAG_COMPLETE finishes the
        // record, so these calls must stay in this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id5, last_at, __id6, last_at2, __id7, topic_name, __id8, topic_img);

        String topic_img_thumb = entity.getTopic_img_thumb();
        int __id9 = topic_img_thumb != null ? __ID_topic_img_thumb : 0;
        String last_content = entity.getLast_content();
        int __id10 = last_content != null ? __ID_last_content : 0;
        String commentscn = entity.getCommentscn();
        int __id15 = commentscn != null ? __ID_commentscn : 0;
        String fans_numbercn = entity.getFans_numbercn();
        int __id16 = fans_numbercn != null ? __ID_fans_numbercn : 0;

        collect400000(cursor, 0, 0, __id9, topic_img_thumb, __id10, last_content, __id15, commentscn, __id16,
                fans_numbercn);

        String new_numbercn = entity.getNew_numbercn();
        int __id17 = new_numbercn != null ? __ID_new_numbercn : 0;
        String online_numbercn = entity.getOnline_numbercn();
        int __id18 = online_numbercn != null ? __ID_online_numbercn : 0;
        String color_bg = entity.getColor_bg();
        int __id19 = color_bg != null ? __ID_color_bg : 0;

        // Besides three strings, this call carries the six int counters. The pairs with id 0 and
        // value 0 or null fill slots this entity does not use.
        collect313311(cursor, 0, 0, __id17, new_numbercn, __id18, online_numbercn,
                __id19, color_bg, 0, null, __ID_unreadNum, entity.getUnreadNum(), __ID_unreadReplyNum, entity
                        .getUnreadReplyNum(),
                __ID_unreadClickNum, entity.getUnreadClickNum(), __ID_topic_id, entity.getTopic_id(), __ID_fans_number,
                entity.getFans_number(),
                __ID_comments, entity.getComments(), 0, 0, 0, 0);

        Long id = entity.getId();
        // On completion the key is the entity's id, or 0 when it is null. With 0 the store assigns
        // a new id, and a nonzero id writes over the record stored under that id.
        long __assignedId = collect004000(cursor, id != null ? id : 0, PUT_FLAG_COMPLETE,
                __ID_isauthor, entity.getIsauthor(), __ID_uid_android, entity.getUid_android(),
                __ID_istop, entity.getIstop(), 0, 0);
        // Writing the returned id back onto the object means a later put of the same object
        // updates it rather than adding a second record.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Creates cursors for "TopListInnerBean".
     */
    @Internal
    static final class Factory implements CursorFactory<TopListInnerBean> {
        /**
         * Each call wraps the given native cursor handle in a new cursor bound to this
         * transaction.
         */
        @Override
        public Cursor<TopListInnerBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TopListInnerBeanCursor(tx, cursor, boxStore);
        }
    }
}
