/*
 * Response of the audio token request, holding an expiry, an id and a user id. The fields use
 * capitalised names such as ExpireTime. ExpireTime is a long, and this class fixes no unit or
 * epoch for it.
 */
package com.solvovex.lonely.bean;

public class AudioTokenBean extends ResultBean{

    public static final String URL = "api/audio/s";
    private long ExpireTime;
    private String Id;
    private String UserId;

    public long getExpireTime() {
        return ExpireTime;
    }

    public String getId() {
        return Id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setExpireTime(long ExpireTime) {
        this.ExpireTime = ExpireTime;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
}
