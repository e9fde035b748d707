/*
 * Presenter for a chat room screen. It forwards chat, gift, drama, status and upload requests to a
 * PrivateChatModel and drives the room's on-screen effects. Most request methods do nothing or
 * return false when mModel is null; otherwise they return whatever the model call returns. Two
 * scrolling banners read shared lists on App. setGongGao loops over item 0 of giftBroadcastList
 * with objectAnimator. setGongGaoLaBa walks broadcastList from broadcastIndex with objectAnimator2
 * and rebuilds itself after each pass. MarqueeLayoutListener and MarqueeAnimListener share
 * objectAnimator2 and isCompletedDraw with this class, so either side can replace the marquee's
 * animator.
 */
package com.solvovex.lonely.presenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.drama.model.PrivateChatModel;
import com.solvovex.lonely.ui.activity.MyJinBiActivity;
import com.solvovex.lonely.ui.activity.MyZuanShiActivity;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.GoldSupplementDialog;
import com.solvovex.lonely.dialog.PermissionTipDialog;

import java.io.File;


/**
 * 描述：聊天室界面的presenter
 */

public class ChatRoomPresenter extends BasePresenter {
    /**
     * Set once in the constructor. The request methods below go through it, apart from the
     * four-argument operateMes, which sends through App directly.
     */
    PrivateChatModel mModel;
    /**
     * 礼物的动画
     */
    private RotateAnimation rotate;
    /**
     * objectAnimator scrolls the gift broadcast strip of setGongGao. objectAnimator2 scrolls the
     * broadcast marquee of setGongGaoLaBa; it is package-visible because the marquee listeners
     * cancel and replace it. A null objectAnimator2 is the signal for the next setGongGaoLaBa call
     * to build the marquee again.
     */
    ObjectAnimator objectAnimator,objectAnimator2;
    /**
     * animation is the pop-in stage and animation2 the shrink stage of the latest texiaoFangDaNew
     * run. They are kept in fields so the next run can cancel the earlier run's stages.
     */
    ScaleAnimation animation3,animation2,animation;

    /**屏幕的宽度*/
    protected int screenWidth;
    /** 屏幕的高度*/
    protected int screenHeight;
    /**是否完成了绘图*/
    boolean isCompletedDraw = false;



    public ChatRoomPresenter(ContractPresenter contractPresenter) {
        super(contractPresenter);
        mModel = new PrivateChatModel(this, contractPresenter.getHostActivity());
        // The same model object is also stored as netModel in BasePresenter, so the base class and
        // this presenter share one model.
        this.netModel = mModel;
    }

    /**
     * Forwards the action to sendPrivateAction with its arguments in the same order; a null model
     * makes this a no-op.
     */
    public  void actBlack(int s_id, int is, int handle_type){
       if (mModel!=null){
           mModel.sendPrivateAction(s_id,is,handle_type);
       }
    }




    /**
     * Holds the last dialog built, so a second call while it is still on screen does not stack
     * another one.
     */
    GoldSupplementDialog settingJInBiBuZuDialog;
    /**
     * A fresh GoldSupplementDialog is built whenever there is no previous one or it is no longer
     * showing, and each new dialog uses the context of the current call. Choosing to get gold
     * opens MyJinBiActivity; onCancel does nothing here.
     */
    public  void showJinBiBuZu(Context context){
        if (settingJInBiBuZuDialog==null||!settingJInBiBuZuDialog.isShowing()){
            settingJInBiBuZuDialog = DialogFactory.createGoldSupplementDialog(context).setListener(new GoldSupplementDialog.GoldSupplementListener() {

                @Override
                public void onGetGold() {
                    MyJinBiActivity.start(context);
                }

                @Override
                public void onCancel() {

                }
            }).setupWindow();
            settingJInBiBuZuDialog.show();
        }
    }



    /**
     * Holds the last tip dialog, so repeated calls while it is visible reuse it instead of opening
     * another.
     */
    PermissionTipDialog settingZuanShiBuZuDialog;
    /**
     * Same pattern as showJinBiBuZu but with a PermissionTipDialog: confirming opens
     * MyZuanShiActivity through start6, and onCancel does nothing here.
     */
    public  void showZuanShiBuZu(Context context){
        if (settingZuanShiBuZuDialog==null||!settingZuanShiBuZuDialog.isShowing()){
            settingZuanShiBuZuDialog = DialogFactory.createPermissionTipDialog(context).setListener(new PermissionTipDialog.OnTipActionListener() {
                @Override
                public void onConfirm() {
                    MyZuanShiActivity.start6(context);
                }

                @Override
                public void onCancel() {

                }
            }).applyLayout();
            settingZuanShiBuZuDialog.show();
        }
    }





    public  void followAction(int s_id, int is, int handle_type){
        mModel.setFollowState(s_id,is,handle_type);
    }

    /**
     * 获取单个用户信息
     */
    public  void getUserinfo(int chatid, int s_id, int useId){
        if (mModel!=null){
            mModel.fetchSessionInfo(chatid,s_id,useId);
        }
    }
    /**
     * 获取单个用户未读私聊信息
     */
    public   void getChatList(int useId, String msgId, String last_message, long time){
        // Goes to sendChatReceipt with the user id, message id, last message text and time, in
        // that order.
        if (mModel!=null){
            mModel.sendChatReceipt(useId,msgId,last_message,time);
        }
    }


    /**
     * 添加私聊信息(普通文字)
     */
    public boolean addChat(int act, long s_id, int order_id, String msg, String toUser, String s_name, String s_icon){
        // Plain text is sent as type 1 through the eight-argument overload, which turns s_id into
        // a string before calling sendPrivateMessage.
        return addChat(act, 1, s_id, order_id, msg, toUser, s_name, s_icon);
    }
    /**
     * 添加匹配私聊信息
     */
    public boolean addChatPiPei(int order_id, long s_id, String msgId){
        if (mModel!=null){
            // s_id is passed as its decimal string form; for example, 42 becomes "42".
            return   mModel.sendPrivateSignal( order_id, ""+s_id, msgId);
        }
        return false;
    }

    /**
     * 操作私聊信息
     */
    public boolean operateMes(int ordserNum, int usid, String chatId){
        if (mModel!=null){
            return   mModel.sendRealMessageText(  ordserNum,  usid,  chatId);
        }
        return false;
    }


    /**
     * 发送私聊礼物
     */
    public boolean sendRealMesLiWu(int order_id, int s_id, String lw_id, int lw_type,int lw_num, long fromId, boolean isServer){
        if (mModel!=null){
            return  mModel.sendRealGiftMessage(order_id,s_id, lw_id,lw_type, lw_num, fromId,isServer);
        }
        return false;
    }

    /**
     * 发送私聊邀请
     */
    public  boolean  sendDramaInvite(int  order_id,int  type,  String content,  long fromId,  boolean  isServer){
        if (mModel!=null){
            // Uses the same model method as sendRealMes, with type in the position that
            // sendRealMes fills with s_id.
            return   mModel.sendRealChatMessage(order_id,type, content, fromId,isServer);
        }
        return false;
    }

    /**
     * 设置房间的状态
     */
    public  void setStatus(int order_id,  int status, int s_id){
        if (mModel!=null){
            mModel.updateSessionStatus(order_id,status,s_id);
        }
    }

    /**
     * 发送私聊信息(普通文字)
     */
    public boolean sendRealMes(int order_id, int s_id, String msg,  long fromId, boolean ishost){
        if (mModel!=null){
          return   mModel.sendRealChatMessage(order_id,  s_id,  msg,   fromId, ishost);
        }
        return false;
    }

    /**
     * Voice messages go through sendRealExtraMessage with the binary serial and sound duration;
     * this returns false when mModel is null.
     */
    public boolean sendRealMesVoice(int order_id, int  sendUserNum, String binarySerial,String sound_time, long fromId,boolean ishost ){
        if (mModel!=null){
            return   mModel.sendRealExtraMessage(order_id,  sendUserNum,  binarySerial,sound_time,   fromId, ishost);
        }
        return false;
    }
    /**
     * 发送私聊当前输入状态
     */
    public void sendInputType(int order_id,int type){
        if (mModel!=null){
            mModel.sendTypingStatus(order_id,type);
        }
    }

    /**
     * 上传语音文件
     * @param mFile
     * @param fromId
     * @param order_id
     */
    public  void uploadVoiceOneReal(File mFile, String sound_time, long fromId, int order_id, int handle_type){
        if (mModel!=null){
            mModel.uploadChatAudio(mFile,sound_time,fromId, order_id,handle_type);
        }

    }
    /**
     * 上传文件
     * @param mFile
     * @param fromId
     * @param order_id
     */
    public  void uploadOneReal(File mFile, String binarySerial, long fromId, int order_id){
        if (mModel!=null){
          mModel.uploadChatPicture(mFile, binarySerial, fromId, order_id);
        }

    }

    /**
     * 添加剧本信息
     * @param order_id
     */
    public void addDramaContent(int order_id, String scriptId,long gameId,boolean isZiDong){
        if (mModel!=null){
            mModel.sendDramaContent( order_id,  scriptId, gameId,isZiDong);
        }
    }

    /**
     * 添加剧本时长
     * @param order_id
     * @param dramaTabId
     * @param start_time
     */

    public void addTime(int order_id, String dramaTabId,String start_time,int is_we_pay){
        mModel.addTime( order_id,  dramaTabId,   start_time, is_we_pay);
    }

    /**
     * 获取A9
     * @param order_id
     */
    public void getA9(int  order_id,  String script_id, final String start_time,long gameId,int a4user_id){
        mModel.fetchChatRecords(order_id,script_id,  start_time,gameId,a4user_id);
    }

    public void sendDramaTimeEnd(int  order_id,int type,final String last_message,long fromId,final boolean isServer){
        if (mModel!=null){
            mModel.sendDramaTimeEnd(order_id,  type,  last_message,fromId,   isServer);
        }
    }

    public  void getPaiDuiList(int last_id,int reqType, int order_id){
        mModel.fetchPartyPage(last_id,reqType, order_id);
    }

   /**
    * Removes the model's listener, cancels whichever banner animators are running, then runs the
    * base cleanup. Both animator fields stay non-null afterwards, so a later setGongGaoLaBa call
    * on this presenter would take no build branch.
    */
   @Override
   public  void destory(){
       if(mModel!=null){
           mModel.unregisterListener();
       }
       // Only running animators are cancelled; an animator that was never created or already
       // stopped is left as it is.
       if (objectAnimator!=null&&objectAnimator.isRunning()){
           objectAnimator.cancel();
       }

       if (objectAnimator2!=null&&objectAnimator2.isRunning()){
           objectAnimator2.cancel();
       }
       super.destory();
   }



    /**
     * 设置礼物的动画
     */
    @SuppressLint("ResourceAsColor")
    public void texiaoFangDaHuaHuan(final Context context, int lw_id,ImageView coverimg1, final ImageView im, final RelativeLayout texiaoLayout){

        // If the gift lookup or the Glide load throws, the method returns before any view changes,
        // so no effect plays.
        try {
            AllGiftsBean.AllGiftBean.ValueBean gift = GiftManager.getInstance().getGiftById(lw_id);
            Glide.with(context).load( gift==null?"":gift.getPic_big()).into(coverimg1);
        }catch (Exception e){
            return;
        }
        // im stays hidden after this effect, because nothing in this method shows it again.
        im.setVisibility(View.INVISIBLE);
        texiaoLayout.setVisibility(View.VISIBLE);
        // The set is created here but filled further down. It is started from scaleAnimation's end
        // callback 500 ms later, by which time both of its stages have been added.
        AnimationSet animationSet = new AnimationSet(context,null);
       // Grows coverimg1 from nothing to 1.5 times its size around its center.
       // OvershootInterpolator lets it pass 1.5 briefly before settling, and fillAfter holds it at
       // 1.5 until the set takes over.
       final ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f,1.5f,0.0f,1.5f,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(500);//动画时长为0.5s
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new OvershootInterpolator());
        scaleAnimation.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
               coverimg1.startAnimation(animationSet);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        coverimg1.startAnimation(scaleAnimation);



        // The fade and the second scale run together as the exit stage. When the fade ends the
        // whole layout is hidden, so the enlarged image does not stay on screen.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(500);//设置动画时长
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                  texiaoLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animationSet.addAnimation(alphaAnimation);

        // Starts from the 1.5 scale the first stage left, so the image keeps growing to 5 times
        // without a jump.
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.5f,5.0f,1.5f,5.0f,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation2.setDuration(500);//动画时长为0.5s
        scaleAnimation2.setFillAfter(true);
        animationSet.addAnimation(scaleAnimation2);
        // The set waits 1000 ms after it is started. The full timeline is therefore 500 ms of
        // pop-in, 1000 ms holding at 1.5, then 500 ms of fading growth: 2000 ms in all.
        animationSet.setStartOffset(1000);


    }

    /**
     * 设置礼物的动画
     */
    @SuppressLint("ResourceAsColor")
    public void texiaoFangDaNew(final Context context, int lw_id,ImageView coverimg1, final ImageView im, final RelativeLayout rel){
        // A missing gift skips the image load, and the animation still plays on whatever coverimg1
        // already showed.
        AllGiftsBean.AllGiftBean.ValueBean gift= GiftManager.getInstance().getGiftById(lw_id);
        if (gift!=null){
            Glide.with(context).load( gift.getPic_big()).into(coverimg1);
        }
        // im is shown for the whole effect and hidden again when the final scale-out ends.
        im.setVisibility(View.VISIBLE);
        // Cancelling these from the new pop-in's start callback stops an earlier, still-running
        // effect from carrying on over rel.
        final ScaleAnimation prevAnimation2 = animation2;
        final RotateAnimation prevRotate = rotate;
        final ScaleAnimation prevAnimation3 = animation3;
         // First stage: rel grows from 0 to 1.2 times its size in 300 ms, speeding up and pivoting
         // at its center.
         animation = new  ScaleAnimation(0.0f,1.2f,0.0f,1.2f,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(300);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                rel.setVisibility(View.VISIBLE);
                // These hold the previous run's stages, captured before this method
                // reassigned the fields below.
                if (prevAnimation2!=null){
                    prevAnimation2.cancel();
                }if (prevRotate!=null){
                prevRotate.cancel();
            }if (prevAnimation3!=null){
                prevAnimation3.cancel();
            }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The field animation2 is read when this callback fires, 300 ms later. By then it
                // holds the shrink stage assigned further down in this call, not the previous
                // run's.
                rel.setAnimation(animation2);

                rel.startAnimation(animation2); //开始动画
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

         AnimationSet aniSet=new AnimationSet(App.getInstance(),null);
        aniSet.addAnimation(animation);
        //开启动画
        rel.startAnimation(aniSet);


         // Second stage: rel settles from 1.2 back to 1.0 in 300 ms, and fillAfter keeps it at
         // normal size until the exit set starts.
         animation2 = new  ScaleAnimation(1.2f,1.0f,1.2f,1.0f,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation2.setDuration(300);
        animation2.setStartOffset(0);
        animation2.setFillAfter(true);

        // Stored in the field so the next call can cancel it through prevRotate.
        rotate = new RotateAnimation(0.0f, 90.f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(1000);
        rotate.setFillAfter(true);
        rotate.setStartOffset(0);
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Exit stage: after a 500 ms hold, rel grows from 1.0 to 5 times over 500 ms. Its end
        // hides both rel and im, which ends the effect.
        ScaleAnimation scaleOutAnimation = new  ScaleAnimation(1.0f,5.0f,1.0f,5.0f,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleOutAnimation.setDuration(500);
        scaleOutAnimation.setStartOffset(500);
        scaleOutAnimation. setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                rel.setVisibility(View.INVISIBLE);
                im.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Fades with the same offset and duration as the scale-out. fillAfter is false, so opacity
        // is not kept at zero afterwards; visibility is handled by scaleOutAnimation's end
        // callback.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(500);//设置动画时长
        alphaAnimation.setStartOffset(500);
        alphaAnimation.setFillAfter(false);

        // This link from shrink to exit is attached last, but it is in place long before
        // animation2 can start, which waits for the 300 ms pop-in. The whole chain runs 300 + 300
        // + 500 + 500 = 1600 ms.
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                AnimationSet aniSet=new AnimationSet(App.getInstance(),null);
                aniSet.addAnimation(scaleOutAnimation);
                aniSet.addAnimation(alphaAnimation);
                rel.startAnimation(aniSet);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28.0, so the result is 28.
     */
    public static int dip2px(Context mContext, float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Shows the gift broadcast strip and scrolls it endlessly while App.giftBroadcastList has
     * items, always showing item 0; this method only reads the list. The first call builds
     * objectAnimator. Later calls restart it only when it has stopped and leave it alone while it
     * runs. Click listeners are set again on every call.
     */
    public void setGongGao(final Context context, RelativeLayout broadRel, LinearLayout scrollTxt, TextView g_name, TextView g_name2, TextView g_present, ImageView g_avatar){
        g_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The tracker is called before the profile lookup, so the click is passed to it
               // even when the lookup fails.
               com.bytedance.applog.tracker.Tracker.onClick(view);
               // Any failure reading item 0, such as an empty list or a null ext, is caught and
               // the click then does nothing.
               try {
                   Intent intent = new Intent(context, UserInfoNewActivity.class);
                   intent.putExtra("userid",App.getInstance().giftBroadcastList.get(0).getExt().getSend().getId());
                   context.startActivity(intent);
               }catch (Exception e){}

            }
        });
        g_name2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               com.bytedance.applog.tracker.Tracker.onClick(view);
               try {
                   Intent intent = new Intent(context, UserInfoNewActivity.class);
                   intent.putExtra("userid",App.getInstance().giftBroadcastList.get(0).getExt().getReceive().getId());
                   context.startActivity(intent);
               }catch (Exception e){}

            }
        });
        if (objectAnimator==null) {
            broadRel.setVisibility(View.VISIBLE);
            int screenWidth = ScreenUtils.getScreenWidth(context);
            // Scrolls from the right screen edge to 3/5 of a screen width past the left edge in 6
            // s. With a 1080 px screen that is 1080 to -648, using integer division.
            objectAnimator = ObjectAnimator.ofFloat(scrollTxt, "translationX", screenWidth, -screenWidth * 3 / 5).setDuration(6000);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setInterpolator(new LinearInterpolator());

            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Fills the strip from item 0 on the first start and on each restart; if
                    // reading the item fails, the previous texts stay in place.
                    try {
                        g_name.setText(App.getInstance().giftBroadcastList.get(0).getExt().getSend().getName());
                        g_name2.setText(App.getInstance().giftBroadcastList.get(0).getExt().getReceive().getName());
                        g_present.setText(App.getInstance().giftBroadcastList.get(0).getContent());
                        AllGiftsBean.AllGiftBean.ValueBean gift= GiftManager.getInstance().getGiftById(App.getInstance().giftBroadcastList.get(0).getExt().getGift_id());
                        Glide.with(context).load( gift==null?"":gift.getPic_small()).into(g_avatar);
                    }catch (Exception e){}

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // Each loop shows item 0 again. Once the list is empty the strip stops and
                    // hides. objectAnimator stays set in that case, so a later call takes the
                    // restart branch below.
                    if (App.getInstance().giftBroadcastList.size() > 0) {
                        g_name.setText(App.getInstance().giftBroadcastList.get(0).getExt().getSend().getName());
                        g_name2.setText(App.getInstance().giftBroadcastList.get(0).getExt().getReceive().getName());
                        g_present.setText(App.getInstance().giftBroadcastList.get(0).getContent());
                        try {
                            AllGiftsBean.AllGiftBean.ValueBean gift= GiftManager.getInstance().getGiftById(App.getInstance().giftBroadcastList.get(0).getExt().getGift_id());
                            Glide.with(context).load( gift==null?"":gift.getPic_small()).into(g_avatar);
                        }catch (Exception e){}

                    } else {
                        objectAnimator.cancel();
                        broadRel.setVisibility(View.GONE);
                    }
                }
            });
            objectAnimator.start();
        } else  if(objectAnimator.isRunning() == false){
            broadRel.setVisibility(View.VISIBLE);
            objectAnimator.start();
        }
    }


    /**
     * Builds and runs the broadcast marquee from App.broadcastList at App.broadcastIndex, but only
     * when objectAnimator2 is null; otherwise it only resets the click listeners. Horn items show
     * the sender, an optional receiver and a count. Other items show a fixed sender label with the
     * content. Each completed pass uses up the shown item and calls this method again to rebuild
     * the marquee for the new current item.
     */
    @SuppressLint({"ResourceAsColor", "NewApi"})
    public void setGongGaoLaBa(final Context context, final HorizontalScrollView scrollForLabaTxt, final LinearLayout scrollTxt,
                               final ImageView labaIcon, final CircleImageView gonggaoLabaHeader, final TextView gonggaoLabaName,
                               final TextView gonggaoLabaContent, final LinearLayout gonggaoLabaUser, final CircleImageView gonggaoLabaToUserHeader, final TextView gonggaoLabaToUserName, final TextView gonggaoLabaContentNum){
          String gonggaoLabaContentStr;
           // Only an empty list is checked before reading the item; other failures, such as a null
           // ext, are caught and the click is ignored.
           gonggaoLabaHeader.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  com.bytedance.applog.tracker.Tracker.onClick(view);
                  try {
                      if (App.getInstance().broadcastList.size() == 0) {
                          return;
                      }
                      Intent intent = new Intent(context, UserInfoNewActivity.class);
                      intent.putExtra("userid", App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt().getSend().getId());
                      context.startActivity(intent);
                  }catch (Exception e){}

               }
           });


        // Opens the sender's profile only when the current item has both an ext and a sender.
        gonggaoLabaName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               com.bytedance.applog.tracker.Tracker.onClick(view);
               try {
                   if (App.getInstance().broadcastList.size() == 0) {
                       return;
                   }
                   if (App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt() != null) {
                       if (App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt().getSend() != null) {
                           Intent intent = new Intent(context, UserInfoNewActivity.class);
                           intent.putExtra("userid", App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt().getSend().getId());
                           context.startActivity(intent);
                       }
                   }
               }catch (Exception e){}

            }
        });

        // Same checks as the name click, but opens the receiver's profile and needs a receiver
        // instead of a sender.
        gonggaoLabaToUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               com.bytedance.applog.tracker.Tracker.onClick(view);
               try {
                   if (App.getInstance().broadcastList.size() == 0) {
                       return;
                   }
                   if (App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt() != null) {
                       if (App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt().getReceive() != null) {
                           Intent intent = new Intent(context, UserInfoNewActivity.class);
                           intent.putExtra("userid", App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt().getReceive().getId());
                           context.startActivity(intent);
                       }
                   }
               }catch (Exception e){}

            }
        });
        // Only horn items open the sender's profile from the content text; clicks on other items
        // are ignored.
        gonggaoLabaContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               com.bytedance.applog.tracker.Tracker.onClick(view);
               try {
                   if (App.getInstance().broadcastList.size() == 0) {
                       return;
                   }
                   if (App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt() != null) {
                       if (App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt().getSend() != null) {
                           if (App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getType().equals("horn")) {
                               Intent intent = new Intent(context, UserInfoNewActivity.class);
                               intent.putExtra("userid", App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt().getSend().getId());
                               context.startActivity(intent);
                           }
                       }
                   }
               }catch (Exception e){}

            }
        });



        if (objectAnimator2 == null) {
                // Resetting the flag lets the listener registered next rebuild the animator once,
                // on the first layout pass after this call.
                isCompletedDraw = false;
                //设置监听，布局完成后按文字的实际宽度重新创建滚动动画
            scrollTxt.getViewTreeObserver().addOnGlobalLayoutListener(new MarqueeLayoutListener(this, context, scrollTxt, scrollForLabaTxt,
                    labaIcon, gonggaoLabaHeader, gonggaoLabaName, gonggaoLabaContent, gonggaoLabaUser, gonggaoLabaToUserHeader,
                    gonggaoLabaToUserName, gonggaoLabaContentNum));

            // Fills the bar for the current item before the first pass starts; the else branch
            // handles an empty list.
            if (App.getInstance().broadcastList.size() > 0) {
                    // Horn items get the blue icon, the sender's avatar and name, and the content
                    // after a fixed label. The sender's name is yellow for VIPs (is_vip 1) and
                    // violet otherwise.
                    if (App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getType().equals("horn")) {
                        labaIcon.setImageResource(R.drawable.icon_guangbo_lanselaba);
                        gonggaoLabaHeader.setVisibility(View.VISIBLE);
                        try {
                            Glide.with(App.getInstance()).load(App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt().getSend().getPortrait_thumb()).into(gonggaoLabaHeader);
                        }catch (Exception e){}

                        gonggaoLabaName.setText(App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt().getSend().getName());
                        gonggaoLabaContentStr = "说：" + App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getContent();
                        gonggaoLabaContent.setText(gonggaoLabaContentStr);
                        if (App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt().getSend().getIs_vip() == 1) {
                            gonggaoLabaName.setTextColor(context.getResources().getColor(R.color.color_yellow_A68652));
                        } else {
                            gonggaoLabaName.setTextColor(context.getResources().getColor(R.color.color_violet_716DFF));
                        }
                        gonggaoLabaName.setClickable(true);

                        if (App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt() != null) {
                            // The receiver block is shown only when the item has a receiver. Its
                            // avatar is circle-cropped and falls back to the default head image on
                            // error.
                            if (App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt().getReceive() != null) {

                                gonggaoLabaUser.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(App.getInstance()).load(App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt().getReceive().getPortrait_thumb()).error(R.mipmap.icon_head_default).circleCrop().into(gonggaoLabaToUserHeader);
                                }catch (Exception e){}

                                gonggaoLabaToUserName.setText(App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt().getReceive().getName());
                                if (App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getExt().getReceive().getIs_vip() == 1) {
                                    gonggaoLabaToUserName.setTextColor(context.getResources().getColor(R.color.color_yellow_A68652));
                                } else {
                                    gonggaoLabaToUserName.setTextColor(context.getResources().getColor(R.color.color_violet_716DFF));
                                }
                            } else {
                                gonggaoLabaUser.setVisibility(View.GONE);
                            }
                        } else {
                            gonggaoLabaUser.setVisibility(View.GONE);
                        }

                        // The count shows getNum_bendi only when getNum is above 1 and
                        // getNum_bendi is positive; for example, num 3 with num_bendi 2 shows ×2.
                        if (App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getNum() > 1 && App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getNum_bendi() > 0) {
                            gonggaoLabaContentNum.setVisibility(View.VISIBLE);
                            gonggaoLabaContentNum.setText("×" + App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getNum_bendi());
                        } else {
                            gonggaoLabaContentNum.setVisibility(View.GONE);
                        }
                    } else {
                        // Non-horn items get the red icon, no avatar, receiver or count, and a
                        // fixed sender label in its own color. The name is made non-clickable so
                        // it opens no profile.
                        labaIcon.setImageResource(R.drawable.icon_guangbo_hongselaba);
                        gonggaoLabaHeader.setVisibility(View.GONE);
                        gonggaoLabaContentNum.setVisibility(View.GONE);
                        gonggaoLabaUser.setVisibility(View.GONE);
                        gonggaoLabaName.setText("系统消息");
                        gonggaoLabaContent.setText(App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getContent());
                        gonggaoLabaName.setTextColor(context.getResources().getColor(R.color.color_yellow_FF6A59));
                        gonggaoLabaName.setClickable(false);
                    }
            } else {
                if (objectAnimator2!=null&&objectAnimator2.isRunning()){
                    objectAnimator2.cancel();
                }
                objectAnimator2 = null;
                scrollForLabaTxt.setVisibility(View.GONE);
                // Keeps the layout listener registered above from showing the bar again.
                isCompletedDraw = true;
                return;
            }

            // Provisional animator that scrolls from the screen width to minus the screen width
            // over 8 s. On the next layout pass the listener cancels it and builds one that uses
            // the text's measured width.
            int screenWidth = ScreenUtils.getScreenWidth(context);
            objectAnimator2 = ObjectAnimator.ofFloat(scrollTxt, "translationX", ScreenUtils.getScreenWidth(context), -screenWidth).setDuration(8000);
            objectAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator2.setInterpolator(new LinearInterpolator());
            // The bar is made visible before the start; onAnimationStart then shows the text
            // layout itself.
            scrollForLabaTxt.setVisibility(View.VISIBLE);
            objectAnimator2.addListener(new Animator.AnimatorListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onAnimationStart(Animator animation) {
                    scrollTxt.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @SuppressLint("ResourceAsColor")
                @Override
                public void onAnimationRepeat(Animator animation) {
                    // After each pass the current item is used up. With num above 1 it is
                    // decremented and the index moves on, wrapping to 0; for example, size 3,
                    // index 2, num 2 becomes num 1 and index 0. With num 1 or less the item is
                    // removed and the index steps back, clamped at 0; for example, removing index
                    // 1 from [A,B,C] leaves [A,C] with index 0, so A shows next.
                    if (App.getInstance().broadcastList.size() > 0) {
                        if (App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getNum() > 1) {
                            int nums = App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).getNum() - 1;
                            App.getInstance().broadcastList.get(App.getInstance().broadcastIndex).setNum(nums);
                            App.getInstance().broadcastIndex++;
                            if (App.getInstance().broadcastIndex >= App.getInstance().broadcastList.size()) {
                                App.getInstance().broadcastIndex = 0;
                            }
                        } else {
                            App.getInstance().broadcastList.remove(App.getInstance().broadcastIndex);
                            App.getInstance().broadcastIndex--;
                            if (App.getInstance().broadcastIndex < 0) {
                                App.getInstance().broadcastIndex = 0;
                            }
                        }
                        if (App.getInstance().broadcastList.size() > 0) {
                            scrollTxt.setVisibility(View.VISIBLE);
                            if (objectAnimator2!=null&&objectAnimator2.isRunning()){
                                objectAnimator2.cancel();
                            }
                            // Nulling objectAnimator2 before the recursive call is what lets
                            // setGongGaoLaBa build a fresh marquee for the new current item.
                            objectAnimator2 = null;
                            setGongGaoLaBa(context,scrollForLabaTxt,scrollTxt,labaIcon,gonggaoLabaHeader,gonggaoLabaName,gonggaoLabaContent,gonggaoLabaUser,gonggaoLabaToUserHeader,gonggaoLabaToUserName,gonggaoLabaContentNum);

                        } else {
                            // The last item was just removed, so the marquee is stopped and
                            // hidden. objectAnimator2 is left null so the next call starts over.
                            App.getInstance().broadcastList.clear();
                            if (objectAnimator2!=null&&objectAnimator2.isRunning()){
                                objectAnimator2.cancel();
                            }
                            objectAnimator2 = null;
                            scrollForLabaTxt.setVisibility(View.GONE);
                        }
                    } else {
                        // Reached when the list was already empty at this repeat; the teardown is
                        // the same as above.
                        App.getInstance().broadcastList.clear();
                        if (objectAnimator2!=null&&objectAnimator2.isRunning()){
                            objectAnimator2.cancel();
                        }
                        objectAnimator2 = null;
                        scrollForLabaTxt.setVisibility(View.GONE);
                    }
                }
            });
            objectAnimator2.start();
        }
    }

    /**
     * 发现礼物的进场动画
     * @param gift
     */
    public  void  windowLiwuIn(final View gift){
        gift.setVisibility(View.VISIBLE);
        // Screen width comes from the photo picker's ScreenUtils rather than the app's own
        // ScreenUtils used elsewhere in this class.
        int width = me.iwf.photopicker.utils.ScreenUtils.getScreenWidth(App.getInstance());
        TranslateAnimation translateAnimation;
        /**
         *
         * fromXDelta:这个参数表示动画开始的点离当前View X坐标上的差值
         * toXDelta:这个参数表示动画结束的点离当前View X坐标上的差值
         * fromYDelta: 这个参数表示动画开始的点离当前View Y坐标上的差值
         * toYDelta:这个参数表示动画结束的点离当前View Y坐标上的差值..
         */
         translateAnimation = new TranslateAnimation(width, 1, 1, 1);

        // With absolute deltas, the view starts one screen width to the right and slides to 1 px
        // in 300 ms. AnticipateOvershootInterpolator pulls back first and overshoots before
        // settling.
        translateAnimation.setInterpolator(new AnticipateOvershootInterpolator());
        translateAnimation.setStartOffset(0);
        translateAnimation.setDuration(300);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        gift.startAnimation(translateAnimation);
    }

    /**
     * 发现礼物的退场动画
     * @param gift
     */
    public  void  windowLiwuOut(final View gift){

        int width = me.iwf.photopicker.utils.ScreenUtils.getScreenWidth(App.getInstance());
        TranslateAnimation translateAnimation;
        /**
         *
         * fromXDelta:这个参数表示动画开始的点离当前View X坐标上的差值
         * toXDelta:这个参数表示动画结束的点离当前View X坐标上的差值
         * fromYDelta: 这个参数表示动画开始的点离当前View Y坐标上的差值
         * toYDelta:这个参数表示动画结束的点离当前View Y坐标上的差值..
         */
        translateAnimation = new TranslateAnimation(1, width, 1, 1);

        // Slides from 1 px to one screen width right in 300 ms, pulling back slightly before
        // leaving.
        translateAnimation.setInterpolator(new AnticipateInterpolator());
        translateAnimation.setStartOffset(0);
        translateAnimation.setDuration(300);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // No fillAfter is set, so the view would jump back into place when the animation
                // ends; hiding it with GONE keeps it off screen.
                gift.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        gift.startAnimation(translateAnimation);
    }

    /**
     * 私聊信息添加
     */
    public boolean addChat(int act, int type, long s_id, int order_id, String msg, String toUser, String s_name, String s_icon) {
        // s_id is sent as a string. Returns false when mModel is null, otherwise the model's
        // result.
        if (mModel != null) {
            return mModel.sendPrivateMessage(act,type, "" + s_id, order_id, msg, toUser, s_name, s_icon);
        } else {
            return false;
        }
    }

    /**
     * Same as the overload above with an extra roleTabId, routed to sendPrivateMediaMessage
     * instead.
     */
    public boolean addChat(int act, int type, long s_id, int order_id, String msg, String toUser, String s_name, String s_icon,String roleTabId) {
        if (mModel != null) {
            return mModel.sendPrivateMediaMessage( act,type, "" + s_id, order_id, msg, toUser, s_name, s_icon,roleTabId);
        } else {
            return false;
        }
    }


    /**
     * 操作私聊信息
     */

    public boolean operateMes(int type, int order_id,String msg ,int act){
        // The current time in milliseconds, as a string, goes into the request built by
        // JsonRequests and is also passed separately to App.sendMessage, so both carry one value.
        // This overload sends without mModel, so it works even when mModel is null.
        String current = "" + System.currentTimeMillis();
        return App.getInstance().sendMessage(JsonRequests.buildSessionInfoWithOption(type,  order_id,  msg ,current,   act), current, type, order_id);
    }

}
