/*
 * Holds the parsed result of the chat route call, with nested static classes for its parts and no
 * behaviour apart from ThreadInfo.isEnd. The outer object carries a DataBean and a string s;
 * DataBean holds paging-like strings, a count, a single script object, users and a list of
 * PrivateChatItemBean, the same class the ObjectBox cursor persists, though nothing here stores
 * it. Every getter returns the field as it is, so lists come back as the same list object the bean
 * holds, and changes a caller makes to them show up in the bean. Fields that were never set stay
 * null for objects and 0 for ints.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class PrivateChatListBean extends BaseSocketBean {
    /**
     * A relative path with no leading slash.
     */
    public static final String URL = "api/chat/route";

    /**
     * Null until setData is called; callers must check it before reading nested values.
     */
    private DataBean data;
    private String s;

    public DataBean getData() {
        return data;
    }

    public String getS() {
        return s;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setS(String s) {
        this.s = s;
    }

    /**
     * Static nested classes, like the others here, can be created without an enclosing
     * PrivateChatListBean instance.
     */
    public static class DataBean {
        private String type;
        /**
         * expire and current are kept as raw strings; nothing here parses or compares them.
         */
        private String expire;
        private String current;
        /**
         * A primitive, so a missing value reads as 0, not null.
         */
        private int n;
        private ArtInfo art_info;
        /**
         * Despite the plural name, this holds a single ScriptInfo, not a list.
         */
        private ScriptInfo script_infos;
        /**
         * Either list may be null; null and empty are different cases for callers.
         */
        private List<UserBean> user;
        /**
         * Items here are PrivateChatItemBean objects with privateChatid left as it was set; until
         * a cursor put assigns an id, ObjectBox treats them as new.
         */
        private List<PrivateChatItemBean> list;

        public ArtInfo getArt_info() {
            return art_info;
        }

        public String getCurrent() {
            return current;
        }

        public String getExpire() {
            return expire;
        }

        public List<PrivateChatItemBean> getList() {
            return list;
        }

        public int getN() {
            return n;
        }

        public ScriptInfo getScript_infos() {
            return script_infos;
        }

        public String getType() {
            return type;
        }

        public List<UserBean> getUser() {
            return user;
        }

        public void setArt_info(ArtInfo art_info) {
            this.art_info = art_info;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        public void setList(List<PrivateChatItemBean> list) {
            this.list = list;
        }

        public void setN(int n) {
            this.n = n;
        }

        public void setScript_infos(ScriptInfo script_infos) {
            this.script_infos = script_infos;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser(List<UserBean> user) {
            this.user = user;
        }

        public static class ScriptInfo {
            private ThreadInfo thread_info;

            public ThreadInfo getThread_info() {
                return thread_info;
            }

            public void setThread_info(ThreadInfo thread_info) {
                this.thread_info = thread_info;
            }

            public static class ThreadInfo {
                private String title;
                private String task;
                private String describe;
                private String thumb_url;
                private String content;
                private String content2;
                private String session_id;

                /**
                 * All int fields default to 0, so an unset status makes isEnd return false.
                 */
                private int status;
                private int version;
                /**
                 * An int here, unlike the String expire on DataBean.
                 */
                private int expire_time;
                private int unLock;
                private int script_id;
                private Job_Story job_story;
                private List<CategoryInfo> category_ids_infos;
                private List<MusicInfo> music;

                public List<CategoryInfo> getCategory_ids_infos() {
                    return category_ids_infos;
                }

                public String getContent() {
                    return content;
                }

                public String getContent2() {
                    return content2;
                }

                public String getDescribe() {
                    return describe;
                }

                public int getExpire_time() {
                    return expire_time;
                }

                public Job_Story getJob_story() {
                    return job_story;
                }

                public List<MusicInfo> getMusic() {
                    return music;
                }

                public int getScript_id() {
                    return script_id;
                }

                public String getSession_id() {
                    return session_id;
                }

                public int getStatus() {
                    return status;
                }

                public String getTask() {
                    return task;
                }

                public String getThumb_url() {
                    return thumb_url;
                }

                public String getTitle() {
                    return title;
                }

                public int getUnLock() {
                    return unLock;
                }

                public int getVersion() {
                    return version;
                }

                /**
                 * True only for status 6 or 7: status 6 gives true, status 5 or the default 0
                 * gives false; it is derived each call and has no stored field or setter.
                 */
                public boolean isEnd() {
                    return status == 6 || status == 7;
                }

                public void setCategory_ids_infos(List<CategoryInfo> category_ids_infos) {
                    this.category_ids_infos = category_ids_infos;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setContent2(String content2) {
                    this.content2 = content2;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public void setExpire_time(int expire_time) {
                    this.expire_time = expire_time;
                }

                public void setJob_story(Job_Story job_story) {
                    this.job_story = job_story;
                }

                public void setMusic(List<MusicInfo> music) {
                    this.music = music;
                }

                public void setScript_id(int script_id) {
                    this.script_id = script_id;
                }

                public void setSession_id(String session_id) {
                    this.session_id = session_id;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTask(String task) {
                    this.task = task;
                }

                public void setThumb_url(String thumb_url) {
                    this.thumb_url = thumb_url;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUnLock(int unLock) {
                    this.unLock = unLock;
                }

                public void setVersion(int version) {
                    this.version = version;
                }

                /**
                 * Holds two step strings and one int status; nothing in this class reads them.
                 */
                public static class Job_Story {
                    private String job_step;
                    private int job_step_status;
                    private String story_step;

                    public String getJob_step() {
                        return job_step;
                    }

                    public int getJob_step_status() {
                        return job_step_status;
                    }

                    public String getStory_step() {
                        return story_step;
                    }

                    public void setJob_step(String job_step) {
                        this.job_step = job_step;
                    }

                    public void setJob_step_status(int job_step_status) {
                        this.job_step_status = job_step_status;
                    }

                    public void setStory_step(String story_step) {
                        this.story_step = story_step;
                    }
                }
            }
        }

        /**
         * Holds a user's int id and two strings, and has no link to the PrivateChatItemBean list
         * apart from sitting in the same DataBean.
         */
        public static class UserBean {
            private int id;
            private String img;
            private String label;

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getLabel() {
                return label;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
