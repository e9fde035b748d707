/*
 * Socket reply bean adding nothing to BaseSocketBean's code, message and notice.
 */
package com.solvovex.lonely.bean;

public class A322ChatRoomBean extends BaseSocketBean {
}
