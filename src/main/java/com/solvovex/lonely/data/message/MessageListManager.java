/*
 * Reads stored conversations of the current user: each call builds an ObjectBox query filtered on
 * uid_android, runs it and closes it.
 */
package com.solvovex.lonely.data.message;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean_;
import com.solvovex.lonely.data.UserManager;

import java.util.List;

import io.objectbox.query.Query;

/**
 * The message page's conversations of the signed-in user, as stored in ObjectBox.
 */
public class MessageListManager {
    private static final MessageListManager INSTANCE = new MessageListManager();

    public static MessageListManager getInstance() {
        return INSTANCE;
    }

    public List<MessageFragmentInnerBean> getMessageList() {
        // The user id is read at call time, so after a change of user the next call returns the
        // new user's rows; no order is set on the query.
        Query<MessageFragmentInnerBean> query = App.instance.getBoxStore().boxFor(MessageFragmentInnerBean.class).query()
                .equal(MessageFragmentInnerBean_.uid_android, UserManager.getInstance().getUserId())
                .build();
        // The finally closes the query even if find throws, freeing its native resources.
        try {
            return query.find();
        } finally {
            query.close();
        }
    }
}
