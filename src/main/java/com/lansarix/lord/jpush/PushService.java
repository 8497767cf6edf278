/*
 * An empty JCommonService subclass, so all of its behaviour comes from the JPush superclass.
 */
package com.lansarix.lord.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
