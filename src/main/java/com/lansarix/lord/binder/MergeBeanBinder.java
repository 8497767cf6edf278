package com.lansarix.lord.binder;

import android.content.Context;

/**
 * Conversation row of the flash-snap message list; drawn like a friend message row.
 */
public class MergeBeanBinder extends FriendMsgBinder {

    public MergeBeanBinder(Context context) {
        super(context);
    }
}
