/*
 * Binds a party-room screen to a PartyRoomModel, turning each UI request into one model call that
 * carries the caller's int tag. It also drives two on-screen gift effects. The member-management
 * methods differ only in the action string and the "join" or "leave" flag they pass to
 * managePartyMember. The follow methods pass 1 or -1 to followUser. The two shortage dialogs are
 * kept in fields, so a repeat call while one is showing does nothing. Both gift-effect methods
 * share the num counter and the animation fields, so each call replaces the animation objects that
 * an earlier call created.
 */
package com.solvovex.lonely.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.AllGiftsBean;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.drama.model.PartyRoomModel;
import com.solvovex.lonely.ui.activity.MyJinBiActivity;
import com.solvovex.lonely.ui.activity.MyZuanShiActivity;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.GoldSupplementDialog;
import com.solvovex.lonely.dialog.PermissionTipDialog;

import java.util.Locale;

public class PartyPresenter extends BasePresenter {
    /**
     * Created once in the constructor and also assigned to netModel, so the base presenter and
     * every forwarding method here use the same model instance.
     */
    private final PartyRoomModel mModel;

    public PartyPresenter(Contract.ContractPresenter view) {
        super(view);
        mModel = new PartyRoomModel(this, view.getHostActivity());
        netModel = mModel;
    }


    public void getBackGroundMusic(int type, int tag) {
        // Always requests page 0 of the party list; only type and tag come from the caller.
        mModel.fetchPartyList(type ,0, tag);
    }

    /**
     * 查询卡片
     */
    public void getCardInfo(String id,String type, int tag) {
        mModel.invitePartyMember(id, type, tag);
    }

    /**
     * 获取聊天室信息
     */
    public void getFangJianInfo(int tag) {
        mModel.fetchPartyConfig(tag);
    }
    /**
     * 获取排队记录列表
     */
    public void getPaiDuiList(int page,int tag) {
        mModel.fetchPartyRecords(page, tag);
    }

    public void  getZhiNan(int tag) {
        mModel.fetchPartyTags(tag);
    }


    public void  getPaiDuiVoiceList(String type , int tag) {
        // The second ranking argument is fixed to "voice"; only the first argument varies with the
        // caller.
        mModel.fetchPartyRankings(type, "voice", tag);
    }

    public void  huanFangJian(int tag) {
        mModel.fetchPartyOnlineList(tag);
    }

    public void leavePaiDuiList(String online,int tag) {
        mModel.fetchPartyMicList(online, tag);
    }

    /**
     * 修改坐麦状态
     */
    public void partyMangeBiMai(String typeid,String partyId,int tag) {
        // The arguments are target id, party id, action and direction. Here the action
        // "voiceSwitch" goes with "leave", while partyMangekaiMai sends the same action with
        // "join".
        mModel.managePartyMember(typeid, partyId, "voiceSwitch", "leave", tag);
    }

    /**
     * 解除管理
     */
    public void partyMangeGuanLiJieChu(String typeid,String partyId,int tag) {
        // Pairs with partyMangeGuanLiYaoQingTongYi: same "manage" action, but "leave" here versus
        // "join" there.
        mModel.managePartyMember(typeid, partyId, "manage", "leave", tag);
    }

    /**
     * 管理邀请
     */
    public void partyMangeGuanLiYaoQing(String typeid,String partyId,int tag) {
        // The invitation uses its own "manageInvite" action; accepting it is sent as "manage" with
        // "join".
        mModel.managePartyMember(typeid, partyId, "manageInvite", "join", tag);
    }

    /**
     * 管理同意
     */
    public void partyMangeGuanLiYaoQingTongYi(String typeid,String partyId,int tag) {
        mModel.managePartyMember(typeid, partyId, "manage", "join", tag);
    }

    /**
     * 上麦的请求
     */
    public void partyMangeShangMaiApply(String typeid, String partyId, int tag) {
        // Seat requests follow one pattern, all with "join": applying sends "voiceApply",
        // approving sends "voice" and inviting sends "voiceInvite".
        mModel.managePartyMember(typeid, partyId, "voiceApply", "join", tag);
    }

    /**
     * 上麦同意
     */
    public void partyMangeShangMaiTongYi(String typeid,String partyId,int tag) {
        mModel.managePartyMember(typeid, partyId, "voice", "join", tag);
    }
    /**
     * 上麦邀请
     */
    public void partyMangeShangMaiYaoQing(String typeid,String partyId,int tag) {
        mModel.managePartyMember(typeid, partyId, "voiceInvite", "join", tag);
    }

    /**
     * 踢出
     */
    public void partyMangeTiChu(String typeid,String partyId,int tag) {
        // Removal is sent as the "black" action with "join".
        mModel.managePartyMember(typeid, partyId, "black", "join", tag);
    }

    /**
     * 下麦邀请
     */
    public void partyMangeXiaMaiYaoQing(String typeid,String partyId,int tag) {
        // Same "voice" action as partyMangeShangMaiTongYi, but with "leave".
        mModel.managePartyMember(typeid, partyId, "voice", "leave", tag);
    }

    public void partyMangekaiMai(String typeid,String partyId,int tag) {
        mModel.managePartyMember(typeid, partyId, "voiceSwitch", "join", tag);
    }

    /**
     * 关注用户
     */
    public void followAction(String typeid , int tag) {
        // 1 means follow; the unfollow methods send -1 for the same user id.
        mModel.followUser(1, typeid, tag);
    }
    /**
     * 取消关注
     */
    public void cancelfFollowAction(String typeid , int tag) {
        mModel.followUser(-1, typeid, tag);
    }


    /**
     * 关注用户
     */
    public void followActionFangZhu(String typeid , int tag) {
        // Sends exactly the same request as followAction; only the calling screen element differs.
        mModel.followUser(1, typeid, tag);
    }

    /**
     * 取消关注
     */
    public void cancelfFollowActionFangZhu(String typeid , int tag) {
        mModel.followUser(-1, typeid, tag);
    }

    public void joinPaiDuiList(String typeid , int tag) {
        mModel.fetchPartyDetail(typeid, tag);
    }

    public void  createPaiDuiList(String typeid ,String paidui_password,  int tag) {
        mModel.createParty(typeid, paidui_password, tag);
    }

    public void  youxiShaziVoice(String type , int tag) {
        // Both game queries go through queryPartyByType and differ only in the fixed first
        // argument: "dice" here and "cycles" in youxiCaiquanVoice.
        mModel.queryPartyByType("dice", type, tag);
    }

    public void  youxiCaiquanVoice(String type , int tag) {
        mModel.queryPartyByType("cycles", type, tag);
    }

    /**
     * updatePartyInfo
     */
    public void  SetGongGaoPaiDuiList(String title ,String notice ,String tag_id  ,String cover,  int tag) {
        mModel.updatePartyInfo(title, notice, tag_id, cover, tag);
    }


    /**
     * Last dialog built by showJinBiBuZu. It is kept so that a call made while it is still showing
     * is ignored rather than stacking a second dialog.
     */
    GoldSupplementDialog settingJInBiBuZuDialog;

    public void showJinBiBuZu(Context context) {
        // Builds a new dialog only when none exists or the previous one is no longer showing. Each
        // rebuild creates a fresh listener bound to the context of that call.
        if (settingJInBiBuZuDialog == null || !settingJInBiBuZuDialog.isShowing()) {
            settingJInBiBuZuDialog = DialogFactory.createGoldSupplementDialog(context)
                    .setListener(new GoldSupplementDialog.GoldSupplementListener() {
                        @Override
                        public void onGetGold() {
                            // Confirming opens MyJinBiActivity with the context the dialog was
                            // built from; cancelling leaves everything as it is.
                            MyJinBiActivity.start(context);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .setupWindow();
            
            settingJInBiBuZuDialog.show();
        }
    }

    /**
     * Last dialog built by showZuanShiBuZu, used by the same showing check as the gold dialog.
     */
    PermissionTipDialog settingZuanShiBuZuDialog;

    public void showZuanShiBuZu(Context context) {
        if (settingZuanShiBuZuDialog == null || !settingZuanShiBuZuDialog.isShowing()) {
            settingZuanShiBuZuDialog = DialogFactory.createPermissionTipDialog(context)
                    .setListener(new PermissionTipDialog.OnTipActionListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming opens MyZuanShiActivity through start6; cancelling does
                            // nothing.
                            MyZuanShiActivity.start6(context);
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .applyLayout();

            settingZuanShiBuZuDialog.show();
        }
    }

    /**
     * Multiplier shown as "×N" by texiaoFangDaNewNum. texiaoFangDaNew sets it to 0, and so does
     * the end of a Num effect.
     */
    int num = 0;
    /**
     * Shared across calls so that the start listener of a new zoom-in can cancel whatever
     * animations these fields hold at that moment.
     */
    ScaleAnimation zoomInAnim,zoomOutAnim,pendingAnim;
    private RotateAnimation rotateAnim;

    @SuppressLint("ResourceAsColor")
    public void texiaoFangDaNew(Context context, int id, ImageView img, ImageView imgbg, RelativeLayout lay,TextView text) {
        // Looks up gift metadata by id. When the lookup returns null, an empty string is loaded
        // instead of dereferencing the missing bean.
        AllGiftsBean.AllGiftBean.ValueBean beanMy = GiftManager.getInstance().getGiftById(id);
        Glide.with(context).load(beanMy == null ? "" : beanMy.getPic_big()).into(img);
        // Shows the backdrop, clears the counter and hides the count text, since this variant
        // shows no multiplier.
        imgbg.setVisibility(View.VISIBLE);
        num = 0;
        text.setVisibility(View.GONE);
        // Phase 1 grows the layout from 0.8x to 1.2x about its centre over 300 ms, accelerating.
        // It keeps the 1.2x end state so that phase 2 starts from that size.
        zoomInAnim = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomInAnim.setInterpolator(new AccelerateInterpolator());
        zoomInAnim.setDuration(300);//设置动画持续时间
        zoomInAnim.setFillAfter(true);//动画结束后保留结束状态
        zoomInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The layout is made visible only once the animation actually begins. Any
                // animations still held in the shared fields are cancelled at that point.
                lay.setVisibility(View.VISIBLE);
                if (zoomOutAnim != null) {
                    zoomOutAnim.cancel();
                }
                if (rotateAnim != null) {
                    rotateAnim.cancel();
                }
                if (pendingAnim != null) {
                    pendingAnim.cancel();
                }
            }


            @Override
            public void onAnimationRepeat(Animation animation) {

            }


            @Override
            public void onAnimationEnd(Animation animation) {
                //开启由大至1的动画
                lay.setAnimation(zoomOutAnim);
                // Chains phase 2. The field is read when phase 1 ends, and by then it holds the
                // zoomOutAnim created further down in this method.
                lay.startAnimation(zoomOutAnim);
            }
        });
        // startAnimation only schedules the set. Because of this, zoomOutAnim and its listener are
        // assigned below before any of phase 1's callbacks run.
        AnimationSet animationSet = new AnimationSet(App.getInstance(), null);
        animationSet.addAnimation(zoomInAnim);
        lay.startAnimation(animationSet);//开始动画
        //=======================由大到1的动画=================================
        zoomOutAnim = new ScaleAnimation(1.2f, 1f, 1.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomOutAnim.setDuration(300);//设置动画持续时间
        zoomOutAnim.setStartOffset(0);
        zoomOutAnim.setFillAfter(true);// 保持缩放后的状态
        //旋转动画
        rotateAnim = new RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setDuration(1 * 1000);//设置动画持续时间
        rotateAnim.setFillAfter(true);// 保持旋转后的状态
        rotateAnim.setStartOffset(0);
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }


            @Override
            public void onAnimationRepeat(Animation animation) {
            }


            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        //============================1-5倍，透明度1-0====================================
        ScaleAnimation zoomout2ZoomOutAnim = new ScaleAnimation(1f, 5f, 1f, 5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomout2ZoomOutAnim.setDuration(500);//设置动画持续时间
        zoomout2ZoomOutAnim.setStartOffset(500);//开启动画的延迟时间
        zoomout2ZoomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lay.setVisibility(View.INVISIBLE);
                imgbg.setVisibility(View.INVISIBLE);
            }
        });
        // Fades from 1 to 0 over the same delayed 500 ms window as the 5x scale. The faded state
        // is not kept, so the scale's end listener decides the final visibility.
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(1f, 0f);
        alphaAnimation2.setDuration(500);//设置动画持续时间
        alphaAnimation2.setStartOffset(500);//开启动画的延迟时间
        alphaAnimation2.setFillAfter(false);
        // When phase 2 ends, this starts the scale and the fade together in a new set. Full
        // timeline: 300 + 300 + 500 delay + 500 = about 1600 ms from the first frame until the
        // views are hidden.
        zoomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }


            @Override
            public void onAnimationRepeat(Animation animation) {
            }


            @Override
            public void onAnimationEnd(Animation animation) {
                AnimationSet animationSet1 = new AnimationSet(App.getInstance(), null);
                animationSet1.addAnimation(zoomout2ZoomOutAnim);
                animationSet1.addAnimation(alphaAnimation2);
                lay.startAnimation(animationSet1);//开始动画
            }
        });
    }


    @SuppressLint("ResourceAsColor")
    public void texiaoFangDaNewNum(Context context, int id, ImageView img, ImageView imgbg, RelativeLayout lay,TextView text) {
        // Same three-phase effect as texiaoFangDaNew, with the gift picture and backdrop set up
        // the same way, plus a running multiplier.
        AllGiftsBean.AllGiftBean.ValueBean beanMy = GiftManager.getInstance().getGiftById(id);
        Glide.with(context).load(beanMy == null ? "" : beanMy.getPic_big()).into(img);
        imgbg.setVisibility(View.VISIBLE);
        // Each call adds one to the counter. The first call after a reset shows "×1" and a third
        // call in a row shows "×3". The count returns to 0 when a run's final scale finishes or
        // when texiaoFangDaNew is called.
        num += 1;
        text.setText(String.format(Locale.getDefault(), "×%d", num));
        text.setVisibility(View.VISIBLE);
        // Every call restarts phase 1 on the layout and replaces the shared animation fields. A
        // quick repeat therefore begins the sequence again with the updated count.
        zoomInAnim = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomInAnim.setInterpolator(new AccelerateInterpolator());
        zoomInAnim.setDuration(300);//设置动画持续时间
        zoomInAnim.setFillAfter(true);//动画结束后保留结束状态
        zoomInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                lay.setVisibility(View.VISIBLE);
                if (zoomOutAnim != null) {
                    zoomOutAnim.cancel();
                }
                if (rotateAnim != null) {
                    rotateAnim.cancel();
                }
                if (pendingAnim != null) {
                    pendingAnim.cancel();
                }
            }


            @Override
            public void onAnimationRepeat(Animation animation) {
            }


            @Override
            public void onAnimationEnd(Animation animation) {
                //开启由大至1的动画
                lay.setAnimation(zoomOutAnim);
                // Reads the field when phase 1 ends, so it runs the zoomOutAnim created by the
                // most recent call.
                lay.startAnimation(zoomOutAnim);
            }
        });
        AnimationSet animationSet = new AnimationSet(App.getInstance(), null);
        animationSet.addAnimation(zoomInAnim);
        lay.startAnimation(animationSet);//开始动画
        //=======================由大到1的动画=================================
        zoomOutAnim = new ScaleAnimation(1.2f, 1f, 1.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomOutAnim.setDuration(300);//设置动画持续时间
        zoomOutAnim.setStartOffset(0);
        zoomOutAnim.setFillAfter(true);// 保持缩放后的状态
        //旋转动画
        rotateAnim = new RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setDuration(1 * 1000);//设置动画持续时间
        rotateAnim.setFillAfter(true);// 保持旋转后的状态
        rotateAnim.setStartOffset(0);
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }


            @Override
            public void onAnimationRepeat(Animation animation) {
            }


            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        //============================1-5倍，透明度1-0====================================
        ScaleAnimation zoomout2ZoomOutAnim = new ScaleAnimation(1f, 5f, 1f, 5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomout2ZoomOutAnim.setDuration(500);//设置动画持续时间
        zoomout2ZoomOutAnim.setStartOffset(500);//开启动画的延迟时间
        zoomout2ZoomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lay.setVisibility(View.INVISIBLE);
                imgbg.setVisibility(View.INVISIBLE);
                // Resetting here means the first call after the effect disappears starts again at
                // ×1.
                num=0;
            }
        });
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(1f, 0f);
        alphaAnimation2.setDuration(500);//设置动画持续时间
        alphaAnimation2.setStartOffset(500);//开启动画的延迟时间
        alphaAnimation2.setFillAfter(false);
        // At the end of the 1.2x-to-1x phase, this starts the delayed 5x scale and the fade
        // together, as in the variant without a counter.
        zoomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }


            @Override
            public void onAnimationRepeat(Animation animation) {
            }


            @Override
            public void onAnimationEnd(Animation animation) {
                AnimationSet animationSet1 = new AnimationSet(App.getInstance(), null);
                animationSet1.addAnimation(zoomout2ZoomOutAnim);
                animationSet1.addAnimation(alphaAnimation2);
                lay.startAnimation(animationSet1);//开始动画
            }
        });
    }
}
