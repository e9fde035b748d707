/*
 * Event carrying one public int topicId, set through the constructor.
 */
package com.solvovex.lonely.bean;

public class BackTopicBus {
    public BackTopicBus(int topicId) {
        this.topicId = topicId;
    }

    public int topicId;
}
