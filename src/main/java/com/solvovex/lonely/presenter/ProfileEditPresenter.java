/*
 * Presenter for the profile screen that forwards requests to a UserProfileModel: settings, profile
 * updates, nickname checks, picture and audio uploads, and a push-id upload. The three modifyInfo
 * overloads differ in how many fields they send. The two longer ones first normalise working and
 * working_tag, mapping the literal 保密 to "0" and stripping a cm or kg unit. They then call
 * updateProfileDetail or updateProfileWithVoice.
 */
package com.solvovex.lonely.presenter;

import java.io.File;

import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.drama.model.UserProfileModel;

public class ProfileEditPresenter extends BasePresenter {
    private UserProfileModel mModel;

    public ProfileEditPresenter(ContractPresenter view) {
        super(view);
        mModel = new UserProfileModel(this, view.getHostActivity());
        netModel = mModel;
    }

    public void uploadVoiceOneReal(File file, String url, long length, int num, int what) {
        // Only this upload checks mModel for null; the other methods call it directly.
        if (mModel != null) {
            mModel.uploadAudio(file, url,length,num,what);
        }

    }


    /**
     * User information（个人信息）
     */
    public void getUserInfo(int what) {
        mModel.requestSettings(what);
    }

    /**
     *  To modify the information（修改信息）
     */

    public void modifyInfo(String nickname, String birthAt, String sex, String selectText, String myIntro,String working,int what) {
        mModel.updateProfile(nickname, birthAt, sex, selectText,myIntro,working,what);

    }
    public void modifyInfo(String nickname, String birthAt, String sex, String selectText, String myIntro,String working,String working_tag,String myChangjing,String myShencai,int what) {

        // For example, "175cm" becomes "175" and 保密 becomes "0". replace removes every occurrence
        // of cm, not just a trailing one. Because equals is called on working itself, a null
        // working throws NullPointerException.
        if (working.equals("保密")){
            working = "0";
        }else {
            working = working.replace("cm","");
        }

        // The same rule applies to weight, so "60kg" becomes "60", and a null working_tag throws
        // in the same way.
        if (working_tag.equals("保密")){
            working_tag = "0";
        }else {
            working_tag = working_tag.replace("kg","");
        }

        mModel.updateProfileDetail(nickname, birthAt, sex, selectText,myIntro,working,working_tag,myChangjing,myShencai,what);


    }


    public void modifyInfo(String nickname, String birthAt, String sex, String selectText, String myIntro,String working,String working_tag,String myChangjing,String myShencai,String number,int what) {

        // This repeats the normalisation of the overload above. The extra number argument goes to
        // updateProfileWithVoice untouched.
        if (working.equals("保密")){
            working = "0";
        }else {
            working = working.replace("cm","");
        }

        if (working_tag.equals("保密")){
            working_tag = "0";
        }else {
            working_tag = working_tag.replace("kg","");
        }
        mModel.updateProfileWithVoice(nickname, birthAt, sex, selectText,myIntro,working,working_tag,myChangjing,myShencai,number,what);


    }


    /**
     * Check the nickname（检查昵称）
     */
    public void checkNickName(String nickName, int what) {
        mModel.requestTagsByName(nickName, what);
    }

    /**
     * PHOTO upload（图片上传）
     */
    public void uploadPic(File file, int what) {
        mModel.uploadPicture(file, what);
    }

    /**
     * Log out（注销）
     */
    public void outLogin(int what) {
        mModel.uploadPushId(what);
    }

}
