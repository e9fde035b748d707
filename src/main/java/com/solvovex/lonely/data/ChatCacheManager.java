package com.solvovex.lonely.data;

import com.solvovex.lonely.base.BaseManager;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.VideoInfoPackage;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 聊天缓存管理器（单例模式）
 * 负责管理聊天项数据和视频包缓存
 */
public class ChatCacheManager extends BaseManager<ChatCacheManager.Listener> {

    /**
     * Lazily created singleton. The maps below have no synchronization of their own.
     */
    private static volatile ChatCacheManager instance;
    // 聊天项缓存（key为聊天ID）
    private final LinkedHashMap<String, PrivateChatItemBean> chatItems = new LinkedHashMap<>();
    // 已缓存的视频包
    private final HashMap<String, VideoInfoPackage> cachedVideoPackages = new HashMap<>();
    // 视频包缓存
    private HashMap<String, VideoInfoPackage> videoPackages = new HashMap<>();
    // 字符串缓存
    private HashMap<String, String> stringMap = new HashMap<>();

    private ChatCacheManager() {
    }

    /**
     * 获取单例实例
     *
     * @return ChatCacheManager实例
     */
    public static ChatCacheManager getInstance() {
        if (instance == null) {
            synchronized (ChatCacheManager.class) {
                if (instance == null) {
                    instance = new ChatCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * 根据ID获取聊天项
     *
     * @param token 聊天ID
     * @return 聊天项对象（不存在返回null）
     */
    public PrivateChatItemBean getChatItem(String token) {
        // An absent id and an id mapped to null both return null.
        return chatItems.containsKey(token) ? chatItems.get(token) : null;
    }

    /**
     * 获取所有聊天项缓存
     *
     * @return 聊天项映射表
     */
    public LinkedHashMap<String, PrivateChatItemBean> getChatItems() {
        // Returns the live map, not a copy. Caller edits change the cache directly, and iteration
        // follows first-insertion order.
        return chatItems;
    }

    /**
     * 获取聊天项数量
     *
     * @return 数量
     */
    public int getChatCount() {
        return chatItems.size();
    }

    /**
     * 检查是否存在聊天项
     *
     * @return 是否存在
     */
    public boolean hasChatItems() {
        return !chatItems.isEmpty();
    }

    /**
     * 根据Long类型ID移除聊天项
     *
     * @param token 聊天ID
     */
    public void removeChat(Long token) {
        // String.valueOf turns a null Long into "null". putChatItem never stores that key, because
        // it takes a primitive long.
        removeChatById(String.valueOf(token));
    }

    /**
     * 根据String类型ID移除聊天项
     *
     * @param token 聊天ID
     */
    public void removeChatById(String token) {
        chatItems.remove(token);
    }

    /**
     * 设置视频包缓存
     *
     * @param videoPackages 视频包映射表
     */
    public void setVideoPackages(HashMap<String, VideoInfoPackage> videoPackages) {
        // Replaces the map reference, so later puts write into the caller's map. A null map makes
        // getVideoPackage return null and putVideoPackage throw NullPointerException.
        this.videoPackages = videoPackages;
    }

    /**
     * 设置字符串缓存
     *
     * @param stringMap 字符串映射表
     */
    public void setStringMap(HashMap<String, String> stringMap) {
        // Same ownership as setVideoPackages. A null map makes getString return "" and putString
        // throw NullPointerException.
        this.stringMap = stringMap;
    }

    /**
     * 添加视频包缓存
     *
     * @param token        视频包标识
     * @param videoPackage 视频包对象
     */
    public void putVideoPackage(String token, VideoInfoPackage videoPackage) {
        videoPackages.put(token, videoPackage);
    }

    /**
     * 添加字符串缓存
     *
     * @param key   键
     * @param value 值
     */
    public void putString(String key, String value) {
        stringMap.put(key, value);
    }

    /**
     * 添加已缓存的视频包
     *
     * @param token        视频包标识
     * @param videoPackage 视频包对象
     */
    public void putCachedVideoPackage(String token, VideoInfoPackage videoPackage) {
        cachedVideoPackages.put(token, videoPackage);
    }

    /**
     * 通知聊天项变更
     *
     * @param chatItem 聊天项对象
     * @param type     变更类型（参考Listener常量）
     */
    public void notifyChatChanged(PrivateChatItemBean chatItem, int type) {
        // type uses Listener constants such as DEFAULT_TYPE (1).
        forEachAsync(listener -> listener.onChatChanged(chatItem, type));
    }

    /**
     * 添加聊天项
     *
     * @param token    聊天ID
     * @param chatItem 聊天项对象
     */
    public void putChatItem(long token, PrivateChatItemBean chatItem) {
        // The key is the decimal string of the id, so 42 becomes "42", matching removeChat(42L)
        // and getChatItem("42"). Putting an existing key keeps its original position in the order.
        chatItems.put(String.valueOf(token), chatItem);
    }

    /**
     * 获取视频包缓存
     *
     * @param token 视频包标识
     * @return 视频包对象（不存在返回null）
     */
    public VideoInfoPackage getVideoPackage(String token) {
        // A null map or a missing key both give null.
        return videoPackages != null && videoPackages.containsKey(token)
                ? videoPackages.get(token)
                : null;
    }

    /**
     * 获取字符串缓存
     *
     * @param key 键
     * @return 字符串值（不存在返回空字符串）
     */
    public String getString(String key) {
        // A missing key gives "", but a key stored with a null value returns null.
        return stringMap != null && stringMap.containsKey(key)
                ? stringMap.get(key)
                : "";
    }

    /**
     * 获取已缓存的视频包
     *
     * @param token 视频包标识
     * @return 视频包对象（不存在返回null）
     */
    public VideoInfoPackage getCachedVideoPackage(String token) {
        // Separate from videoPackages. A miss here does not fall back to the other map.
        return cachedVideoPackages.containsKey(token)
                ? cachedVideoPackages.get(token)
                : null;
    }

    /**
     * 聊天缓存监听器
     */
    public interface Listener {
        /**
         * 默认变更类型
         */
        int DEFAULT_TYPE = 1;

        /**
         * 聊天项变更回调
         *
         * @param chatItem 聊天项对象
         * @param type     变更类型
         */
        void onChatChanged(PrivateChatItemBean chatItem, int type);
    }
}
