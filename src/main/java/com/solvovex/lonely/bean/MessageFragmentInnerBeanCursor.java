/*
 * Writes MessageFragmentInnerBean rows into ObjectBox through the native cursor. The static fields
 * cache each property's id from the MessageFragmentInnerBean_ model once. put reads the entity's
 * getters and streams the values through a fixed chain of collect calls, the first flagged
 * PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE together with the row key. The key returned by the
 * store is written back into the entity, and Factory lets the store create this cursor for a
 * transaction.
 */
package com.solvovex.lonely.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MessageFragmentInnerBeanCursor extends Cursor<MessageFragmentInnerBean> {
    /**
     * Reads the boxid key of an entity, and getId delegates to it.
     */
    private static final MessageFragmentInnerBean_.MessageFragmentInnerBeanIdGetter ID_GETTER = MessageFragmentInnerBean_.__ID_GETTER;
    /**
     * Property ids are looked up once, when the class loads. put passes each one as a slot id so
     * the store knows which column a value belongs to.
     */
    private static final int __ID_current = MessageFragmentInnerBean_.current.id;
    private static final int __ID_id = MessageFragmentInnerBean_.id.id;
    private static final int __ID_img = MessageFragmentInnerBean_.img.id;
    private static final int __ID_label = MessageFragmentInnerBean_.label.id;
    private static final int __ID_last_at = MessageFragmentInnerBean_.last_at.id;
    private static final int __ID_last_msg = MessageFragmentInnerBean_.last_msg.id;
    private static final int __ID_last_uid = MessageFragmentInnerBean_.last_uid.id;
    private static final int __ID_mem = MessageFragmentInnerBean_.mem.id;
    private static final int __ID_n = MessageFragmentInnerBean_.n.id;
    private static final int __ID_tid = MessageFragmentInnerBean_.tid.id;
    private static final int __ID_type = MessageFragmentInnerBean_.type.id;
    private static final int __ID_uid_android = MessageFragmentInnerBean_.uid_android.id;
    private static final int __ID_chat_id = MessageFragmentInnerBean_.chat_id.id;
    private static final int __ID_creatorThumb = MessageFragmentInnerBean_.creatorThumb.id;
    private static final int __ID_isDraft = MessageFragmentInnerBean_.isDraft.id;
    private static final int __ID_online = MessageFragmentInnerBean_.online.id;
    private static final int __ID_sex = MessageFragmentInnerBean_.sex.id;
    private static final int __ID_age = MessageFragmentInnerBean_.age.id;
    private static final int __ID_charm_rank = MessageFragmentInnerBean_.charm_rank.id;
    private static final int __ID_consume_rank = MessageFragmentInnerBean_.consume_rank.id;
    private static final int __ID_popularity_rank = MessageFragmentInnerBean_.popularity_rank.id;
    private static final int __ID_vip = MessageFragmentInnerBean_.vip.id;
    private static final int __ID_is_vip = MessageFragmentInnerBean_.is_vip.id;
    private static final int __ID_pendant_id = MessageFragmentInnerBean_.pendant_id.id;
    private static final int __ID_text = MessageFragmentInnerBean_.text.id;
    private static final int __ID_top_time = MessageFragmentInnerBean_.top_time.id;
    private static final int __ID_is_yaoqing = MessageFragmentInnerBean_.is_yaoqing.id;
    private static final int __ID_message_type = MessageFragmentInnerBean_.message_type.id;
    private static final int __ID_child_type = MessageFragmentInnerBean_.child_type.id;
    private static final int __ID_is_reply = MessageFragmentInnerBean_.is_reply.id;
    private static final int __ID_script_id = MessageFragmentInnerBean_.script_id.id;
    private static final int __ID_room_id = MessageFragmentInnerBean_.room_id.id;
    private static final int __ID_art_info_data = MessageFragmentInnerBean_.art_info_data.id;
    private static final int __ID_thumb_url = MessageFragmentInnerBean_.thumb_url.id;

    /**
     * Binds to a transaction and its native cursor handle. The model instance passed up describes
     * the entity's properties.
     */
    public MessageFragmentInnerBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageFragmentInnerBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MessageFragmentInnerBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes every property except the transient ones: strings four at a time, then ints and
     * booleans as long values. The chain must start with PUT_FLAG_FIRST and end with
     * PUT_FLAG_COMPLETE, because the native side gathers values across the calls and finishes the
     * row only on the last one.
     */
    @Override
    public final long put(MessageFragmentInnerBean entity) {
        String current = entity.getCurrent();
        // A null string gets slot id 0, which tells the native side to skip it. Null properties
        // are left absent rather than stored as empty text.
        int __id1 = current != null ? __ID_current : 0;
        String img = entity.getImg();
        int __id2 = img != null ? __ID_img : 0;
        String label = entity.getLabel();
        int __id3 = label != null ? __ID_label : 0;
        String last_at = entity.getLast_at();
        int __id4 = last_at != null ? __ID_last_at : 0;
        // The key passed here is 0L, because the real key goes only with the completing call at
        // the end of the chain.
        collect400000(this.cursor, 0L, PUT_FLAG_FIRST, __id1, current, __id2, img, __id3, label, __id4, last_at);
        String last_msg = entity.getLast_msg();
        int __id5 = last_msg != null ? __ID_last_msg : 0;
        String creatorThumb = entity.getCreatorThumb();
        int __id6 = creatorThumb != null ? __ID_creatorThumb : 0;
        String online = entity.getOnline();
        int __id7 = online != null ? __ID_online : 0;
        String sex = entity.getSex();
        int __id8 = sex != null ? __ID_sex : 0;
        collect400000(this.cursor, 0L, 0, __id5, last_msg, __id6, creatorThumb, __id7, online, __id8, sex);
        String vip = entity.getVip();
        int __id9 = vip != null ? __ID_vip : 0;
        String is_vip = entity.getIs_vip();
        int __id10 = is_vip != null ? __ID_is_vip : 0;
        String text = entity.getText();
        int __id11 = text != null ? __ID_text : 0;
        String room_id = entity.getRoom_id();
        int __id12 = room_id != null ? __ID_room_id : 0;
        collect400000(this.cursor, 0L, 0, __id9, vip, __id10, is_vip, __id11, text, __id12, room_id);
        String art_info_data = entity.getArt_info_data();
        int __id13 = art_info_data != null ? __ID_art_info_data : 0;
        String thumb_url = entity.getThumb_url();
        int __id14 = thumb_url != null ? __ID_thumb_url : 0;
        // Fills the last two string slots and leaves the other two with id 0 and null. Six int
        // properties go in the numeric slots, and the trailing float and double slots go unused
        // with id 0.
        collect313311(this.cursor, 0L, 0, __id13, art_info_data, __id14, thumb_url, 0, null, 0, null, __ID_id, entity.getId(), __ID_last_uid, entity.getLast_uid(), __ID_mem, entity.getMem(), __ID_n, entity.getN(), __ID_tid, entity.getTid(), __ID_type, entity.getType(), 0, 0.0F, 0, 0.0D);
        // Same shape with no strings, carrying six more int properties.
        collect313311(this.cursor, 0L, 0, 0, null, 0, null, 0, null, 0, null, __ID_uid_android, entity.getUid_android(), __ID_chat_id, entity.getChat_id(), __ID_age, entity.getAge(), __ID_charm_rank, entity.getCharm_rank(), __ID_consume_rank, entity.getConsume_rank(), __ID_popularity_rank, entity.getPopularity_rank(), 0, 0.0F, 0, 0.0D);
        // Four more int properties in the long-valued slots.
        collect004000(this.cursor, 0L, 0, __ID_pendant_id, entity.getPendant_id(), __ID_top_time, entity.getTop_time(), __ID_message_type, entity.getMessage_type(), __ID_child_type, entity.getChild_type());
        // Boxed flag: a null value gets id 0 and is skipped. The && short-circuit keeps lp from
        // being unboxed when it is null, and true becomes 1L while false becomes 0L.
        Boolean lp = entity.getIs_yaoqing();
        int __id16 = lp != null ? __ID_is_yaoqing : 0;
        // The completing call passes boxid as the key. With boxid 0 the store assigns a new key;
        // otherwise it updates the row with that key.
        long __assignedId = collect004000(this.cursor, entity.getBoxid(), PUT_FLAG_COMPLETE, __ID_is_reply, entity.getIs_reply(), __ID_script_id, entity.getScript_id(), __ID_isDraft, entity.isDraft() ? 1L : 0L, __id16, __id16 != 0 && lp ? 1L : 0L);
        // Writes the key back so that a later put of the same object updates the row instead of
        // inserting a new one.
        entity.setBoxid(__assignedId);

        return __assignedId;
    }

    /**
     * Gives the store a way to construct this cursor for any transaction and native cursor handle.
     */
    @Internal
    static final class Factory implements CursorFactory<MessageFragmentInnerBean> {
        public Factory() {
        }

        @Override
        public Cursor<MessageFragmentInnerBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageFragmentInnerBeanCursor(tx, cursor, boxStore);
        }
    }
}
