package com.lansarix.lord.binding;

import android.view.View;
import android.widget.TextView;

import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.image.LayoutBindingAdapters;

/**
 * Nickname bindings of the generated layouts. The uid comes as a String or a number.
 */
public class NicknameBindingAdapter {

    /**
     * A CustomNicknameView gets the whole nickname info; a plain TextView only the name.
     */
    public static void setNickname(View view, Object uid, String nickname, int isLeader, int hatLevel, int isManager) {
        if (view instanceof CustomNicknameView) {
            ((CustomNicknameView) view).bindData(uid == null ? null : String.valueOf(uid), nickname, isLeader, hatLevel, isManager);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(nickname == null ? "" : nickname);
        }
    }

    /**
     * Moves the view by the given top margin, e.g. minus the status bar height under a
     * translucent bar.
     */
    public static void setTopOffset(View view, int offset) {
        LayoutBindingAdapters.setCustomMarginTop(view, offset);
    }
}
