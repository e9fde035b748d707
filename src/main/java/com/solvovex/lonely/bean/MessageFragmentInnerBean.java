/*
 * Holds one row of a message list, both as an ObjectBox entity whose plain fields are persisted
 * and as a carrier for extra data kept only in memory (the @Transient fields). Values arrive
 * through setters and are read back through getters, and the matching cursor reads those getters
 * when the row is stored. The class also serves as its own comparator. compare puts rows with a
 * positive top_time first, highest top_time leading, and orders the rest by their last_at time,
 * newest first. The nested TagBean and PendantBean types are plain holders for related creator,
 * thread, topic and pendant data.
 */
package com.solvovex.lonely.bean;

import com.solvovex.lonely.base.RepeatComparator;
import com.solvovex.lonely.util.DateUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@Entity
public class MessageFragmentInnerBean implements RepeatComparator<MessageFragmentInnerBean>,Cloneable {

    /**
     * Distinct codes 0 through 6 for the kinds of rows named in the trailing comments. Keep them
     * unique so that any value compared against them maps to exactly one kind.
     */
    public static final int NORMAL_TYPE = 0; // 普通消息
    public static final int OFFICIAL_TYPE=1;//系统推荐
    public static final int CUSTOM_DRAMA_LIST_TYPE=2;//自制短剧
    public static final int SYSTEM_NOTICE_TYPE=3;//系统通知
    public static final int UN_REPLY_TYPE=4;//未回复列表
    public static final int RELATED_ME_TYPE=5;//与我相关
    public static final int OFFICIAL_END_TYPE=6;//系统推荐后数据

    /**
     * ObjectBox key for the local row. It is 0 before the first put, after which the cursor writes
     * the assigned key back here. It is separate from id, which is what getRepeatId reports.
     */
    @Id
    private long boxid;

    private String current;

    private int id;
    private String img;

    private String label;
    /**
     * Kept as text. getOrderTime turns it into milliseconds each time rows are ordered.
     */
    private String last_at;

    /**
     * Starts as an empty string rather than null, so a freshly built bean has last_msg written by
     * the cursor, which skips only null strings.
     */
    private String last_msg="";
    private String creatorThumb;
    private String online;

    private int last_uid;
    private int mem;
    private int n;
    private int tid;
    private int type;
    private int uid_android;
    private int chat_id;
    private int age;
    private int charm_rank;
    private int consume_rank;
    private int popularity_rank;
    private int pendant_id;
    private String vip;
    private String is_vip;
    private String text;
    /**
     * Marked with the source-only Type annotation and kept out of the store. The value lives only
     * in memory and reads back as 0 on a loaded row unless it is set again.
     */
    @Type
    @Transient
    private int adapterType;

    private boolean isDraft;


    private int top_time;
    /**
     * Boxed, with a default of false. The cursor stores it only when it is non-null, so passing
     * null to the setter leaves the stored property absent rather than false.
     */
    private Boolean is_yaoqing = false;
    private int message_type;
    private int child_type;

    private int is_reply;

    private String sex;

    private String room_id;

    private int script_id;

    private String art_info_data;

    private String thumb_url;

    public int getAdapterType() {
        return adapterType;
    }

    public int getAge() {
        return age;
    }

    /**
     * Returns only the in-memory ArtInfo. That field is transient, so a row read from the store
     * has null here while art_info_data keeps the stored text.
     */
    public ArtInfo getArt_info() {
        return art_info;
    }

    public String getArt_info_data() {
        return art_info_data;
    }

    public long getBoxid() {
        return boxid;
    }

    public int getCharm_rank() {
        return charm_rank;
    }

    public int getChat_id() {
        return chat_id;
    }

    public List<MessageFragmentInnerBean> getChildListBean() {
        return childListBean;
    }

    public int getChild_type() {
        return child_type;
    }

    public int getConsume_rank() {
        return consume_rank;
    }

    public String getCreatorThumb() {
        return creatorThumb;
    }

    public String getCurrent() {
        return current;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIs_reply() {
        return is_reply;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public Boolean getIs_yaoqing() {
        return is_yaoqing;
    }

    public String getLabel() {
        return label;
    }

    public String getLast_at() {
        return last_at;
    }

    public String getLast_msg() {
        return last_msg;
    }

    public int getLast_uid() {
        return last_uid;
    }

    public int getMem() {
        return mem;
    }

    public MessageNumObjectBox getMessageNumObjectBox() {
        return messageNumObjectBox;
    }

    public int getMessage_type() {
        return message_type;
    }

    public int getN() {
        return n;
    }

    public String getOnline() {
        return online;
    }

    /**
     * Parses last_at on every call with no caching, so sorting a list reparses the string for each
     * comparison. The value matters only relative to other rows in compare.
     */
    public long getOrderTime(){
        return DateUtils.parseDateTimeMillis(last_at);
    }

    public int getPendant_id() {
        return pendant_id;
    }

    public int getPopularity_rank() {
        return popularity_rank;
    }

    /**
     * Reports the id field, not the local boxid, as the identity handed to RepeatComparator.
     */
    @Override
    public int getRepeatId() {
        return id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getScript_id() {
        return script_id;
    }

    public String getSex() {
        return sex;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public int getTid() {
        return tid;
    }

    public int getTop_time() {
        return top_time;
    }

    public int getType() {
        return type;
    }

    public int getUid_android() {
        return uid_android;
    }

    public String getVip() {
        return vip;
    }

    /**
     * The flag is excluded from the store, so it is false on any row read back from ObjectBox
     * until it is set again.
     */
    public boolean isCanSend() {
        return canSend;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setArt_info(ArtInfo art_info) {
        this.art_info = art_info;
    }

    public void setArt_info_data(String art_info_data) {
        this.art_info_data = art_info_data;
    }

    public void setBoxid(long boxid) {
        this.boxid = boxid;
    }

    public void setCanSend(boolean canSend) {
        this.canSend = canSend;
    }

    public void setCharm_rank(int charm_rank) {
        this.charm_rank = charm_rank;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    /**
     * Keeps the given list reference, in memory only. clone copies this reference, so a clone and
     * its original share one list.
     */
    public void setChildListBean(List<MessageFragmentInnerBean> childListBean) {
        this.childListBean = childListBean;
    }

    public void setChild_type(int child_type) {
        this.child_type = child_type;
    }

    public void setConsume_rank(int consume_rank) {
        this.consume_rank = consume_rank;
    }

    public void setCreatorThumb(String creatorThumb) {
        this.creatorThumb = creatorThumb;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_reply(int is_reply) {
        this.is_reply = is_reply;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setIs_yaoqing(Boolean is_yaoqing) {
        this.is_yaoqing = is_yaoqing;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLast_at(String last_at) {
        this.last_at = last_at;
    }

    public void setLast_msg(String last_msg) {
        this.last_msg = last_msg;
    }

    public void setLast_uid(int last_uid) {
        this.last_uid = last_uid;
    }

    public void setMem(int mem) {
        this.mem = mem;
    }

    public void setMessageNumObjectBox(MessageNumObjectBox messageNumObjectBox) {
        this.messageNumObjectBox = messageNumObjectBox;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public void setN(int n) {
        this.n = n;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setPendant_id(int pendant_id) {
        this.pendant_id = pendant_id;
    }

    public void setPopularity_rank(int popularity_rank) {
        this.popularity_rank = popularity_rank;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setScript_id(int script_id) {
        this.script_id = script_id;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setTop_time(int top_time) {
        this.top_time = top_time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid_android(int uid_android) {
        this.uid_android = uid_android;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    /**
     * Kept out of the store. art_info_data is the persisted counterpart.
     */
    @Transient
    private ArtInfo art_info;

    /**
     * Plain holder for one tag entry, with a string type and optional creator, thread and topic
     * parts. It is never persisted, because the outer tag list is transient.
     */
    public static class TagBean {

        private String type;
        private CreatorBean creator;
        private ThreadBean thread;
        private TopicBean topic;

        public CreatorBean getCreator() {
            return creator;
        }

        public ThreadBean getThread() {
            return thread;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public String getType() {
            return type;
        }

        public void setCreator(CreatorBean creator) {
            this.creator = creator;
        }

        public void setThread(ThreadBean thread) {
            this.thread = thread;
        }

        public void setTopic(TopicBean topic) {
            this.topic = topic;
        }

        public void setType(String type) {
            this.type = type;
        }

        public static class CreatorBean {

            private int id;
            private String name;
            private String portrait_thumb;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPortrait_thumb() {
                return portrait_thumb;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPortrait_thumb(String portrait_thumb) {
                this.portrait_thumb = portrait_thumb;
            }
        }

        public static class ThreadBean {

            /**
             * The element type is unchecked, so callers must cast each attachment themselves.
             */
            private List<?> attch;
            private MessageFragmentInnerBean.TagBean.ThreadBean.AuthorBean author;
            private int author_userid;
            private int id;
            private String content;
            private int content_type;

            public List<?> getAttch() {
                return attch;
            }

            public MessageFragmentInnerBean.TagBean.ThreadBean.AuthorBean getAuthor() {
                return author;
            }

            public int getAuthor_userid() {
                return author_userid;
            }

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public int getContent_type() {
                return content_type;
            }

            public void setAttch(List<?> attch) {
                this.attch = attch;
            }

            public void setAuthor(MessageFragmentInnerBean.TagBean.ThreadBean.AuthorBean author) {
                this.author = author;
            }

            public void setAuthor_userid(int author_userid) {
                this.author_userid = author_userid;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContent_type(int content_type) {
                this.content_type = content_type;
            }


            public static class AuthorBean {

                private int id;
                private String name;
                private String portrait_thumb;


                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPortrait_thumb() {
                    return portrait_thumb;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPortrait_thumb(String portrait_thumb) {
                    this.portrait_thumb = portrait_thumb;
                }
            }

        }

        public static class TopicBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Holds a pendant id together with portrait images, text and an owning user id. pendant_id
     * starts at 0.
     */
    public static class PendantBean {

        private int pendant_id = 0;
        private String portrait_thumb;
        private String portrait;

        public int getPendant_id() {
            return pendant_id;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getPortrait_thumb() {
            return portrait_thumb;
        }

        public String getText() {
            return text;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setPendant_id(int pendant_id) {
            this.pendant_id = pendant_id;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setPortrait_thumb(String portrait_thumb) {
            this.portrait_thumb = portrait_thumb;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        private String text;
        private int user_id;
    }

    /**
     * These fields are transient, like the three below. put never writes them, so a loaded row has
     * them null, or false for canSend.
     */
    @Transient
    private List<MessageFragmentInnerBean> childListBean;
    @Transient
    private List<MessageFragmentInnerBean.TagBean> tag;

    @Transient
    private MessageNumObjectBox messageNumObjectBox;

    /**
     * Carries both the ObjectBox and the Java transient markers. The flag stays out of the store
     * and out of Java serialization.
     */
    @Transient
    private transient boolean canSend;

    /**
     * No-argument constructor, which ObjectBox needs to create instances when it reads rows.
     */
    public MessageFragmentInnerBean() {
    }

    /**
     * Shallow copy through Object.clone. Primitives and string references are copied, but
     * childListBean, tag, art_info and messageNumObjectBox stay shared with the original. boxid is
     * copied too, so putting the clone overwrites the same stored row.
     */
    @Override
    public MessageFragmentInnerBean clone() throws CloneNotSupportedException {
        return (MessageFragmentInnerBean) super.clone();
    }


    /**
     * Sorts in descending order. When both top_time values are 0 or below, the later last_at wins:
     * lhs at 1000 ms and rhs at 500 ms give Long.compare(500, 1000) = -1, so lhs comes first.
     * Otherwise top_time alone decides: lhs 0 and rhs 5 give Integer.compare(5, 0) = 1, so the
     * pinned rhs comes first. Two pinned rows with equal top_time compare as 0 whatever their
     * times.
     */
    @Override
    public int compare(MessageFragmentInnerBean lhs, MessageFragmentInnerBean rhs) {
        if (rhs.getTop_time() <= 0 && lhs.getTop_time() <= 0) {
            return Long.compare(rhs.getOrderTime(), lhs.getOrderTime());
        } else {
            return Integer.compare(rhs.getTop_time(), lhs.getTop_time());
        }
    }


    /**
     * Has no members and SOURCE retention, so it is dropped at compile time and serves only as a
     * marker on adapterType in the source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }
}
