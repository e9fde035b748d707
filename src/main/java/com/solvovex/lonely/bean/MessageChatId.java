/*
 * ObjectBox entity with a store-assigned long key, boxid, and four plain int columns: id, user_id,
 * chat_id_old and num.
 */
package com.solvovex.lonely.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class MessageChatId {

    @Id
    private long boxid;

    /**
     * An ordinary column, separate from boxid, and nothing here makes it unique.
     */
    private int id;
    private int user_id;
    private int chat_id_old;

    private int num;

    public long getBoxid() {
        return boxid;
    }

    public int getChat_id_old() {
        return chat_id_old;
    }

    public int getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setBoxid(long boxid) {
        this.boxid = boxid;
    }

    public void setChat_id_old(int chat_id_old) {
        this.chat_id_old = chat_id_old;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Lists all five fields, including boxid, for logging.
     */
    @Override
    public String toString() {
        return "MessageChatId{" +
                "boxid=" + boxid +
                ", id=" + id +
                ", user_id=" + user_id +
                ", chat_id_old=" + chat_id_old +
                ", num=" + num +
                '}';
    }
}
