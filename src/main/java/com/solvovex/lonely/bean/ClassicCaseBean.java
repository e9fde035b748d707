/*
 * Models a response that extends BaseResponse and carries a list of posts, each with author
 * details, attachments, image URLs and like and reply counts. Callers reach the posts through
 * getData().getData(), and only the outer wrapper is created on demand, so the inner list can
 * still be null. A few getters replace a missing value with a default and store it back in the
 * field, so reading the object can change it. Every class here implements Serializable, so a whole
 * post tree can be passed as one serialized value.
 */
package com.solvovex.lonely.bean;

import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;
import com.solvovex.lonely.util.NumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassicCaseBean extends BaseResponse implements Serializable {

	/**
	 * Stays null until setData is called or getData is first called.
	 */
	private DataBeanX data;

	/**
	 * Creates an empty DataBeanX on first call and keeps it, so the caller always gets a non-null
	 * wrapper, though its inner list may still be null.
	 */
	public DataBeanX getData() {
		if (this.data == null) {
			this.data = new DataBeanX();
		}
		return data;
	}

	public void setData(DataBeanX data) {
		this.data = data;
	}

	/**
	 * Holds the list of posts; unlike the outer getter, getData here returns the field as is and
	 * can return null.
	 */
	public static class DataBeanX implements Serializable {
		private List<DataBean> data;

		public List<DataBean> getData() {
			return data;
		}

		public void setData(List<DataBean> data) {
			this.data = data;
		}

		/**
		 * One post, with plain fields, a few defaulting getters, and int-based accessors for the
		 * two counts that are kept as strings.
		 */
		public static class DataBean implements Serializable {

			private int id;
			private String session_id;
			private String content;
			private int author_userid;
			private String author_username;
			private String city;
			private String portrait_thumb;
			private int is_like;
			private String like;
			private String reply_num;
			private String created_at;
			private String created_at2;
			private String last_at;
			private String last_at2;
			private int data_type;
			private String distance;
			private String sex;
			private int topic_id;
			private TargetUserBean target_user;
			private int content_type;
			/**
			 * Marked transient, so Java serialization skips it and a deserialized copy always
			 * reads false.
			 */
			private transient boolean noData;
			private List<UserInfo> like_users;
			private List<AttchBean> attch;
			/**
			 * Element type is left open, so callers must cast whatever the list holds.
			 */
			private List<?> attch2;
			private List<String> imageList; //图片列表
			private String showDate;  //时间显示
			private AuthorBean author;
			private int mark;

			public List<AttchBean> getAttch() {
				return attch;
			}

			public List<?> getAttch2() {
				return attch2;
			}

			public AuthorBean getAuthor() {
				return author;
			}

			public int getAuthor_userid() {
				return author_userid;
			}

			public String getAuthor_username() {
				return author_username;
			}

			public String getCity() {
				return city;
			}

			/**
			 * Turns a null content into an empty string and stores it, so later reads and
			 * serialization see "" instead of null.
			 */
			public String getContent() {
				if (this.content == null) {
					this.content = "";
				}
				return this.content;
			}

			public int getContent_type() {
				return content_type;
			}

			public String getCreated_at() {
				return created_at;
			}

			public String getCreated_at2() {
				return created_at2;
			}

			public int getData_type() {
				return data_type;
			}

			public String getDistance() {
				return distance;
			}

			public int getId() {
				return id;
			}

			/**
			 * Creates and stores an empty list on first call when none was set, so callers can add
			 * images without a null check and the additions stay on this object.
			 */
			public List<String> getImageList() {
				if (imageList == null) {
					imageList = new ArrayList<String>();
				}
				return imageList;
			}

			public int getIs_like() {
				return is_like;
			}

			public String getLast_at() {
				return last_at;
			}

			public String getLast_at2() {
				return last_at2;
			}

			public String getLike() {
				return like;
			}

			/**
			 * Converts the string like count on each call; what a null or non-numeric value gives
			 * depends on NumberUtils.toInt.
			 */
			public int getLikeInt(){return NumberUtils.toInt(like);}

			public List<UserInfo> getLike_users() {
				return like_users;
			}

			public int getMark() {
				return mark;
			}

			public String getPortrait_thumb() {
				return portrait_thumb;
			}

			/**
			 * Reads the raw reply_num field, so the "0" default from getReply_num only applies
			 * here if that getter ran first.
			 */
			public int getReplyNumInt(){return NumberUtils.toInt(reply_num);}

			/**
			 * A null count becomes "0" and is written back to the field.
			 */
			public String getReply_num() {
				if (reply_num == null) {
					reply_num = "0";
				}
				return reply_num;
			}

			public String getSession_id() {
				return session_id;
			}

			public String getSex() {
				return sex;
			}

			public String getShowDate() {
				return showDate;
			}

			public TargetUserBean getTarget_user() {
				return target_user;
			}

			public int getTopic_id() {
				return topic_id;
			}

			public boolean isNoData() {
				return noData;
			}

			public void setAttch(List<AttchBean> attch) {
				this.attch = attch;
			}

			public void setAttch2(List<?> attch2) {
				this.attch2 = attch2;
			}

			public void setAuthor(AuthorBean author) {
				this.author = author;
			}

			public void setAuthor_userid(int author_userid) {
				this.author_userid = author_userid;
			}

			public void setAuthor_username(String author_username) {
				this.author_username = author_username;
			}

			public void setCity(String city) {
				this.city = city;
			}

			public void setContent(String content) {
				this.content = content;
			}

			public void setContent_type(int content_type) {
				this.content_type = content_type;
			}

			public void setCreated_at(String created_at) {
				this.created_at = created_at;
			}

			public void setCreated_at2(String created_at2) {
				this.created_at2 = created_at2;
			}

			public void setData_type(int data_type) {
				this.data_type = data_type;
			}

			public void setDistance(String distance) {
				this.distance = distance;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setImageList(List<String> imageList) {
				this.imageList = imageList;
			}

			public void setIs_like(int is_like) {
				this.is_like = is_like;
			}

			public void setLast_at(String last_at) {
				this.last_at = last_at;
			}

			public void setLast_at2(String last_at2) {
				this.last_at2 = last_at2;
			}

			public void setLike(String like) {
				this.like = like;
			}

			/**
			 * Stores the count as text, for example 12 becomes "12", so getLike and getLikeInt
			 * stay consistent.
			 */
			public void setLikeInt(int like){ setLike(String.valueOf(like)); }

			public void setLike_users(List<UserInfo> like_users) {
				this.like_users = like_users;
			}

			public void setMark(int mark) {
				this.mark = mark;
			}

			public void setNoData(boolean noData) {
				this.noData = noData;
			}

			public void setPortrait_thumb(String portrait_thumb) {
				this.portrait_thumb = portrait_thumb;
			}

			/**
			 * Goes through setReply_num, so a value of 5 is stored as "5" and later read back by
			 * getReplyNumInt.
			 */
			public void setReplyNumInt(int replyNum){setReply_num(String.valueOf(replyNum));}

			public void setReply_num(String reply_num) {
				this.reply_num = reply_num;
			}

			public void setSession_id(String session_id) {
				this.session_id = session_id;
			}

			public void setSex(String sex) {
				this.sex = sex;
			}

			public void setShowDate(String showDate) {
				this.showDate = showDate;
			}

			public void setTarget_user(TargetUserBean target_user) {
				this.target_user = target_user;
			}

			public void setTopic_id(int topic_id) {
				this.topic_id = topic_id;
			}

			/**
			 * One attachment, with two URL strings and an int mime code.
			 */
			public static class AttchBean implements Serializable {

				private String url;
				private String url2;
				private int mime;

				public int getMime() {
					return mime;
				}

				public String getUrl() {
					return url;
				}

				public String getUrl2() {
					return url2;
				}

				public void setMime(int mime) {
					this.mime = mime;
				}

				public void setUrl(String url) {
					this.url = url;
				}

				public void setUrl2(String url2) {
					this.url2 = url2;
				}
			}

			/**
			 * The other user a post refers to, by name and portrait only.
			 */
			public static class TargetUserBean implements Serializable {

				private String name;
				private String portrait;

				public String getName() {
					return name;
				}

				public String getPortrait() {
					return portrait;
				}

				public void setName(String name) {
					this.name = name;
				}

				public void setPortrait(String portrait) {
					this.portrait = portrait;
				}
			}

			/**
			 * Author details; the int flags such as isme, isfollow, isblock and online read 0
			 * until they are set.
			 */
			public static class AuthorBean implements Serializable {

				private String name;
				private String portrait_thumb;
				private String portrait;
				private int isme;
				private int isfollow;
				private int isblock;
				private int block;
				private String sex;
				private int age;
				private int id;
				private int vip;
				private int is_vip;
				private int online;

				public int getAge() {
					return age;
				}

				public int getBlock() {
					return block;
				}

				public int getId() {
					return id;
				}

				public int getIs_vip() {
					return is_vip;
				}

				public int getIsblock() {
					return isblock;
				}

				public int getIsfollow() {
					return isfollow;
				}

				public int getIsme() {
					return isme;
				}

				public String getName() {
					return name;
				}

				public int getOnline() {
					return online;
				}

				public String getPortrait() {
					return portrait;
				}

				public String getPortrait_thumb() {
					return portrait_thumb;
				}

				public String getSex() {
					return sex;
				}

				public int getVip() {
					return vip;
				}

				public void setAge(int age) {
					this.age = age;
				}

				public void setBlock(int block) {
					this.block = block;
				}

				public void setId(int id) {
					this.id = id;
				}

				public void setIs_vip(int is_vip) {
					this.is_vip = is_vip;
				}

				public void setIsblock(int isblock) {
					this.isblock = isblock;
				}

				public void setIsfollow(int isfollow) {
					this.isfollow = isfollow;
				}

				public void setIsme(int isme) {
					this.isme = isme;
				}

				public void setName(String name) {
					this.name = name;
				}

				public void setOnline(int online) {
					this.online = online;
				}

				public void setPortrait(String portrait) {
					this.portrait = portrait;
				}

				public void setPortrait_thumb(String portrait_thumb) {
					this.portrait_thumb = portrait_thumb;
				}

				public void setSex(String sex) {
					this.sex = sex;
				}

				public void setVip(int vip) {
					this.vip = vip;
				}
			}
		}
	}
}
