/*
 * Turns a layout id plus its inflated root view, or array of root views, into one specific
 * ViewDataBinding, and maps a root tag string back to its layout id. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 176 that selects a
 * switch case; the case requires the root tag to equal "layout/<layout name>_0" before
 * constructing the binding, and throws otherwise. getLayoutId and convertBrIdToString read the
 * holder tables InnerLayoutIdLookup and InnerBrLookup. The constants, INTERNAL_LAYOUT_ID_LOOKUP,
 * the two switches and InnerLayoutIdLookup must all list the same 176 layouts.
 */
package com.solvovex.lonely;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvovex.lonely.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding: by layout id, checking the root's
 * "layout/<name>_0" tag, and back from that tag to the layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold; both getDataBinder overloads treat a result of 0 as an unknown layout and return null,
   * so 0 must never name a real layout here.
   */
  private static final int LAYOUT_ACTIVITY_ABOUT_OUR = 1;
  private static final int LAYOUT_ACTIVITY_ACCOUNT_SAFE = 2;
  private static final int LAYOUT_ACTIVITY_BLACK_NAME_LIST = 3;
  private static final int LAYOUT_ACTIVITY_CHANGE_PHONE = 4;
  private static final int LAYOUT_ACTIVITY_CHANGE_PHONE_DETAIL = 5;
  private static final int LAYOUT_ACTIVITY_CUSTOM_DRAMA_EXAMPLE = 6;
  private static final int LAYOUT_ACTIVITY_CUSTOM_DRAMA_PUBLISH = 7;
  private static final int LAYOUT_ACTIVITY_CUSTOM_DRAMA_RECORD = 8;
  private static final int LAYOUT_ACTIVITY_DRAMA_CHAT_MATCHING = 9;
  private static final int LAYOUT_ACTIVITY_DRAMA_MATCH = 10;
  private static final int LAYOUT_ACTIVITY_DRAMA_MATCHING = 11;
  private static final int LAYOUT_ACTIVITY_DRAMA_READ = 12;
  private static final int LAYOUT_ACTIVITY_EDIT_USER_INFO = 13;
  private static final int LAYOUT_ACTIVITY_EDIT_USER_NAME = 14;
  private static final int LAYOUT_ACTIVITY_EDIT_USER_SIGN = 15;
  private static final int LAYOUT_ACTIVITY_EDIT_VOICE_SIGN = 16;
  private static final int LAYOUT_ACTIVITY_LABEL = 17;
  private static final int LAYOUT_ACTIVITY_LARGE_IMAGE = 18;
  private static final int LAYOUT_ACTIVITY_LOGIN_OUT = 19;
  private static final int LAYOUT_ACTIVITY_MESSAGE_LIST = 20;
  private static final int LAYOUT_ACTIVITY_MY_BLACKS = 21;
  private static final int LAYOUT_ACTIVITY_MY_DRAMA_LIST = 22;
  private static final int LAYOUT_ACTIVITY_MY_FANS = 23;
  private static final int LAYOUT_ACTIVITY_OFFICIAL_DRAMA_TASK_FAIL = 24;
  private static final int LAYOUT_ACTIVITY_OFFICIAL_DRAMA_UNLOCK = 25;
  private static final int LAYOUT_ACTIVITY_PUSH_OPEN = 26;
  private static final int LAYOUT_ACTIVITY_SYSTEM_NOTIFY = 27;
  private static final int LAYOUT_ACTIVITY_TEENAGER = 28;
  private static final int LAYOUT_ACTIVITY_TEENAGER_PSW = 29;
  private static final int LAYOUT_ACTIVITY_TEST = 30;
  private static final int LAYOUT_ACTIVITY_WEB_VIEW = 31;
  private static final int LAYOUT_ACTIVITY_WELCOME = 32;
  /**
   * Numbering runs on without gaps in the sorted order of the layout names. The order itself
   * matters to nothing: what counts is that each value is above 0 and distinct, since two equal
   * values in one switch would not compile and two layouts sharing a value would reach the same
   * case.
   */
  private static final int LAYOUT_ADAPTER_MATCHING_LAYOUT = 33;
  private static final int LAYOUT_ADOLESCENT_DIALOG = 34;
  private static final int LAYOUT_AGREEMENT_DIALOG = 35;
  private static final int LAYOUT_ALERT_MATCH_NOTICE = 36;
  private static final int LAYOUT_ALERT_PUBLISH = 37;
  private static final int LAYOUT_BASE_BAR = 38;
  private static final int LAYOUT_BASE_LINE = 39;
  private static final int LAYOUT_BASE_LOWLINE = 40;
  private static final int LAYOUT_CHATTING_LIST_HEADER = 41;
  private static final int LAYOUT_DIALOG_ADD_MATCH_COUNT = 42;
  private static final int LAYOUT_DIALOG_DRAMA_CLASS = 43;
  private static final int LAYOUT_DIALOG_DRAMA_STORY = 44;
  private static final int LAYOUT_DIALOG_DYNAMIC_COMMENT = 45;
  private static final int LAYOUT_DIALOG_SCORE = 46;
  private static final int LAYOUT_EMPTY_VIEW_ERROR = 47;
  private static final int LAYOUT_EMPTY_VIEW_NORMAL = 48;
  private static final int LAYOUT_FEEDBACK_MINE = 49;
  private static final int LAYOUT_FRAGMENT_CUSTOM_DRAMA = 50;
  private static final int LAYOUT_FRAGMENT_DYNAMIC = 51;
  private static final int LAYOUT_FRAGMENT_HOME = 52;
  private static final int LAYOUT_FRAGMENT_MESSAGE_HEAD = 53;
  private static final int LAYOUT_FRAGMENT_MINE_ABOUT = 54;
  private static final int LAYOUT_FRAGMENT_MINE_DYNAMIC = 55;
  private static final int LAYOUT_FRAGMENT_MINE_FREEDOM = 56;
  private static final int LAYOUT_FRAGMENT_NEW_MINE = 57;
  private static final int LAYOUT_FRAGMENT_PERSONAL = 58;
  private static final int LAYOUT_FRAGMENT_RANKING_HEAD = 59;
  private static final int LAYOUT_FRAGMENT_THREE_HEAD = 60;
  private static final int LAYOUT_FRAGMENT_USER_INFO_HEAD = 61;
  private static final int LAYOUT_FRAGMENT_WAIT_LIST = 62;
  private static final int LAYOUT_HOME_HEAD_VIEW = 63;
  private static final int LAYOUT_HOME_NEW_FRAGMENT = 64;
  private static final int LAYOUT_HOME_SELECT_DIALOG = 65;
  private static final int LAYOUT_HOME_TOP_CEILING = 66;
  private static final int LAYOUT_HOME_USER_FRAGMENT = 67;
  private static final int LAYOUT_INCLUDE_LAYOUT_MINE_TAB_LAYOUT = 68;
  private static final int LAYOUT_ITEM_BANNER = 69;
  private static final int LAYOUT_ITEM_BLACK_NAME_LIST = 70;
  private static final int LAYOUT_ITEM_CHAT_SELECTPIC = 71;
  private static final int LAYOUT_ITEM_CHAT_SELECTPIC_CONTRIBUTE = 72;
  private static final int LAYOUT_ITEM_CHAT_SELECTPIC_DYNAMIC = 73;
  private static final int LAYOUT_ITEM_CHAT_SELECTPIC_ROLE = 74;
  private static final int LAYOUT_ITEM_CHATPIC = 75;
  private static final int LAYOUT_ITEM_CHATTING = 76;
  private static final int LAYOUT_ITEM_CHATTING_LAST_USER = 77;
  private static final int LAYOUT_ITEM_CHATTING_LOADING = 78;
  private static final int LAYOUT_ITEM_CUSTOM_DRAMA_CHAT = 79;
  private static final int LAYOUT_ITEM_CUSTOM_DRAMA_CHAT_SELF = 80;
  private static final int LAYOUT_ITEM_CUSTOM_DRAMA_CHAT_SYSTEM = 81;
  private static final int LAYOUT_ITEM_DRAMA_CHAT_VIEW = 82;
  private static final int LAYOUT_ITEM_FRAGMENT_RANGKINGS = 83;
  private static final int LAYOUT_ITEM_FRAGMENT_THREE = 84;
  private static final int LAYOUT_ITEM_FRAGMENT_THREE_WINDOW_TWO = 85;
  private static final int LAYOUT_ITEM_FRAGMENT_THREES = 86;
  private static final int LAYOUT_ITEM_FRAGMENT_WAIT_LIST = 87;
  private static final int LAYOUT_ITEM_HOME_BOTTOM = 88;
  private static final int LAYOUT_ITEM_MESSAGE_TOP = 89;
  private static final int LAYOUT_ITEM_MINE_DYNAMIC = 90;
  private static final int LAYOUT_ITEM_MINE_FOLLOWLIST = 91;
  private static final int LAYOUT_ITEM_MINE_MORE_DIALOG = 92;
  private static final int LAYOUT_ITEM_NEW_CHATTING = 93;
  private static final int LAYOUT_ITEM_PERSONAL_SELECTPIC_ROLE = 94;
  private static final int LAYOUT_ITEM_PRIVATE_CHAT = 95;
  private static final int LAYOUT_ITEM_PRIVATE_CHAT_SELF = 96;
  private static final int LAYOUT_ITEM_PRIVATE_CHAT_SYSTEM = 97;
  private static final int LAYOUT_ITEM_RELATED_ME = 98;
  private static final int LAYOUT_ITEM_SELECT_ANSWER = 99;
  private static final int LAYOUT_ITEM_SYSTEM_NOTICES = 100;
  private static final int LAYOUT_ITEM_USERINFO_HEAD = 101;
  /**
   * Number 102 has no case in the single-view getDataBinder; only the View[] overload builds a
   * binding for layout_add_msg, so a single-view request for it returns null.
   */
  private static final int LAYOUT_LAYOUT_ADD_MSG = 102;
  private static final int LAYOUT_LAYOUT_CHAT_EMOJI = 103;
  private static final int LAYOUT_LAYOUT_CHAT_INPUT = 104;
  private static final int LAYOUT_LAYOUT_CHAT_TITLE = 105;
  private static final int LAYOUT_LAYOUT_CHAT_VOICE_RECORD = 106;
  private static final int LAYOUT_LAYOUT_CHECK_PIC = 107;
  private static final int LAYOUT_LAYOUT_CLEAR_EDIT = 108;
  private static final int LAYOUT_LAYOUT_COMMON_DRAMA_TIPS = 109;
  private static final int LAYOUT_LAYOUT_CONTRIBUTE_TIP = 110;
  private static final int LAYOUT_LAYOUT_COUNT_TIME = 111;
  private static final int LAYOUT_LAYOUT_CUSTOM_DRAMA_CHAT_TITLE = 112;
  private static final int LAYOUT_LAYOUT_CUSTOM_DRAMA_CHAT_TOP = 113;
  private static final int LAYOUT_LAYOUT_CUSTOM_DRAMA_ITEM = 114;
  private static final int LAYOUT_LAYOUT_CUSTOM_DRAMA_RECORD_ITEM = 115;
  private static final int LAYOUT_LAYOUT_CUSTOM_DRAMA_UNLOCK = 116;
  private static final int LAYOUT_LAYOUT_DRAMA_BANNER = 117;
  private static final int LAYOUT_LAYOUT_DRAMA_END_TIPS = 118;
  private static final int LAYOUT_LAYOUT_DRAMA_EXAMPLE_ITEM = 119;
  private static final int LAYOUT_LAYOUT_DRAMA_EXAMPLE_TOP = 120;
  private static final int LAYOUT_LAYOUT_DRAMA_INFO = 121;
  private static final int LAYOUT_LAYOUT_DRAMA_INVITE = 122;
  private static final int LAYOUT_LAYOUT_DRAMA_RULE = 123;
  private static final int LAYOUT_LAYOUT_DRAMA_SCREEN_DIALOG = 124;
  private static final int LAYOUT_LAYOUT_DYNAMIC_BOTTOM_EDIT = 125;
  private static final int LAYOUT_LAYOUT_EDIT_VOICE_SIGN = 126;
  private static final int LAYOUT_LAYOUT_EMOJI_CHAT = 127;
  private static final int LAYOUT_LAYOUT_EMPTY_LIST = 128;
  private static final int LAYOUT_LAYOUT_GIFT = 129;
  private static final int LAYOUT_LAYOUT_GIFT_NUM_LIST = 130;
  private static final int LAYOUT_LAYOUT_HEADER_COMMENT = 131;
  private static final int LAYOUT_LAYOUT_HEADER_DYNAMIC_DETAILS = 132;
  private static final int LAYOUT_LAYOUT_LABEL_ITEM = 133;
  private static final int LAYOUT_LAYOUT_LOGIN_OUT_TIPS = 134;
  private static final int LAYOUT_LAYOUT_MAIN_GUIDE = 135;
  private static final int LAYOUT_LAYOUT_MATCH_CHAT_FLOAT = 136;
  private static final int LAYOUT_LAYOUT_MATCH_COUNT_TIME = 137;
  private static final int LAYOUT_LAYOUT_MATCH_FLOAT = 138;
  private static final int LAYOUT_LAYOUT_MESSAGE_ITEM = 139;
  private static final int LAYOUT_LAYOUT_MESSAGE_OFFICIAL_ITEM = 140;
  private static final int LAYOUT_LAYOUT_MESSAGE_OPERATE = 141;
  private static final int LAYOUT_LAYOUT_MESSAGE_SYSTEM_NOTICE = 142;
  /**
   * Like 102, number 143 (layout_message_tips) is handled only by the View[] overload; the
   * single-view switch has no case for it.
   */
  private static final int LAYOUT_LAYOUT_MESSAGE_TIPS = 143;
  private static final int LAYOUT_LAYOUT_MESSAGE_UN_REPLY_ITEM = 144;
  private static final int LAYOUT_LAYOUT_MORE_OPERATION = 145;
  private static final int LAYOUT_LAYOUT_MUSIC_PLAY = 146;
  private static final int LAYOUT_LAYOUT_OFFICIAL_DRAMA_CHAT_TOP = 147;
  private static final int LAYOUT_LAYOUT_OFFICIAL_DRAMA_TITLE_BAR = 148;
  private static final int LAYOUT_LAYOUT_PERSONAL_CONTENT = 149;
  private static final int LAYOUT_LAYOUT_PERSONAL_HEADER = 150;
  private static final int LAYOUT_LAYOUT_PERSONAL_HEADER_USER = 151;
  private static final int LAYOUT_LAYOUT_PRIVATE_CHAT_TITLE = 152;
  private static final int LAYOUT_LAYOUT_PRIVATE_CHAT_TOP = 153;
  private static final int LAYOUT_LAYOUT_PUBLISH_OPENER = 154;
  private static final int LAYOUT_LAYOUT_PUBLISH_SELECT_PICTURE = 155;
  private static final int LAYOUT_LAYOUT_SCORE = 156;
  /**
   * Number 157 (layout_select_answer) is the third of the layouts handled only by the View[]
   * overload.
   */
  private static final int LAYOUT_LAYOUT_SELECT_ANSWER = 157;
  private static final int LAYOUT_LAYOUT_SELECT_THEME_DIALOG = 158;
  private static final int LAYOUT_LAYOUT_SWITCH_DRAMA = 159;
  private static final int LAYOUT_LAYOUT_TASK_COMPLETE = 160;
  private static final int LAYOUT_LAYOUT_TITLE_BAR = 161;
  private static final int LAYOUT_LAYOUT_TITLE_BAR_DYNAMIC = 162;
  private static final int LAYOUT_LAYOUT_TITLE_CASE_INFO = 163;
  private static final int LAYOUT_LAYOUT_TOAST = 164;
  private static final int LAYOUT_LAYOUT_VOICE_RECORD = 165;
  private static final int LAYOUT_MATCHING_RECORD_FRAGMENT = 166;
  private static final int LAYOUT_MINE_FREEDOM_ADAPTER = 167;
  private static final int LAYOUT_MINE_IMAGE_ADAPTER = 168;
  private static final int LAYOUT_MINE_MATCHING = 169;
  private static final int LAYOUT_MINE_TOP_TAB = 170;
  private static final int LAYOUT_MY_CUSTOM_DRAMA_ITEM = 171;
  private static final int LAYOUT_OTHER_PERSONAL_ACTIVITY = 172;
  private static final int LAYOUT_OTHER_PERSONAL_ACTIVITY2 = 173;
  private static final int LAYOUT_POINT_POPUPWINDOW = 174;
  private static final int LAYOUT_SETTING_BAR = 175;
  /**
   * 176 is both the highest local number and the count of layouts, which is why
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are both created with capacity 176; a
   * new layout would take 177 and both capacities would be raised with it.
   */
  private static final int LAYOUT_UPGRADE_DIALOG_LAYOUT = 176;

  /**
   * Keyed by layout resource id, valued by the local numbers above. SparseIntArray keeps keys
   * sorted and looks them up by binary search, so with 176 keys a get needs at most 8 comparisons
   * (2^8 = 256 ≥ 176). The capacity equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(176);

  static {
    // Runs once during class initialization, which the JVM finishes before any thread can call
    // getDataBinder, and the table is only read afterwards. The puts may arrive in any order of
    // resource id, because SparseIntArray.put inserts each key at its sorted position. A layout
    // left out here makes get return 0, and both overloads then return null instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_our, LAYOUT_ACTIVITY_ABOUT_OUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITY_ACCOUNT_SAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_name_list, LAYOUT_ACTIVITY_BLACK_NAME_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITY_CHANGE_PHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_detail, LAYOUT_ACTIVITY_CHANGE_PHONE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_drama_example, LAYOUT_ACTIVITY_CUSTOM_DRAMA_EXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_drama_publish, LAYOUT_ACTIVITY_CUSTOM_DRAMA_PUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_drama_record, LAYOUT_ACTIVITY_CUSTOM_DRAMA_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_chat_matching, LAYOUT_ACTIVITY_DRAMA_CHAT_MATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_match, LAYOUT_ACTIVITY_DRAMA_MATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_matching, LAYOUT_ACTIVITY_DRAMA_MATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_read, LAYOUT_ACTIVITY_DRAMA_READ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITY_EDIT_USER_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_name, LAYOUT_ACTIVITY_EDIT_USER_NAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_sign, LAYOUT_ACTIVITY_EDIT_USER_SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_voice_sign, LAYOUT_ACTIVITY_EDIT_VOICE_SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITY_LABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_large_image, LAYOUT_ACTIVITY_LARGE_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_out, LAYOUT_ACTIVITY_LOGIN_OUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITY_MESSAGE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_blacks, LAYOUT_ACTIVITY_MY_BLACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_drama_list, LAYOUT_ACTIVITY_MY_DRAMA_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_fans, LAYOUT_ACTIVITY_MY_FANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_official_drama_task_fail, LAYOUT_ACTIVITY_OFFICIAL_DRAMA_TASK_FAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_official_drama_unlock, LAYOUT_ACTIVITY_OFFICIAL_DRAMA_UNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_open, LAYOUT_ACTIVITY_PUSH_OPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_notify, LAYOUT_ACTIVITY_SYSTEM_NOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager, LAYOUT_ACTIVITY_TEENAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_psw, LAYOUT_ACTIVITY_TEENAGER_PSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITY_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITY_WEB_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITY_WELCOME);
    // From here the entries cover layouts whose names have no activity_ prefix; they follow
    // exactly the same rule, one put per local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_matching_layout, LAYOUT_ADAPTER_MATCHING_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adolescent_dialog, LAYOUT_ADOLESCENT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_dialog, LAYOUT_AGREEMENT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_match_notice, LAYOUT_ALERT_MATCH_NOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_publish, LAYOUT_ALERT_PUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_bar, LAYOUT_BASE_BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_line, LAYOUT_BASE_LINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_lowline, LAYOUT_BASE_LOWLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatting_list_header, LAYOUT_CHATTING_LIST_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_match_count, LAYOUT_DIALOG_ADD_MATCH_COUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drama_class, LAYOUT_DIALOG_DRAMA_CLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drama_story, LAYOUT_DIALOG_DRAMA_STORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dynamic_comment, LAYOUT_DIALOG_DYNAMIC_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_score, LAYOUT_DIALOG_SCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_error, LAYOUT_EMPTY_VIEW_ERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_normal, LAYOUT_EMPTY_VIEW_NORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_mine, LAYOUT_FEEDBACK_MINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_drama, LAYOUT_FRAGMENT_CUSTOM_DRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENT_DYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_head, LAYOUT_FRAGMENT_MESSAGE_HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_about, LAYOUT_FRAGMENT_MINE_ABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_dynamic, LAYOUT_FRAGMENT_MINE_DYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_freedom, LAYOUT_FRAGMENT_MINE_FREEDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_mine, LAYOUT_FRAGMENT_NEW_MINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENT_PERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_head, LAYOUT_FRAGMENT_RANKING_HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_three_head, LAYOUT_FRAGMENT_THREE_HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_head, LAYOUT_FRAGMENT_USER_INFO_HEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_list, LAYOUT_FRAGMENT_WAIT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_head_view, LAYOUT_HOME_HEAD_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_new_fragment, LAYOUT_HOME_NEW_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_select_dialog, LAYOUT_HOME_SELECT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_ceiling, LAYOUT_HOME_TOP_CEILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_user_fragment, LAYOUT_HOME_USER_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_mine_tab_layout, LAYOUT_INCLUDE_LAYOUT_MINE_TAB_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEM_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_name_list, LAYOUT_ITEM_BLACK_NAME_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_selectpic, LAYOUT_ITEM_CHAT_SELECTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_selectpic_contribute, LAYOUT_ITEM_CHAT_SELECTPIC_CONTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_selectpic_dynamic, LAYOUT_ITEM_CHAT_SELECTPIC_DYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_selectpic_role, LAYOUT_ITEM_CHAT_SELECTPIC_ROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatpic, LAYOUT_ITEM_CHATPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatting, LAYOUT_ITEM_CHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatting_last_user, LAYOUT_ITEM_CHATTING_LAST_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatting_loading, LAYOUT_ITEM_CHATTING_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_drama_chat, LAYOUT_ITEM_CUSTOM_DRAMA_CHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_drama_chat_self, LAYOUT_ITEM_CUSTOM_DRAMA_CHAT_SELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_drama_chat_system, LAYOUT_ITEM_CUSTOM_DRAMA_CHAT_SYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_chat_view, LAYOUT_ITEM_DRAMA_CHAT_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_rangkings, LAYOUT_ITEM_FRAGMENT_RANGKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_three, LAYOUT_ITEM_FRAGMENT_THREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_three_window_two, LAYOUT_ITEM_FRAGMENT_THREE_WINDOW_TWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_threes, LAYOUT_ITEM_FRAGMENT_THREES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_wait_list, LAYOUT_ITEM_FRAGMENT_WAIT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_bottom, LAYOUT_ITEM_HOME_BOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_top, LAYOUT_ITEM_MESSAGE_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_dynamic, LAYOUT_ITEM_MINE_DYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_followlist, LAYOUT_ITEM_MINE_FOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_more_dialog, LAYOUT_ITEM_MINE_MORE_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_chatting, LAYOUT_ITEM_NEW_CHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_selectpic_role, LAYOUT_ITEM_PERSONAL_SELECTPIC_ROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_private_chat, LAYOUT_ITEM_PRIVATE_CHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_private_chat_self, LAYOUT_ITEM_PRIVATE_CHAT_SELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_private_chat_system, LAYOUT_ITEM_PRIVATE_CHAT_SYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_me, LAYOUT_ITEM_RELATED_ME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_answer, LAYOUT_ITEM_SELECT_ANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_notices, LAYOUT_ITEM_SYSTEM_NOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userinfo_head, LAYOUT_ITEM_USERINFO_HEAD);
    // Entered like every other layout even though only the View[] overload has a case for it;
    // without this put the View[] overload would return null for layout_add_msg.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_msg, LAYOUT_LAYOUT_ADD_MSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_emoji, LAYOUT_LAYOUT_CHAT_EMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_input, LAYOUT_LAYOUT_CHAT_INPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_title, LAYOUT_LAYOUT_CHAT_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_voice_record, LAYOUT_LAYOUT_CHAT_VOICE_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_check_pic, LAYOUT_LAYOUT_CHECK_PIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clear_edit, LAYOUT_LAYOUT_CLEAR_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_drama_tips, LAYOUT_LAYOUT_COMMON_DRAMA_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contribute_tip, LAYOUT_LAYOUT_CONTRIBUTE_TIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_count_time, LAYOUT_LAYOUT_COUNT_TIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_drama_chat_title, LAYOUT_LAYOUT_CUSTOM_DRAMA_CHAT_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_drama_chat_top, LAYOUT_LAYOUT_CUSTOM_DRAMA_CHAT_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_drama_item, LAYOUT_LAYOUT_CUSTOM_DRAMA_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_drama_record_item, LAYOUT_LAYOUT_CUSTOM_DRAMA_RECORD_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_drama_unlock, LAYOUT_LAYOUT_CUSTOM_DRAMA_UNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drama_banner, LAYOUT_LAYOUT_DRAMA_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drama_end_tips, LAYOUT_LAYOUT_DRAMA_END_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drama_example_item, LAYOUT_LAYOUT_DRAMA_EXAMPLE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drama_example_top, LAYOUT_LAYOUT_DRAMA_EXAMPLE_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drama_info, LAYOUT_LAYOUT_DRAMA_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drama_invite, LAYOUT_LAYOUT_DRAMA_INVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drama_rule, LAYOUT_LAYOUT_DRAMA_RULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drama_screen_dialog, LAYOUT_LAYOUT_DRAMA_SCREEN_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dynamic_bottom_edit, LAYOUT_LAYOUT_DYNAMIC_BOTTOM_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_voice_sign, LAYOUT_LAYOUT_EDIT_VOICE_SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_emoji_chat, LAYOUT_LAYOUT_EMOJI_CHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_list, LAYOUT_LAYOUT_EMPTY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift, LAYOUT_LAYOUT_GIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_num_list, LAYOUT_LAYOUT_GIFT_NUM_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_comment, LAYOUT_LAYOUT_HEADER_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_dynamic_details, LAYOUT_LAYOUT_HEADER_DYNAMIC_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_label_item, LAYOUT_LAYOUT_LABEL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_out_tips, LAYOUT_LAYOUT_LOGIN_OUT_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_guide, LAYOUT_LAYOUT_MAIN_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_chat_float, LAYOUT_LAYOUT_MATCH_CHAT_FLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_count_time, LAYOUT_LAYOUT_MATCH_COUNT_TIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_float, LAYOUT_LAYOUT_MATCH_FLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_item, LAYOUT_LAYOUT_MESSAGE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_official_item, LAYOUT_LAYOUT_MESSAGE_OFFICIAL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_operate, LAYOUT_LAYOUT_MESSAGE_OPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_system_notice, LAYOUT_LAYOUT_MESSAGE_SYSTEM_NOTICE);
    // Needed for the View[] overload in the same way as layout_add_msg.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_tips, LAYOUT_LAYOUT_MESSAGE_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_un_reply_item, LAYOUT_LAYOUT_MESSAGE_UN_REPLY_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_operation, LAYOUT_LAYOUT_MORE_OPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_play, LAYOUT_LAYOUT_MUSIC_PLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_official_drama_chat_top, LAYOUT_LAYOUT_OFFICIAL_DRAMA_CHAT_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_official_drama_title_bar, LAYOUT_LAYOUT_OFFICIAL_DRAMA_TITLE_BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_content, LAYOUT_LAYOUT_PERSONAL_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_header, LAYOUT_LAYOUT_PERSONAL_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_header_user, LAYOUT_LAYOUT_PERSONAL_HEADER_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_private_chat_title, LAYOUT_LAYOUT_PRIVATE_CHAT_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_private_chat_top, LAYOUT_LAYOUT_PRIVATE_CHAT_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_publish_opener, LAYOUT_LAYOUT_PUBLISH_OPENER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_publish_select_picture, LAYOUT_LAYOUT_PUBLISH_SELECT_PICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_score, LAYOUT_LAYOUT_SCORE);
    // Third of the entries used only by the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_answer, LAYOUT_LAYOUT_SELECT_ANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_theme_dialog, LAYOUT_LAYOUT_SELECT_THEME_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switch_drama, LAYOUT_LAYOUT_SWITCH_DRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_complete, LAYOUT_LAYOUT_TASK_COMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUT_TITLE_BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar_dynamic, LAYOUT_LAYOUT_TITLE_BAR_DYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_case_info, LAYOUT_LAYOUT_TITLE_CASE_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast, LAYOUT_LAYOUT_TOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_record, LAYOUT_LAYOUT_VOICE_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matching_record_fragment, LAYOUT_MATCHING_RECORD_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_freedom_adapter, LAYOUT_MINE_FREEDOM_ADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_image_adapter, LAYOUT_MINE_IMAGE_ADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_matching, LAYOUT_MINE_MATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_top_tab, LAYOUT_MINE_TOP_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_custom_drama_item, LAYOUT_MY_CUSTOM_DRAMA_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_personal_activity, LAYOUT_OTHER_PERSONAL_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_personal_activity2, LAYOUT_OTHER_PERSONAL_ACTIVITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_popupwindow, LAYOUT_POINT_POPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_bar, LAYOUT_SETTING_BAR);
    // Last put; the table now holds 176 keys, one per constant from 1 to 176.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_dialog_layout, LAYOUT_UPGRADE_DIALOG_LAYOUT);
  }

  /**
   * Builds the binding for a layout inflated to one root view. Unknown layout ids give null
   * without reading the view; known ones need a non-null root tag, and the case for the local
   * number then either constructs the binding on this view with the given component or throws the
   * IllegalArgumentException made by invalidTag. Example: the id of activity_about_our maps to 1,
   * the tag must be "layout/activity_about_our_0", and the result is a new PrivacyProtocolBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block, such as a layout belonging to another mapper, comes back
    // as 0 here and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the root view's own tag is read; child views are not examined here.
      final Object tag = view.getTag();
      if (tag == null) {
        // This check comes before the switch, so a null tag throws even for local numbers 102, 143
        // and 157, which have no case below and would otherwise just return null.
        throw new RuntimeException("view must have a tag");
      }
      // One case per layout except layout_add_msg, layout_message_tips and layout_select_answer;
      // their numbers match no case, the switch ends and the method returns null.
      switch (localizedLayoutId) {
        // Every case has the same shape. equals is called on the string literal, so a tag of any
        // type compares false instead of failing; a match constructs the binding, a mismatch
        // throws. Since invalidTag's result is thrown, no case can fall through into the next one.
        case LAYOUT_ACTIVITY_ABOUT_OUR:
          if ("layout/activity_about_our_0".equals(tag)) {
            return new PrivacyProtocolBinding(component, view);
          }
          throw invalidTag("activity_about_our", tag);
        // The binding class is fixed by the constructor called in each case and does not follow
        // from the layout name: activity_account_safe yields ChangePhoneLogoutBinding.
        case LAYOUT_ACTIVITY_ACCOUNT_SAFE:
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ChangePhoneLogoutBinding(component, view);
          }
          throw invalidTag("activity_account_safe", tag);
        case LAYOUT_ACTIVITY_BLACK_NAME_LIST:
          if ("layout/activity_black_name_list_0".equals(tag)) {
            return new ActivityBlacklistBinding(component, view);
          }
          throw invalidTag("activity_black_name_list", tag);
        // activity_change_phone yields ChangePhoneBinding, while the next case,
        // activity_change_phone_detail, yields ActivityChangePhoneDetailBindingImpl; code that
        // casts the result must use the class constructed here.
        case LAYOUT_ACTIVITY_CHANGE_PHONE:
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ChangePhoneBinding(component, view);
          }
          throw invalidTag("activity_change_phone", tag);
        case LAYOUT_ACTIVITY_CHANGE_PHONE_DETAIL:
          if ("layout/activity_change_phone_detail_0".equals(tag)) {
            return new ActivityChangePhoneDetailBindingImpl(component, view);
          }
          throw invalidTag("activity_change_phone_detail", tag);
        // activity_custom_drama_example yields TitleListBinding, while layout_drama_example_item
        // and layout_drama_example_top further down yield DramaExampleItemBindingImpl and
        // LayoutDramaExampleTopBindingImpl.
        case LAYOUT_ACTIVITY_CUSTOM_DRAMA_EXAMPLE:
          if ("layout/activity_custom_drama_example_0".equals(tag)) {
            return new TitleListBinding(component, view);
          }
          throw invalidTag("activity_custom_drama_example", tag);
        case LAYOUT_ACTIVITY_CUSTOM_DRAMA_PUBLISH:
          if ("layout/activity_custom_drama_publish_0".equals(tag)) {
            return new PublishActivityBinding(component, view);
          }
          throw invalidTag("activity_custom_drama_publish", tag);
        // Three layouts build classes that differ only by suffix: this one RefreshListBinding2,
        // fragment_mine_freedom RefreshListBinding and fragment_wait_list RefreshListBinding3. A
        // cast to the wrong one fails with ClassCastException at runtime.
        case LAYOUT_ACTIVITY_CUSTOM_DRAMA_RECORD:
          if ("layout/activity_custom_drama_record_0".equals(tag)) {
            return new RefreshListBinding2(component, view);
          }
          throw invalidTag("activity_custom_drama_record", tag);
        // activity_drama_chat_matching yields MatchFragmentBinding, distinct from
        // activity_drama_matching and activity_drama_match below, whose names differ by only a few
        // letters.
        case LAYOUT_ACTIVITY_DRAMA_CHAT_MATCHING:
          if ("layout/activity_drama_chat_matching_0".equals(tag)) {
            return new MatchFragmentBinding(component, view);
          }
          throw invalidTag("activity_drama_chat_matching", tag);
        // Title-bar classes are spread over several layouts: this one gives TitleBarBinding2,
        // base_bar gives TitleBarBindingImpl2 and setting_bar gives TitleBarBindingImpl.
        case LAYOUT_ACTIVITY_DRAMA_MATCH:
          if ("layout/activity_drama_match_0".equals(tag)) {
            return new TitleBarBinding2(component, view);
          }
          throw invalidTag("activity_drama_match", tag);
        // activity_drama_matching gives ActivityDramaMatchingBindingImpl, unrelated by class to
        // the MatchFragmentBinding of activity_drama_chat_matching.
        case LAYOUT_ACTIVITY_DRAMA_MATCHING:
          if ("layout/activity_drama_matching_0".equals(tag)) {
            return new ActivityDramaMatchingBindingImpl(component, view);
          }
          throw invalidTag("activity_drama_matching", tag);
        case LAYOUT_ACTIVITY_DRAMA_READ:
          if ("layout/activity_drama_read_0".equals(tag)) {
            return new DramaDetailBindingImpl(component, view);
          }
          throw invalidTag("activity_drama_read", tag);
        // The three activity_edit_user_* layouts yield classes of three different names:
        // EditProfileBinding, InputFormBinding and SignEditBindingImpl.
        case LAYOUT_ACTIVITY_EDIT_USER_INFO:
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            return new EditProfileBinding(component, view);
          }
          throw invalidTag("activity_edit_user_info", tag);
        case LAYOUT_ACTIVITY_EDIT_USER_NAME:
          if ("layout/activity_edit_user_name_0".equals(tag)) {
            return new InputFormBinding(component, view);
          }
          throw invalidTag("activity_edit_user_name", tag);
        case LAYOUT_ACTIVITY_EDIT_USER_SIGN:
          if ("layout/activity_edit_user_sign_0".equals(tag)) {
            return new SignEditBindingImpl(component, view);
          }
          throw invalidTag("activity_edit_user_sign", tag);
        // activity_edit_voice_sign gives EditVoiceSignBinding2, while the similarly named
        // layout_edit_voice_sign gives ItemVoicePlayBinding.
        case LAYOUT_ACTIVITY_EDIT_VOICE_SIGN:
          if ("layout/activity_edit_voice_sign_0".equals(tag)) {
            return new EditVoiceSignBinding2(component, view);
          }
          throw invalidTag("activity_edit_voice_sign", tag);
        // activity_label gives TagSelectBindingImpl; layout_label_item gives the separate class
        // TagSelectDialogBindingImpl.
        case LAYOUT_ACTIVITY_LABEL:
          if ("layout/activity_label_0".equals(tag)) {
            return new TagSelectBindingImpl(component, view);
          }
          throw invalidTag("activity_label", tag);
        case LAYOUT_ACTIVITY_LARGE_IMAGE:
          if ("layout/activity_large_image_0".equals(tag)) {
            return new ActivityImageShowBindingImpl(component, view);
          }
          throw invalidTag("activity_large_image", tag);
        // activity_login_out gives ButtonDialogBinding; layout_login_out_tips gives
        // LoginOutDialogBindingImpl and layout_select_theme_dialog gives LogoutDialogBinding2.
        case LAYOUT_ACTIVITY_LOGIN_OUT:
          if ("layout/activity_login_out_0".equals(tag)) {
            return new ButtonDialogBinding(component, view);
          }
          throw invalidTag("activity_login_out", tag);
        case LAYOUT_ACTIVITY_MESSAGE_LIST:
          if ("layout/activity_message_list_0".equals(tag)) {
            return new MessageOperateListBinding(component, view);
          }
          throw invalidTag("activity_message_list", tag);
        case LAYOUT_ACTIVITY_MY_BLACKS:
          if ("layout/activity_my_blacks_0".equals(tag)) {
            return new MyBlackListBinding(component, view);
          }
          throw invalidTag("activity_my_blacks", tag);
        case LAYOUT_ACTIVITY_MY_DRAMA_LIST:
          if ("layout/activity_my_drama_list_0".equals(tag)) {
            return new SmartListBinding(component, view);
          }
          throw invalidTag("activity_my_drama_list", tag);
        case LAYOUT_ACTIVITY_MY_FANS:
          if ("layout/activity_my_fans_0".equals(tag)) {
            return new MyFansBinding(component, view);
          }
          throw invalidTag("activity_my_fans", tag);
        // Both activity_official_drama_* layouts construct classes ending in Impl:
        // ActivityOfficialDramaTaskFailBindingImpl here and DramaUnlockBindingImpl in the next
        // case.
        case LAYOUT_ACTIVITY_OFFICIAL_DRAMA_TASK_FAIL:
          if ("layout/activity_official_drama_task_fail_0".equals(tag)) {
            return new ActivityOfficialDramaTaskFailBindingImpl(component, view);
          }
          throw invalidTag("activity_official_drama_task_fail", tag);
        case LAYOUT_ACTIVITY_OFFICIAL_DRAMA_UNLOCK:
          if ("layout/activity_official_drama_unlock_0".equals(tag)) {
            return new DramaUnlockBindingImpl(component, view);
          }
          throw invalidTag("activity_official_drama_unlock", tag);
        case LAYOUT_ACTIVITY_PUSH_OPEN:
          if ("layout/activity_push_open_0".equals(tag)) {
            return new PushNoticeBinding(component, view);
          }
          throw invalidTag("activity_push_open", tag);
        case LAYOUT_ACTIVITY_SYSTEM_NOTIFY:
          if ("layout/activity_system_notify_0".equals(tag)) {
            return new NoticeListBinding(component, view);
          }
          throw invalidTag("activity_system_notify", tag);
        // activity_teenager gives TitleBarToastBinding and activity_teenager_psw gives
        // PasswordInputBinding, while adolescent_dialog gives TeenagerDialogBinding.
        case LAYOUT_ACTIVITY_TEENAGER:
          if ("layout/activity_teenager_0".equals(tag)) {
            return new TitleBarToastBinding(component, view);
          }
          throw invalidTag("activity_teenager", tag);
        case LAYOUT_ACTIVITY_TEENAGER_PSW:
          if ("layout/activity_teenager_psw_0".equals(tag)) {
            return new PasswordInputBinding(component, view);
          }
          throw invalidTag("activity_teenager_psw", tag);
        // activity_test gives OfficialDramaBindingImpl, whereas layout_switch_drama gives
        // OfficialDramaBinding; the two classes are constructed in different cases and are not
        // interchangeable in a cast.
        case LAYOUT_ACTIVITY_TEST:
          if ("layout/activity_test_0".equals(tag)) {
            return new OfficialDramaBindingImpl(component, view);
          }
          throw invalidTag("activity_test", tag);
        // activity_web_view gives BaseBarBindingImpl, even though the layout named base_bar gives
        // TitleBarBindingImpl2.
        case LAYOUT_ACTIVITY_WEB_VIEW:
          if ("layout/activity_web_view_0".equals(tag)) {
            return new BaseBarBindingImpl(component, view);
          }
          throw invalidTag("activity_web_view", tag);
        case LAYOUT_ACTIVITY_WELCOME:
          if ("layout/activity_welcome_0".equals(tag)) {
            return new RelativeRootBinding(component, view);
          }
          throw invalidTag("activity_welcome", tag);
        // adapter_matching_layout gives MatchingRecordItemBinding, while matching_record_fragment
        // gives SimpleLinearBinding.
        case LAYOUT_ADAPTER_MATCHING_LAYOUT:
          if ("layout/adapter_matching_layout_0".equals(tag)) {
            return new MatchingRecordItemBinding(component, view);
          }
          throw invalidTag("adapter_matching_layout", tag);
        case LAYOUT_ADOLESCENT_DIALOG:
          if ("layout/adolescent_dialog_0".equals(tag)) {
            return new TeenagerDialogBinding(component, view);
          }
          throw invalidTag("adolescent_dialog", tag);
        case LAYOUT_AGREEMENT_DIALOG:
          if ("layout/agreement_dialog_0".equals(tag)) {
            return new DialogAgreeBinding(component, view);
          }
          throw invalidTag("agreement_dialog", tag);
        case LAYOUT_ALERT_MATCH_NOTICE:
          if ("layout/alert_match_notice_0".equals(tag)) {
            return new InviteDialogBinding(component, view);
          }
          throw invalidTag("alert_match_notice", tag);
        case LAYOUT_ALERT_PUBLISH:
          if ("layout/alert_publish_0".equals(tag)) {
            return new AlertPublishBindingImpl(component, view);
          }
          throw invalidTag("alert_publish", tag);
        // base_bar gives TitleBarBindingImpl2; compare TitleBarBinding2 for activity_drama_match
        // and TitleBarBindingImpl for setting_bar.
        case LAYOUT_BASE_BAR:
          if ("layout/base_bar_0".equals(tag)) {
            return new TitleBarBindingImpl2(component, view);
          }
          throw invalidTag("base_bar", tag);
        // base_line gives SingleViewBinding and base_lowline gives PlaceholderViewBinding.
        case LAYOUT_BASE_LINE:
          if ("layout/base_line_0".equals(tag)) {
            return new SingleViewBinding(component, view);
          }
          throw invalidTag("base_line", tag);
        case LAYOUT_BASE_LOWLINE:
          if ("layout/base_lowline_0".equals(tag)) {
            return new PlaceholderViewBinding(component, view);
          }
          throw invalidTag("base_lowline", tag);
        case LAYOUT_CHATTING_LIST_HEADER:
          if ("layout/chatting_list_header_0".equals(tag)) {
            return new ChatHeaderBinding(component, view);
          }
          throw invalidTag("chatting_list_header", tag);
        // dialog_add_match_count gives ShareDialogBinding; the three dialog_drama_* and
        // dialog_score cases that follow each give a differently named class.
        case LAYOUT_DIALOG_ADD_MATCH_COUNT:
          if ("layout/dialog_add_match_count_0".equals(tag)) {
            return new ShareDialogBinding(component, view);
          }
          throw invalidTag("dialog_add_match_count", tag);
        case LAYOUT_DIALOG_DRAMA_CLASS:
          if ("layout/dialog_drama_class_0".equals(tag)) {
            return new SubtitleDialogBindingImpl(component, view);
          }
          throw invalidTag("dialog_drama_class", tag);
        case LAYOUT_DIALOG_DRAMA_STORY:
          if ("layout/dialog_drama_story_0".equals(tag)) {
            return new StoryTaskBindingImpl(component, view);
          }
          throw invalidTag("dialog_drama_story", tag);
        case LAYOUT_DIALOG_DYNAMIC_COMMENT:
          if ("layout/dialog_dynamic_comment_0".equals(tag)) {
            return new EditPageBinding(component, view);
          }
          throw invalidTag("dialog_dynamic_comment", tag);
        case LAYOUT_DIALOG_SCORE:
          if ("layout/dialog_score_0".equals(tag)) {
            return new ScoreSuggestDialogBinding(component, view);
          }
          throw invalidTag("dialog_score", tag);
        // Four empty-state layouts use four classes: empty_view_error EmptyStateBinding,
        // empty_view_normal EmptyViewBinding, layout_empty_list LayoutEmptyListBindingImpl and
        // mine_matching EmptyListBinding.
        case LAYOUT_EMPTY_VIEW_ERROR:
          if ("layout/empty_view_error_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw invalidTag("empty_view_error", tag);
        case LAYOUT_EMPTY_VIEW_NORMAL:
          if ("layout/empty_view_normal_0".equals(tag)) {
            return new EmptyViewBinding(component, view);
          }
          throw invalidTag("empty_view_normal", tag);
        case LAYOUT_FEEDBACK_MINE:
          if ("layout/feedback_mine_0".equals(tag)) {
            return new ComplaintBinding(component, view);
          }
          throw invalidTag("feedback_mine", tag);
        case LAYOUT_FRAGMENT_CUSTOM_DRAMA:
          if ("layout/fragment_custom_drama_0".equals(tag)) {
            return new FragmentCustomDramaBindingImpl(component, view);
          }
          throw invalidTag("fragment_custom_drama", tag);
        // fragment_dynamic gives DynamicListBindingImpl while fragment_mine_dynamic gives
        // DynamicListBinding; they differ only by the Impl suffix.
        case LAYOUT_FRAGMENT_DYNAMIC:
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new DynamicListBindingImpl(component, view);
          }
          throw invalidTag("fragment_dynamic", tag);
        case LAYOUT_FRAGMENT_HOME:
          if ("layout/fragment_home_0".equals(tag)) {
            return new DramaSwitchTabsBinding(component, view);
          }
          throw invalidTag("fragment_home", tag);
        case LAYOUT_FRAGMENT_MESSAGE_HEAD:
          if ("layout/fragment_message_head_0".equals(tag)) {
            return new MessageCenterBinding(component, view);
          }
          throw invalidTag("fragment_message_head", tag);
        case LAYOUT_FRAGMENT_MINE_ABOUT:
          if ("layout/fragment_mine_about_0".equals(tag)) {
            return new NoteDetailBinding(component, view);
          }
          throw invalidTag("fragment_mine_about", tag);
        case LAYOUT_FRAGMENT_MINE_DYNAMIC:
          if ("layout/fragment_mine_dynamic_0".equals(tag)) {
            return new DynamicListBinding(component, view);
          }
          throw invalidTag("fragment_mine_dynamic", tag);
        // fragment_mine_freedom gives the unsuffixed RefreshListBinding; see
        // activity_custom_drama_record and fragment_wait_list for its suffixed relatives.
        case LAYOUT_FRAGMENT_MINE_FREEDOM:
          if ("layout/fragment_mine_freedom_0".equals(tag)) {
            return new RefreshListBinding(component, view);
          }
          throw invalidTag("fragment_mine_freedom", tag);
        case LAYOUT_FRAGMENT_NEW_MINE:
          if ("layout/fragment_new_mine_0".equals(tag)) {
            return new FragmentNewMineBindingImpl(component, view);
          }
          throw invalidTag("fragment_new_mine", tag);
        // Personal-page layouts map as follows: fragment_personal to MinePageBinding,
        // layout_personal_header to PersonalFragmentBinding, layout_personal_header_user to
        // FragmentMineBinding and layout_personal_content to TabPagerBinding.
        case LAYOUT_FRAGMENT_PERSONAL:
          if ("layout/fragment_personal_0".equals(tag)) {
            return new MinePageBinding(component, view);
          }
          throw invalidTag("fragment_personal", tag);
        // fragment_ranking_head gives AvatarTierBinding; fragment_three_head in the next case
        // gives RankingBinding.
        case LAYOUT_FRAGMENT_RANKING_HEAD:
          if ("layout/fragment_ranking_head_0".equals(tag)) {
            return new AvatarTierBinding(component, view);
          }
          throw invalidTag("fragment_ranking_head", tag);
        case LAYOUT_FRAGMENT_THREE_HEAD:
          if ("layout/fragment_three_head_0".equals(tag)) {
            return new RankingBinding(component, view);
          }
          throw invalidTag("fragment_three_head", tag);
        case LAYOUT_FRAGMENT_USER_INFO_HEAD:
          if ("layout/fragment_user_info_head_0".equals(tag)) {
            return new ProfileInfoBinding(component, view);
          }
          throw invalidTag("fragment_user_info_head", tag);
        // fragment_wait_list gives RefreshListBinding3, and its list item layout
        // item_fragment_wait_list gives UserProfileCardBinding.
        case LAYOUT_FRAGMENT_WAIT_LIST:
          if ("layout/fragment_wait_list_0".equals(tag)) {
            return new RefreshListBinding3(component, view);
          }
          throw invalidTag("fragment_wait_list", tag);
        // The home_* layouts give five unrelated classes: OfficialDramaHomeBindingImpl,
        // HomeCeilingBinding, GenderSelectBinding, LeftRightNumberBinding and HomeBinding.
        case LAYOUT_HOME_HEAD_VIEW:
          if ("layout/home_head_view_0".equals(tag)) {
            return new OfficialDramaHomeBindingImpl(component, view);
          }
          throw invalidTag("home_head_view", tag);
        case LAYOUT_HOME_NEW_FRAGMENT:
          if ("layout/home_new_fragment_0".equals(tag)) {
            return new HomeCeilingBinding(component, view);
          }
          throw invalidTag("home_new_fragment", tag);
        case LAYOUT_HOME_SELECT_DIALOG:
          if ("layout/home_select_dialog_0".equals(tag)) {
            return new GenderSelectBinding(component, view);
          }
          throw invalidTag("home_select_dialog", tag);
        case LAYOUT_HOME_TOP_CEILING:
          if ("layout/home_top_ceiling_0".equals(tag)) {
            return new LeftRightNumberBinding(component, view);
          }
          throw invalidTag("home_top_ceiling", tag);
        case LAYOUT_HOME_USER_FRAGMENT:
          if ("layout/home_user_fragment_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw invalidTag("home_user_fragment", tag);
        case LAYOUT_INCLUDE_LAYOUT_MINE_TAB_LAYOUT:
          if ("layout/include_layout_mine_tab_layout_0".equals(tag)) {
            return new TabBarBinding(component, view);
          }
          throw invalidTag("include_layout_mine_tab_layout", tag);
        case LAYOUT_ITEM_BANNER:
          if ("layout/item_banner_0".equals(tag)) {
            return new VoiceCardBinding(component, view);
          }
          throw invalidTag("item_banner", tag);
        case LAYOUT_ITEM_BLACK_NAME_LIST:
          if ("layout/item_black_name_list_0".equals(tag)) {
            return new RemovableUserItemBinding(component, view);
          }
          throw invalidTag("item_black_name_list", tag);
        // The four item_chat_selectpic* layouts give ChatSelectPicBindingImpl,
        // ChatImageAddBinding, ChatPicAddBinding and ItemChatSelectpicRoleBindingImpl;
        // item_personal_selectpic_role gives yet another, PersonalSelectPicRoleBindingImpl.
        case LAYOUT_ITEM_CHAT_SELECTPIC:
          if ("layout/item_chat_selectpic_0".equals(tag)) {
            return new ChatSelectPicBindingImpl(component, view);
          }
          throw invalidTag("item_chat_selectpic", tag);
        case LAYOUT_ITEM_CHAT_SELECTPIC_CONTRIBUTE:
          if ("layout/item_chat_selectpic_contribute_0".equals(tag)) {
            return new ChatImageAddBinding(component, view);
          }
          throw invalidTag("item_chat_selectpic_contribute", tag);
        case LAYOUT_ITEM_CHAT_SELECTPIC_DYNAMIC:
          if ("layout/item_chat_selectpic_dynamic_0".equals(tag)) {
            return new ChatPicAddBinding(component, view);
          }
          throw invalidTag("item_chat_selectpic_dynamic", tag);
        case LAYOUT_ITEM_CHAT_SELECTPIC_ROLE:
          if ("layout/item_chat_selectpic_role_0".equals(tag)) {
            return new ItemChatSelectpicRoleBindingImpl(component, view);
          }
          throw invalidTag("item_chat_selectpic_role", tag);
        case LAYOUT_ITEM_CHATPIC:
          if ("layout/item_chatpic_0".equals(tag)) {
            return new ChatPicItemBindingImpl(component, view);
          }
          throw invalidTag("item_chatpic", tag);
        case LAYOUT_ITEM_CHATTING:
          if ("layout/item_chatting_0".equals(tag)) {
            return new ThemeChatItemBinding(component, view);
          }
          throw invalidTag("item_chatting", tag);
        // item_chatting_last_user gives AvatarBinding; mine_image_adapter gives AvatarBinding2 and
        // layout_title_case_info gives AvatarItemBinding.
        case LAYOUT_ITEM_CHATTING_LAST_USER:
          if ("layout/item_chatting_last_user_0".equals(tag)) {
            return new AvatarBinding(component, view);
          }
          throw invalidTag("item_chatting_last_user", tag);
        case LAYOUT_ITEM_CHATTING_LOADING:
          if ("layout/item_chatting_loading_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw invalidTag("item_chatting_loading", tag);
        // The custom-drama chat items give ChatItemBinding here and ChatItemBinding2 for the _self
        // variant, while mine_freedom_adapter gives ChatItemBindingImpl; the system variant gives
        // ItemCustomDramaChatSystemBindingImpl.
        case LAYOUT_ITEM_CUSTOM_DRAMA_CHAT:
          if ("layout/item_custom_drama_chat_0".equals(tag)) {
            return new ChatItemBinding(component, view);
          }
          throw invalidTag("item_custom_drama_chat", tag);
        case LAYOUT_ITEM_CUSTOM_DRAMA_CHAT_SELF:
          if ("layout/item_custom_drama_chat_self_0".equals(tag)) {
            return new ChatItemBinding2(component, view);
          }
          throw invalidTag("item_custom_drama_chat_self", tag);
        case LAYOUT_ITEM_CUSTOM_DRAMA_CHAT_SYSTEM:
          if ("layout/item_custom_drama_chat_system_0".equals(tag)) {
            return new ItemCustomDramaChatSystemBindingImpl(component, view);
          }
          throw invalidTag("item_custom_drama_chat_system", tag);
        case LAYOUT_ITEM_DRAMA_CHAT_VIEW:
          if ("layout/item_drama_chat_view_0".equals(tag)) {
            return new TitleBinding(component, view);
          }
          throw invalidTag("item_drama_chat_view", tag);
        // item_fragment_rangkings gives ChatUserItemBinding and item_fragment_three gives
        // ChatUserItemBinding2, told apart only by the suffix.
        case LAYOUT_ITEM_FRAGMENT_RANGKINGS:
          if ("layout/item_fragment_rangkings_0".equals(tag)) {
            return new ChatUserItemBinding(component, view);
          }
          throw invalidTag("item_fragment_rangkings", tag);
        case LAYOUT_ITEM_FRAGMENT_THREE:
          if ("layout/item_fragment_three_0".equals(tag)) {
            return new ChatUserItemBinding2(component, view);
          }
          throw invalidTag("item_fragment_three", tag);
        // item_fragment_three_window_two and item_fragment_threes give TitleSelectItemBinding and
        // UserProfileItemBinding, unrelated to the ChatUserItemBinding2 of item_fragment_three.
        case LAYOUT_ITEM_FRAGMENT_THREE_WINDOW_TWO:
          if ("layout/item_fragment_three_window_two_0".equals(tag)) {
            return new TitleSelectItemBinding(component, view);
          }
          throw invalidTag("item_fragment_three_window_two", tag);
        case LAYOUT_ITEM_FRAGMENT_THREES:
          if ("layout/item_fragment_threes_0".equals(tag)) {
            return new UserProfileItemBinding(component, view);
          }
          throw invalidTag("item_fragment_threes", tag);
        case LAYOUT_ITEM_FRAGMENT_WAIT_LIST:
          if ("layout/item_fragment_wait_list_0".equals(tag)) {
            return new UserProfileCardBinding(component, view);
          }
          throw invalidTag("item_fragment_wait_list", tag);
        case LAYOUT_ITEM_HOME_BOTTOM:
          if ("layout/item_home_bottom_0".equals(tag)) {
            return new UserCardBinding(component, view);
          }
          throw invalidTag("item_home_bottom", tag);
        case LAYOUT_ITEM_MESSAGE_TOP:
          if ("layout/item_message_top_0".equals(tag)) {
            return new ItemTitleIconBinding(component, view);
          }
          throw invalidTag("item_message_top", tag);
        case LAYOUT_ITEM_MINE_DYNAMIC:
          if ("layout/item_mine_dynamic_0".equals(tag)) {
            return new MomentItemBinding(component, view);
          }
          throw invalidTag("item_mine_dynamic", tag);
        case LAYOUT_ITEM_MINE_FOLLOWLIST:
          if ("layout/item_mine_followlist_0".equals(tag)) {
            return new ItemMineFollowlistBindingImpl(component, view);
          }
          throw invalidTag("item_mine_followlist", tag);
        case LAYOUT_ITEM_MINE_MORE_DIALOG:
          if ("layout/item_mine_more_dialog_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw invalidTag("item_mine_more_dialog", tag);
        case LAYOUT_ITEM_NEW_CHATTING:
          if ("layout/item_new_chatting_0".equals(tag)) {
            return new ThemePostItemBinding(component, view);
          }
          throw invalidTag("item_new_chatting", tag);
        case LAYOUT_ITEM_PERSONAL_SELECTPIC_ROLE:
          if ("layout/item_personal_selectpic_role_0".equals(tag)) {
            return new PersonalSelectPicRoleBindingImpl(component, view);
          }
          throw invalidTag("item_personal_selectpic_role", tag);
        // The private-chat items give ItemPrivateChatBindingImpl, ChatMessageBinding for the _self
        // variant and ItemPrivateChatSystemBindingImpl for the _system variant.
        case LAYOUT_ITEM_PRIVATE_CHAT:
          if ("layout/item_private_chat_0".equals(tag)) {
            return new ItemPrivateChatBindingImpl(component, view);
          }
          throw invalidTag("item_private_chat", tag);
        case LAYOUT_ITEM_PRIVATE_CHAT_SELF:
          if ("layout/item_private_chat_self_0".equals(tag)) {
            return new ChatMessageBinding(component, view);
          }
          throw invalidTag("item_private_chat_self", tag);
        case LAYOUT_ITEM_PRIVATE_CHAT_SYSTEM:
          if ("layout/item_private_chat_system_0".equals(tag)) {
            return new ItemPrivateChatSystemBindingImpl(component, view);
          }
          throw invalidTag("item_private_chat_system", tag);
        case LAYOUT_ITEM_RELATED_ME:
          if ("layout/item_related_me_0".equals(tag)) {
            return new UserCardItemBinding(component, view);
          }
          throw invalidTag("item_related_me", tag);
        case LAYOUT_ITEM_SELECT_ANSWER:
          if ("layout/item_select_answer_0".equals(tag)) {
            return new SelectableTitleBinding(component, view);
          }
          throw invalidTag("item_select_answer", tag);
        case LAYOUT_ITEM_SYSTEM_NOTICES:
          if ("layout/item_system_notices_0".equals(tag)) {
            return new NoticeItemBinding(component, view);
          }
          throw invalidTag("item_system_notices", tag);
        // Next after item_userinfo_head comes layout_chat_emoji: number 102, layout_add_msg, is
        // left out of this switch and handled by the View[] overload.
        case LAYOUT_ITEM_USERINFO_HEAD:
          if ("layout/item_userinfo_head_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw invalidTag("item_userinfo_head", tag);
        case LAYOUT_LAYOUT_CHAT_EMOJI:
          if ("layout/layout_chat_emoji_0".equals(tag)) {
            return new LayoutChatEmojiBindingImpl(component, view);
          }
          throw invalidTag("layout_chat_emoji", tag);
        case LAYOUT_LAYOUT_CHAT_INPUT:
          if ("layout/layout_chat_input_0".equals(tag)) {
            return new ChatInputBinding(component, view);
          }
          throw invalidTag("layout_chat_input", tag);
        case LAYOUT_LAYOUT_CHAT_TITLE:
          if ("layout/layout_chat_title_0".equals(tag)) {
            return new LayoutChatTitleBindingImpl(component, view);
          }
          throw invalidTag("layout_chat_title", tag);
        // layout_chat_voice_record gives VoiceRecordBinding; layout_voice_record gives
        // VoiceRecordBinding2.
        case LAYOUT_LAYOUT_CHAT_VOICE_RECORD:
          if ("layout/layout_chat_voice_record_0".equals(tag)) {
            return new VoiceRecordBinding(component, view);
          }
          throw invalidTag("layout_chat_voice_record", tag);
        case LAYOUT_LAYOUT_CHECK_PIC:
          if ("layout/layout_check_pic_0".equals(tag)) {
            return new ImageWatcherBinding(component, view);
          }
          throw invalidTag("layout_check_pic", tag);
        case LAYOUT_LAYOUT_CLEAR_EDIT:
          if ("layout/layout_clear_edit_0".equals(tag)) {
            return new ClearEditBindingImpl(component, view);
          }
          throw invalidTag("layout_clear_edit", tag);
        case LAYOUT_LAYOUT_COMMON_DRAMA_TIPS:
          if ("layout/layout_common_drama_tips_0".equals(tag)) {
            return new LayoutCommonDramaTipsBindingImpl(component, view);
          }
          throw invalidTag("layout_common_drama_tips", tag);
        case LAYOUT_LAYOUT_CONTRIBUTE_TIP:
          if ("layout/layout_contribute_tip_0".equals(tag)) {
            return new CloseImageBinding(component, view);
          }
          throw invalidTag("layout_contribute_tip", tag);
        case LAYOUT_LAYOUT_COUNT_TIME:
          if ("layout/layout_count_time_0".equals(tag)) {
            return new SplitTimeBinding(component, view);
          }
          throw invalidTag("layout_count_time", tag);
        case LAYOUT_LAYOUT_CUSTOM_DRAMA_CHAT_TITLE:
          if ("layout/layout_custom_drama_chat_title_0".equals(tag)) {
            return new MusicCardBinding(component, view);
          }
          throw invalidTag("layout_custom_drama_chat_title", tag);
        case LAYOUT_LAYOUT_CUSTOM_DRAMA_CHAT_TOP:
          if ("layout/layout_custom_drama_chat_top_0".equals(tag)) {
            return new VsBattleBinding(component, view);
          }
          throw invalidTag("layout_custom_drama_chat_top", tag);
        case LAYOUT_LAYOUT_CUSTOM_DRAMA_ITEM:
          if ("layout/layout_custom_drama_item_0".equals(tag)) {
            return new ItemChatListBinding(component, view);
          }
          throw invalidTag("layout_custom_drama_item", tag);
        case LAYOUT_LAYOUT_CUSTOM_DRAMA_RECORD_ITEM:
          if ("layout/layout_custom_drama_record_item_0".equals(tag)) {
            return new ConversationItemBinding(component, view);
          }
          throw invalidTag("layout_custom_drama_record_item", tag);
        case LAYOUT_LAYOUT_CUSTOM_DRAMA_UNLOCK:
          if ("layout/layout_custom_drama_unlock_0".equals(tag)) {
            return new LayoutCustomDramaUnlockBindingImpl(component, view);
          }
          throw invalidTag("layout_custom_drama_unlock", tag);
        case LAYOUT_LAYOUT_DRAMA_BANNER:
          if ("layout/layout_drama_banner_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw invalidTag("layout_drama_banner", tag);
        // layout_drama_end_tips gives ConfirmDialogBinding2; upgrade_dialog_layout gives the
        // unsuffixed ConfirmDialogBinding.
        case LAYOUT_LAYOUT_DRAMA_END_TIPS:
          if ("layout/layout_drama_end_tips_0".equals(tag)) {
            return new ConfirmDialogBinding2(component, view);
          }
          throw invalidTag("layout_drama_end_tips", tag);
        case LAYOUT_LAYOUT_DRAMA_EXAMPLE_ITEM:
          if ("layout/layout_drama_example_item_0".equals(tag)) {
            return new DramaExampleItemBindingImpl(component, view);
          }
          throw invalidTag("layout_drama_example_item", tag);
        case LAYOUT_LAYOUT_DRAMA_EXAMPLE_TOP:
          if ("layout/layout_drama_example_top_0".equals(tag)) {
            return new LayoutDramaExampleTopBindingImpl(component, view);
          }
          throw invalidTag("layout_drama_example_top", tag);
        case LAYOUT_LAYOUT_DRAMA_INFO:
          if ("layout/layout_drama_info_0".equals(tag)) {
            return new LayoutDramaInfoBindingImpl(component, view);
          }
          throw invalidTag("layout_drama_info", tag);
        case LAYOUT_LAYOUT_DRAMA_INVITE:
          if ("layout/layout_drama_invite_0".equals(tag)) {
            return new DialogOptionsBinding(component, view);
          }
          throw invalidTag("layout_drama_invite", tag);
        case LAYOUT_LAYOUT_DRAMA_RULE:
          if ("layout/layout_drama_rule_0".equals(tag)) {
            // layout_drama_rule gives ArrowItemBinding2; no other case here constructs an
            // ArrowItemBinding class.
            return new ArrowItemBinding2(component, view);
          }
          throw invalidTag("layout_drama_rule", tag);
        case LAYOUT_LAYOUT_DRAMA_SCREEN_DIALOG:
          if ("layout/layout_drama_screen_dialog_0".equals(tag)) {
            return new ConditionDialogBinding(component, view);
          }
          throw invalidTag("layout_drama_screen_dialog", tag);
        case LAYOUT_LAYOUT_DYNAMIC_BOTTOM_EDIT:
          if ("layout/layout_dynamic_bottom_edit_0".equals(tag)) {
            return new CommentInputBinding(component, view);
          }
          throw invalidTag("layout_dynamic_bottom_edit", tag);
        case LAYOUT_LAYOUT_EDIT_VOICE_SIGN:
          if ("layout/layout_edit_voice_sign_0".equals(tag)) {
            return new ItemVoicePlayBinding(component, view);
          }
          throw invalidTag("layout_edit_voice_sign", tag);
        case LAYOUT_LAYOUT_EMOJI_CHAT:
          if ("layout/layout_emoji_chat_0".equals(tag)) {
            return new EmojiPanelBinding(component, view);
          }
          throw invalidTag("layout_emoji_chat", tag);
        case LAYOUT_LAYOUT_EMPTY_LIST:
          if ("layout/layout_empty_list_0".equals(tag)) {
            return new LayoutEmptyListBindingImpl(component, view);
          }
          throw invalidTag("layout_empty_list", tag);
        case LAYOUT_LAYOUT_GIFT:
          if ("layout/layout_gift_0".equals(tag)) {
            return new GiftPanelBinding(component, view);
          }
          throw invalidTag("layout_gift", tag);
        case LAYOUT_LAYOUT_GIFT_NUM_LIST:
          if ("layout/layout_gift_num_list_0".equals(tag)) {
            return new GiftListBinding(component, view);
          }
          throw invalidTag("layout_gift_num_list", tag);
        case LAYOUT_LAYOUT_HEADER_COMMENT:
          if ("layout/layout_header_comment_0".equals(tag)) {
            return new HeaderCommentBindingImpl(component, view);
          }
          throw invalidTag("layout_header_comment", tag);
        case LAYOUT_LAYOUT_HEADER_DYNAMIC_DETAILS:
          if ("layout/layout_header_dynamic_details_0".equals(tag)) {
            return new LayoutHeaderDynamicDetailsBindingImpl(component, view);
          }
          throw invalidTag("layout_header_dynamic_details", tag);
        case LAYOUT_LAYOUT_LABEL_ITEM:
          if ("layout/layout_label_item_0".equals(tag)) {
            return new TagSelectDialogBindingImpl(component, view);
          }
          throw invalidTag("layout_label_item", tag);
        case LAYOUT_LAYOUT_LOGIN_OUT_TIPS:
          if ("layout/layout_login_out_tips_0".equals(tag)) {
            return new LoginOutDialogBindingImpl(component, view);
          }
          throw invalidTag("layout_login_out_tips", tag);
        case LAYOUT_LAYOUT_MAIN_GUIDE:
          if ("layout/layout_main_guide_0".equals(tag)) {
            return new GuideMatchBinding(component, view);
          }
          throw invalidTag("layout_main_guide", tag);
        case LAYOUT_LAYOUT_MATCH_CHAT_FLOAT:
          if ("layout/layout_match_chat_float_0".equals(tag)) {
            return new LayoutMatchChatFloatBindingImpl(component, view);
          }
          throw invalidTag("layout_match_chat_float", tag);
        case LAYOUT_LAYOUT_MATCH_COUNT_TIME:
          if ("layout/layout_match_count_time_0".equals(tag)) {
            return new CountdownBinding(component, view);
          }
          throw invalidTag("layout_match_count_time", tag);
        case LAYOUT_LAYOUT_MATCH_FLOAT:
          if ("layout/layout_match_float_0".equals(tag)) {
            return new ChatListItemBinding(component, view);
          }
          throw invalidTag("layout_match_float", tag);
        // Message items give MessageItemBinding2 here and MessageItemBinding3 for
        // layout_message_un_reply_item; no case here constructs an unsuffixed MessageItemBinding.
        case LAYOUT_LAYOUT_MESSAGE_ITEM:
          if ("layout/layout_message_item_0".equals(tag)) {
            return new MessageItemBinding2(component, view);
          }
          throw invalidTag("layout_message_item", tag);
        case LAYOUT_LAYOUT_MESSAGE_OFFICIAL_ITEM:
          if ("layout/layout_message_official_item_0".equals(tag)) {
            return new ItemMessageListBinding(component, view);
          }
          throw invalidTag("layout_message_official_item", tag);
        case LAYOUT_LAYOUT_MESSAGE_OPERATE:
          if ("layout/layout_message_operate_0".equals(tag)) {
            return new DeleteDialogBinding(component, view);
          }
          throw invalidTag("layout_message_operate", tag);
        // After layout_message_system_notice comes layout_message_un_reply_item: number 143,
        // layout_message_tips, is absent from this switch and built only by the View[] overload.
        case LAYOUT_LAYOUT_MESSAGE_SYSTEM_NOTICE:
          if ("layout/layout_message_system_notice_0".equals(tag)) {
            return new LayoutMessageSystemNoticeBindingImpl(component, view);
          }
          throw invalidTag("layout_message_system_notice", tag);
        case LAYOUT_LAYOUT_MESSAGE_UN_REPLY_ITEM:
          if ("layout/layout_message_un_reply_item_0".equals(tag)) {
            return new MessageItemBinding3(component, view);
          }
          throw invalidTag("layout_message_un_reply_item", tag);
        case LAYOUT_LAYOUT_MORE_OPERATION:
          if ("layout/layout_more_operation_0".equals(tag)) {
            return new LayoutMoreOperationBindingImpl(component, view);
          }
          throw invalidTag("layout_more_operation", tag);
        case LAYOUT_LAYOUT_MUSIC_PLAY:
          if ("layout/layout_music_play_0".equals(tag)) {
            return new MusicPlayerItemBindingImpl(component, view);
          }
          throw invalidTag("layout_music_play", tag);
        case LAYOUT_LAYOUT_OFFICIAL_DRAMA_CHAT_TOP:
          if ("layout/layout_official_drama_chat_top_0".equals(tag)) {
            return new TaskDramaBinding(component, view);
          }
          throw invalidTag("layout_official_drama_chat_top", tag);
        case LAYOUT_LAYOUT_OFFICIAL_DRAMA_TITLE_BAR:
          if ("layout/layout_official_drama_title_bar_0".equals(tag)) {
            return new BackTitleBinding(component, view);
          }
          throw invalidTag("layout_official_drama_title_bar", tag);
        case LAYOUT_LAYOUT_PERSONAL_CONTENT:
          if ("layout/layout_personal_content_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw invalidTag("layout_personal_content", tag);
        case LAYOUT_LAYOUT_PERSONAL_HEADER:
          if ("layout/layout_personal_header_0".equals(tag)) {
            return new PersonalFragmentBinding(component, view);
          }
          throw invalidTag("layout_personal_header", tag);
        case LAYOUT_LAYOUT_PERSONAL_HEADER_USER:
          if ("layout/layout_personal_header_user_0".equals(tag)) {
            return new FragmentMineBinding(component, view);
          }
          throw invalidTag("layout_personal_header_user", tag);
        // layout_private_chat_title gives ProfileHeaderBinding and layout_private_chat_top gives
        // ProfileHeaderBindingImpl; the two names differ only by Impl yet belong to different
        // layouts.
        case LAYOUT_LAYOUT_PRIVATE_CHAT_TITLE:
          if ("layout/layout_private_chat_title_0".equals(tag)) {
            return new ProfileHeaderBinding(component, view);
          }
          throw invalidTag("layout_private_chat_title", tag);
        case LAYOUT_LAYOUT_PRIVATE_CHAT_TOP:
          if ("layout/layout_private_chat_top_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(component, view);
          }
          throw invalidTag("layout_private_chat_top", tag);
        case LAYOUT_LAYOUT_PUBLISH_OPENER:
          if ("layout/layout_publish_opener_0".equals(tag)) {
            return new OpenerInputBinding(component, view);
          }
          throw invalidTag("layout_publish_opener", tag);
        case LAYOUT_LAYOUT_PUBLISH_SELECT_PICTURE:
          if ("layout/layout_publish_select_picture_0".equals(tag)) {
            return new PictureEditItemBinding(component, view);
          }
          throw invalidTag("layout_publish_select_picture", tag);
        // After layout_score comes layout_select_theme_dialog: number 157, layout_select_answer,
        // is handled only by the View[] overload.
        case LAYOUT_LAYOUT_SCORE:
          if ("layout/layout_score_0".equals(tag)) {
            return new LayoutScoreBindingImpl(component, view);
          }
          throw invalidTag("layout_score", tag);
        case LAYOUT_LAYOUT_SELECT_THEME_DIALOG:
          if ("layout/layout_select_theme_dialog_0".equals(tag)) {
            return new LogoutDialogBinding2(component, view);
          }
          throw invalidTag("layout_select_theme_dialog", tag);
        case LAYOUT_LAYOUT_SWITCH_DRAMA:
          if ("layout/layout_switch_drama_0".equals(tag)) {
            return new OfficialDramaBinding(component, view);
          }
          throw invalidTag("layout_switch_drama", tag);
        case LAYOUT_LAYOUT_TASK_COMPLETE:
          if ("layout/layout_task_complete_0".equals(tag)) {
            return new CompleteTitleBinding(component, view);
          }
          throw invalidTag("layout_task_complete", tag);
        // layout_title_bar gives FollowItemBinding and layout_title_bar_dynamic gives
        // ItemRightIconBinding, not one of the TitleBar classes.
        case LAYOUT_LAYOUT_TITLE_BAR:
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new FollowItemBinding(component, view);
          }
          throw invalidTag("layout_title_bar", tag);
        case LAYOUT_LAYOUT_TITLE_BAR_DYNAMIC:
          if ("layout/layout_title_bar_dynamic_0".equals(tag)) {
            return new ItemRightIconBinding(component, view);
          }
          throw invalidTag("layout_title_bar_dynamic", tag);
        case LAYOUT_LAYOUT_TITLE_CASE_INFO:
          if ("layout/layout_title_case_info_0".equals(tag)) {
            return new AvatarItemBinding(component, view);
          }
          throw invalidTag("layout_title_case_info", tag);
        case LAYOUT_LAYOUT_TOAST:
          if ("layout/layout_toast_0".equals(tag)) {
            return new ToastBindingImpl(component, view);
          }
          throw invalidTag("layout_toast", tag);
        case LAYOUT_LAYOUT_VOICE_RECORD:
          if ("layout/layout_voice_record_0".equals(tag)) {
            return new VoiceRecordBinding2(component, view);
          }
          throw invalidTag("layout_voice_record", tag);
        case LAYOUT_MATCHING_RECORD_FRAGMENT:
          if ("layout/matching_record_fragment_0".equals(tag)) {
            return new SimpleLinearBinding(component, view);
          }
          throw invalidTag("matching_record_fragment", tag);
        case LAYOUT_MINE_FREEDOM_ADAPTER:
          if ("layout/mine_freedom_adapter_0".equals(tag)) {
            return new ChatItemBindingImpl(component, view);
          }
          throw invalidTag("mine_freedom_adapter", tag);
        case LAYOUT_MINE_IMAGE_ADAPTER:
          if ("layout/mine_image_adapter_0".equals(tag)) {
            return new AvatarBinding2(component, view);
          }
          throw invalidTag("mine_image_adapter", tag);
        case LAYOUT_MINE_MATCHING:
          if ("layout/mine_matching_0".equals(tag)) {
            return new EmptyListBinding(component, view);
          }
          throw invalidTag("mine_matching", tag);
        case LAYOUT_MINE_TOP_TAB:
          if ("layout/mine_top_tab_0".equals(tag)) {
            return new TopFilterBinding(component, view);
          }
          throw invalidTag("mine_top_tab", tag);
        case LAYOUT_MY_CUSTOM_DRAMA_ITEM:
          if ("layout/my_custom_drama_item_0".equals(tag)) {
            return new MyCustomDramaItemBindingImpl(component, view);
          }
          throw invalidTag("my_custom_drama_item", tag);
        case LAYOUT_OTHER_PERSONAL_ACTIVITY:
          if ("layout/other_personal_activity_0".equals(tag)) {
            return new ItemFrameBinding(component, view);
          }
          throw invalidTag("other_personal_activity", tag);
        case LAYOUT_OTHER_PERSONAL_ACTIVITY2:
          if ("layout/other_personal_activity2_0".equals(tag)) {
            return new OtherPageBinding(component, view);
          }
          throw invalidTag("other_personal_activity2", tag);
        case LAYOUT_POINT_POPUPWINDOW:
          if ("layout/point_popupwindow_0".equals(tag)) {
            return new PointDialogBinding(component, view);
          }
          throw invalidTag("point_popupwindow", tag);
        // setting_bar gives TitleBarBindingImpl, the third title-bar class alongside
        // TitleBarBinding2 and TitleBarBindingImpl2.
        case LAYOUT_SETTING_BAR:
          if ("layout/setting_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw invalidTag("setting_bar", tag);
        // Last case, local number 176.
        case LAYOUT_UPGRADE_DIALOG_LAYOUT:
          if ("layout/upgrade_dialog_layout_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw invalidTag("upgrade_dialog_layout", tag);
      }
    }
    // Reached when the id is unknown (local number 0) or belongs to one of the three layouts this
    // switch leaves to the View[] overload; in the second case the null tag check above has
    // already passed.
    return null;
  }

  /**
   * Builds the binding for a layout whose inflation produced several root views. The same lookup
   * and tag rules apply as in the single-view overload, but only layout_add_msg,
   * layout_message_tips and layout_select_answer have cases; every other known id passes the tag
   * check on views[0] and then returns null. Each constructor receives the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the id is looked up, so no tag check is made for
    // it.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload; an unknown id gives 0 and ends at the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root view's tag is compared; tags on the other views in the array are not
      // read here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        // As in the single-view overload, a null tag throws even for ids that have no case in this
        // switch.
        throw new RuntimeException("view must have a tag");
      }
      // Holds exactly three cases, the complement of the single-view switch within the 176
      // numbers.
      switch (localizedLayoutId) {
        case LAYOUT_LAYOUT_ADD_MSG:
          if ("layout/layout_add_msg_0".equals(tag)) {
            return new ItemDramaAsideBinding(component, views);
          }
          throw invalidTag("layout_add_msg", tag);
        case LAYOUT_LAYOUT_MESSAGE_TIPS:
          if ("layout/layout_message_tips_0".equals(tag)) {
            return new SimpleTextBinding(component, views);
          }
          throw invalidTag("layout_message_tips", tag);
        case LAYOUT_LAYOUT_SELECT_ANSWER:
          if ("layout/layout_select_answer_0".equals(tag)) {
            return new AnswerSelectBindingImpl(component, views);
          }
          throw invalidTag("layout_select_answer", tag);
      }
    }
    // Reached for unknown ids and for every known layout other than the three above.
    return null;
  }

  /**
   * Returns the exception instead of throwing it, so each caller writes throw invalidTag(...) and
   * the compiler sees that the case ends there. The tag is joined with string concatenation, which
   * renders it with toString; for example invalidTag("base_bar", "layout/base_line_0") gives "The
   * tag for base_bar is invalid. Received: layout/base_line_0".
   */
  private static IllegalArgumentException invalidTag(String layout, Object tag) {
    return new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root tag string, returns the layout id
   * whose case expects exactly that string, or 0 when there is none. For example
   * "layout/setting_bar_0" gives the id of setting_bar, while "layout/setting_bar_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but null is answered with 0 directly, the same result as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The lookup returns a boxed Integer; checking it for null before unboxing keeps an unknown
    // tag from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for BR._all, which is 0, and null for any other id, because SparseArray.get
   * returns null for a missing key and the table holds just that one entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new empty list on each call, so this mapper names no further mappers for its caller
   * to add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * Holder class: its table is built only when convertBrIdToString first touches it, because the
   * JVM initializes a nested class on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR declares only _all, so this is the whole table.
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Holder class for getLayoutId; the 176-entry map is built on the first getLayoutId call, not
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(176) rounds the table up to the next power of two, 256, whose resize threshold at
     * the default load factor of 0.75 is 192; the 176 entries stay below it, so the map never
     * resizes while the static block fills it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(176);

    static {
      // Each key must be character for character the literal that the matching getDataBinder case
      // compares against; a mismatch would make getLayoutId and getDataBinder disagree about the
      // same layout.
      sKeys.put("layout/activity_about_our_0", R.layout.activity_about_our);
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_black_name_list_0", R.layout.activity_black_name_list);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_phone_detail_0", R.layout.activity_change_phone_detail);
      sKeys.put("layout/activity_custom_drama_example_0", R.layout.activity_custom_drama_example);
      sKeys.put("layout/activity_custom_drama_publish_0", R.layout.activity_custom_drama_publish);
      sKeys.put("layout/activity_custom_drama_record_0", R.layout.activity_custom_drama_record);
      sKeys.put("layout/activity_drama_chat_matching_0", R.layout.activity_drama_chat_matching);
      sKeys.put("layout/activity_drama_match_0", R.layout.activity_drama_match);
      sKeys.put("layout/activity_drama_matching_0", R.layout.activity_drama_matching);
      sKeys.put("layout/activity_drama_read_0", R.layout.activity_drama_read);
      sKeys.put("layout/activity_edit_user_info_0", R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_edit_user_name_0", R.layout.activity_edit_user_name);
      sKeys.put("layout/activity_edit_user_sign_0", R.layout.activity_edit_user_sign);
      sKeys.put("layout/activity_edit_voice_sign_0", R.layout.activity_edit_voice_sign);
      sKeys.put("layout/activity_label_0", R.layout.activity_label);
      sKeys.put("layout/activity_large_image_0", R.layout.activity_large_image);
      sKeys.put("layout/activity_login_out_0", R.layout.activity_login_out);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_my_blacks_0", R.layout.activity_my_blacks);
      sKeys.put("layout/activity_my_drama_list_0", R.layout.activity_my_drama_list);
      sKeys.put("layout/activity_my_fans_0", R.layout.activity_my_fans);
      sKeys.put("layout/activity_official_drama_task_fail_0", R.layout.activity_official_drama_task_fail);
      sKeys.put("layout/activity_official_drama_unlock_0", R.layout.activity_official_drama_unlock);
      sKeys.put("layout/activity_push_open_0", R.layout.activity_push_open);
      sKeys.put("layout/activity_system_notify_0", R.layout.activity_system_notify);
      sKeys.put("layout/activity_teenager_0", R.layout.activity_teenager);
      sKeys.put("layout/activity_teenager_psw_0", R.layout.activity_teenager_psw);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/adapter_matching_layout_0", R.layout.adapter_matching_layout);
      sKeys.put("layout/adolescent_dialog_0", R.layout.adolescent_dialog);
      sKeys.put("layout/agreement_dialog_0", R.layout.agreement_dialog);
      sKeys.put("layout/alert_match_notice_0", R.layout.alert_match_notice);
      sKeys.put("layout/alert_publish_0", R.layout.alert_publish);
      sKeys.put("layout/base_bar_0", R.layout.base_bar);
      sKeys.put("layout/base_line_0", R.layout.base_line);
      sKeys.put("layout/base_lowline_0", R.layout.base_lowline);
      sKeys.put("layout/chatting_list_header_0", R.layout.chatting_list_header);
      sKeys.put("layout/dialog_add_match_count_0", R.layout.dialog_add_match_count);
      sKeys.put("layout/dialog_drama_class_0", R.layout.dialog_drama_class);
      sKeys.put("layout/dialog_drama_story_0", R.layout.dialog_drama_story);
      sKeys.put("layout/dialog_dynamic_comment_0", R.layout.dialog_dynamic_comment);
      sKeys.put("layout/dialog_score_0", R.layout.dialog_score);
      sKeys.put("layout/empty_view_error_0", R.layout.empty_view_error);
      sKeys.put("layout/empty_view_normal_0", R.layout.empty_view_normal);
      sKeys.put("layout/feedback_mine_0", R.layout.feedback_mine);
      sKeys.put("layout/fragment_custom_drama_0", R.layout.fragment_custom_drama);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_message_head_0", R.layout.fragment_message_head);
      sKeys.put("layout/fragment_mine_about_0", R.layout.fragment_mine_about);
      sKeys.put("layout/fragment_mine_dynamic_0", R.layout.fragment_mine_dynamic);
      sKeys.put("layout/fragment_mine_freedom_0", R.layout.fragment_mine_freedom);
      sKeys.put("layout/fragment_new_mine_0", R.layout.fragment_new_mine);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/fragment_ranking_head_0", R.layout.fragment_ranking_head);
      sKeys.put("layout/fragment_three_head_0", R.layout.fragment_three_head);
      sKeys.put("layout/fragment_user_info_head_0", R.layout.fragment_user_info_head);
      sKeys.put("layout/fragment_wait_list_0", R.layout.fragment_wait_list);
      sKeys.put("layout/home_head_view_0", R.layout.home_head_view);
      sKeys.put("layout/home_new_fragment_0", R.layout.home_new_fragment);
      sKeys.put("layout/home_select_dialog_0", R.layout.home_select_dialog);
      sKeys.put("layout/home_top_ceiling_0", R.layout.home_top_ceiling);
      sKeys.put("layout/home_user_fragment_0", R.layout.home_user_fragment);
      sKeys.put("layout/include_layout_mine_tab_layout_0", R.layout.include_layout_mine_tab_layout);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_black_name_list_0", R.layout.item_black_name_list);
      sKeys.put("layout/item_chat_selectpic_0", R.layout.item_chat_selectpic);
      sKeys.put("layout/item_chat_selectpic_contribute_0", R.layout.item_chat_selectpic_contribute);
      sKeys.put("layout/item_chat_selectpic_dynamic_0", R.layout.item_chat_selectpic_dynamic);
      sKeys.put("layout/item_chat_selectpic_role_0", R.layout.item_chat_selectpic_role);
      sKeys.put("layout/item_chatpic_0", R.layout.item_chatpic);
      sKeys.put("layout/item_chatting_0", R.layout.item_chatting);
      sKeys.put("layout/item_chatting_last_user_0", R.layout.item_chatting_last_user);
      sKeys.put("layout/item_chatting_loading_0", R.layout.item_chatting_loading);
      sKeys.put("layout/item_custom_drama_chat_0", R.layout.item_custom_drama_chat);
      sKeys.put("layout/item_custom_drama_chat_self_0", R.layout.item_custom_drama_chat_self);
      sKeys.put("layout/item_custom_drama_chat_system_0", R.layout.item_custom_drama_chat_system);
      sKeys.put("layout/item_drama_chat_view_0", R.layout.item_drama_chat_view);
      sKeys.put("layout/item_fragment_rangkings_0", R.layout.item_fragment_rangkings);
      sKeys.put("layout/item_fragment_three_0", R.layout.item_fragment_three);
      sKeys.put("layout/item_fragment_three_window_two_0", R.layout.item_fragment_three_window_two);
      sKeys.put("layout/item_fragment_threes_0", R.layout.item_fragment_threes);
      sKeys.put("layout/item_fragment_wait_list_0", R.layout.item_fragment_wait_list);
      sKeys.put("layout/item_home_bottom_0", R.layout.item_home_bottom);
      sKeys.put("layout/item_message_top_0", R.layout.item_message_top);
      sKeys.put("layout/item_mine_dynamic_0", R.layout.item_mine_dynamic);
      sKeys.put("layout/item_mine_followlist_0", R.layout.item_mine_followlist);
      sKeys.put("layout/item_mine_more_dialog_0", R.layout.item_mine_more_dialog);
      sKeys.put("layout/item_new_chatting_0", R.layout.item_new_chatting);
      sKeys.put("layout/item_personal_selectpic_role_0", R.layout.item_personal_selectpic_role);
      sKeys.put("layout/item_private_chat_0", R.layout.item_private_chat);
      sKeys.put("layout/item_private_chat_self_0", R.layout.item_private_chat_self);
      sKeys.put("layout/item_private_chat_system_0", R.layout.item_private_chat_system);
      sKeys.put("layout/item_related_me_0", R.layout.item_related_me);
      sKeys.put("layout/item_select_answer_0", R.layout.item_select_answer);
      sKeys.put("layout/item_system_notices_0", R.layout.item_system_notices);
      sKeys.put("layout/item_userinfo_head_0", R.layout.item_userinfo_head);
      // Included even though the single-view getDataBinder has no case for layout_add_msg;
      // getLayoutId answers for all 176 layouts, whichever overload builds them.
      sKeys.put("layout/layout_add_msg_0", R.layout.layout_add_msg);
      sKeys.put("layout/layout_chat_emoji_0", R.layout.layout_chat_emoji);
      sKeys.put("layout/layout_chat_input_0", R.layout.layout_chat_input);
      sKeys.put("layout/layout_chat_title_0", R.layout.layout_chat_title);
      sKeys.put("layout/layout_chat_voice_record_0", R.layout.layout_chat_voice_record);
      sKeys.put("layout/layout_check_pic_0", R.layout.layout_check_pic);
      sKeys.put("layout/layout_clear_edit_0", R.layout.layout_clear_edit);
      sKeys.put("layout/layout_common_drama_tips_0", R.layout.layout_common_drama_tips);
      sKeys.put("layout/layout_contribute_tip_0", R.layout.layout_contribute_tip);
      sKeys.put("layout/layout_count_time_0", R.layout.layout_count_time);
      sKeys.put("layout/layout_custom_drama_chat_title_0", R.layout.layout_custom_drama_chat_title);
      sKeys.put("layout/layout_custom_drama_chat_top_0", R.layout.layout_custom_drama_chat_top);
      sKeys.put("layout/layout_custom_drama_item_0", R.layout.layout_custom_drama_item);
      sKeys.put("layout/layout_custom_drama_record_item_0", R.layout.layout_custom_drama_record_item);
      sKeys.put("layout/layout_custom_drama_unlock_0", R.layout.layout_custom_drama_unlock);
      sKeys.put("layout/layout_drama_banner_0", R.layout.layout_drama_banner);
      sKeys.put("layout/layout_drama_end_tips_0", R.layout.layout_drama_end_tips);
      sKeys.put("layout/layout_drama_example_item_0", R.layout.layout_drama_example_item);
      sKeys.put("layout/layout_drama_example_top_0", R.layout.layout_drama_example_top);
      sKeys.put("layout/layout_drama_info_0", R.layout.layout_drama_info);
      sKeys.put("layout/layout_drama_invite_0", R.layout.layout_drama_invite);
      sKeys.put("layout/layout_drama_rule_0", R.layout.layout_drama_rule);
      sKeys.put("layout/layout_drama_screen_dialog_0", R.layout.layout_drama_screen_dialog);
      sKeys.put("layout/layout_dynamic_bottom_edit_0", R.layout.layout_dynamic_bottom_edit);
      sKeys.put("layout/layout_edit_voice_sign_0", R.layout.layout_edit_voice_sign);
      sKeys.put("layout/layout_emoji_chat_0", R.layout.layout_emoji_chat);
      sKeys.put("layout/layout_empty_list_0", R.layout.layout_empty_list);
      sKeys.put("layout/layout_gift_0", R.layout.layout_gift);
      sKeys.put("layout/layout_gift_num_list_0", R.layout.layout_gift_num_list);
      sKeys.put("layout/layout_header_comment_0", R.layout.layout_header_comment);
      sKeys.put("layout/layout_header_dynamic_details_0", R.layout.layout_header_dynamic_details);
      sKeys.put("layout/layout_label_item_0", R.layout.layout_label_item);
      sKeys.put("layout/layout_login_out_tips_0", R.layout.layout_login_out_tips);
      sKeys.put("layout/layout_main_guide_0", R.layout.layout_main_guide);
      sKeys.put("layout/layout_match_chat_float_0", R.layout.layout_match_chat_float);
      sKeys.put("layout/layout_match_count_time_0", R.layout.layout_match_count_time);
      sKeys.put("layout/layout_match_float_0", R.layout.layout_match_float);
      sKeys.put("layout/layout_message_item_0", R.layout.layout_message_item);
      sKeys.put("layout/layout_message_official_item_0", R.layout.layout_message_official_item);
      sKeys.put("layout/layout_message_operate_0", R.layout.layout_message_operate);
      sKeys.put("layout/layout_message_system_notice_0", R.layout.layout_message_system_notice);
      // Like layout_add_msg, layout_message_tips maps back to its layout id here although only the
      // View[] overload builds it.
      sKeys.put("layout/layout_message_tips_0", R.layout.layout_message_tips);
      sKeys.put("layout/layout_message_un_reply_item_0", R.layout.layout_message_un_reply_item);
      sKeys.put("layout/layout_more_operation_0", R.layout.layout_more_operation);
      sKeys.put("layout/layout_music_play_0", R.layout.layout_music_play);
      sKeys.put("layout/layout_official_drama_chat_top_0", R.layout.layout_official_drama_chat_top);
      sKeys.put("layout/layout_official_drama_title_bar_0", R.layout.layout_official_drama_title_bar);
      sKeys.put("layout/layout_personal_content_0", R.layout.layout_personal_content);
      sKeys.put("layout/layout_personal_header_0", R.layout.layout_personal_header);
      sKeys.put("layout/layout_personal_header_user_0", R.layout.layout_personal_header_user);
      sKeys.put("layout/layout_private_chat_title_0", R.layout.layout_private_chat_title);
      sKeys.put("layout/layout_private_chat_top_0", R.layout.layout_private_chat_top);
      sKeys.put("layout/layout_publish_opener_0", R.layout.layout_publish_opener);
      sKeys.put("layout/layout_publish_select_picture_0", R.layout.layout_publish_select_picture);
      sKeys.put("layout/layout_score_0", R.layout.layout_score);
      // Third of the tags whose layout is built only by the View[] overload.
      sKeys.put("layout/layout_select_answer_0", R.layout.layout_select_answer);
      sKeys.put("layout/layout_select_theme_dialog_0", R.layout.layout_select_theme_dialog);
      sKeys.put("layout/layout_switch_drama_0", R.layout.layout_switch_drama);
      sKeys.put("layout/layout_task_complete_0", R.layout.layout_task_complete);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/layout_title_bar_dynamic_0", R.layout.layout_title_bar_dynamic);
      sKeys.put("layout/layout_title_case_info_0", R.layout.layout_title_case_info);
      sKeys.put("layout/layout_toast_0", R.layout.layout_toast);
      sKeys.put("layout/layout_voice_record_0", R.layout.layout_voice_record);
      sKeys.put("layout/matching_record_fragment_0", R.layout.matching_record_fragment);
      sKeys.put("layout/mine_freedom_adapter_0", R.layout.mine_freedom_adapter);
      sKeys.put("layout/mine_image_adapter_0", R.layout.mine_image_adapter);
      sKeys.put("layout/mine_matching_0", R.layout.mine_matching);
      sKeys.put("layout/mine_top_tab_0", R.layout.mine_top_tab);
      sKeys.put("layout/my_custom_drama_item_0", R.layout.my_custom_drama_item);
      sKeys.put("layout/other_personal_activity_0", R.layout.other_personal_activity);
      sKeys.put("layout/other_personal_activity2_0", R.layout.other_personal_activity2);
      sKeys.put("layout/point_popupwindow_0", R.layout.point_popupwindow);
      sKeys.put("layout/setting_bar_0", R.layout.setting_bar);
      // Last of the 176 entries, matching the 176 keys of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/upgrade_dialog_layout_0", R.layout.upgrade_dialog_layout);
    }
  }
}
