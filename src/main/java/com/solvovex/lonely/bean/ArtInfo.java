/*
 * Holds three lists of art entries, role, theme and scene. Each entry links a user id, an owner
 * flag and an ArtInfoBean with a title and an image. getArtInfoBeans is the only logic: it reads
 * the first two role entries and compares them with the current user id from UserManager. It
 * returns their art as an other-then-mine pair. The three entry classes declare identical fields
 * and accessors but share no base type, so a change to one must be repeated in the others. Every
 * class here implements Serializable.
 */
package com.solvovex.lonely.bean;

import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.util.ListUtils;

import java.io.Serializable;
import java.util.List;

public class ArtInfo implements Serializable {

    private List<RoleBean> role;
    private List<ThemeBean> theme;
    private List<SceneBean> scene;

    public List<RoleBean> getRole() {
        return role;
    }

    public List<ThemeBean> getTheme() {
        return theme;
    }

    public List<SceneBean> getScene() {
        return scene;
    }

    public void setRole(List<RoleBean> role) {
        this.role = role;
    }

    public void setTheme(List<ThemeBean> theme) {
        this.theme = theme;
    }

    public void setScene(List<SceneBean> scene) {
        this.scene = scene;
    }

    /**
     * Returns null when the role list is null or empty; otherwise it returns a two-slot array
     * whose slots may still be null. If the first entry is null, both slots stay null. A null
     * second entry or a null art_info leaves its slot null. The theme and scene lists are never
     * consulted.
     */
    public ArtInfoBean[] getArtInfoBeans() {
        if (role == null || role.isEmpty()) {
            return null;
        }
        // Fetched on every call rather than stored in the bean, so the split follows whichever
        // user id UserManager reports at call time.
        int userId = UserManager.getInstance().getUserId();
        ArtInfoBean[] artInfoBeans = new ArtInfoBean[2];
        // Only indices 0 and 1 are read, so entries past the second are ignored; the null checks
        // below cover either lookup yielding null.
        RoleBean roleBean = ListUtils.getOrNull(role, 0);
        RoleBean roleBean2 = ListUtils.getOrNull(role, 1);
        ArtInfoBean mine = null;
        ArtInfoBean other = null;
        if (roleBean != null) {
            ArtInfoBean artInfo = roleBean.getArt_info();
            // The first entry's art counts as the current user's exactly when owner==1 agrees with
            // user_id matching the current id. Example with current id 7: owner 1 with user_id 7,
            // or owner 0 with user_id 9, gives mine = first entry's art and other = second entry's
            // art. Owner 1 with user_id 9, or owner 0 with user_id 7, swaps them.
            if (roleBean.getOwner() == 1 && roleBean.getUser_id() == userId
                    || roleBean.getOwner() != 1 && roleBean.getUser_id() != userId) {
                mine = artInfo;
                other = roleBean2 == null ? null : roleBean2.getArt_info();
            } else {
                other = artInfo;
                if (roleBean2 != null) {
                    mine = roleBean2.getArt_info();
                }
            }
            // index 0 holds the other side's art, index 1 the current user's
            artInfoBeans[0] = other;
            artInfoBeans[1] = mine;
        }
        return artInfoBeans;
    }

    /**
     * Entries of the role list, the only entries getArtInfoBeans reads; there owner is compared
     * with 1 and user_id with the current user id.
     */
    public static class RoleBean implements Serializable {
        private int id;
        private int user_id;
        private int art_id;
        private int source;
        private int thread_id;
        private String created_at;
        private ArtInfoBean art_info;
        private int type;
        private int owner;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getArt_id() {
            return art_id;
        }

        public int getSource() {
            return source;
        }

        public int getThread_id() {
            return thread_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public ArtInfoBean getArt_info() {
            return art_info;
        }

        public int getType() {
            return type;
        }

        public int getOwner() {
            return owner;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setArt_id(int art_id) {
            this.art_id = art_id;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setThread_id(int thread_id) {
            this.thread_id = thread_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setArt_info(ArtInfoBean art_info) {
            this.art_info = art_info;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setOwner(int owner) {
            this.owner = owner;
        }
    }

    public static class ArtInfoBean implements Serializable {
        /**
         * Replaces a null img with an empty string and stores it, so this getter never returns
         * null; getTitle makes no such substitution and can return null.
         */
        public String getImg() {
            if (img == null) {
                img = "";
            }
            return img;
        }

        private String title;
        private String img;

        public String getTitle() {
            return title;
        }


        public void setTitle(String title) {
            this.title = title;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Same fields and accessors as RoleBean; nothing in this class reads the theme list.
     */
    public static class ThemeBean implements Serializable {
        private int id;
        private int user_id;
        private int art_id;
        private int source;
        private int thread_id;
        private String created_at;
        private ArtInfoBean art_info;
        private int type;
        private int owner;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getArt_id() {
            return art_id;
        }

        public int getSource() {
            return source;
        }

        public int getThread_id() {
            return thread_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public ArtInfoBean getArt_info() {
            return art_info;
        }

        public int getType() {
            return type;
        }

        public int getOwner() {
            return owner;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setArt_id(int art_id) {
            this.art_id = art_id;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setThread_id(int thread_id) {
            this.thread_id = thread_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setArt_info(ArtInfoBean art_info) {
            this.art_info = art_info;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setOwner(int owner) {
            this.owner = owner;
        }
    }

    /**
     * Repeats RoleBean and ThemeBean field for field; owner and type are plain ints, and no values
     * are enforced for them here.
     */
    public static class SceneBean implements Serializable {
        private int id;
        private int user_id;
        private int art_id;
        private int source;
        private int thread_id;
        private String created_at;
        private ArtInfoBean art_info;
        private int type;
        private int owner;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getArt_id() {
            return art_id;
        }

        public int getSource() {
            return source;
        }

        public int getThread_id() {
            return thread_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public ArtInfoBean getArt_info() {
            return art_info;
        }

        public int getType() {
            return type;
        }

        public int getOwner() {
            return owner;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setArt_id(int art_id) {
            this.art_id = art_id;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setThread_id(int thread_id) {
            this.thread_id = thread_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setArt_info(ArtInfoBean art_info) {
            this.art_info = art_info;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setOwner(int owner) {
            this.owner = owner;
        }
    }
}
