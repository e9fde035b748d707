/*
 * Opens a real ObjectBox store in a temp directory, writes a PrivateChatItemBean and a
 * MessageNumObjectBox, and reads them back, the first by id and the second by a query on user_id.
 * The finally block closes the store and deletes its files even when an assertion fails.
 */
package com.solvovex.lonely.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * Entities written through the store model of MyObjectBox read back with their values. ObjectBox's
 * JVM library exists for x86-64 only.
 */
public class ObjectBoxEntityTest {
    @Test
    public void entitiesRoundTripThroughTheStore() throws Exception {
        File dir = Files.createTempDirectory("objectbox").toFile();
        BoxStore store = MyObjectBox.builder().directory(dir).build();
        try {
            Box<PrivateChatItemBean> chats = store.boxFor(PrivateChatItemBean.class);
            PrivateChatItemBean chat = new PrivateChatItemBean();
            chat.setChatId(42);
            chat.setC1("hello");
            chat.setSelf(true);
            chat.setLastms(12.5);
            // put assigns the id, which is then used to fetch the stored copy.
            long id = chats.put(chat);
            PrivateChatItemBean read = chats.get(id);
            assertEquals(42, read.getChatId());
            assertEquals("hello", read.getC1());
            assertTrue(read.isSelf());
            // A delta of 0 requires the double to come back exactly.
            assertEquals(12.5, read.getLastms(), 0);

            Box<MessageNumObjectBox> counts = store.boxFor(MessageNumObjectBox.class);
            MessageNumObjectBox count = new MessageNumObjectBox();
            count.setUser_id(7);
            count.setReplyNum(2);
            count.setSystemNotifyNum(3);
            counts.put(count);
            // MessageNumObjectBox_ is ObjectBox's generated property class; the query on user_id 7
            // must find exactly the one entity put.
            List<MessageNumObjectBox> found = counts.query().equal(MessageNumObjectBox_.user_id, 7).build().find();
            assertEquals(1, found.size());
            // The test expects getUnreadCount to give 5 from the 2 and 3 set above.
            assertEquals(5, found.get(0).getUnreadCount());
        } finally {
            store.close();
            // The store is closed before this call, as ObjectBox does not delete the files of a
            // store that is still open.
            BoxStore.deleteAllFiles(dir);
        }
    }
}
