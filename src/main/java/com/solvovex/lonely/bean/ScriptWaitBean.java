/*
 * Holds the script room reply: an action list, a single matching record for the current user and a
 * waiting list, all three built from the same DataBean shape. DataBean stores one entry's matching
 * data and derives three things from it: whether a chat can be opened, which message to open it
 * with, and the status label. The label's countdown comes from one of two singleton countdown
 * managers, picked by the entry's matching source. The URL constants give the relative paths for
 * the room request and the waiting-list request.
 */
package com.solvovex.lonely.bean;

import android.text.TextUtils;

import com.solvovex.lonely.drama.DramaMatchingManager;
import com.solvovex.lonely.drama.MatchCountdownManager;
import com.solvovex.lonely.util.ListUtils;

import java.util.List;

public class ScriptWaitBean extends ResultBean{
    /**
     * These names match the status codes in DataBean.status: 0 for the user's own entry, 1 for
     * waiting and 2 for in progress.
     */
    public static final int MY_STATUS = 0;
    public static final int WAIT_STATUS = 1;
    public static final int ACTION_STATUS = 2;

    /**
     * Both URL constants are relative paths, with no leading slash.
     */
    public static final String URL = "api/script/scriptroom";
    public static final String WAIT_LIST_URL = "api/script/getwaitinglist";//待等列表

    /**
     * Every entry in these lists is a DataBean, the same type as the single matching record.
     */
    private List<DataBean> action_list;//进游戏列表
    private DataBean matching;//我的信息
    private List<DataBean> waiting_list;//待等列表

    public List<DataBean> getAction_list() {
        return action_list;
    }

    public DataBean getMatching() {
        return matching;
    }

    public List<DataBean> getWaiting_list() {
        return waiting_list;
    }

    public void setAction_list(List<DataBean> action_list) {
        this.action_list = action_list;
    }

    public void setMatching(DataBean matching) {
        this.matching = matching;
    }

    public void setWaiting_list(List<DataBean> waiting_list) {
        this.waiting_list = waiting_list;
    }


    /**
     * One entry in a room list, with counts, identifiers, display fields and the message lists
     * that decide whether a chat can be opened.
     */
    public static class DataBean {

        private int expire_time;//过期时间戳
        private int founder;//发起人
        private int id;//ID
        private String img;//图片
        private int matching_fail_times;//匹配失败次数
        private String matching_source;//来源
        private int matching_times;// 匹配总次数（累计）
        private String name;//名称
        /**
         * canJumpChat and getJumpBean read these two lists, and getJumpBean checks official_list
         * first.
         */
        private List<MessageFragmentInnerBean> official_list;//可跳转文案
        private List<MessageFragmentInnerBean> official_unsession_list;//可跳转文案 没废话的
        private String portrait;//大头像
        private String room_id;//房间号 模拟聊天房间id
        private int script_id;//剧本模版ID
        private int script_id2;//剧本id，一个模版，可以多中剧本
        /**
         * isMyStatus compares this value against MY_STATUS.
         */
        private int status;// 1待匹配 0匹配中/ 2进行中
        private int target_id;//雷达匹配对象user_id
        private int total_script_nums;//累计邂逅次数
        private UserInfo userInfo;//用户信息
        private int user_id;//用户ID 剧本作者id
        private String user_name;//用户称呼
        private int waiting_time;//排队过程中，位置切换时间
        private int with_me_script_nums;//一起演过的剧本次数


        /**
         * Returns true only when founder is 1 and at least one of the two message lists is
         * reported as neither null nor empty, for example founder 1 with an empty official_list
         * and one unsession entry. Any other founder value gives false, whatever the lists hold.
         */
        public boolean canJumpChat(){
            if(founder==1&& (!ListUtils.isNullOrEmpty(official_list)||!ListUtils.isNullOrEmpty(official_unsession_list))){
                return true;
            }

            return false;
        }

        public int getExpire_time() {
            return expire_time;
        }

        public int getFounder() {
            return founder;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        /**
         * Takes the first element of official_list if there is one. Otherwise it takes the first
         * element of official_unsession_list and sets that element's adapter type to 1, which
         * changes the object held in the list itself. It returns null when neither list has a
         * first element. It does not check founder, so it can return a bean even when canJumpChat
         * is false.
         */
        public MessageFragmentInnerBean getJumpBean() {
            MessageFragmentInnerBean bean = ListUtils.getOrNull(official_list, 0);
            if (bean != null) {
                return bean;
            } else {
                bean = ListUtils.getOrNull(official_unsession_list, 0);
                if (bean != null) {
                    bean.setAdapterType(1);
                }
                return bean;
            }
        }

        public int getMatching_fail_times() {
            return matching_fail_times;
        }

        public String getMatching_source() {
            return matching_source;
        }

        public int getMatching_times() {
            return matching_times;
        }

        public String getName() {
            return name;
        }

        public List<MessageFragmentInnerBean> getOfficial_list() {
            return official_list;
        }

        public List<MessageFragmentInnerBean> getOfficial_unsession_list() {
            return official_unsession_list;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getRoom_id() {
            return room_id;
        }

        public int getScript_id() {
            return script_id;
        }

        public int getScript_id2() {
            return script_id2;
        }

        /**
         * When canJumpChat is true the label is "演绎中" and no countdown is read. Otherwise an
         * invite entry reads MatchCountdownManager and every other entry reads
         * DramaMatchingManager, giving for example "匹配中 12s" when 12 seconds remain. The number is
         * fetched fresh on each call.
         */
        public String getShowText() {
            if (canJumpChat()) {
                return "演绎中";
            } else {
                if (isInvite()) {
                    //邀请的
                    return "匹配中 "+ MatchCountdownManager.getInstance().getRemainingSeconds()+"s";
                }
                return "匹配中 " + DramaMatchingManager.getInstance().getRemainingSeconds() + "s";
            }
        }

        public int getStatus() {
            return status;
        }

        public int getTarget_id() {
            return target_id;
        }

        public int getTotal_script_nums() {
            return total_script_nums;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getWaiting_time() {
            return waiting_time;
        }

        public int getWith_me_script_nums() {
            return with_me_script_nums;
        }

        /**
         * TextUtils.equals handles null, so a null matching_source gives false and the entry uses
         * the matching countdown.
         */
        public boolean isInvite() {
            return TextUtils.equals(matching_source, "invite");
        }

        /**
         * Either status 0 or founder 1 is enough for true, so a founder entry counts as the user's
         * own whatever its status.
         */
        public boolean isMyStatus() {
            return status == ScriptWaitBean.MY_STATUS||founder==1;
        }

        public void setExpire_time(int expire_time) {
            this.expire_time = expire_time;
        }

        public void setFounder(int founder) {
            this.founder = founder;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMatching_fail_times(int matching_fail_times) {
            this.matching_fail_times = matching_fail_times;
        }

        public void setMatching_source(String matching_source) {
            this.matching_source = matching_source;
        }

        public void setMatching_times(int matching_times) {
            this.matching_times = matching_times;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOfficial_list(List<MessageFragmentInnerBean> official_list) {
            this.official_list = official_list;
        }

        public void setOfficial_unsession_list(List<MessageFragmentInnerBean> official_unsession_list) {
            this.official_unsession_list = official_unsession_list;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setScript_id(int script_id) {
            this.script_id = script_id;
        }

        public void setScript_id2(int script_id2) {
            this.script_id2 = script_id2;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTarget_id(int target_id) {
            this.target_id = target_id;
        }

        public void setTotal_script_nums(int total_script_nums) {
            this.total_script_nums = total_script_nums;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setWaiting_time(int waiting_time) {
            this.waiting_time = waiting_time;
        }

        public void setWith_me_script_nums(int with_me_script_nums) {
            this.with_me_script_nums = with_me_script_nums;
        }

        /**
         * A small nested record holding a user id and a thumbnail portrait path.
         */
        public static class UserInfo {
            private int id;
            private String portrait_thumb;

            public int getId() {
                return id;
            }

            public String getPortrait_thumb() {
                return portrait_thumb;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPortrait_thumb(String portrait_thumb) {
                this.portrait_thumb = portrait_thumb;
            }
        }
    }

}
