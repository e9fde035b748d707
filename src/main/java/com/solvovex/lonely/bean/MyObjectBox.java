package com.solvovex.lonely.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox schema in code and hands it to the store builder. Every entity and property
 * is identified by its (id, uid) pair, not by its name or where it is declared. Keep each pair
 * unchanged once a store holds data. A new entry takes the next id above the recorded last id,
 * with a fresh random uid.
 */
public class MyObjectBox {

    /**
     * Serialises the whole schema into the flat byte model that BoxStoreBuilder expects. The
     * method is static, has no state, and builds a new model on every call.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This must name the highest entity id in use together with that entity's uid. Here that
        // is MessageFragmentInnerBean, which is declared with (10, 2947197893288985677L) below. A
        // new entity needs id 11 and this line must move to it. Entity id 8 is not declared, and
        // it must not be reused.
        modelBuilder.lastEntityId(10, 2947197893288985677L);
        // Zero here means no property in this model is indexed and no entity declares a relation.
        // Adding either requires these counters to carry that index's or relation's id and uid.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        // Declaration order here has no effect on identity. Each entity is matched by its id and
        // uid, so these calls may be reordered freely.
        buildEntityPrivateChatItemBean(modelBuilder);
        buildEntityChatQuitKeepBean(modelBuilder);
        buildEntityTopListInnerBean(modelBuilder);
        buildEntityMessageNumObjectBox(modelBuilder);
        buildEntityDraftInnerBean(modelBuilder);
        buildEntityMessageFragmentInnerBean(modelBuilder);
        buildEntityJzmObjectBoxBean(modelBuilder);
        buildEntityMessageChatId(modelBuilder);
        buildEntityInnerThemeListBean(modelBuilder);
        return modelBuilder.build();
    }

    /**
     * Declares the entity named PrivateChatItemBean with 37 properties. The store key is
     * privateChatid, not the String property called "id".
     */
    private static void buildEntityPrivateChatItemBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PrivateChatItemBean");
        // Entity id 3 with its uid. lastPropertyId must equal the highest property id below, which
        // is 40 (hn), and carry the same uid as that property.
        entityBuilder.id(3, 4928231390077086813L).lastPropertyId(40, 7232877000927911119L);
        // Entity flag 1 is ObjectBox's USE_NO_ARG_CONSTRUCTOR. The bean class must keep a
        // constructor that takes no arguments.
        entityBuilder.flags(1);

        {
        // Type codes used throughout follow ObjectBox's PropertyType: 1 Bool, 5 Int, 6 Long, 7
        // Float, 8 Double, 9 String. Flags follow PropertyFlags: 1 ID, 2 NON_PRIMITIVE_TYPE, 4
        // NOT_NULL. Flags 3 = 1 + 2, so this is the ID property held as a boxed Long. A null or 0
        // value means the object is new and the store assigns the id on put.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("privateChatid", 6);
        propertyBuilder.id(1, 6195747402632702800L).flags(3);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("type", 5);
        // Flag 4 marks a primitive column that is never null. A missing value reads back as 0 or
        // false.
        propertyBuilder.id(2, 2840929981344460009L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isSelf", 1);
        propertyBuilder.id(3, 3640418837539936056L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("selfStatus", 5);
        propertyBuilder.id(4, 8258316595690188073L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("lastms", 8);
        propertyBuilder.id(5, 4094758156493393586L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("hasRunSend", 1);
        propertyBuilder.id(6, 42029419204847905L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isBackRunning", 1);
        propertyBuilder.id(7, 2519329235312440661L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isHideContent", 1);
        propertyBuilder.id(8, 3528041165005473503L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uid_android", 5);
        propertyBuilder.id(9, 6152323786770134016L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("img", 9);
        // String properties carry no flags, so they may be null in the store.
        propertyBuilder.id(10, 9181080897037772635L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("label", 9);
        propertyBuilder.id(11, 1352614058438727982L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uid", 5);
        propertyBuilder.id(12, 56758930193723710L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("time", 6);
        propertyBuilder.id(13, 909347259880386537L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("duration", 5);
        propertyBuilder.id(14, 1770678852264309963L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("chatId", 5);
        propertyBuilder.id(15, 5615082145834407741L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("ud", 9);
        propertyBuilder.id(16, 7330309363980351722L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("ut", 9);
        propertyBuilder.id(17, 3147044107959058512L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("other_user_id", 5);
        // Id 29 sits between 17 and 34 in declaration order. Only the number matters, so the
        // reading order here does not need to follow the ids.
        propertyBuilder.id(29, 1411277502059744150L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isShowTiShi", 9);
        propertyBuilder.id(34, 487417255246218509L);
        }
        {
            // This "id" is an ordinary String column with its own id 18. It is not the entity key;
            // that is privateChatid.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 9);
            propertyBuilder.id(18, 4838363474384939852L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("mt", 5);
        propertyBuilder.id(19, 6641573391871610203L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("su", 5);
        propertyBuilder.id(20, 8558441545264336727L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("c1", 9);
        propertyBuilder.id(21, 5054256724755633622L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("c2", 9);
        propertyBuilder.id(22, 83838312312793731L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("ms", 8);
        propertyBuilder.id(23, 8270095533424063430L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("tm", 9);
        propertyBuilder.id(24, 5904713662530480868L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("s1", 5);
        propertyBuilder.id(25, 6760913728632676814L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("s", 9);
        propertyBuilder.id(26, 5124577219016980560L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("rn", 5);
        propertyBuilder.id(27, 5384909878990621594L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("chat_id", 5);
        propertyBuilder.id(28, 3843375869048572063L).flags(4);}


        {
        // Flags 2 alone make this a nullable Boolean rather than a primitive boolean, so it can
        // read back as null. Property id 30 is not declared anywhere in this entity, and it must
        // not be handed to a new property.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("shaiZi", 1);
        propertyBuilder.id(31, 7032469377648831294L).flags(2);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("gt", 5);
        propertyBuilder.id(32, 1251176818780145460L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("gn", 5);
        propertyBuilder.id(33, 7631993804246279761L).flags(4);}

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("gm", 5);
        propertyBuilder.id(35, 4383765966319517094L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("code", 5);
        propertyBuilder.id(36, 57970296628177260L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("le", 9);
        propertyBuilder.id(37, 8256807669385010824L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("pd", 5);
        propertyBuilder.id(38, 7654915161484099554L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("ht", 9);
        propertyBuilder.id(39, 4617350809003775008L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("hn", 5);
        // This is the property named by lastPropertyId above. The id 40 and this uid must stay
        // identical in both places.
        propertyBuilder.id(40, 7232877000927911119L).flags(4);}



        // Closes this entity. The next modelBuilder.entity call starts a new one.
        entityBuilder.entityDone();

    }

    /**
     * Declares the entity named ChatQuitKeepBean with six properties. The key is the boxed Long
     * "id".
     */
    private static void buildEntityChatQuitKeepBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChatQuitKeepBean");
        // Entity id 4. The last property is upContent (6), even though it is declared third.
        entityBuilder.id(4, 2034270842761248482L).lastPropertyId(6, 4713928260179888315L);
        entityBuilder.flags(1);

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            // Flags 3: ID plus NON_PRIMITIVE_TYPE, so the key is a boxed Long where null or 0
            // means new.
            propertyBuilder.id(1, 2510693339179411934L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content", 9);
            propertyBuilder.id(2, 3557362485393998539L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("upContent", 9);
            // Id 6 is declared before ids 3 to 5. This is allowed because only the id and uid bind
            // the column.
            propertyBuilder.id(6, 4713928260179888315L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("author_userid", 5);
            propertyBuilder.id(3, 7334709972105448525L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("type", 5);
            propertyBuilder.id(4, 7361913982459488557L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("sessionId", 5);
            propertyBuilder.id(5, 4234859797041382682L).flags(4);
        }

        entityBuilder.entityDone();
    }

    /**
     * Declares the entity named TopListInnerBean with 21 properties, numbered 1 to 21 with no
     * gaps.
     */
    private static void buildEntityTopListInnerBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TopListInnerBean");
        // Entity id 6. The last property id is 21 (istop), which is also the last one declared.
        entityBuilder.id(6, 6651853240589905834L).lastPropertyId(21, 9031129125928915282L);
        entityBuilder.flags(1);

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
            propertyBuilder.id(1, 3223407505594084836L).flags(3);
            }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("unreadNum", 5);
            propertyBuilder.id(2, 7005047159575411049L).flags(4);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("unreadReplyNum", 5);
            propertyBuilder.id(3, 1509660624461503386L).flags(4);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("unreadClickNum", 5);
            propertyBuilder.id(4, 3525348667031724721L).flags(4);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("topic_id", 5);
            propertyBuilder.id(5, 7930452834285276985L).flags(4);}

        {
            // last_at and last_at2 are stored as Strings, not as numeric timestamps.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_at", 9);
            propertyBuilder.id(6, 4491789482954212600L);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_at2", 9);
            propertyBuilder.id(7, 2060055975453531707L);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("topic_name", 9);
            propertyBuilder.id(8, 5966241949739672860L);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("topic_img", 9);
            propertyBuilder.id(9, 5826412239941520399L);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("topic_img_thumb", 9);
            propertyBuilder.id(10, 421253564453403164L);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_content", 9);
            propertyBuilder.id(11, 960399016609945904L);}

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("fans_number", 5);
            propertyBuilder.id(12, 7525484727242313438L).flags(4);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("comments", 5);
            propertyBuilder.id(13, 5149818185464061995L).flags(4);}

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isauthor", 5);
            propertyBuilder.id(14, 7095126849864935914L).flags(4);}

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uid_android", 5);
            propertyBuilder.id(15, 4307005145595377882L).flags(4);}

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("commentscn", 9);
            propertyBuilder.id(16, 1661842404906682482L);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("fans_numbercn", 9);
            propertyBuilder.id(17, 2421791915521670992L);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("new_numbercn", 9);
            propertyBuilder.id(18, 4071429348431874805L);}

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("online_numbercn", 9);
            propertyBuilder.id(19, 6058065513057602857L);}

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("color_bg", 9);
            propertyBuilder.id(20, 542554470765477585L);}


        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("istop", 5);
            propertyBuilder.id(21, 9031129125928915282L).flags(4);}

        entityBuilder.entityDone();
    }

    /**
     * Declares the entity named MessageNumObjectBox with eight properties.
     */
    private static void buildEntityMessageNumObjectBox(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageNumObjectBox");
        // Entity id 9. The last property id 8 belongs to user_id.
        entityBuilder.id(9, 1409496065222468598L).lastPropertyId(8, 7105013520135332342L);
        entityBuilder.flags(1);

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
        // Flag 1 without 2 makes this key a primitive long. Here 0, not null, is the value that
        // marks a new object on put.
        propertyBuilder.id(1, 1517387359740738750L).flags(1);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("replyNum", 5);
        propertyBuilder.id(2, 2173826720969963436L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("clikNum", 5);
        propertyBuilder.id(3, 4932497544593644011L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("notifyNum", 5);
        propertyBuilder.id(4, 8279037350889570507L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("operateNum", 5);
        propertyBuilder.id(5, 5839313606978160414L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("zanMeNum", 5);
        propertyBuilder.id(6, 6458277161829044169L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("systemNotifyNum", 5);
        propertyBuilder.id(7, 8588725904424139047L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("user_id", 5);
        propertyBuilder.id(8, 7105013520135332342L).flags(4);
        }


        entityBuilder.entityDone();
    }

    /**
     * Declares the entity named DraftInnerBean with 45 properties. Its key is themeid, not the int
     * "id".
     */
    private static void buildEntityDraftInnerBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DraftInnerBean");
        // Entity id 5. lastPropertyId 45 points at uid_android, the last one declared.
        entityBuilder.id(5, 5383436043881314696L).lastPropertyId(45, 5535933075101418920L);
        entityBuilder.flags(1);

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 5);
        // This "id" is a plain not-null int column. It does not identify the object in the store.
        propertyBuilder.id(1, 9213692432940036025L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content", 9);
        propertyBuilder.id(2, 1191223618455622058L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content_type", 5);
        propertyBuilder.id(3, 6948258855100349101L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("author_userid", 5);
        propertyBuilder.id(4, 1948723225463985088L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("status", 5);
        propertyBuilder.id(5, 9130845280671177164L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("thread_id", 5);
        propertyBuilder.id(6, 1879419347629985723L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("topic_id", 5);
        propertyBuilder.id(7, 6588466095427678629L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("type", 5);
        propertyBuilder.id(8, 5645480048965943378L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("reply_pid", 5);
        propertyBuilder.id(9, 8756504012600246944L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("reply_pid2", 5);
        propertyBuilder.id(10, 5754167108320362695L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("created_at", 9);
        propertyBuilder.id(11, 1463282774772902826L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updated_at", 9);
        propertyBuilder.id(12, 1802644691627891057L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("selfStatus", 5);
        propertyBuilder.id(13, 3630907243337814256L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoType", 5);
        propertyBuilder.id(14, 6161769875150339587L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoPath", 9);
        propertyBuilder.id(15, 5076914641141777898L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("coverPath", 9);
        propertyBuilder.id(16, 5177369139104910269L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("duration", 5);
        propertyBuilder.id(17, 4756079409968692521L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoWidth", 7);
        // Type 7 is Float. videoWidth and videoHeight, and their "2" variants, are stored as
        // floats rather than ints.
        propertyBuilder.id(18, 3498321756190421404L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoHeight", 7);
        propertyBuilder.id(19, 6349924033885280884L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("srcBox", 9);
        propertyBuilder.id(20, 4171346374968136753L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("thumbBox", 9);
        propertyBuilder.id(21, 2822899978594134565L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("audioread", 5);
        propertyBuilder.id(22, 5955951504448372862L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("terminal_id", 6);
        // terminal_id is a not-null Long column, unlike the other numeric ids here, which are
        // ints.
        propertyBuilder.id(23, 568440140506237121L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("level", 5);
        propertyBuilder.id(24, 1155233933563249847L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isNativeDraft", 1);
        // isNativeDraft is a primitive boolean: a missing value reads back as false, never null.
        propertyBuilder.id(25, 922785691118058869L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("themeid", 6);
        // Flags 3 make themeid the store key for this entity, held as a boxed Long.
        propertyBuilder.id(26, 8745709933073378425L).flags(3);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("topicName", 9);
        propertyBuilder.id(27, 8746487992667207913L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("threadId", 5);
        propertyBuilder.id(28, 1211056813460520961L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("threadContent", 9);
        propertyBuilder.id(29, 4068308843658560288L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isBackRunning", 1);
        propertyBuilder.id(30, 7841482522924790185L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("failReason", 9);
        propertyBuilder.id(31, 3742659265372235981L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content2", 9);
        propertyBuilder.id(32, 1381767437655201221L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content_type2", 5);
        propertyBuilder.id(33, 9083985028192703702L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("enable_day", 5);
        propertyBuilder.id(34, 7615852166053693870L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("enable_time", 5);
        propertyBuilder.id(35, 8799215316527342351L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("enable_type", 5);
        propertyBuilder.id(36, 4025105696492925922L).flags(4);
        }

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoType2", 5);
        propertyBuilder.id(37, 8519053813424825614L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoPath2", 9);
        propertyBuilder.id(38, 6302583340542763038L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("coverPath2", 9);
        propertyBuilder.id(39, 8568081125633178814L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("duration2", 5);
        propertyBuilder.id(40, 8808616011028082151L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoWidth2", 7);
        propertyBuilder.id(41, 6080214147987729505L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoHeight2", 7);
        propertyBuilder.id(42, 6490903049586074371L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("srcBox2", 9);
        propertyBuilder.id(43, 7819156580728630177L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("thumbBox2", 9);
        propertyBuilder.id(44, 2557283189095781056L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uid_android", 5);
        propertyBuilder.id(45, 5535933075101418920L).flags(4);
        }


        entityBuilder.entityDone();
    }

    /**
     * Declares the entity named MessageFragmentInnerBean with 35 properties. The key is boxid;
     * "id" is an ordinary int column.
     */
    private static void buildEntityMessageFragmentInnerBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageFragmentInnerBean");
        // Entity id 10 and this uid must stay equal to the values given to lastEntityId in
        // getModel.
        entityBuilder.id(10, 2947197893288985677L).lastPropertyId(35, 4177270127616787830L);
        entityBuilder.flags(1);

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("boxid", 6);
        // Flag 1 alone: boxid is the key as a primitive long, with 0 meaning new.
        propertyBuilder.id(1, 446345379406892681L).flags(1);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("current", 9);
        propertyBuilder.id(2, 8919892538203785200L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 5);
        // This "id" is only a not-null int column, separate from the boxid key.
        propertyBuilder.id(3, 4291500109590097930L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("img", 9);
        propertyBuilder.id(4, 6283163929817759853L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("label", 9);
        propertyBuilder.id(5, 5419445270159100427L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_at", 9);
        propertyBuilder.id(6, 3506312912705155409L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_msg", 9);
        propertyBuilder.id(7, 2566222945027114525L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_uid", 5);
        propertyBuilder.id(8, 561005140168250289L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("mem", 5);
            propertyBuilder.id(9, 5605458204003481412L).flags(4);}

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("n", 5);
        propertyBuilder.id(10, 8968389691639337301L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("tid", 5);
        propertyBuilder.id(11, 2937732506189168038L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("type", 5);
        propertyBuilder.id(12, 1858031075932330384L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uid_android", 5);
        propertyBuilder.id(13, 4818042025139045837L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("chat_id", 5);
        propertyBuilder.id(14, 5914109482991530428L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("creatorThumb", 9);
        propertyBuilder.id(15, 5282916555848746643L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isDraft", 1);
        propertyBuilder.id(16, 6916116812121890440L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("online", 9);
        // online and sex are Strings, while age is a not-null int.
        propertyBuilder.id(17, 4747377444474139184L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("sex", 9);
        propertyBuilder.id(18, 5053892244047464175L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("age", 5);
        propertyBuilder.id(19, 5605552777530745616L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("charm_rank", 5);
            propertyBuilder.id(20, 2615994671853897654L).flags(4);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("consume_rank", 5);
            propertyBuilder.id(21, 6317226295943954161L).flags(4);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("popularity_rank", 5);
        propertyBuilder.id(22, 1250084947017310270L).flags(4);
        }

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("vip", 9);
        propertyBuilder.id(23, 4403022947018411595L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("is_vip", 9);
        // is_vip is a String column, not a Bool.
        propertyBuilder.id(24, 6682436573391774890L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("pendant_id", 5);
        propertyBuilder.id(25, 8836093360519417010L).flags(4);
        }

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("text", 9);
        propertyBuilder.id(26, 605489045147944520L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("top_time", 5);
        propertyBuilder.id(27, 6943525392781220012L).flags(4);
        }

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("is_yaoqing", 1);
        // Flags 2 make is_yaoqing a nullable Boolean, so it may read back as null rather than
        // false.
        propertyBuilder.id(28, 3669722592848352665L).flags(2);
        }

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("message_type", 5);
        propertyBuilder.id(29, 3160378864063534020L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("child_type", 5);
        propertyBuilder.id(30, 1373422134429622718L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("is_reply", 5);
        // is_reply is stored as an int, not a Bool.
        propertyBuilder.id(31, 9106984917591640920L).flags(4);
        }

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("script_id", 5);
        propertyBuilder.id(32, 4947042957152440933L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("room_id", 9);
        propertyBuilder.id(33, 5010932054337506420L);
        }

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("art_info_data", 9);
        propertyBuilder.id(34, 5095791364268700543L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("thumb_url", 9);
        propertyBuilder.id(35, 4177270127616787830L);
        }





        entityBuilder.entityDone();
    }

    /**
     * Declares the entity named JzmObjectBoxBean with three properties.
     */
    private static void buildEntityJzmObjectBoxBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("JzmObjectBoxBean");
        // Entity id 1. The last property id is 3 (title).
        entityBuilder.id(1, 6476250469027009745L).lastPropertyId(3, 796115338890897106L);
        entityBuilder.flags(1);

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
        // Primitive long key: 0 marks a new object on put.
        propertyBuilder.id(1, 4850218515265379962L).flags(1);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", 9);
        propertyBuilder.id(2, 7385793513873615156L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("title", 9);
        propertyBuilder.id(3, 796115338890897106L);
        }

        entityBuilder.entityDone();
    }

    /**
     * Declares the entity named MessageChatId with five properties. The key is boxid; "id" is a
     * plain int.
     */
    private static void buildEntityMessageChatId(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageChatId");
        // Entity id 7. The last property id is 5 (num).
        entityBuilder.id(7, 1352447477197742533L).lastPropertyId(5, 9218417698052914402L);
        entityBuilder.flags(1);

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("boxid", 6);
        // boxid is the primitive long key; the store assigns it when the value is 0.
        propertyBuilder.id(1, 8924959836384456130L).flags(1);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 5);
        propertyBuilder.id(2, 4150722224687746060L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("user_id", 5);
        propertyBuilder.id(3, 6721111103344451033L).flags(4);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("chat_id_old", 5);
        propertyBuilder.id(4, 9012537040224692803L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("num", 5);
            propertyBuilder.id(5, 9218417698052914402L).flags(4);
        }


        entityBuilder.entityDone();
    }

    /**
     * Declares the entity named InnerThemeListBean, keyed by themeid. Property ids are not
     * contiguous: 69, 70 and 74 are not declared and must not be reused.
     */
    private static void buildEntityInnerThemeListBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("InnerThemeListBean");
        // Entity id 2. lastPropertyId 76 belongs to "mark", which is declared midway through the
        // list, not at the end.
        entityBuilder.id(2, 4410151913653307964L).lastPropertyId(76, 6741876468026153310L);
        entityBuilder.flags(1);

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isSelf", 1);
            propertyBuilder.id(1, 2368498144721011699L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("selfStatus", 5);
            propertyBuilder.id(2, 4558220969388009689L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isBackRunning", 1);
            propertyBuilder.id(3, 6704243111691963206L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("themeid", 6);
            // Flags 3 make themeid the boxed Long key of this entity.
            propertyBuilder.id(4, 6338706112062646237L).flags(3);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 5);
            // This "id" is an ordinary not-null int, not the store key.
            propertyBuilder.id(5, 5016842245895066802L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content", 9);
            propertyBuilder.id(6, 633060751952425768L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("author_userid", 5);
            propertyBuilder.id(7, 2432714787013788380L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("status", 5);
            propertyBuilder.id(8, 2705312650724413708L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("commentscn", 9);
            propertyBuilder.id(9, 4623706286075389740L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("collections", 5);
            propertyBuilder.id(10, 4529540835791768752L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("collectionscn", 9);
            propertyBuilder.id(11, 8224033400042424503L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("likecn", 9);
            propertyBuilder.id(12, 5704392473772545382L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("displayorder", 5);
            propertyBuilder.id(13, 8829712144359183249L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("topic_id", 5);
            propertyBuilder.id(14, 1149612286278076438L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("terminal_id", 6);
            propertyBuilder.id(15, 8447396825430904514L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("posttableid", 5);
            propertyBuilder.id(16, 114531265483518682L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_at", 9);
            propertyBuilder.id(17, 1270558993533516326L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_at2", 9);
            propertyBuilder.id(18, 1717644433202262819L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_floor", 5);
            propertyBuilder.id(19, 424765790697603345L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_reply_userid", 9);
            propertyBuilder.id(20, 5121665397901347293L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("created_at2", 9);
            propertyBuilder.id(21, 4342038436800245511L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updated_at", 9);
            propertyBuilder.id(22, 1505288538351786436L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("hasLike", 5);
            propertyBuilder.id(23, 7551240107951936467L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("hasCollect", 5);
            propertyBuilder.id(24, 4906787961166399833L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("author_username", 9);
            propertyBuilder.id(25, 7900770277505077989L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("portrait_thumb", 9);
            propertyBuilder.id(26, 3195880144663920110L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoType", 5);
            propertyBuilder.id(27, 1379755485033782227L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoPath", 9);
            propertyBuilder.id(28, 6086884666573534396L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("coverPath", 9);
            propertyBuilder.id(29, 4915978062436263043L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("duration", 5);
            propertyBuilder.id(30, 2086408154669981531L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoWidth", 7);
            propertyBuilder.id(31, 5402636125215903226L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoHeight", 7);
            propertyBuilder.id(32, 4353429193934044055L).flags(4);
        }


        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uid_android", 5);
            propertyBuilder.id(33, 5593727773096433164L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("is_hot", 5);
            propertyBuilder.id(34, 7701606146997712256L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("label", 9);
            propertyBuilder.id(35, 7463373777499072449L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("mark", 5);
            // Id 76 is the highest property id in this entity. The next new property must take 77,
            // and lastPropertyId must follow it.
            propertyBuilder.id(76, 6741876468026153310L).flags(4);
        }

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content_type", 5);
            propertyBuilder.id(36, 3311811383054146533L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("distance", 9);
            // Ids jump from 36 to 58 here. Ids 37 to 57 appear further down, so declaration order
            // does not follow id order.
            propertyBuilder.id(58, 1564643829670469281L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("city", 9);
            propertyBuilder.id(59, 5226780024380657344L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("url", 9);
            propertyBuilder.id(60, 958473915829493704L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("lnk_url", 9);
            propertyBuilder.id(61, 5856471882923805410L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("explain", 9);
            propertyBuilder.id(62, 4655554163244757993L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("pos", 5);
            propertyBuilder.id(63, 4774745525660716521L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("type", 5);
            // type (65) is declared before data_type (64). The id pairs bind the columns, not this
            // order.
            propertyBuilder.id(65, 5701784835890456553L).flags(4);
        }

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("data_type", 5);
            propertyBuilder.id(64, 8538159206192963423L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("charm_rank", 5);
            propertyBuilder.id(66, 1243070888572578958L).flags(4);
        }

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("consume_rank", 5);
            propertyBuilder.id(67, 4540778920951840440L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("popularity_rank", 5);
            propertyBuilder.id(68, 7236623312900155082L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("like", 5);
            // like is a not-null int, while is_like is a nullable String.
            propertyBuilder.id(71, 6668481514516352925L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("is_like", 9);
            propertyBuilder.id(72, 6708262373175226948L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("join_nums", 5);
            propertyBuilder.id(75, 6749723825405942655L).flags(4);
        }

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("srcBox", 9);
            propertyBuilder.id(37, 6603158082011726684L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("thumbBox", 9);
            propertyBuilder.id(38, 4171249514672634858L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("srcBox2", 9);
            propertyBuilder.id(39, 5650729757018362496L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("thumbBox2", 9);
            propertyBuilder.id(40, 7409258560442304816L);
        }

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isread", 5);
            propertyBuilder.id(41, 1364389674597337813L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("audioread", 5);
            propertyBuilder.id(42, 7533155304518871392L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("readnumcn", 9);
            propertyBuilder.id(43, 4200345009040180350L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("reply_num", 5);
            propertyBuilder.id(44, 7917688423194189001L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content2", 9);
            propertyBuilder.id(45, 6369933461213723088L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content_type2", 5);
            propertyBuilder.id(46, 2456733824434667738L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("enable_day", 5);
            propertyBuilder.id(47, 6989756648519938994L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("enable_time", 5);
            propertyBuilder.id(48, 8502648543678543582L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("enable_type", 5);
            propertyBuilder.id(49, 7781162558533548519L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("enable_label", 9);
            propertyBuilder.id(50, 947236329916737155L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoType2", 5);
            propertyBuilder.id(51, 6123380938458186097L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoPath2", 9);
            propertyBuilder.id(52, 8573174796950517785L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("coverPath2", 9);
            propertyBuilder.id(53, 1436550729114094442L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("duration2", 5);
            propertyBuilder.id(54, 7064852462291057128L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoWidth2", 7);
            propertyBuilder.id(55, 778402118969608579L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoHeight2", 7);
            propertyBuilder.id(56, 8556586678647514539L).flags(4);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("hidden", 5);
            propertyBuilder.id(57, 8140022656680805821L).flags(4);
        }

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("file", 9);
            // file carries id 73, the only one between 72 and 75. Neither 74 nor a new number
            // below 76 may be given to another property.
            propertyBuilder.id(73, 8035371055951155718L);
        }

        entityBuilder.entityDone();
    }

    /**
     * Public entry point: returns a store builder with the model and every entity registered. The
     * caller configures and builds the BoxStore.
     */
    public static BoxStoreBuilder builder() {
        // getModel runs here, so each call to builder serialises the schema again.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each generated descriptor registered here must match an entity declared in getModel by
        // name. All nine entities are registered once each.
        builder.entity(PrivateChatItemBean_.__INSTANCE);
        builder.entity(ChatQuitKeepBean_.__INSTANCE);
        builder.entity(TopListInnerBean_.__INSTANCE);
        builder.entity(MessageNumObjectBox_.__INSTANCE);
        builder.entity(DraftInnerBean_.__INSTANCE);
        builder.entity(MessageFragmentInnerBean_.__INSTANCE);
        builder.entity(JzmObjectBoxBean_.__INSTANCE);
        builder.entity(MessageChatId_.__INSTANCE);
        builder.entity(InnerThemeListBean_.__INSTANCE);
        return builder;
    }
}
