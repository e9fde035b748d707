package com.solvovex.lonely.ui.views.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.MessageNumObjectBox;
import com.solvovex.lonely.bean.MessageUnReadBean;
import com.solvovex.lonely.chat.cache.ChatCache;
import com.solvovex.lonely.databinding.ItemMessageTopBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.List;

public class MessageTopLayout extends LinearLayout {

  public MessageTopLayout(Context context) {
    this(context, null);
  }

  public MessageTopLayout(Context context,
      @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MessageTopLayout(Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public MessageTopLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    setOrientation(HORIZONTAL);
  }

  private List<MessageFragmentInnerBean> items;

  private int getIconRes(int adapterType) {
    if (adapterType == 5) {
      return R.mipmap.icon_message_related_me;
    } else if (adapterType == 4) {
      return R.mipmap.icon_message_hello;
    } else if (adapterType == 3) {
      return R.mipmap.icon_message_system;
    } else {
      return R.mipmap.icon_message_custom_drama;
    }
  }

  private String getTitle(int adapterType) {
    if (adapterType == 5) {
      return "与我相关";
    } else if (adapterType == 4) {
      return "打招呼";
    } else if (adapterType == 3) {
      return "系统消息";
    } else {
      return "演我想演";
    }
  }

  private void bindItem(ItemMessageTopBinding itemMessageTopBinding,
      MessageFragmentInnerBean item) {
    if (itemMessageTopBinding != null && item != null) {
      itemMessageTopBinding.avatarImage.setImageResource(getIconRes(item.getAdapterType()));
      itemMessageTopBinding.nameText.setText(getTitle(item.getAdapterType()));
      itemMessageTopBinding.middleDivider.setVisibility(item.getN() == 0 ? GONE : VISIBLE);
      if (item.getAdapterType() == 4
          || item.getAdapterType() == 2) {
        MessageUnReadBean messageUnReadBean = ChatCache.getInstance().getMessageUnRead();
        if (item.getAdapterType() == 4) {
          itemMessageTopBinding.middleDivider
              .setVisibility(messageUnReadBean.hasUnReplyUnRead() ? VISIBLE : GONE);
        } else {
          itemMessageTopBinding.middleDivider
              .setVisibility(messageUnReadBean.hasFreeUnRead() ? VISIBLE : GONE);
        }
      }
    }
  }

  /**
   * 初始化数据
   */
  public void setData(List<MessageFragmentInnerBean> items){
    int size = ListUtils.size(items);
    AppLog.debug(MessageTopLayout.class.getSimpleName(), "initView size=" + size);
    removeAllViews();
    if(ListUtils.isNullOrEmpty(items)){
      return;
    }
    this.items = items;
    int dividerWidth = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 32.0F) - ScreenUtils
        .dp2px(getContext(), size * 58)) / 6;
    for (MessageFragmentInnerBean item : items) {
      ItemMessageTopBinding itemMessageTopBinding = ItemMessageTopBinding.inflate(LayoutInflater.from(getContext()), this, false);
      bindItem(itemMessageTopBinding, item);
      View view = itemMessageTopBinding.getRoot();
      view.setTag(itemMessageTopBinding);
      ViewGroup.LayoutParams itemTopDividerLp = itemMessageTopBinding.topDivider.getLayoutParams();
      itemTopDividerLp.width = dividerWidth;
      itemMessageTopBinding.topDivider.setLayoutParams(itemTopDividerLp);
      ViewGroup.LayoutParams itemBottomDividerLp = itemMessageTopBinding.bottomDivider.getLayoutParams();
      itemBottomDividerLp.width = dividerWidth;
      itemMessageTopBinding.bottomDivider.setLayoutParams(itemBottomDividerLp);
      if(getChildCount() == 0 || getChildCount() == size - 1){
        if(getChildCount() == 0){
          itemMessageTopBinding.topDivider.setVisibility(GONE);
          itemMessageTopBinding.bottomDivider.setVisibility(VISIBLE);
        } else {
          itemMessageTopBinding.bottomDivider.setVisibility(GONE);
          itemMessageTopBinding.topDivider.setVisibility(VISIBLE);
        }
      } else {
        itemMessageTopBinding.topDivider.setVisibility(VISIBLE);
        itemMessageTopBinding.bottomDivider.setVisibility(VISIBLE);
      }
      LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      view.setLayoutParams(layoutParams);
      addView(view);
      itemMessageTopBinding.getRoot().setOnClickListener(new View.OnClickListener(){
        @Override
        public void onClick(View v){
          Tracker.onClick(v);
          if(listener != null) listener.onItemClick(item);
        }
      });
    }
  }

  /**
   * 批量更新数据
   */
  public void addItems(List<MessageFragmentInnerBean> items){
    if(ListUtils.isNullOrEmpty(items)) return;
    for (MessageFragmentInnerBean item : items) {
      updateItem(item);
    }
  }

  /**
   * 更新数据
   */
  public void updateItem(final MessageFragmentInnerBean item){
    if(item == null || ListUtils.isNullOrEmpty(items)) return;
    MessageFragmentInnerBean findRecommendBean;
    for(int i = 0; i < items.size(); i++){
      findRecommendBean = items.get(i);
      if(findRecommendBean.getAdapterType() == item.getAdapterType()){
        items.set(i, findRecommendBean);
        View view = getChildAt(i);
        if(view != null){
          try {
            bindItem((ItemMessageTopBinding) view.getTag(), item);
          } catch (Exception e){
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * 更新通知消息
   */
  public void updateNoticeCount(final MessageNumObjectBox m){
    if(m == null || ListUtils.isNullOrEmpty(items)) return;
    final int num = m.getUnreadCount();
    AppLog.debug(MessageTopLayout.class.getSimpleName(), "updateNoticeMessage num=" + num + ",object=" + m);
    for (final MessageFragmentInnerBean item : items) {
      if(item.getAdapterType() == 3){
        item.setN(num);
        post(new Runnable(){
          @Override
          public void run(){
            updateItem(item);
          }
        });
        break;
      }
    }
  }

  /**
   * 更新与我相关数量
   */
  public void updateRelatedCount(int num){
    if(ListUtils.isNullOrEmpty(items)) return;
    for (MessageFragmentInnerBean item : items) {
      if(item.getAdapterType() == 5){
        item.setN(num);
        post(new Runnable(){
          @Override
          public void run(){
            updateItem(item);
          }
        });
      }
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh){
    super.onSizeChanged(w, h, oldw, oldh);
    AppLog.debug(MessageTopLayout.class.getSimpleName(), "onSizeChanged w=" + w + ",h=" + h + ",oldW=" + oldw + ",oldH=" + oldh);
  }

  private OnItemClickListener listener;

  public void setListener(OnItemClickListener listener){
    this.listener = listener;
  }

  public interface OnItemClickListener{
    void onItemClick(MessageFragmentInnerBean messageFragmentInnerBean);
  }
}
