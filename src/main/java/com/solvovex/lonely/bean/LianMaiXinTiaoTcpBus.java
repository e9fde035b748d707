/*
 * Adds no fields of its own, so it carries only what BaseSocketBean declares.
 */
package com.solvovex.lonely.bean;

public class LianMaiXinTiaoTcpBus extends BaseSocketBean {
}
