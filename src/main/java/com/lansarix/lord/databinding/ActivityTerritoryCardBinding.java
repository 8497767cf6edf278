/*
 * Abstract data-binding base for a territory card screen that holds final references to its views
 * and a set of @Bindable state fields. A concrete subclass passes every view to the protected
 * constructor and implements the abstract setters. The concrete methods here route some state
 * onward: setCanUpgradeTerritoryLevel also calls setSelected, and setSex also calls setLoading.
 * setDurationInCommunityUpgradeActivity and setIsManager only store a field and, in this class,
 * neither notify nor request a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.systemconfig.AndroidConfigBean;
import com.lansarix.lord.bean.ServiceMemberBean;
import com.lansarix.lord.bean.response.AddedInfoBean;
import com.lansarix.lord.bean.response.CultivateInfoBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.TerritoryInfoBean;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.customview.CustomViewPager;
import com.lansarix.lord.widget.VerticalTextview;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTerritoryCardBinding extends ViewDataBinding {
    @Bindable
    protected boolean mCultivating;
    @Bindable
    protected boolean mEmpty;
    @Bindable
    protected boolean mExpanded;
    @Bindable
    protected TerritoryInfoBean mTerritoryInfo;
    @Bindable
    protected LordMemberBean mLordMember;
    @Bindable
    protected AddedInfoBean mAddedInfo;
    @Bindable
    protected CultivateInfoBean mCultivateInfo;
    @Bindable
    protected boolean mFollowed;
    @Bindable
    protected boolean mLoading;
    @Bindable
    protected boolean mMember;
    @Bindable
    protected String mTitleText;
    @Bindable
    protected AndroidConfigBean mAndroidConfig;
    @Bindable
    protected boolean mRefreshing;
    @Bindable
    protected ServiceMemberBean mServiceMember;
    @Bindable
    protected boolean mOpen;
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected boolean mVip;
    /**
     * This field has no abstract setter; it is changed only through setCanUpgradeTerritoryLevel,
     * which also pushes the same value into the selected state.
     */
    @Bindable
    protected boolean mCanUpgradeTerritoryLevel;
    /**
     * Changed only by setDurationInCommunityUpgradeActivity, which stores it without any further
     * call.
     */
    @Bindable
    protected boolean mDurationInCommunityUpgradeActivity;
    /**
     * Changed only by setSex, which also forwards the value to setLoading.
     */
    @Bindable
    protected boolean mSex;
    /**
     * Changed only by setIsManager, which stores it without any further call.
     */
    @Bindable
    protected boolean mIsManager;
    /**
     * View references are final and assigned once in the constructor, so they stay fixed for the
     * binding's life.
     */
    @NonNull
    public final AppBarLayout appBar;
    /**
     * This is the binding of an included layout rather than a plain view, so its own state and
     * views are reached through it.
     */
    @NonNull
    public final DrawMenuLayoutBinding drawMenu;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageFive;
    @NonNull
    public final ImageView imageSix;
    @NonNull
    public final ImageView imageSeven;
    @NonNull
    public final ImageView imageEight;
    @NonNull
    public final ImageView imageNine;
    @NonNull
    public final ImageView imageTen;
    @NonNull
    public final ImageView imageEleven;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final CustomNicknameView nicknameView;
    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView listTwo;
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutTwo;
    @NonNull
    public final RelativeLayout layoutThree;
    @NonNull
    public final ImageView imageTwelve;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final Banner banner;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final TextView textNine;
    @NonNull
    public final TextView textTen;
    @NonNull
    public final TextView textEleven;
    @NonNull
    public final VerticalTextview verticalText;
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Implemented by the concrete subclass; the constructor here calls none of these, so the
     * initial state comes from field defaults until they are called.
     */
    public abstract void setAddedInfo(@Nullable AddedInfoBean addedInfoBean);

    public abstract void setAndroidConfig(@Nullable AndroidConfigBean androidConfigBean);

    public abstract void setCultivateInfo(@Nullable CultivateInfoBean cultivateInfoBean);

    public abstract void setCultivating(boolean cultivating);

    public abstract void setEmpty(boolean empty);

    public abstract void setExpanded(boolean expanded);

    public abstract void setFollowed(boolean followed);

    public abstract void setLoading(boolean loading);

    public abstract void setLordMember(@Nullable LordMemberBean lordMemberBean);

    public abstract void setMember(boolean member);

    public abstract void setOpen(boolean open);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setSelected(boolean selected);

    public abstract void setServiceMember(@Nullable ServiceMemberBean serviceMemberBean);

    public abstract void setTerritoryInfo(@Nullable TerritoryInfoBean territoryInfoBean);

    public abstract void setTitleText(@Nullable String titleText);

    public abstract void setVip(boolean vip);

    /**
     * The subclass must pass views in exactly this parameter order, since several neighbouring
     * parameters share a type and a swap would still compile.
     */
    protected ActivityTerritoryCardBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, DrawMenuLayoutBinding drawMenu, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven, ImageView imageEight, ImageView imageNine, ImageView imageTen, ImageView imageEleven, RelativeLayout headerLayout, LinearLayout contentLayout, MagicIndicator tabIndicator, DrawerLayout drawerLayout, CustomNicknameView nicknameView, RecyclerView listOne, ProgressBar progressBar, RecyclerView listTwo, RelativeLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree, ImageView imageTwelve, TextView textOne, Banner banner, Topbar topbar, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView textTen, TextView textEleven, VerticalTextview verticalText, CustomViewPager viewPager) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.drawMenu = drawMenu;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.tabIndicator = tabIndicator;
        this.drawerLayout = drawerLayout;
        this.nicknameView = nicknameView;
        this.listOne = listOne;
        this.progressBar = progressBar;
        this.listTwo = listTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.imageTwelve = imageTwelve;
        this.textOne = textOne;
        this.banner = banner;
        this.topbar = topbar;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.verticalText = verticalText;
        this.viewPager = viewPager;
    }

    /**
     * Returns the value last stored in mServiceMember, which may be null.
     */
    @Nullable
    public ServiceMemberBean getServiceMember() {
        return this.mServiceMember;
    }

    /**
     * Reads mOpen directly, so it reflects only what the subclass setter stored.
     */
    public boolean isOpen() {
        return this.mOpen;
    }

    /**
     * Example: setCanUpgradeTerritoryLevel(true) stores true and then calls setSelected(true), so
     * the selected state follows this flag until setSelected is called on its own.
     */
    public void setCanUpgradeTerritoryLevel(boolean canUpgradeTerritoryLevel) {
        this.mCanUpgradeTerritoryLevel = canUpgradeTerritoryLevel;
        setSelected(canUpgradeTerritoryLevel);
    }

    /**
     * Stores the flag only; no property change is signalled from here.
     */
    public void setDurationInCommunityUpgradeActivity(boolean durationInCommunityUpgradeActivity) {
        this.mDurationInCommunityUpgradeActivity = durationInCommunityUpgradeActivity;
    }

    /**
     * setSex(false) also calls setLoading(false), so any loading state set earlier is replaced by
     * this value.
     */
    public void setSex(boolean sex) {
        this.mSex = sex;
        setLoading(sex);
    }

    /**
     * Stores the flag only; nothing in this class reads it back.
     */
    public void setIsManager(boolean isManager) {
        this.mIsManager = isManager;
    }
}
