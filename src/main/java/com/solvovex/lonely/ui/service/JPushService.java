/*
 * Declares an empty subclass of the JPush SDK's common service.
 */
package com.solvovex.lonely.ui.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {

}
