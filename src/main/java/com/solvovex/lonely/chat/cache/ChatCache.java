package com.solvovex.lonely.chat.cache;

import com.solvovex.lonely.bean.MessageUnReadBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * In-memory chat state for the running app: the chat id of each drama chat (by guandianId), the
 * chats whose history was already loaded once, and the unread flags of the message tabs.
 */
public class ChatCache {
    private static final ChatCache INSTANCE = new ChatCache();

    private final Map<Integer, Integer> dramaChats = new HashMap<>();
    private final Set<Integer> loadedChats = new HashSet<>();
    private final MessageUnReadBean messageUnRead = new MessageUnReadBean();

    public static ChatCache getInstance() {
        return INSTANCE;
    }

    public synchronized void putDramaChat(int guandianId, int chatId) {
        dramaChats.put(guandianId, chatId);
    }

    /**
     * The chat id recorded for a drama, or 0 when there is none.
     */
    public synchronized int getDramaChat(int guandianId) {
        Integer chatId = dramaChats.get(guandianId);
        return chatId == null ? 0 : chatId;
    }

    public synchronized boolean contains(int chatId) {
        return loadedChats.contains(chatId);
    }

    public synchronized void add(int chatId) {
        loadedChats.add(chatId);
    }

    public MessageUnReadBean getMessageUnRead() {
        return messageUnRead;
    }
}
