package com.solvovex.lonely.data.common;

import java.util.ArrayList;
import java.util.List;

/**
 * 线程安全的通用队列，封装 synchronized 逻辑
 *
 * @param <T> 队列元素类型
 */
public class ThreadSafeQueue<T> {

    private final List<T> items = new ArrayList<>();  // 内部队列

    /**
     * 判断队列是否有数据
     */
    public boolean hasItems() {
        return !items.isEmpty();
    }

    /**
     * 获取队列头部数据
     *
     * @return 头部元素，如果队列为空则返回 null
     */
    public T peek() {
        synchronized (items) {
            if (!hasItems()) return null;
            return items.get(0);
        }
    }

    /**
     * 取出队列头部数据
     *
     * @return 头部元素，如果队列为空则返回 null
     */
    public synchronized T poll() {
        if (!hasItems()) return null;

        synchronized (items) {
            return items.remove(0);
        }
    }

    /**
     * 添加元素到队列
     *
     * @param item 要添加的元素
     */
    public synchronized void enqueue(T item) {
        // Null items are ignored, so a null return from peek or poll can only mean the queue is
        // empty.
        if (item == null) return;

        synchronized (items) {
            items.add(item);
        }
    }
}
