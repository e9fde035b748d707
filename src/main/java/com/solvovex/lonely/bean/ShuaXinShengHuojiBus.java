package com.solvovex.lonely.bean;

/**
 * 说明：刷新生活记界面
 **/

public class ShuaXinShengHuojiBus {
}
