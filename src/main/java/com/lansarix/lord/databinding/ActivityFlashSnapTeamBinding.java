/*
 * Gives screen code the reward count TextView and a ViewPager from the flash snap team layout,
 * along with the FsTeamBean variable the layout reads. The subclass implements setTeamBean to
 * store the bean in mTeamBean and rebind; getTeamBean returns it, or null before any call.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.lansarix.lord.bean.FsTeamBean;

/**
 * Views and variables of activity_flash_snap_team.xml as the screens use them.
 */
public abstract class ActivityFlashSnapTeamBinding extends ViewDataBinding {
    @NonNull
    public final TextView rewardCountText;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected FsTeamBean mTeamBean;

    protected ActivityFlashSnapTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView rewardCountText,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardCountText = rewardCountText;
        this.viewPager = viewPager;
    }

    public abstract void setTeamBean(@Nullable FsTeamBean teamBean);

    @Nullable
    public FsTeamBean getTeamBean() {
        return mTeamBean;
    }
}
