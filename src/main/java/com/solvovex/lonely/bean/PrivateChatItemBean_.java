/*
 * Describes the PrivateChatItemBean entity to ObjectBox: its name, entity id, class, cursor
 * factory, id getter, and one Property per stored field. PrivateChatItemBeanCursor reads the id of
 * each Property here to tag the values it writes, and takes its id getter from this class too.
 * Each Property has an ordinal that matches its place in __ALL_PROPERTIES (0 to 38) and a separate
 * property id that does not follow the ordinals; for example, other_user_id has ordinal 17 and id
 * 29. The EntityInfo getters return these static fields without computing anything.
 */
package com.solvovex.lonely.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PrivateChatItemBean_ implements EntityInfo<PrivateChatItemBean> {

  public static final String __DB_NAME = "PrivateChatItemBean";

  /**
   * Entity id 3 is what getEntityId reports; the property ids below belong to this entity.
   */
  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "PrivateChatItemBean";

  public static final Class<PrivateChatItemBean> __ENTITY_CLASS = PrivateChatItemBean.class;

  /**
   * Ties the metadata to the cursor class, so a cursor is built for this entity without the store
   * knowing PrivateChatItemBeanCursor directly.
   */
  public static final CursorFactory<PrivateChatItemBean> __CURSOR_FACTORY = new PrivateChatItemBeanCursor.Factory();

  @Internal
  static final PrivateChatItemBeanIdGetter __ID_GETTER = new PrivateChatItemBeanIdGetter();

  /**
   * Must stay above the Property fields: Java runs static initializers in source order, so every
   * Property below would get a null owner if this line moved after them.
   */
  public final static PrivateChatItemBean_ __INSTANCE = new PrivateChatItemBean_();

  /**
   * Ordinal 0, id 1, a nullable Long, and the true flag marks it as the key property; a new object
   * can hold null until put assigns an id.
   */
  public static final Property<PrivateChatItemBean> privateChatid =
      new Property<>(__INSTANCE, 0, 1, Long.class, "privateChatid", true,
              "privateChatid");

  /**
   * The second argument is the ordinal (1) and the third is the property id (2) that the cursor
   * writes type under.
   */
  public static final Property<PrivateChatItemBean> type =
      new Property<>(__INSTANCE, 1, 2, int.class, "type");

  public static final Property<PrivateChatItemBean> isSelf =
          new Property<>(__INSTANCE, 2, 3, boolean.class, "isSelf");

  public static final Property<PrivateChatItemBean> selfStatus =
          new Property<>(__INSTANCE, 3, 4, int.class, "selfStatus");

  public static final Property<PrivateChatItemBean> lastms =
          new Property<>(__INSTANCE, 4, 5, double.class, "lastms");

  public static final Property<PrivateChatItemBean> hasRunSend =
          new Property<>(__INSTANCE, 5, 6, boolean.class, "hasRunSend");

  public static final Property<PrivateChatItemBean> isBackRunning =
          new Property<>(__INSTANCE, 6, 7, boolean.class, "isBackRunning");

  public static final Property<PrivateChatItemBean> isHideContent =
          new Property<>(__INSTANCE, 7, 8, boolean.class, "isHideContent");

  public static final Property<PrivateChatItemBean> uid_android =
          new Property<>(__INSTANCE, 8, 9, int.class, "uid_android");

  public static final Property<PrivateChatItemBean> img =
      new Property<>(__INSTANCE, 9, 10, String.class, "img");

  public static final Property<PrivateChatItemBean> label =
      new Property<>(__INSTANCE, 10, 11, String.class, "label");

  public static final Property<PrivateChatItemBean> uid =
          new Property<>(__INSTANCE, 11, 12, int.class, "uid");

  public static final Property<PrivateChatItemBean> time =
          new Property<>(__INSTANCE, 12, 13, long.class, "time");

  public static final Property<PrivateChatItemBean> duration =
          new Property<>(__INSTANCE, 13, 14, int.class, "duration");

  public static final Property<PrivateChatItemBean> chatId =
          new Property<>(__INSTANCE, 14, 15, int.class, "chatId");

  public static final Property<PrivateChatItemBean> ud =
          new Property<>(__INSTANCE, 15, 16, String.class, "ud");

  public static final Property<PrivateChatItemBean> ut =
          new Property<>(__INSTANCE, 16, 17, String.class, "ut");

  /**
   * From here on, ids no longer follow ordinals: ordinal 17 has id 29, while ordinal 19 (id) has
   * id 18, so always read ids from this table.
   */
  public static final Property<PrivateChatItemBean> other_user_id =
          new Property<>(__INSTANCE, 17, 29, int.class, "other_user_id");

  /**
   * Property id 34 is the highest in the table; isShowTiShi is a String, so the cursor skips it
   * when it is null.
   */
  public static final Property<PrivateChatItemBean> isShowTiShi =
      new Property<>(__INSTANCE, 18, 34, String.class, "isShowTiShi");

  /**
   * A String property named id, separate from the key privateChatid; ObjectBox addresses rows by
   * privateChatid only.
   */
  public static final Property<PrivateChatItemBean> id =
          new Property<>(__INSTANCE, 19, 18, String.class, "id");

  public static final Property<PrivateChatItemBean> mt =
          new Property<>(__INSTANCE, 20, 19, int.class, "mt");

  public static final Property<PrivateChatItemBean> su =
          new Property<>(__INSTANCE, 21, 20, int.class, "su");

  public static final Property<PrivateChatItemBean> c1 =
          new Property<>(__INSTANCE, 22, 21, String.class, "c1");

  public static final Property<PrivateChatItemBean> c2 =
          new Property<>(__INSTANCE, 23, 22, String.class, "c2");

  public static final Property<PrivateChatItemBean> ms =
          new Property<>(__INSTANCE, 24, 23, double.class, "ms");

  public static final Property<PrivateChatItemBean> tm =
          new Property<>(__INSTANCE, 25, 24, String.class, "tm");

  public static final Property<PrivateChatItemBean> s1 =
          new Property<>(__INSTANCE, 26, 25, int.class, "s1");

  public static final Property<PrivateChatItemBean> s =
          new Property<>(__INSTANCE, 27, 26, String.class, "s");

  public static final Property<PrivateChatItemBean> rn =
          new Property<>(__INSTANCE, 28, 27, int.class, "rn");

  public static final Property<PrivateChatItemBean> chat_id =
          new Property<>(__INSTANCE, 29, 28, int.class, "chat_id");

  /**
   * A Boolean wrapper rather than boolean, so a null value is left unwritten by the cursor instead
   * of being stored as 0.
   */
  public static final Property<PrivateChatItemBean> shaiZi =
          new Property<>(__INSTANCE, 30, 31, Boolean.class, "shaiZi");

  public static final Property<PrivateChatItemBean> gt =
          new Property<>(__INSTANCE, 31, 32, int.class, "gt");

  public static final Property<PrivateChatItemBean> gn =
          new Property<>(__INSTANCE, 32, 33, int.class, "gn");

  public static final Property<PrivateChatItemBean> gm =
          new Property<>(__INSTANCE, 33, 35, int.class, "gm");

  public static final Property<PrivateChatItemBean> code =
          new Property<>(__INSTANCE, 34, 36, int.class, "code");

  public static final Property<PrivateChatItemBean> le =
          new Property<>(__INSTANCE, 35, 37, String.class, "le");

  public static final Property<PrivateChatItemBean> pd =
          new Property<>(__INSTANCE, 36, 38, int.class, "pd");

  public static final Property<PrivateChatItemBean> ht =
          new Property<>(__INSTANCE, 37, 39, String.class, "ht");

  public static final Property<PrivateChatItemBean> hn =
          new Property<>(__INSTANCE, 38, 40, int.class, "hn");

  /**
   * The unchecked cast is needed because Java cannot create a generic array directly; the order
   * here must match each Property's ordinal, 0 to 38.
   */
  @SuppressWarnings("unchecked")
  public static final Property<PrivateChatItemBean>[] __ALL_PROPERTIES = (Property<PrivateChatItemBean>[])new Property[]{
      privateChatid,
      type,
      isSelf,
      selfStatus,
      lastms,
      hasRunSend,
      isBackRunning,
      isHideContent,
      uid_android,
      img,
      label,
      uid,
      time,
      duration,
      chatId,
      ud,
      ut,
      other_user_id,
      isShowTiShi,
      id,
      mt,
      su,
      c1,
      c2,
      ms,
      tm,
      s1,
      s,
      rn,
      chat_id,
      shaiZi,
      gt,
      gn,
      gm,
      code,
      le,
      pd,
      ht,
      hn,
  };

  /**
   * The same object as privateChatid, so getIdProperty and the key flag on that Property agree.
   */
  public static final Property<PrivateChatItemBean> __ID_PROPERTY = privateChatid;

  @Override
  public Property<PrivateChatItemBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<PrivateChatItemBean> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<PrivateChatItemBean> getEntityClass() {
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
  public CursorFactory<PrivateChatItemBean> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<PrivateChatItemBean> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * IdGetter for PrivateChatItemBean.
   */
  @Internal
  static final class PrivateChatItemBeanIdGetter implements IdGetter<PrivateChatItemBean> {
    /**
     * Lets ObjectBox read the key without reflection; a null privateChatid becomes 0, meaning the
     * object has not been stored.
     */
    @Override
    public long getId(PrivateChatItemBean object) {
      Long id = object.getPrivateChatid();
      return id != null ? id : 0;
    }
  }
}
