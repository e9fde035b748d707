package com.solvovex.lonely.bean;

/**
 * 获取本地草稿箱的数量
 */
public class NativeDraftCountBus {
}
