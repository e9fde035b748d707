/*
 * Builds the ObjectBox database schema for nine entity classes in code and hands it to a
 * BoxStoreBuilder. getModel creates one ModelBuilder and records the highest entity, index and
 * relation ids. It then passes that builder through one helper per entity. Each helper opens an
 * entity, declares its properties with an id/uid pair, a type and flags, and closes it with
 * entityDone before returning. builder() turns the finished model into bytes, registers the
 * matching generated info objects and returns the store builder still unbuilt. Nothing is cached
 * between calls, so every call to builder() rebuilds the model from scratch.
 */
package com.solvovex.lonely.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Holds only static methods and no fields, so repeated calls share no state and each produces its
 * own model.
 */
public class MyObjectBox {

    /**
     * Produces the schema as the byte array BoxStoreBuilder takes. The last-id counters are set
     * first and the entity helpers run afterwards, all on the same ModelBuilder, before build()
     * flattens everything. Each helper finishes its entity with entityDone before it returns, so
     * the next helper always starts after a completed entity.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity id 10 with this uid is the highest entity id in the model; it is the same pair
        // MessageFragmentInnerBean declares for itself, so a further entity would take id 11 and
        // this pair would move to it.
        modelBuilder.lastEntityId(10, 2947197893288985677L);
        // None of the helpers below declares an index or a relation, so both counters stay at
        // zero.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        // The helpers run in the order 3, 4, 6, 9, 5, 10, 1, 7, 2 by entity id; the id passed
        // inside each helper, not this call order, identifies the entity. Entity id 8 is not used
        // by any of them.
        buildEntityPrivateChatItemBean(modelBuilder);
        buildEntityChatQuitKeepBean(modelBuilder);
        buildEntityTopListInnerBean(modelBuilder);
        buildEntityMessageNumObjectBox(modelBuilder);
        buildEntityDraftInnerBean(modelBuilder);
        buildEntityMessageFragmentInnerBean(modelBuilder);
        buildEntityJzmObjectBoxBean(modelBuilder);
        buildEntityMessageChatId(modelBuilder);
        buildEntityInnerThemeListBean(modelBuilder);
        // Flattens the accumulated entities and last-id counters into bytes; no entity can be
        // added to this model after this call.
        return modelBuilder.build();
    }

    /**
     * Declares PrivateChatItemBean with property ids 1 to 40, except that no property uses id 30.
     * The object key is privateChatid, while the column literally named id is an ordinary String.
     */
    private static void buildEntityPrivateChatItemBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PrivateChatItemBean");
        // Entity id 3; lastPropertyId repeats the id/uid pair of hn, the highest property id
        // declared here, even though lower ids such as 29 and 34 appear earlier in the list.
        entityBuilder.id(3, 4928231390077086813L).lastPropertyId(40, 7232877000927911119L);
        // USE_NO_ARG_CONSTRUCTOR makes ObjectBox create PrivateChatItemBean through its
        // no-argument constructor and then fill the fields, so that constructor has to stay
        // present.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        {
        // ID marks privateChatid as the object key, and NON_PRIMITIVE_TYPE says the Java field is
        // a boxed Long rather than a primitive long, so it can be null before the object is first
        // stored.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("privateChatid", PropertyType.Long);
        propertyBuilder.id(1, 6195747402632702800L).flags(PropertyFlags.ID | PropertyFlags.NON_PRIMITIVE_TYPE);}
        {
        // NOT_NULL without NON_PRIMITIVE_TYPE matches a primitive int field, so an unset value is
        // stored and read back as 0, never null; the same pairing is used for the other Int, Bool,
        // Long, Float and Double columns below.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("type", PropertyType.Int);
        propertyBuilder.id(2, 2840929981344460009L).flags(PropertyFlags.NOT_NULL);}
        {
        // Bool with NOT_NULL maps to a primitive boolean, so an object saved without setting it
        // reads back false.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isSelf", PropertyType.Bool);
        propertyBuilder.id(3, 3640418837539936056L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("selfStatus", PropertyType.Int);
        propertyBuilder.id(4, 8258316595690188073L).flags(PropertyFlags.NOT_NULL);}
        {
        // Double stores an 8-byte floating-point value; ms further down uses the same type and
        // flags.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("lastms", PropertyType.Double);
        propertyBuilder.id(5, 4094758156493393586L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("hasRunSend", PropertyType.Bool);
        propertyBuilder.id(6, 42029419204847905L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isBackRunning", PropertyType.Bool);
        propertyBuilder.id(7, 2519329235312440661L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isHideContent", PropertyType.Bool);
        propertyBuilder.id(8, 3528041165005473503L).flags(PropertyFlags.NOT_NULL);}
        {
        // uid_android is a plain Int column here; DraftInnerBean, MessageFragmentInnerBean,
        // TopListInnerBean and InnerThemeListBean each declare their own uid_android with their
        // own id and uid, so these are separate columns per entity.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uid_android", PropertyType.Int);
        propertyBuilder.id(9, 6152323786770134016L).flags(PropertyFlags.NOT_NULL);}
        {
        // String properties carry no flags, so the Java field may be null and is stored as absent
        // when it is.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("img", PropertyType.String);
        propertyBuilder.id(10, 9181080897037772635L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("label", PropertyType.String);
        propertyBuilder.id(11, 1352614058438727982L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uid", PropertyType.Int);
        propertyBuilder.id(12, 56758930193723710L).flags(PropertyFlags.NOT_NULL);}
        {
        // time is a 64-bit value but has no ID flag, so ObjectBox treats it as ordinary data,
        // unlike privateChatid.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("time", PropertyType.Long);
        propertyBuilder.id(13, 909347259880386537L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("duration", PropertyType.Int);
        propertyBuilder.id(14, 1770678852264309963L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("chatId", PropertyType.Int);
        propertyBuilder.id(15, 5615082145834407741L).flags(PropertyFlags.NOT_NULL);}
        {
        // ud and ut, like the other short names below, are plain String columns with no flags.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("ud", PropertyType.String);
        propertyBuilder.id(16, 7330309363980351722L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("ut", PropertyType.String);
        propertyBuilder.id(17, 3147044107959058512L);}
        {
        // Declared out of numeric order (29, then 34, then back to 18); what ties each entry to
        // stored data is its id/uid pair, not its position inside this method.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("other_user_id", PropertyType.Int);
        propertyBuilder.id(29, 1411277502059744150L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isShowTiShi", PropertyType.String);
        propertyBuilder.id(34, 487417255246218509L);
        }
        {
            // This id is an ordinary String column distinct from the privateChatid key, so a Box
            // lookup by object id does not use it.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", PropertyType.String);
            propertyBuilder.id(18, 4838363474384939852L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("mt", PropertyType.Int);
        propertyBuilder.id(19, 6641573391871610203L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("su", PropertyType.Int);
        propertyBuilder.id(20, 8558441545264336727L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("c1", PropertyType.String);
        propertyBuilder.id(21, 5054256724755633622L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("c2", PropertyType.String);
        propertyBuilder.id(22, 83838312312793731L);}
        {
        // ms repeats the Double layout of lastms as its own column with id 23.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("ms", PropertyType.Double);
        propertyBuilder.id(23, 8270095533424063430L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("tm", PropertyType.String);
        propertyBuilder.id(24, 5904713662530480868L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("s1", PropertyType.Int);
        propertyBuilder.id(25, 6760913728632676814L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("s", PropertyType.String);
        propertyBuilder.id(26, 5124577219016980560L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("rn", PropertyType.Int);
        propertyBuilder.id(27, 5384909878990621594L).flags(PropertyFlags.NOT_NULL);}
        {
        // chat_id (id 28) and chatId (id 15) are two separate Int columns; nothing in the schema
        // links their values.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("chat_id", PropertyType.Int);
        propertyBuilder.id(28, 3843375869048572063L).flags(PropertyFlags.NOT_NULL);}


        {
        // Unlike the other booleans in this entity, shaiZi has NON_PRIMITIVE_TYPE and no NOT_NULL,
        // so it maps to a Boolean field that can hold null as well as true or false.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("shaiZi", PropertyType.Bool);
        propertyBuilder.id(31, 7032469377648831294L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("gt", PropertyType.Int);
        propertyBuilder.id(32, 1251176818780145460L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("gn", PropertyType.Int);
        propertyBuilder.id(33, 7631993804246279761L).flags(PropertyFlags.NOT_NULL);}

        {
        // Id 35 follows 33 directly because id 34 was already given to isShowTiShi earlier in the
        // list.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("gm", PropertyType.Int);
        propertyBuilder.id(35, 4383765966319517094L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("code", PropertyType.Int);
        propertyBuilder.id(36, 57970296628177260L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("le", PropertyType.String);
        propertyBuilder.id(37, 8256807669385010824L);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("pd", PropertyType.Int);
        propertyBuilder.id(38, 7654915161484099554L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("ht", PropertyType.String);
        propertyBuilder.id(39, 4617350809003775008L);}
        {
        // Id 40 with this uid equals the lastPropertyId pair above; a new property in this entity
        // would take id 41 and that pair would move with it.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("hn", PropertyType.Int);
        propertyBuilder.id(40, 7232877000927911119L).flags(PropertyFlags.NOT_NULL);}



        // Finishes PrivateChatItemBean so its property list becomes part of the model; it comes
        // after the last property call.
        entityBuilder.entityDone();

    }

    /**
     * Declares ChatQuitKeepBean, entity id 4, with six properties using ids 1 to 6.
     */
    private static void buildEntityChatQuitKeepBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChatQuitKeepBean");
        // lastPropertyId names upContent, whose id 6 is the highest here even though it is
        // declared third.
        entityBuilder.id(4, 2034270842761248482L).lastPropertyId(6, 4713928260179888315L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        {
            // The key is a boxed Long, as in PrivateChatItemBean, so the field can be null before
            // the first put.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", PropertyType.Long);
            propertyBuilder.id(1, 2510693339179411934L).flags(PropertyFlags.ID | PropertyFlags.NON_PRIMITIVE_TYPE);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content", PropertyType.String);
            propertyBuilder.id(2, 3557362485393998539L);
        }
        {
            // Id 6 sits between ids 2 and 3 in declaration order; the id/uid pair, not the
            // position, links it to stored data.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("upContent", PropertyType.String);
            propertyBuilder.id(6, 4713928260179888315L);
        }
        {
            // author_userid is a primitive int column that reads back 0 when never set.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("author_userid", PropertyType.Int);
            propertyBuilder.id(3, 7334709972105448525L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("type", PropertyType.Int);
            propertyBuilder.id(4, 7361913982459488557L).flags(PropertyFlags.NOT_NULL);
        }
        {
            // sessionId is stored as Int, so values are limited to the 32-bit signed range.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("sessionId", PropertyType.Int);
            propertyBuilder.id(5, 4234859797041382682L).flags(PropertyFlags.NOT_NULL);
        }

        // Closes ChatQuitKeepBean after its sixth property.
        entityBuilder.entityDone();
    }

    /**
     * Declares TopListInnerBean, entity id 6, with 21 properties numbered 1 to 21 in declaration
     * order.
     */
    private static void buildEntityTopListInnerBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TopListInnerBean");
        // Because the ids run without gaps, lastPropertyId is simply the pair of istop, the last
        // property declared.
        entityBuilder.id(6, 6651853240589905834L).lastPropertyId(21, 9031129125928915282L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        {
            // Boxed Long key flagged ID and NON_PRIMITIVE_TYPE, as in the entities above.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", PropertyType.Long);
            propertyBuilder.id(1, 3223407505594084836L).flags(PropertyFlags.ID | PropertyFlags.NON_PRIMITIVE_TYPE);
            }
        {
            // The three unread counters are primitive ints with NOT_NULL, so an object saved
            // without them reads back 0 for each.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("unreadNum", PropertyType.Int);
            propertyBuilder.id(2, 7005047159575411049L).flags(PropertyFlags.NOT_NULL);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("unreadReplyNum", PropertyType.Int);
            propertyBuilder.id(3, 1509660624461503386L).flags(PropertyFlags.NOT_NULL);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("unreadClickNum", PropertyType.Int);
            propertyBuilder.id(4, 3525348667031724721L).flags(PropertyFlags.NOT_NULL);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("topic_id", PropertyType.Int);
            propertyBuilder.id(5, 7930452834285276985L).flags(PropertyFlags.NOT_NULL);}

        {
            // last_at and last_at2 are two independent nullable String columns.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_at", PropertyType.String);
            propertyBuilder.id(6, 4491789482954212600L);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_at2", PropertyType.String);
            propertyBuilder.id(7, 2060055975453531707L);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("topic_name", PropertyType.String);
            propertyBuilder.id(8, 5966241949739672860L);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("topic_img", PropertyType.String);
            propertyBuilder.id(9, 5826412239941520399L);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("topic_img_thumb", PropertyType.String);
            propertyBuilder.id(10, 421253564453403164L);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_content", PropertyType.String);
            propertyBuilder.id(11, 960399016609945904L);}

        {
            // fans_number and comments are stored as Int, while the commentscn and fans_numbercn
            // columns further down are Strings; the schema keeps both forms as separate columns
            // and derives neither from the other.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("fans_number", PropertyType.Int);
            propertyBuilder.id(12, 7525484727242313438L).flags(PropertyFlags.NOT_NULL);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("comments", PropertyType.Int);
            propertyBuilder.id(13, 5149818185464061995L).flags(PropertyFlags.NOT_NULL);}

        {
            // isauthor is stored as Int, not Bool, so it can hold any 32-bit value.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isauthor", PropertyType.Int);
            propertyBuilder.id(14, 7095126849864935914L).flags(PropertyFlags.NOT_NULL);}

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uid_android", PropertyType.Int);
            propertyBuilder.id(15, 4307005145595377882L).flags(PropertyFlags.NOT_NULL);}

        {
            // The *cn columns (ids 16 to 19) are nullable Strings with no flags.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("commentscn", PropertyType.String);
            propertyBuilder.id(16, 1661842404906682482L);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("fans_numbercn", PropertyType.String);
            propertyBuilder.id(17, 2421791915521670992L);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("new_numbercn", PropertyType.String);
            propertyBuilder.id(18, 4071429348431874805L);}

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("online_numbercn", PropertyType.String);
            propertyBuilder.id(19, 6058065513057602857L);}

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("color_bg", PropertyType.String);
            propertyBuilder.id(20, 542554470765477585L);}


        {
            // istop is a primitive int; its id 21 and uid equal the lastPropertyId pair.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("istop", PropertyType.Int);
            propertyBuilder.id(21, 9031129125928915282L).flags(PropertyFlags.NOT_NULL);}

        // Closes TopListInnerBean.
        entityBuilder.entityDone();
    }

    /**
     * Declares MessageNumObjectBox, entity id 9, with eight properties numbered 1 to 8 in order.
     */
    private static void buildEntityMessageNumObjectBox(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageNumObjectBox");
        entityBuilder.id(9, 1409496065222468598L).lastPropertyId(8, 7105013520135332342L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", PropertyType.Long);
        // id has ID but not NON_PRIMITIVE_TYPE, so the Java field is a primitive long and 0 marks
        // an object that has not yet been stored.
        propertyBuilder.id(1, 1517387359740738750L).flags(PropertyFlags.ID);}
        {
        // Each counter from here to systemNotifyNum is a primitive int, so a freshly created
        // object reads 0 for all of them.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("replyNum", PropertyType.Int);
        propertyBuilder.id(2, 2173826720969963436L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("clikNum", PropertyType.Int);
        propertyBuilder.id(3, 4932497544593644011L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("notifyNum", PropertyType.Int);
        propertyBuilder.id(4, 8279037350889570507L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("operateNum", PropertyType.Int);
        propertyBuilder.id(5, 5839313606978160414L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("zanMeNum", PropertyType.Int);
        propertyBuilder.id(6, 6458277161829044169L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("systemNotifyNum", PropertyType.Int);
        propertyBuilder.id(7, 8588725904424139047L).flags(PropertyFlags.NOT_NULL);
        }
        {
        // user_id with id 8 and this uid is the pair lastPropertyId records.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("user_id", PropertyType.Int);
        propertyBuilder.id(8, 7105013520135332342L).flags(PropertyFlags.NOT_NULL);
        }


        // Closes MessageNumObjectBox.
        entityBuilder.entityDone();
    }

    /**
     * Declares DraftInnerBean, entity id 5, with property ids 1 to 45; the object key is themeid
     * (id 26), not the Int column named id.
     */
    private static void buildEntityDraftInnerBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DraftInnerBean");
        // lastPropertyId matches uid_android, id 45, the last and highest property declared.
        entityBuilder.id(5, 5383436043881314696L).lastPropertyId(45, 5535933075101418920L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        {
        // id is a primitive Int with NOT_NULL and no ID flag, so it is an ordinary column and the
        // schema does not require its values to be distinct.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", PropertyType.Int);
        propertyBuilder.id(1, 9213692432940036025L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content", PropertyType.String);
        propertyBuilder.id(2, 1191223618455622058L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content_type", PropertyType.Int);
        propertyBuilder.id(3, 6948258855100349101L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("author_userid", PropertyType.Int);
        propertyBuilder.id(4, 1948723225463985088L).flags(PropertyFlags.NOT_NULL);
        }
        {
        // status and selfStatus (id 13) are separate Int columns.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("status", PropertyType.Int);
        propertyBuilder.id(5, 9130845280671177164L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("thread_id", PropertyType.Int);
        propertyBuilder.id(6, 1879419347629985723L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("topic_id", PropertyType.Int);
        propertyBuilder.id(7, 6588466095427678629L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("type", PropertyType.Int);
        propertyBuilder.id(8, 5645480048965943378L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("reply_pid", PropertyType.Int);
        propertyBuilder.id(9, 8756504012600246944L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("reply_pid2", PropertyType.Int);
        propertyBuilder.id(10, 5754167108320362695L).flags(PropertyFlags.NOT_NULL);
        }
        {
        // created_at and updated_at are stored as nullable Strings, not as numeric or date types.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("created_at", PropertyType.String);
        propertyBuilder.id(11, 1463282774772902826L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updated_at", PropertyType.String);
        propertyBuilder.id(12, 1802644691627891057L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("selfStatus", PropertyType.Int);
        propertyBuilder.id(13, 3630907243337814256L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoType", PropertyType.Int);
        propertyBuilder.id(14, 6161769875150339587L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoPath", PropertyType.String);
        propertyBuilder.id(15, 5076914641141777898L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("coverPath", PropertyType.String);
        propertyBuilder.id(16, 5177369139104910269L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("duration", PropertyType.Int);
        propertyBuilder.id(17, 4756079409968692521L).flags(PropertyFlags.NOT_NULL);
        }
        {
        // videoWidth and videoHeight are 4-byte floats stored as primitives.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoWidth", PropertyType.Float);
        propertyBuilder.id(18, 3498321756190421404L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoHeight", PropertyType.Float);
        propertyBuilder.id(19, 6349924033885280884L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("srcBox", PropertyType.String);
        propertyBuilder.id(20, 4171346374968136753L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("thumbBox", PropertyType.String);
        propertyBuilder.id(21, 2822899978594134565L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("audioread", PropertyType.Int);
        propertyBuilder.id(22, 5955951504448372862L).flags(PropertyFlags.NOT_NULL);
        }
        {
        // terminal_id is a primitive 64-bit column with no ID flag.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("terminal_id", PropertyType.Long);
        propertyBuilder.id(23, 568440140506237121L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("level", PropertyType.Int);
        propertyBuilder.id(24, 1155233933563249847L).flags(PropertyFlags.NOT_NULL);
        }
        {
        // isNativeDraft maps to a primitive boolean, reading false when never set.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isNativeDraft", PropertyType.Bool);
        propertyBuilder.id(25, 922785691118058869L).flags(PropertyFlags.NOT_NULL);
        }
        {
        // themeid is the object key: ID plus NON_PRIMITIVE_TYPE means a boxed Long field, placed
        // at id 26 rather than id 1.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("themeid", PropertyType.Long);
        propertyBuilder.id(26, 8745709933073378425L).flags(PropertyFlags.ID | PropertyFlags.NON_PRIMITIVE_TYPE);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("topicName", PropertyType.String);
        propertyBuilder.id(27, 8746487992667207913L);
        }
        {
        // threadId (id 28) and thread_id (id 6) are two distinct Int columns with no link between
        // them in the schema.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("threadId", PropertyType.Int);
        propertyBuilder.id(28, 1211056813460520961L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("threadContent", PropertyType.String);
        propertyBuilder.id(29, 4068308843658560288L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isBackRunning", PropertyType.Bool);
        propertyBuilder.id(30, 7841482522924790185L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("failReason", PropertyType.String);
        propertyBuilder.id(31, 3742659265372235981L);
        }
        {
        // The *2 group, ids 32 to 44, repeats the content and video columns as separate columns
        // with their own ids and uids.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content2", PropertyType.String);
        propertyBuilder.id(32, 1381767437655201221L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content_type2", PropertyType.Int);
        propertyBuilder.id(33, 9083985028192703702L).flags(PropertyFlags.NOT_NULL);
        }
        {
        // enable_day, enable_time and enable_type are primitive ints, each reading 0 when unset.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("enable_day", PropertyType.Int);
        propertyBuilder.id(34, 7615852166053693870L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("enable_time", PropertyType.Int);
        propertyBuilder.id(35, 8799215316527342351L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("enable_type", PropertyType.Int);
        propertyBuilder.id(36, 4025105696492925922L).flags(PropertyFlags.NOT_NULL);
        }

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoType2", PropertyType.Int);
        propertyBuilder.id(37, 8519053813424825614L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoPath2", PropertyType.String);
        propertyBuilder.id(38, 6302583340542763038L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("coverPath2", PropertyType.String);
        propertyBuilder.id(39, 8568081125633178814L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("duration2", PropertyType.Int);
        propertyBuilder.id(40, 8808616011028082151L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoWidth2", PropertyType.Float);
        propertyBuilder.id(41, 6080214147987729505L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoHeight2", PropertyType.Float);
        propertyBuilder.id(42, 6490903049586074371L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("srcBox2", PropertyType.String);
        propertyBuilder.id(43, 7819156580728630177L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("thumbBox2", PropertyType.String);
        propertyBuilder.id(44, 2557283189095781056L);
        }
        {
        // uid_android, id 45, is the pair recorded by lastPropertyId.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uid_android", PropertyType.Int);
        propertyBuilder.id(45, 5535933075101418920L).flags(PropertyFlags.NOT_NULL);
        }


        // Closes DraftInnerBean.
        entityBuilder.entityDone();
    }

    /**
     * Declares MessageFragmentInnerBean, entity id 10, with 35 properties numbered in declaration
     * order. It is the entity whose id/uid pair lastEntityId in getModel records.
     */
    private static void buildEntityMessageFragmentInnerBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageFragmentInnerBean");
        // lastPropertyId matches thumb_url, id 35, the last property declared.
        entityBuilder.id(10, 2947197893288985677L).lastPropertyId(35, 4177270127616787830L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        {
        // boxid is the object key, a primitive long (ID without NON_PRIMITIVE_TYPE), where 0 means
        // not yet stored.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("boxid", PropertyType.Long);
        propertyBuilder.id(1, 446345379406892681L).flags(PropertyFlags.ID);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("current", PropertyType.String);
        propertyBuilder.id(2, 8919892538203785200L);
        }
        {
        // id here is an ordinary Int column beside the boxid key; lookups by object id use boxid,
        // not this value.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", PropertyType.Int);
        propertyBuilder.id(3, 4291500109590097930L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("img", PropertyType.String);
        propertyBuilder.id(4, 6283163929817759853L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("label", PropertyType.String);
        propertyBuilder.id(5, 5419445270159100427L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_at", PropertyType.String);
        propertyBuilder.id(6, 3506312912705155409L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_msg", PropertyType.String);
        propertyBuilder.id(7, 2566222945027114525L);
        }
        {
        // last_uid is a primitive int and reads 0 when unset.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_uid", PropertyType.Int);
        propertyBuilder.id(8, 561005140168250289L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("mem", PropertyType.Int);
            propertyBuilder.id(9, 5605458204003481412L).flags(PropertyFlags.NOT_NULL);}

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("n", PropertyType.Int);
        propertyBuilder.id(10, 8968389691639337301L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("tid", PropertyType.Int);
        propertyBuilder.id(11, 2937732506189168038L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("type", PropertyType.Int);
        propertyBuilder.id(12, 1858031075932330384L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uid_android", PropertyType.Int);
        propertyBuilder.id(13, 4818042025139045837L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("chat_id", PropertyType.Int);
        propertyBuilder.id(14, 5914109482991530428L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("creatorThumb", PropertyType.String);
        propertyBuilder.id(15, 5282916555848746643L);
        }
        {
        // isDraft is a primitive boolean, whereas is_yaoqing further down is a boxed Boolean that
        // can also be null.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isDraft", PropertyType.Bool);
        propertyBuilder.id(16, 6916116812121890440L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("online", PropertyType.String);
        propertyBuilder.id(17, 4747377444474139184L);
        }
        {
        // sex is kept as a String rather than a numeric code.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("sex", PropertyType.String);
        propertyBuilder.id(18, 5053892244047464175L);
        }
        {
        // age and the three rank columns are primitive ints.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("age", PropertyType.Int);
        propertyBuilder.id(19, 5605552777530745616L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("charm_rank", PropertyType.Int);
            propertyBuilder.id(20, 2615994671853897654L).flags(PropertyFlags.NOT_NULL);}
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("consume_rank", PropertyType.Int);
            propertyBuilder.id(21, 6317226295943954161L).flags(PropertyFlags.NOT_NULL);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("popularity_rank", PropertyType.Int);
        propertyBuilder.id(22, 1250084947017310270L).flags(PropertyFlags.NOT_NULL);
        }

        {
        // vip and is_vip are Strings, so any comparison against them is a text comparison.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("vip", PropertyType.String);
        propertyBuilder.id(23, 4403022947018411595L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("is_vip", PropertyType.String);
        propertyBuilder.id(24, 6682436573391774890L);
        }
        {
        // pendant_id is a primitive int that reads 0 when unset.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("pendant_id", PropertyType.Int);
        propertyBuilder.id(25, 8836093360519417010L).flags(PropertyFlags.NOT_NULL);
        }

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("text", PropertyType.String);
        propertyBuilder.id(26, 605489045147944520L);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("top_time", PropertyType.Int);
        propertyBuilder.id(27, 6943525392781220012L).flags(PropertyFlags.NOT_NULL);
        }

        {
        // NON_PRIMITIVE_TYPE without NOT_NULL maps is_yaoqing to a Boolean field, so it has three
        // states: true, false and null.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("is_yaoqing", PropertyType.Bool);
        propertyBuilder.id(28, 3669722592848352665L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        }

        {
        // message_type, child_type and is_reply are primitive ints, each reading 0 when unset.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("message_type", PropertyType.Int);
        propertyBuilder.id(29, 3160378864063534020L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("child_type", PropertyType.Int);
        propertyBuilder.id(30, 1373422134429622718L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("is_reply", PropertyType.Int);
        propertyBuilder.id(31, 9106984917591640920L).flags(PropertyFlags.NOT_NULL);
        }

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("script_id", PropertyType.Int);
        propertyBuilder.id(32, 4947042957152440933L).flags(PropertyFlags.NOT_NULL);
        }
        {
        // room_id is a String even though script_id beside it is an Int.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("room_id", PropertyType.String);
        propertyBuilder.id(33, 5010932054337506420L);
        }

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("art_info_data", PropertyType.String);
        propertyBuilder.id(34, 5095791364268700543L);
        }
        {
        // thumb_url, id 35, is the pair lastPropertyId records.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("thumb_url", PropertyType.String);
        propertyBuilder.id(35, 4177270127616787830L);
        }





        // Closes MessageFragmentInnerBean.
        entityBuilder.entityDone();
    }

    /**
     * Declares JzmObjectBoxBean, entity id 1, with three properties: a primitive long key and two
     * nullable Strings.
     */
    private static void buildEntityJzmObjectBoxBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("JzmObjectBoxBean");
        entityBuilder.id(1, 6476250469027009745L).lastPropertyId(3, 796115338890897106L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", PropertyType.Long);
        // ID without NON_PRIMITIVE_TYPE: a primitive long key where 0 means not yet stored.
        propertyBuilder.id(1, 4850218515265379962L).flags(PropertyFlags.ID);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("name", PropertyType.String);
        propertyBuilder.id(2, 7385793513873615156L);
        }
        {
        // title, id 3, is the pair lastPropertyId records.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("title", PropertyType.String);
        propertyBuilder.id(3, 796115338890897106L);
        }

        // Closes JzmObjectBoxBean.
        entityBuilder.entityDone();
    }

    /**
     * Declares MessageChatId, entity id 7, with five properties. Like MessageFragmentInnerBean, it
     * uses boxid as the key and keeps a separate Int column named id.
     */
    private static void buildEntityMessageChatId(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageChatId");
        entityBuilder.id(7, 1352447477197742533L).lastPropertyId(5, 9218417698052914402L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("boxid", PropertyType.Long);
        // boxid is a primitive long key, so 0 marks an object that has not yet been stored.
        propertyBuilder.id(1, 8924959836384456130L).flags(PropertyFlags.ID);}
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", PropertyType.Int);
        // id, user_id and chat_id_old are ordinary primitive ints, none of them the object key.
        propertyBuilder.id(2, 4150722224687746060L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("user_id", PropertyType.Int);
        propertyBuilder.id(3, 6721111103344451033L).flags(PropertyFlags.NOT_NULL);
        }
        {
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("chat_id_old", PropertyType.Int);
        propertyBuilder.id(4, 9012537040224692803L).flags(PropertyFlags.NOT_NULL);
        }
        {
            // num, id 5, is the pair lastPropertyId records.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("num", PropertyType.Int);
            propertyBuilder.id(5, 9218417698052914402L).flags(PropertyFlags.NOT_NULL);
        }


        // Closes MessageChatId.
        entityBuilder.entityDone();
    }

    /**
     * Declares InnerThemeListBean, entity id 2, the largest entity, with 73 properties. Ids run up
     * to 76, but 69, 70 and 74 are not used, and the declaration order jumps between ranges.
     */
    private static void buildEntityInnerThemeListBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("InnerThemeListBean");
        // lastPropertyId names mark (id 76), the highest id, even though mark is declared in the
        // middle of the list.
        entityBuilder.id(2, 4410151913653307964L).lastPropertyId(76, 6741876468026153310L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        {
            // The first three properties are ordinary columns; the key, themeid, comes fourth.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isSelf", PropertyType.Bool);
            propertyBuilder.id(1, 2368498144721011699L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("selfStatus", PropertyType.Int);
            propertyBuilder.id(2, 4558220969388009689L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isBackRunning", PropertyType.Bool);
            propertyBuilder.id(3, 6704243111691963206L).flags(PropertyFlags.NOT_NULL);
        }
        {
            // themeid is the object key: a boxed Long with ID and NON_PRIMITIVE_TYPE at id 4.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("themeid", PropertyType.Long);
            propertyBuilder.id(4, 6338706112062646237L).flags(PropertyFlags.ID | PropertyFlags.NON_PRIMITIVE_TYPE);
        }
        {
            // id is an ordinary primitive Int column, separate from the themeid key.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", PropertyType.Int);
            propertyBuilder.id(5, 5016842245895066802L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content", PropertyType.String);
            propertyBuilder.id(6, 633060751952425768L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("author_userid", PropertyType.Int);
            propertyBuilder.id(7, 2432714787013788380L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("status", PropertyType.Int);
            propertyBuilder.id(8, 2705312650724413708L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("commentscn", PropertyType.String);
            propertyBuilder.id(9, 4623706286075389740L);
        }
        {
            // collections is an Int, while collectionscn and likecn are Strings kept as separate
            // columns.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("collections", PropertyType.Int);
            propertyBuilder.id(10, 4529540835791768752L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("collectionscn", PropertyType.String);
            propertyBuilder.id(11, 8224033400042424503L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("likecn", PropertyType.String);
            propertyBuilder.id(12, 5704392473772545382L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("displayorder", PropertyType.Int);
            propertyBuilder.id(13, 8829712144359183249L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("topic_id", PropertyType.Int);
            propertyBuilder.id(14, 1149612286278076438L).flags(PropertyFlags.NOT_NULL);
        }
        {
            // terminal_id is a primitive 64-bit column with no ID flag, as in DraftInnerBean.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("terminal_id", PropertyType.Long);
            propertyBuilder.id(15, 8447396825430904514L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("posttableid", PropertyType.Int);
            propertyBuilder.id(16, 114531265483518682L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_at", PropertyType.String);
            propertyBuilder.id(17, 1270558993533516326L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_at2", PropertyType.String);
            propertyBuilder.id(18, 1717644433202262819L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_floor", PropertyType.Int);
            propertyBuilder.id(19, 424765790697603345L).flags(PropertyFlags.NOT_NULL);
        }
        {
            // last_reply_userid is a String, unlike the Int user id columns elsewhere in this
            // entity.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("last_reply_userid", PropertyType.String);
            propertyBuilder.id(20, 5121665397901347293L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("created_at2", PropertyType.String);
            propertyBuilder.id(21, 4342038436800245511L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("updated_at", PropertyType.String);
            propertyBuilder.id(22, 1505288538351786436L);
        }
        {
            // hasLike and hasCollect are Ints, not Bools, so they can hold any 32-bit value.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("hasLike", PropertyType.Int);
            propertyBuilder.id(23, 7551240107951936467L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("hasCollect", PropertyType.Int);
            propertyBuilder.id(24, 4906787961166399833L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("author_username", PropertyType.String);
            propertyBuilder.id(25, 7900770277505077989L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("portrait_thumb", PropertyType.String);
            propertyBuilder.id(26, 3195880144663920110L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoType", PropertyType.Int);
            propertyBuilder.id(27, 1379755485033782227L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoPath", PropertyType.String);
            propertyBuilder.id(28, 6086884666573534396L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("coverPath", PropertyType.String);
            propertyBuilder.id(29, 4915978062436263043L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("duration", PropertyType.Int);
            propertyBuilder.id(30, 2086408154669981531L).flags(PropertyFlags.NOT_NULL);
        }
        {
            // Float width and height, stored as primitives.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoWidth", PropertyType.Float);
            propertyBuilder.id(31, 5402636125215903226L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoHeight", PropertyType.Float);
            propertyBuilder.id(32, 4353429193934044055L).flags(PropertyFlags.NOT_NULL);
        }


        {
            // uid_android here is this entity's own column with id 33.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("uid_android", PropertyType.Int);
            propertyBuilder.id(33, 5593727773096433164L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("is_hot", PropertyType.Int);
            propertyBuilder.id(34, 7701606146997712256L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("label", PropertyType.String);
            propertyBuilder.id(35, 7463373777499072449L);
        }
        {
            // mark has id 76, the highest in the entity, and its pair is the one lastPropertyId
            // records.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("mark", PropertyType.Int);
            propertyBuilder.id(76, 6741876468026153310L).flags(PropertyFlags.NOT_NULL);
        }

        {
            // content_type has id 36, right after label's 35; ids 37 to 57 are declared further
            // down from srcBox onward.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content_type", PropertyType.Int);
            propertyBuilder.id(36, 3311811383054146533L).flags(PropertyFlags.NOT_NULL);
        }
        {
            // distance starts the 58-to-75 range, declared before ids 37 to 57; only the id/uid
            // pair matters, not the position.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("distance", PropertyType.String);
            propertyBuilder.id(58, 1564643829670469281L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("city", PropertyType.String);
            propertyBuilder.id(59, 5226780024380657344L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("url", PropertyType.String);
            propertyBuilder.id(60, 958473915829493704L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("lnk_url", PropertyType.String);
            propertyBuilder.id(61, 5856471882923805410L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("explain", PropertyType.String);
            propertyBuilder.id(62, 4655554163244757993L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("pos", PropertyType.Int);
            propertyBuilder.id(63, 4774745525660716521L).flags(PropertyFlags.NOT_NULL);
        }
        {
            // type (65) is declared before data_type (64); both are primitive ints.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("type", PropertyType.Int);
            propertyBuilder.id(65, 5701784835890456553L).flags(PropertyFlags.NOT_NULL);
        }

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("data_type", PropertyType.Int);
            propertyBuilder.id(64, 8538159206192963423L).flags(PropertyFlags.NOT_NULL);
        }
        {
            // charm_rank, consume_rank and popularity_rank use ids 66 to 68 in this entity,
            // separate from the same-named columns in MessageFragmentInnerBean.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("charm_rank", PropertyType.Int);
            propertyBuilder.id(66, 1243070888572578958L).flags(PropertyFlags.NOT_NULL);
        }

        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("consume_rank", PropertyType.Int);
            propertyBuilder.id(67, 4540778920951840440L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("popularity_rank", PropertyType.Int);
            propertyBuilder.id(68, 7236623312900155082L).flags(PropertyFlags.NOT_NULL);
        }
        {
            // like is an Int, while is_like next to it is a String.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("like", PropertyType.Int);
            propertyBuilder.id(71, 6668481514516352925L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("is_like", PropertyType.String);
            propertyBuilder.id(72, 6708262373175226948L);
        }
        {
            // join_nums has id 75; id 74 is not used by any property in this entity.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("join_nums", PropertyType.Int);
            propertyBuilder.id(75, 6749723825405942655L).flags(PropertyFlags.NOT_NULL);
        }

        {
            // srcBox resumes at id 37, filling the range skipped after content_type.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("srcBox", PropertyType.String);
            propertyBuilder.id(37, 6603158082011726684L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("thumbBox", PropertyType.String);
            propertyBuilder.id(38, 4171249514672634858L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("srcBox2", PropertyType.String);
            propertyBuilder.id(39, 5650729757018362496L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("thumbBox2", PropertyType.String);
            propertyBuilder.id(40, 7409258560442304816L);
        }

        {
            // isread and audioread are primitive ints.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("isread", PropertyType.Int);
            propertyBuilder.id(41, 1364389674597337813L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("audioread", PropertyType.Int);
            propertyBuilder.id(42, 7533155304518871392L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("readnumcn", PropertyType.String);
            propertyBuilder.id(43, 4200345009040180350L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("reply_num", PropertyType.Int);
            propertyBuilder.id(44, 7917688423194189001L).flags(PropertyFlags.NOT_NULL);
        }
        {
            // The *2 columns from here to videoHeight2 (ids 45 to 56) repeat the content and video
            // layout as separate columns.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content2", PropertyType.String);
            propertyBuilder.id(45, 6369933461213723088L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("content_type2", PropertyType.Int);
            propertyBuilder.id(46, 2456733824434667738L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("enable_day", PropertyType.Int);
            propertyBuilder.id(47, 6989756648519938994L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("enable_time", PropertyType.Int);
            propertyBuilder.id(48, 8502648543678543582L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("enable_type", PropertyType.Int);
            propertyBuilder.id(49, 7781162558533548519L).flags(PropertyFlags.NOT_NULL);
        }
        {
            // enable_label is a nullable String, while the other enable_* columns are primitive
            // ints.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("enable_label", PropertyType.String);
            propertyBuilder.id(50, 947236329916737155L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoType2", PropertyType.Int);
            propertyBuilder.id(51, 6123380938458186097L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoPath2", PropertyType.String);
            propertyBuilder.id(52, 8573174796950517785L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("coverPath2", PropertyType.String);
            propertyBuilder.id(53, 1436550729114094442L);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("duration2", PropertyType.Int);
            propertyBuilder.id(54, 7064852462291057128L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoWidth2", PropertyType.Float);
            propertyBuilder.id(55, 778402118969608579L).flags(PropertyFlags.NOT_NULL);
        }
        {
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("videoHeight2", PropertyType.Float);
            propertyBuilder.id(56, 8556586678647514539L).flags(PropertyFlags.NOT_NULL);
        }
        {
            // hidden, id 57, closes the 37-to-57 range.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("hidden", PropertyType.Int);
            propertyBuilder.id(57, 8140022656680805821L).flags(PropertyFlags.NOT_NULL);
        }

        {
            // file has id 73, declared last even though it is not the highest id.
            ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("file", PropertyType.String);
            propertyBuilder.id(73, 8035371055951155718L);
        }

        // Closes InnerThemeListBean, the last entity getModel builds.
        entityBuilder.entityDone();
    }

    /**
     * Creates a BoxStoreBuilder from the model bytes and registers one generated info object for
     * each of the nine entities declared in getModel. It returns the builder without opening a
     * store.
     */
    public static BoxStoreBuilder builder() {
        // getModel() runs on each call, so every returned builder carries freshly built schema
        // bytes.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each __INSTANCE supplies the Java-side class and property info for the entity of the
        // same name declared in getModel.
        builder.entity(PrivateChatItemBean_.__INSTANCE);
        builder.entity(ChatQuitKeepBean_.__INSTANCE);
        builder.entity(TopListInnerBean_.__INSTANCE);
        builder.entity(MessageNumObjectBox_.__INSTANCE);
        builder.entity(DraftInnerBean_.__INSTANCE);
        builder.entity(MessageFragmentInnerBean_.__INSTANCE);
        builder.entity(JzmObjectBoxBean_.__INSTANCE);
        builder.entity(MessageChatId_.__INSTANCE);
        builder.entity(InnerThemeListBean_.__INSTANCE);
        // The caller still has to finish configuring the returned builder and call build() to open
        // the store.
        return builder;
    }
}
