/*
 * Writes PrivateChatItemBean objects into an ObjectBox store through a native cursor. put splits
 * one entity into seven collect calls on the same cursor: three batches of up to four strings,
 * three batches of numbers, then a final call that carries the key and the booleans. The first
 * call is flagged PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE, and only the last returns the
 * stored id, which put writes back onto the entity. Every property id comes from the
 * PrivateChatItemBean_ metadata, and its Factory builds one cursor per transaction.
 */
package com.solvovex.lonely.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for PrivateChatItemBean.
 */
public final class PrivateChatItemBeanCursor extends Cursor<PrivateChatItemBean> {
  /**
   * Reads privateChatid and maps a null key to 0.
   */
  private final static PrivateChatItemBean_.PrivateChatItemBeanIdGetter ID_GETTER = PrivateChatItemBean_.__ID_GETTER;

  /**
   * Cached once at class load so put does no metadata lookups; these are the property ids (the
   * third Property constructor argument), not ordinals, so __ID_isShowTiShi is 34 even though its
   * ordinal is 18.
   */
  private final static int __ID_type = PrivateChatItemBean_.type.id;
  private final static int __ID_isSelf = PrivateChatItemBean_.isSelf.id;
  private final static int __ID_selfStatus = PrivateChatItemBean_.selfStatus.id;
  private final static int __ID_lastms = PrivateChatItemBean_.lastms.id;
  private final static int __ID_hasRunSend = PrivateChatItemBean_.hasRunSend.id;
  private final static int __ID_isBackRunning = PrivateChatItemBean_.isBackRunning.id;
  private final static int __ID_isHideContent = PrivateChatItemBean_.isHideContent.id;
  private final static int __ID_uid_android = PrivateChatItemBean_.uid_android.id;
  private final static int __ID_img = PrivateChatItemBean_.img.id;
  private final static int __ID_label = PrivateChatItemBean_.label.id;
  private final static int __ID_uid = PrivateChatItemBean_.uid.id;
  private final static int __ID_time = PrivateChatItemBean_.time.id;
  private final static int __ID_duration = PrivateChatItemBean_.duration.id;
  private final static int __ID_chatId = PrivateChatItemBean_.chatId.id;
  private final static int __ID_ud = PrivateChatItemBean_.ud.id;
  private final static int __ID_ut = PrivateChatItemBean_.ut.id;
  private final static int __ID_other_user_id = PrivateChatItemBean_.other_user_id.id;
  private final static int __ID_isShowTiShi = PrivateChatItemBean_.isShowTiShi.id;
  private final static int __ID_id = PrivateChatItemBean_.id.id;
  private final static int __ID_mt = PrivateChatItemBean_.mt.id;
  private final static int __ID_su = PrivateChatItemBean_.su.id;
  private final static int __ID_c1 = PrivateChatItemBean_.c1.id;
  private final static int __ID_c2 = PrivateChatItemBean_.c2.id;
  private final static int __ID_ms = PrivateChatItemBean_.ms.id;
  private final static int __ID_tm = PrivateChatItemBean_.tm.id;
  private final static int __ID_s1 = PrivateChatItemBean_.s1.id;
  private final static int __ID_s = PrivateChatItemBean_.s.id;
  private final static int __ID_rn = PrivateChatItemBean_.rn.id;
  private final static int __ID_chat_id = PrivateChatItemBean_.chat_id.id;
  private final static int __ID_shaiZi = PrivateChatItemBean_.shaiZi.id;
  private final static int __ID_gt = PrivateChatItemBean_.gt.id;
  private final static int __ID_gn = PrivateChatItemBean_.gn.id;
  private final static int __ID_gm = PrivateChatItemBean_.gm.id;
  private final static int __ID_code = PrivateChatItemBean_.code.id;
  private final static int __ID_le = PrivateChatItemBean_.le.id;
  private final static int __ID_pd = PrivateChatItemBean_.pd.id;
  private final static int __ID_ht = PrivateChatItemBean_.ht.id;
  private final static int __ID_hn = PrivateChatItemBean_.hn.id;

  /**
   * Binds the native cursor handle to its transaction and passes the entity metadata so the store
   * knows which entity the values belong to.
   */
  public PrivateChatItemBeanCursor(io.objectbox.Transaction tx, long rawCursor, BoxStore boxStore) {
      super(tx, rawCursor, PrivateChatItemBean_.__INSTANCE, boxStore);
  }

    @Override
    public final long getId(PrivateChatItemBean entity) {
      // A null key comes back as 0, the value ObjectBox reads as not yet stored.
      return ID_GETTER.getId(entity);
    }

  /**
   * @return The new entity ID.
   */
  @Override
  public final long put(PrivateChatItemBean entity) {
    // A null string gets id 0 so its slot is skipped: with img null, __id4 is 0 and nothing is
    // written for img.
    String img = entity.getImg();
    int __id4 = img != null ? __ID_img : 0;
    String label = entity.getLabel();
    int __id9 = label != null ? __ID_label : 0;
    String ud = entity.getUd();
    int __id15 = ud != null ? __ID_ud : 0;
    String ut = entity.getUt();
    int __id16 = ut != null ? __ID_ut : 0;
    // PUT_FLAG_FIRST opens the multi-call put; the key argument stays 0 until the final call.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id4, img, __id9, label, __id15, ud, __id16, ut);

    String isShowTiShi = entity.getIsShowTiShi();
    int __id17 = isShowTiShi != null ? __ID_isShowTiShi : 0;
    String id = entity.getId();
    int __id18 = id != null ? __ID_id : 0;
    String c1 = entity.getC1();
    int __id21 = c1 != null ? __ID_c1 : 0;
    String c2 = entity.getC2();
    int __id22 = c2 != null ? __ID_c2 : 0;
    collect400000(cursor, 0, 0, __id17, isShowTiShi, __id18, id, __id21, c1, __id22, c2);

    String tm = entity.getTm();
    int __id24 = tm != null ? __ID_tm : 0;
    String s = entity.getS();
    int __id26 = s != null ? __ID_s : 0;
    String le = entity.getLe();
    int __id37 = le != null ? __ID_le : 0;
    String ht = entity.getHt();
    int __id39 = ht != null ? __ID_ht : 0;
    collect400000(cursor, 0, 0, __id24, tm, __id26, s, __id37, le, __id39, ht);

    // The string and byte-array slots are unused here; int getters fill both the long and the int
    // slots, the 0, 0 pair leaves the float slot empty, and the last slot takes a double.
    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
            __ID_time, entity.getTime(),
            __ID_type, entity.getType(),
            __ID_selfStatus, entity.getSelfStatus(),
            __ID_uid_android, entity.getUid_android(),
            __ID_uid, entity.getUid(),
            __ID_duration, entity.getDuration(),
            0, 0,
            __ID_lastms, entity.getLastms());

    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
            __ID_chatId, entity.getChatId(),
            __ID_other_user_id, entity.getOther_user_id(),
            __ID_mt, entity.getMt(),
            __ID_su, entity.getSu(),
            __ID_s1, entity.getS1(),
            __ID_rn, entity.getRn(),
            0, 0,
            __ID_ms, entity.getMs());

    // Both the float and the double slots are empty in this batch, because ms and lastms were
    // already written.
    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
            __ID_chat_id, entity.getChat_id(),
            __ID_gt, entity.getGt(),
            __ID_gn, entity.getGn(),
            __ID_gm, entity.getGm(),
            __ID_code, entity.getCode(),
            __ID_pd, entity.getPd(),
            0, 0,
            0, 0);

    // shaiZi is a nullable Boolean, so null gets id 0 and is not written at all; the check on
    // __id30 runs first, so a null is never unboxed.
    Boolean shaiZi = entity.getShaiZi();
    int __id30 = shaiZi != null ? __ID_shaiZi : 0;
    // A null key becomes 0, which asks the store for a new id; a set key puts under that id.
    Long __assignedKey = entity.getPrivateChatid();
    // PUT_FLAG_COMPLETE ends the put, and booleans are stored as 1 or 0; with isSelf true and
    // shaiZi false, both slots carry their ids, with values 1 and 0.
    long __assignedId = collect313311(cursor, __assignedKey != null ? __assignedKey : 0, PUT_FLAG_COMPLETE,
            0, null, 0, null, 0, null, 0, null,
            __ID_hn, entity.getHn(),
            __ID_isSelf, entity.isSelf() ? 1 : 0,
            __ID_hasRunSend, entity.isHasRunSend() ? 1 : 0,
            __ID_isBackRunning, entity.isBackRunning() ? 1 : 0,
            __ID_isHideContent, entity.isHideContent() ? 1 : 0,
            __id30, __id30 != 0 && shaiZi ? 1 : 0,
            0 ,0,
            0, 0);

    // Writing the id back lets a later put of the same object update its row instead of inserting
    // a new one.
    entity.setPrivateChatid(__assignedId);
    return __assignedId;
  }

  @Internal
  static final class Factory implements CursorFactory<PrivateChatItemBean> {
    @Override
    public Cursor<PrivateChatItemBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new PrivateChatItemBeanCursor(tx, cursor, boxStore);
    }
  }
}
