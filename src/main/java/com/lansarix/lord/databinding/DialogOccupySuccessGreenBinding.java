package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lansarix.lord.bean.response.TerritoryShare;
import java.lang.Integer;
import java.lang.String;

/**
 * Views and variables of dialog_occupy_success_green_binding.xml; the implementation class writes the views.
 */
public abstract class DialogOccupySuccessGreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivInvite;

    @NonNull
    public final ImageView ivMap;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final ImageView ivShareMap;

    @NonNull
    public final RelativeLayout layoutImage;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final RelativeLayout layoutShareImage;

    @NonNull
    public final LinearLayout layoutShow;

    @NonNull
    public final TextView tvLocationAddressShare;

    @NonNull
    public final TextView tvLocationAddress;

    @NonNull
    public final TextView tvWhosHowManyShare;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ConstraintLayout closeView;

    @NonNull
    public final View shareView;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final View captureView;

    @Bindable
    protected String mInviterName;

    @Bindable
    protected TerritoryShare mTerritoryShare;

    @Bindable
    protected Integer mShareLevel;

    @Bindable
    protected Object mNickname;

    @Bindable
    protected TerritoryShare mTerritory;

    @Bindable
    protected int mCount;

    protected DialogOccupySuccessGreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLevel,
            ImageView ivClose,
            ImageView ivInvite,
            ImageView ivMap,
            ImageView ivQrcode,
            ImageView ivShareMap,
            RelativeLayout layoutImage,
            LinearLayout layoutShare,
            RelativeLayout layoutShareImage,
            LinearLayout layoutShow,
            TextView tvLocationAddressShare,
            TextView tvLocationAddress,
            TextView tvWhosHowManyShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLevel = ivLevel;
        this.ivClose = ivClose;
        this.ivInvite = ivInvite;
        this.ivMap = ivMap;
        this.ivQrcode = ivQrcode;
        this.ivShareMap = ivShareMap;
        this.layoutImage = layoutImage;
        this.layoutShare = layoutShare;
        this.layoutShareImage = layoutShareImage;
        this.layoutShow = layoutShow;
        this.tvLocationAddressShare = tvLocationAddressShare;
        this.tvLocationAddress = tvLocationAddress;
        this.tvWhosHowManyShare = tvWhosHowManyShare;
        this.topContainer = _root.findViewById(R.id.top_container);
        this.topImage = _root.findViewById(R.id.top_image);
        this.closeView = _root.findViewById(R.id.close_view);
        this.shareView = _root.findViewById(R.id.share_view);
        this.bottomContainer = _root.findViewById(R.id.bottom_container);
        this.bottomImage = _root.findViewById(R.id.bottom_image);
        this.qrImage = _root.findViewById(R.id.qr_image);
        this.captureView = _root.findViewById(R.id.capture_view);
    }

    public abstract void setInviterName(@Nullable String inviterName);

    @Nullable
    public String getInviterName() {
        return mInviterName;
    }

    public abstract void setTerritoryShare(@Nullable TerritoryShare territoryShare);

    @Nullable
    public TerritoryShare getTerritoryShare() {
        return mTerritoryShare;
    }

    public abstract void setShareLevel(@Nullable Integer shareLevel);

    @Nullable
    public Integer getShareLevel() {
        return mShareLevel;
    }

    public void setNickname(@Nullable Object nickname) {
        this.mNickname = nickname;
        setInviterName((String) nickname);
    }

    @Nullable
    public Object getNickname() {
        return mNickname;
    }

    public void setTerritory(@Nullable TerritoryShare territory) {
        this.mTerritory = territory;
        setTerritoryShare(territory);
    }

    @Nullable
    public TerritoryShare getTerritory() {
        return mTerritory;
    }

    public void setCount(int count) {
        this.mCount = count;
        setShareLevel(count);
    }

    public int getCount() {
        return mCount;
    }
}
