/*
 * Declares the views and bindable variables of the status-release screen. Six view fields are
 * second names for views already passed to the constructor, such as rvMedia for rvPhoto, and
 * layoutReleasePermission is found by id under the root. Nine variables have abstract setters left
 * to the subclass. Eight more have concrete setters that store their own m-prefixed field and then
 * forward the same value to one of those; for example, setShowAlbum also calls setAlbumSelected.
 * Getters return only their own field, and the concrete setters are the only code here that writes
 * the m-prefixed fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.widget.EditTextWithScrollView;
import com.lansarix.lord.widget.RoundRelativeLayout;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

/**
 * Views and variables of activity_release_status_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityReleaseStatusBinding extends ViewDataBinding {
    @NonNull
    public final EmoticonPickerView emoticonPickerView;

    /**
     * The same object as etContent; the constructor assigns both from one parameter.
     */
    @NonNull
    public final EditTextWithScrollView etStateContent;

    @NonNull
    public final ImageView ivDeleteAddress;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final LinearLayout productLayout;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llBottomView;

    @NonNull
    public final RoundRelativeLayout rlReleasePermission;

    @NonNull
    public final RelativeLayout emojiPicker;

    /**
     * The same view is also reachable as rvStatusTags.
     */
    @NonNull
    public final RecyclerView statePanel;

    /**
     * The same view is also reachable as rvMedia.
     */
    @NonNull
    public final RecyclerView rvPhoto;

    /**
     * The same view is also reachable as rvSelectedTags.
     */
    @NonNull
    public final RecyclerView rvState;

    @NonNull
    public final Topbar topbar;

    /**
     * The same view is also reachable as tvAddress.
     */
    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView emojiText;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView tvLocationSelect;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView cameraText;

    @NonNull
    public final TextView tvSelectGoods;

    /**
     * The same view is also reachable as tvReleasePermission.
     */
    @NonNull
    public final TextView tvSelectType;

    @NonNull
    public final TextView priceText;

    /**
     * Not a constructor parameter: it is assigned from statePanel, so configuring either field
     * configures the one view.
     */
    @NonNull
    public final RecyclerView rvStatusTags;

    @NonNull
    public final RecyclerView rvSelectedTags;

    @NonNull
    public final RecyclerView rvMedia;

    @NonNull
    public final EditTextWithScrollView etContent;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvReleasePermission;

    /**
     * Found under the root by id instead of being passed in; findViewById returns null when the
     * root holds no view with that id.
     */
    @NonNull
    public final LinearLayout layoutReleasePermission;

    /**
     * Written through setShowEmoji, which setHasProduct also calls with its own argument.
     */
    @Bindable
    protected ObservableBoolean showEmoji;

    @Bindable
    protected ObservableBoolean emojiActive;

    /**
     * No concrete setter forwards here, so it changes only through a direct setProduct call.
     */
    @Bindable
    protected ProductBean product;

    @Bindable
    protected ObservableBoolean moreActive;

    @Bindable
    protected ObservableBoolean stateActive;

    @Bindable
    protected ObservableBoolean albumSelected;

    @Bindable
    protected ObservableInt selectCount;

    /**
     * A boxed Integer, so it can be null; setSourceType always passes it a non-null, autoboxed
     * value.
     */
    @Bindable
    protected Integer privacy;

    @Bindable
    protected ObservableInt locationMode;

    /**
     * The primitive twin of privacy: setSourceType stores the number here and passes it on boxed.
     */
    @Bindable
    protected int mSourceType;

    /**
     * After setShowExpression this field and emojiActive hold the same observable, so a set on it
     * is visible through both getters.
     */
    @Bindable
    protected ObservableBoolean mShowExpression;

    @Bindable
    protected ObservableBoolean mShowAlbum;

    @Bindable
    protected ObservableBoolean mShowState;

    @Bindable
    protected ObservableBoolean mShowMore;

    /**
     * An int observable paired with locationMode through setShowAddress.
     */
    @Bindable
    protected ObservableInt mShowAddress;

    /**
     * Paired with showEmoji through setHasProduct, not with a field of a matching name.
     */
    @Bindable
    protected ObservableBoolean mHasProduct;

    /**
     * Paired with selectCount through setTextLength.
     */
    @Bindable
    protected ObservableInt mTextLength;

    /**
     * Takes 23 views in a fixed order that the subclass's casts must follow; the other seven view
     * fields are derived inside.
     */
    protected ActivityReleaseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmoticonPickerView emoticonPickerView,
            EditTextWithScrollView etStateContent,
            ImageView ivDeleteAddress,
            ImageView productImage,
            LinearLayout productLayout,
            LinearLayout llBottom,
            LinearLayout llBottomView,
            RoundRelativeLayout rlReleasePermission,
            RelativeLayout emojiPicker,
            RecyclerView statePanel,
            RecyclerView rvPhoto,
            RecyclerView rvState,
            Topbar topbar,
            TextView tvAddressDetail,
            TextView nameText,
            TextView emojiText,
            TextView moreText,
            TextView tvLocationSelect,
            TextView stateText,
            TextView cameraText,
            TextView tvSelectGoods,
            TextView tvSelectType,
            TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emoticonPickerView = emoticonPickerView;
        this.etStateContent = etStateContent;
        this.ivDeleteAddress = ivDeleteAddress;
        this.productImage = productImage;
        this.productLayout = productLayout;
        this.llBottom = llBottom;
        this.llBottomView = llBottomView;
        this.rlReleasePermission = rlReleasePermission;
        this.emojiPicker = emojiPicker;
        this.statePanel = statePanel;
        this.rvPhoto = rvPhoto;
        this.rvState = rvState;
        this.topbar = topbar;
        this.tvAddressDetail = tvAddressDetail;
        this.nameText = nameText;
        this.emojiText = emojiText;
        this.moreText = moreText;
        this.tvLocationSelect = tvLocationSelect;
        this.stateText = stateText;
        this.cameraText = cameraText;
        this.tvSelectGoods = tvSelectGoods;
        this.tvSelectType = tvSelectType;
        this.priceText = priceText;
        // These six assignments give existing views a second field name; as the fields are final,
        // both names always refer to the same object.
        this.rvStatusTags = statePanel;
        this.rvSelectedTags = rvState;
        this.rvMedia = rvPhoto;
        this.etContent = etStateContent;
        this.tvAddress = tvAddressDetail;
        this.tvReleasePermission = tvSelectType;
        // The lookup searches the whole tree under _root, so it also finds the view inside nested
        // layouts.
        this.layoutReleasePermission = _root.findViewById(R.id.layout_release_permission);
    }

    /**
     * Reached directly or through setHasProduct, which passes its own observable.
     */
    public abstract void setShowEmoji(@Nullable ObservableBoolean showEmoji);

    @Nullable
    public ObservableBoolean getShowEmoji() {
        return showEmoji;
    }

    public abstract void setEmojiActive(@Nullable ObservableBoolean emojiActive);

    @Nullable
    public ObservableBoolean getEmojiActive() {
        return emojiActive;
    }

    public abstract void setProduct(@Nullable ProductBean product);

    @Nullable
    public ProductBean getProduct() {
        return product;
    }

    public abstract void setMoreActive(@Nullable ObservableBoolean moreActive);

    @Nullable
    public ObservableBoolean getMoreActive() {
        return moreActive;
    }

    public abstract void setStateActive(@Nullable ObservableBoolean stateActive);

    @Nullable
    public ObservableBoolean getStateActive() {
        return stateActive;
    }

    public abstract void setAlbumSelected(@Nullable ObservableBoolean albumSelected);

    @Nullable
    public ObservableBoolean getAlbumSelected() {
        return albumSelected;
    }

    public abstract void setSelectCount(@Nullable ObservableInt selectCount);

    @Nullable
    public ObservableInt getSelectCount() {
        return selectCount;
    }

    /**
     * Accepts null from direct callers; setSourceType never passes null.
     */
    public abstract void setPrivacy(@Nullable Integer privacy);

    @Nullable
    public Integer getPrivacy() {
        return privacy;
    }

    public abstract void setLocationMode(@Nullable ObservableInt locationMode);

    @Nullable
    public ObservableInt getLocationMode() {
        return locationMode;
    }

    /**
     * Stores the int first, then boxes it. For example, setSourceType(2) sets mSourceType to 2
     * before setPrivacy receives Integer 2.
     */
    public void setSourceType(int sourceType) {
        this.mSourceType = sourceType;
        setPrivacy(sourceType);
    }

    public int getSourceType() {
        return mSourceType;
    }

    /**
     * Stores before forwarding, so a setEmojiActive implementation that reads getShowExpression
     * already sees the new observable.
     */
    public void setShowExpression(@Nullable ObservableBoolean showExpression) {
        this.mShowExpression = showExpression;
        setEmojiActive(showExpression);
    }

    @Nullable
    public ObservableBoolean getShowExpression() {
        return mShowExpression;
    }

    /**
     * Passing null clears mShowAlbum and hands null on to setAlbumSelected.
     */
    public void setShowAlbum(@Nullable ObservableBoolean showAlbum) {
        this.mShowAlbum = showAlbum;
        setAlbumSelected(showAlbum);
    }

    @Nullable
    public ObservableBoolean getShowAlbum() {
        return mShowAlbum;
    }

    /**
     * Stored, then handed to setStateActive in that order.
     */
    public void setShowState(@Nullable ObservableBoolean showState) {
        this.mShowState = showState;
        setStateActive(showState);
    }

    @Nullable
    public ObservableBoolean getShowState() {
        return mShowState;
    }

    /**
     * Stored, then handed to setMoreActive.
     */
    public void setShowMore(@Nullable ObservableBoolean showMore) {
        this.mShowMore = showMore;
        setMoreActive(showMore);
    }

    @Nullable
    public ObservableBoolean getShowMore() {
        return mShowMore;
    }

    /**
     * Stored, then the same ObservableInt goes to setLocationMode.
     */
    public void setShowAddress(@Nullable ObservableInt showAddress) {
        this.mShowAddress = showAddress;
        setLocationMode(showAddress);
    }

    @Nullable
    public ObservableInt getShowAddress() {
        return mShowAddress;
    }

    /**
     * Forwards to setShowEmoji, so one observable drives both variables.
     */
    public void setHasProduct(@Nullable ObservableBoolean hasProduct) {
        this.mHasProduct = hasProduct;
        setShowEmoji(hasProduct);
    }

    @Nullable
    public ObservableBoolean getHasProduct() {
        return mHasProduct;
    }

    /**
     * Stored, then the same ObservableInt goes to setSelectCount.
     */
    public void setTextLength(@Nullable ObservableInt textLength) {
        this.mTextLength = textLength;
        setSelectCount(textLength);
    }

    @Nullable
    public ObservableInt getTextLength() {
        return mTextLength;
    }
}
