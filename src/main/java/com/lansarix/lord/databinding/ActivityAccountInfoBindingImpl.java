/*
 * Binds the account info screen to three inputs: a user bean, a verification bean and a flag for
 * the sex row. Each setter stores its value, sets its own dirty bit and requests a rebind;
 * executeBindings later copies and clears the bits and redraws only the view groups whose bits are
 * set, while bit 0x8, set by invalidateAll, forces every group. The user bean is also registered
 * as an observed field, so a whole-object change notification from it marks the user bit the same
 * way its setter does.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.VerifyBean;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the topbar and the sex label carry no expression, so they alone are found by id, in
        // slots 14 and 15; slots 0 to 13 are found by tag.
        sViewsWithIds.put(R.id.layout_topbar, 14);
        sViewsWithIds.put(R.id.tv_sex, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.view.View dividerTop;
    @NonNull
    private final android.widget.LinearLayout layoutRealName;
    @NonNull
    private final android.widget.TextView emailText;
    @NonNull
    private final android.widget.TextView alipayText;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.LinearLayout layoutSex;
    @NonNull
    private final android.widget.TextView sexText;
    @NonNull
    private final android.widget.TextView authStatusText;
    @NonNull
    private final android.widget.TextView contactText;
    @NonNull
    private final android.view.View dividerBottom;
    @NonNull
    private final android.widget.LinearLayout layoutPhone;
    @NonNull
    private final android.widget.TextView phoneText;

    public ActivityAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed user bean; slot 15 is passed as the
        // base class's account text view.
        super(bindingComponent, root, 1
            , (com.lansarix.common.customview.Topbar) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to find this view during mapBindings.
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.dividerTop = (android.view.View) bindings[10];
        this.dividerTop.setTag(null);
        this.layoutRealName = (android.widget.LinearLayout) bindings[11];
        this.layoutRealName.setTag(null);
        this.emailText = (android.widget.TextView) bindings[12];
        this.emailText.setTag(null);
        this.alipayText = (android.widget.TextView) bindings[13];
        this.alipayText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.layoutSex = (android.widget.LinearLayout) bindings[3];
        this.layoutSex.setTag(null);
        this.sexText = (android.widget.TextView) bindings[4];
        this.sexText.setTag(null);
        this.authStatusText = (android.widget.TextView) bindings[5];
        this.authStatusText.setTag(null);
        this.contactText = (android.widget.TextView) bindings[6];
        this.contactText.setTag(null);
        this.dividerBottom = (android.view.View) bindings[7];
        this.dividerBottom.setTag(null);
        this.layoutPhone = (android.widget.LinearLayout) bindings[8];
        this.layoutPhone.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[9];
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings, so it alone redraws all
                // groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids the setters pass to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type fails at the cast.
        if (178 == variableId) {
            setSexVisible((Boolean) variable);
        }
        else if (184 == variableId) {
            setVerifyBean((VerifyBean) variable);
        }
        else if (179 == variableId) {
            setUserBean((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSexVisible(@Nullable Boolean Sexvisible) {
        this.sexVisible = Sexvisible;
        synchronized(this) {
            // Bit 0x2 feeds only the sex row visibility group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setVerifyBean(@Nullable VerifyBean verifyBean) {
        this.verifyBean = verifyBean;
        synchronized(this) {
            // Bit 0x4 feeds only the verification group: the sex text and the auth status view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setUserBean(@Nullable UserBean userBean) {
        // Moves the change listener from the previous bean to this one in slot 0, so later
        // notifications arrive in onFieldChange with local id 0.
        updateRegistration(0, userBean);
        this.userBean = userBean;
        synchronized(this) {
            // Bit 0x1 feeds the user group: avatar, texts and the real name and phone sections.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered by setUserBean.
        switch (localFieldId) {
            case 0 :
                return onUserBeanChanged((UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onUserBeanChanged(UserBean UserBean, int fieldId) {
        // Only a whole-object change, field id 0, marks the user bit; a single-property
        // notification returns false and does not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // its bit again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a value stored meanwhile is either
        // picked up now or flagged for the next pass.
        Boolean sexVisible = this.sexVisible;
        VerifyBean verifyBean = this.verifyBean;
        UserBean userBean = this.userBean;

        int sexLayoutVisibility = 0;
        // Mask 0xa is the sex bit 0x2 plus the full-redraw bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null flag unboxes to false, which hides the sex row.
            boolean sexVisibleValue = safeUnbox(sexVisible);
            if ((dirtyFlags & 0xaL) != 0) {
                if (sexVisibleValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Visibility values are View.VISIBLE (0) and View.GONE (8): true shows the row, false
            // or null removes it from layout.
            sexLayoutVisibility = sexVisibleValue ? 0 : 8;
        }

        String verifyBeanShowString = null;
        int verifyBeanVisibility = 0;
        int authStatusVisibility = 0;
        // Mask 0xc is the verification bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean verifyBeanNotNull = verifyBean != null;
            boolean verifyBeanNull = verifyBean == null;
            if ((dirtyFlags & 0xcL) != 0) {
                if (verifyBeanNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (verifyBeanNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // A null bean leaves the show string null.
            if (verifyBean != null) {
                verifyBeanShowString = verifyBean.getShowString();
            }
            // The sex text and the auth status view are shown one at a time: with a bean the sex
            // text is visible and the status view gone, with null the reverse.
            verifyBeanVisibility = verifyBeanNotNull ? 0 : 8;
            authStatusVisibility = verifyBeanNull ? 0 : 8;
        }

        String userBeanPhone = null;
        String userBeanNickname = null;
        String userBeanEmail = null;
        String userBeanAvatarUrl = null;
        String userBeanAlipayAccount = null;
        boolean userBeanPhoneNull = false;
        boolean userBeanEmailNull = false;
        boolean userBeanRegisterTypeIs1 = false;
        boolean hasAlipayAccount = false;
        int realNameVisibility = 0;
        int phoneLayoutVisibility = 0;
        // Mask 0x9 is the user bit 0x1 plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            UserBean.AliPayBean userBeanAlipay = null;
            String userBeanSelfie = null;
            int userBeanRegisterType = 0;
            // With a null user all strings stay null and the register type stays 0, which matches
            // neither 1 nor 2, so both the real name and phone sections stay visible.
            if (userBean != null) {
                userBeanPhone = userBean.getPhone();
                userBeanNickname = userBean.getNickname();
                userBeanEmail = userBean.getEmail();
                userBeanAlipay = userBean.getAlipay();
                userBeanRegisterType = userBean.getRegister_type();
                userBeanSelfie = userBean.getSelfie();
            }
            userBeanPhoneNull = userBeanPhone == null;
            userBeanEmailNull = userBeanEmail == null;
            boolean userBeanRegisterTypeIs2 = userBeanRegisterType == 2;
            userBeanRegisterTypeIs1 = userBeanRegisterType == 1;
            userBeanAvatarUrl = ImageUrlUtils.getImageUrl(userBeanSelfie);
            if ((dirtyFlags & 0x9L) != 0) {
                if (userBeanPhoneNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (userBeanEmailNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (userBeanRegisterTypeIs2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (userBeanRegisterTypeIs1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if (userBeanAlipay != null) {
                userBeanAlipayAccount = userBeanAlipay.getAlipay_account();
            }
            // Register type 2 hides the real name section and its divider; type 1 hides the phone
            // section and its divider.
            realNameVisibility = userBeanRegisterTypeIs2 ? 8 : 0;
            phoneLayoutVisibility = userBeanRegisterTypeIs1 ? 8 : 0;
            // TextUtils.isEmpty treats both a null and an empty account as unbound.
            hasAlipayAccount = !TextUtils.isEmpty(userBeanAlipayAccount);
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasAlipayAccount) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        String contactDisplay = null;
        String alipayDisplay = null;
        String emailDisplay = null;
        if ((dirtyFlags & 0x9L) != 0) {
            // Type 1 shows the phone as the contact, any other type the email, which may still be
            // null here.
            contactDisplay = userBeanRegisterTypeIs1 ? userBeanPhone : userBeanEmail;
            // Without an account the alipay row shows the unbind string resource instead.
            alipayDisplay = hasAlipayAccount ? userBeanAlipayAccount : this.alipayText.getResources().getString(R.string.unbind);
            // Null phone and email become empty strings before being written to their text views,
            // so a user with no email shows an empty email row.
            if (userBeanPhoneNull) {
                userBeanPhone = "";
            }
            emailDisplay = userBeanEmailNull ? "" : userBeanEmail;
        }
        else {
            // Outside the user pass the phone is reset to null; the write below is skipped by the
            // same mask.
            userBeanPhone = null;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Loads the avatar URL from ImageUrlUtils into a bordered circle, with the border
            // width read from a dimension resource.
            ImageBindingAdapters.loadBorderedCircleImage(this.avatarImage, userBeanAvatarUrl, this.avatarImage.getResources().getDimension(R.dimen.circle_avatar_border_width), 0, null);
            this.dividerTop.setVisibility(realNameVisibility);
            this.layoutRealName.setVisibility(realNameVisibility);
            TextViewBindingAdapter.setText(this.emailText, emailDisplay);
            TextViewBindingAdapter.setText(this.alipayText, alipayDisplay);
            TextViewBindingAdapter.setText(this.nicknameText, userBeanNickname);
            TextViewBindingAdapter.setText(this.contactText, contactDisplay);
            this.dividerBottom.setVisibility(phoneLayoutVisibility);
            this.layoutPhone.setVisibility(phoneLayoutVisibility);
            TextViewBindingAdapter.setText(this.phoneText, userBeanPhone);
        }
        // The sex row visibility is written only when 0x2 or 0x8 was set.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutSex.setVisibility(sexLayoutVisibility);
        }
        // The verification group is written only when 0x4 or 0x8 was set.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.sexText, verifyBeanShowString);
            this.sexText.setVisibility(verifyBeanVisibility);
            this.authStatusText.setVisibility(authStatusVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
