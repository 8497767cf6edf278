/*
 * Binds a personal share dialog layout to one UserShareInfoResponse value. The constructor maps
 * the layout's views into an array by slot, keeps six text views privately, passes the rest to the
 * superclass and calls invalidateAll so a first bind is scheduled. setUserShareInfo and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings then takes and clears those bits and, when either bit is set, copies five
 * strings from the value into four image loads and eight text views.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.UserShareInfoResponse;
import com.lansarix.lord.customview.SquareImageView;

public class DialogPersonalShareBindingImpl extends DialogPersonalShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to fixed array slots. These ten views are found by id and take slots 13 to
     * 22. Slots 0 to 12 hold the root and the views found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_share, 13);
        sViewsWithIds.put(R.id.layout_share_top, 14);
        sViewsWithIds.put(R.id.layout_share_small_pic, 15);
        sViewsWithIds.put(R.id.iv_share_qrcode, 16);
        sViewsWithIds.put(R.id.layout_show, 17);
        sViewsWithIds.put(R.id.layout_card, 18);
        sViewsWithIds.put(R.id.layout_top, 19);
        sViewsWithIds.put(R.id.layout_small_pic, 20);
        sViewsWithIds.put(R.id.iv_qrcode, 21);
        sViewsWithIds.put(R.id.tv_save, 22);
    }

    /**
     * Text views bound in executeBindings but not exposed by the superclass; each is taken from
     * its array slot in the constructor.
     */
    @NonNull
    private final TextView tvShareTitle;
    @NonNull
    private final TextView tvMainTag;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    private final TextView tvShareTitleCard;
    @NonNull
    private final TextView tvMainTagCard;
    @NonNull
    private final TextView tvNicknameCard;
    /**
     * Bit 0x1 marks a new userShareInfo and bit 0x2 a full invalidate. Starting at -1 sets every
     * bit, so the binding counts as pending until the constructor narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogPersonalShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 covers slots 0 through 22, the highest index in sViewsWithIds; a smaller
        // array would leave the id-mapped views out.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DialogPersonalShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes no nested objects, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (SquareImageView) bindings[7]
                , (ImageView) bindings[21]
                , (SquareImageView) bindings[1]
                , (ImageView) bindings[16]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8], (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[0], (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[15], (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[17], (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[19], (TextView) bindings[10]
                , (TextView) bindings[22], (TextView) bindings[4]);
        // Views located through their binding tags have those tags cleared once they are mapped.
        this.ivShareMap.setTag(null);
        this.ivQrcode.setTag(null);
        this.ivMap.setTag(null);
        this.ivLogo.setTag(null);
        this.layoutShareImage.setTag(null);
        this.tvShareTitle = (TextView) bindings[11];
        this.tvShareTitle.setTag(null);
        this.tvMainTag = (TextView) bindings[12];
        this.tvMainTag.setTag(null);
        this.tvNickname = (TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvShareTitleCard = (TextView) bindings[5];
        this.tvShareTitleCard.setTag(null);
        this.tvMainTagCard = (TextView) bindings[6];
        this.tvMainTagCard.setTag(null);
        this.tvNicknameCard = (TextView) bindings[9];
        this.tvNicknameCard.setTag(null);
        this.tvShareName.setTag(null);
        this.tvShareText.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll comes last so every
        // field above is assigned before a bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced; this loses nothing
            // because 0x2 alone already passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags; each setter call
            // makes it true again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 179 is accepted. The value is cast, so a non-null object of another
        // type throws ClassCastException; any other id returns false and leaves state untouched.
        if (179 == variableId) {
            setUserShareInfo((com.lansarix.lord.bean.response.UserShareInfoResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserShareInfo(@Nullable com.lansarix.lord.bean.response.UserShareInfoResponse UserShareInfo) {
        // The field is written before the bit is set. A bind that runs between the two sees the
        // new value, and the later bit still causes one more pass, so no update is lost.
        this.userShareInfo = UserShareInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 179, then requestRebind schedules executeBindings instead
        // of updating views at once.
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter that fires while views are being
        // updated therefore leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.UserShareInfoResponse userShareInfo = this.userShareInfo;
        java.lang.String userShareInfoMainTagName = null;
        java.lang.String userShareInfoShareTitle = null;
        java.lang.String userShareInfoReliableValue = null;
        java.lang.String userShareInfoAvatarAndroid = null;
        java.lang.String userShareInfoNickname = null;

        // Either bit, 0x1 from the setter or 0x2 from invalidateAll, triggers a full read. With a
        // null value all five strings stay null, and the views below receive null text and a null
        // image source.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userShareInfo != null) {
                // read userShareInfo.shareTitle
                userShareInfoShareTitle = userShareInfo.getShare_title();
                // read userShareInfo.nickname
                userShareInfoNickname = userShareInfo.getNickname();
                // read userShareInfo.reliableValue
                userShareInfoReliableValue = userShareInfo.getReliable_value();
                // read userShareInfo.avatarAndroid
                userShareInfoAvatarAndroid = userShareInfo.getAvatar_android();
                // read userShareInfo.mainTagName
                userShareInfoMainTagName = userShareInfo.getMain_tag_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each of the four image views receives the same avatar string, a 12.0f value and a
            // null last argument; ImageBindingAdapters decides how each one is loaded.
            ImageBindingAdapters.loadRoundImage(this.ivShareMap, userShareInfoAvatarAndroid, 12.0f, null);
            ImageBindingAdapters.loadRoundImage(this.ivQrcode, userShareInfoAvatarAndroid, 12.0f, null);
            ImageBindingAdapters.loadRoundImage(this.ivMap, userShareInfoAvatarAndroid, 12.0f, null);
            ImageBindingAdapters.loadRoundImage(this.ivLogo, userShareInfoAvatarAndroid, 12.0f, null);
            // Share title, main tag and nickname each fill two text views, and the reliable value
            // fills both tvShareName and tvShareText.
            TextViewBindingAdapter.setText(this.tvShareTitle, userShareInfoShareTitle);
            TextViewBindingAdapter.setText(this.tvMainTag, userShareInfoMainTagName);
            TextViewBindingAdapter.setText(this.tvNickname, userShareInfoNickname);
            TextViewBindingAdapter.setText(this.tvShareTitleCard, userShareInfoShareTitle);
            TextViewBindingAdapter.setText(this.tvMainTagCard, userShareInfoMainTagName);
            TextViewBindingAdapter.setText(this.tvNicknameCard, userShareInfoNickname);
            TextViewBindingAdapter.setText(this.tvShareName, userShareInfoReliableValue);
            TextViewBindingAdapter.setText(this.tvShareText, userShareInfoReliableValue);
        }
    }

}
