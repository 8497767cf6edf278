/*
 * Compound view that shows a user's nickname, VIP level, gender and online status through a
 * data-bound layout; a null nickname is bound as an empty string.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lansarix.lord.R;
import com.lansarix.lord.databinding.LayoutNicknameBinding;

public class CustomNicknameView extends LinearLayout {

    private LayoutNicknameBinding binding;

    /**
     * Does not inflate the layout, so binding stays null and bindData and setNicknameVisibility do
     * nothing for views made this way.
     */
    public CustomNicknameView(Context context) {
        super(context);
    }

    public CustomNicknameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_nickname, this, true);

    }

    public void bindData(String uid, String nickname, int vipLevel, int gender, int onlineStatus) {
        if (null != binding) {
            binding.setUid(uid);
            binding.setNickname(nickname == null ? "" : nickname);
            binding.setVipLevel(vipLevel);
            binding.setGender(gender);
            binding.setOnlineStatus(onlineStatus);

            // Applies the bound values now instead of on the next frame, so the view is current as
            // soon as bindData returns.
            binding.executePendingBindings();
        }
    }

    /** Shows or hides the nickname text (first child of the inflated layout). */
    public void setNicknameVisibility(int visibility) {
        if (null != binding) {
            ((android.view.ViewGroup) binding.getRoot()).getChildAt(0).setVisibility(visibility);
        }
    }

}
