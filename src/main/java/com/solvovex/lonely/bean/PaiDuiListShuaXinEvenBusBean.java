package com.solvovex.lonely.bean;

/**
 * 用于刷新排队列表数据的eventBus
 */
public class PaiDuiListShuaXinEvenBusBean extends ResultBean {

}
