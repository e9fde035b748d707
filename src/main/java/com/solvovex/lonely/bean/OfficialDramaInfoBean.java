/*
 * Holds the details of a script: its text, description, title, thumbnail string, timing numbers,
 * music list, categories, stop reasons and a list of story sections, each section carrying its own
 * list of jobs. The levels nest as OfficialDramaInfoBean to Story to JobsBean, with ScriptCateInfo
 * beside Story. Every one of these four classes implements Serializable, so a whole instance can
 * go through Java serialization in one piece. The classes only store and return values, and none
 * of the accessors checks or transforms what it is given.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;
import java.util.List;

public class OfficialDramaInfoBean extends ResultBean implements Serializable {
    /**
     * Begins with a slash, unlike NoticeStatusBean.URL and the party URLs, so the caller decides
     * how it is joined to a base address.
     */
    public static final String URL = "/api/script/info";
    private String content;
    private String describe;
    /**
     * Java serialization of this object also writes these lists, so the list implementations and
     * their elements, MusicInfo and MatchInfoBean.StopReasonsBean included, must be serializable
     * or writeObject throws NotSerializableException.
     */
    private List<MusicInfo> music;
    /**
     * read_time, timelength and version are primitive ints, so a value that was never set reads as
     * 0 rather than null, and absent cannot be told apart from zero.
     */
    private int read_time;
    private List<ScriptCateInfo> script_category;
    private String start_str;
    /**
     * Reuses the stop-reason element type nested in MatchInfoBean instead of declaring one here.
     */
    private List<MatchInfoBean.StopReasonsBean> stop_reasons;
    private List<Story> story;
    private String task;
    private String thumb_url;
    private int timelength;
    private String title;
    private int version;

    public String getContent() {
        return content;
    }

    public String getDescribe() {
        return describe;
    }

    public List<MusicInfo> getMusic() {
        return music;
    }

    public int getRead_time() {
        return read_time;
    }

    public List<ScriptCateInfo> getScript_category() {
        return script_category;
    }

    public String getStart_str() {
        return start_str;
    }

    public List<MatchInfoBean.StopReasonsBean> getStop_reasons() {
        return stop_reasons;
    }

    public List<Story> getStory() {
        return story;
    }

    public String getTask() {
        return task;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public int getTimelength() {
        return timelength;
    }

    public String getTitle() {
        return title;
    }

    public int getVersion() {
        return version;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setMusic(List<MusicInfo> music) {
        this.music = music;
    }

    public void setRead_time(int read_time) {
        this.read_time = read_time;
    }

    public void setScript_category(List<ScriptCateInfo> script_category) {
        this.script_category = script_category;
    }

    public void setStart_str(String start_str) {
        this.start_str = start_str;
    }

    public void setStop_reasons(List<MatchInfoBean.StopReasonsBean> stop_reasons) {
        this.stop_reasons = stop_reasons;
    }

    public void setStory(List<Story> story) {
        this.story = story;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setTimelength(int timelength) {
        this.timelength = timelength;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * One category attached to the script, with a numeric id and tag, a name and an image string.
     * All its fields are ints or strings, so it serializes with no further requirements.
     */
    public static class ScriptCateInfo implements Serializable {
        private int id;
        private String img;
        private String name;
        private int tag;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public int getTag() {
            return tag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }

    /**
     * One section of the script. Unlike the outer class, every numeric field here is a boxed
     * Integer, so an unset value stays null, and unboxing it, as in int s = story.getSort(),
     * throws NullPointerException.
     */
    public static class Story implements Serializable {

        private Integer code;
        /**
         * The section keeps three separate text fields: content, content2 and story_content. The
         * accessors pass each one through unchanged, and none falls back to another when it is
         * null.
         */
        private String content;
        private String content2;
        /**
         * Comparing two of these getters with ==, as in a.getId() == b.getId(), compares Integer
         * references, which for values outside -128 to 127 can be false even when the numbers
         * match, while equals compares the values.
         */
        private Integer id;
        private Integer script_id;
        private Integer sort;
        private Integer status;
        private String story_content;
        private String title;
        /**
         * Jobs of this section; the list is null until set, so a loop over getJobs() needs a null
         * check first.
         */
        private List<JobsBean> jobs;

        public Integer getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public String getContent2() {
            return content2;
        }

        public Integer getId() {
            return id;
        }

        public Integer getScript_id() {
            return script_id;
        }

        public Integer getSort() {
            return sort;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStory_content() {
            return story_content;
        }

        public String getTitle() {
            return title;
        }

        public List<JobsBean> getJobs() {
            return jobs;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent2(String content2) {
            this.content2 = content2;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setScript_id(Integer script_id) {
            this.script_id = script_id;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStory_content(String story_content) {
            this.story_content = story_content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setJobs(List<JobsBean> jobs) {
            this.jobs = jobs;
        }

        /**
         * One job inside a story section, carrying script_id and script_content_id alongside its
         * own id. Like Story, it stores every number as a boxed Integer that can be null.
         */
        public static class JobsBean implements Serializable {

            private String answer;
            private Integer code;
            private String content;
            private Integer id;
            private Integer other_side;
            private Integer script_content_id;
            private Integer script_id;
            private String select_start;
            private Integer sex;
            private Integer sort;
            private Integer status;
            /**
             * The accessors for select_title, type, unlock, answer2 and select_start2 appear after
             * the setters of the other fields rather than grouped with them.
             */
            private String select_title;
            private Integer type;
            /**
             * Because unlock, type, sex, status and the other numbers are Integer, a test such as
             * getUnlock() == 1 unboxes the value and throws NullPointerException when it is null.
             */
            private Integer unlock;
            /**
             * answer2 and select_start2 sit beside answer and select_start as independent fields,
             * so setting one of a pair leaves the other untouched.
             */
            private String answer2;
            private String select_start2;

            public String getAnswer() {
                return answer;
            }

            public Integer getCode() {
                return code;
            }

            public String getContent() {
                return content;
            }

            public Integer getId() {
                return id;
            }

            public Integer getOther_side() {
                return other_side;
            }

            public Integer getScript_content_id() {
                return script_content_id;
            }

            public Integer getScript_id() {
                return script_id;
            }

            public String getSelect_start() {
                return select_start;
            }

            public Integer getSex() {
                return sex;
            }

            public Integer getSort() {
                return sort;
            }

            public Integer getStatus() {
                return status;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public void setCode(Integer code) {
                this.code = code;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setOther_side(Integer other_side) {
                this.other_side = other_side;
            }

            public void setScript_content_id(Integer script_content_id) {
                this.script_content_id = script_content_id;
            }

            public void setScript_id(Integer script_id) {
                this.script_id = script_id;
            }

            public void setSelect_start(String select_start) {
                this.select_start = select_start;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public String getSelect_title() {
                return select_title;
            }

            public void setSelect_title(String select_title) {
                this.select_title = select_title;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Integer getUnlock() {
                return unlock;
            }

            public void setUnlock(Integer unlock) {
                this.unlock = unlock;
            }

            public String getAnswer2() {
                return answer2;
            }

            public void setAnswer2(String answer2) {
                this.answer2 = answer2;
            }

            public String getSelect_start2() {
                return select_start2;
            }

            public void setSelect_start2(String select_start2) {
                this.select_start2 = select_start2;
            }
        }
    }
}
