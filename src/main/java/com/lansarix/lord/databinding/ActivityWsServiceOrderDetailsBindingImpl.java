/*
 * Binds a service order's details onto its screen through Android data binding. The constructor
 * maps 27 view slots from the inflated layout. Setters store variables, set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and writes only the
 * affected views. The bits form three groups: the checked flag drives the contact title and icon,
 * the order id drives the amount text, and the details bean drives every other text, image,
 * drawable and visibility. invalidateAll sets a bit shared by all three groups, so the first pass
 * after construction binds everything.
 */
package com.lansarix.lord.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.WsServiceOrderDetailsBean;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.binding.NicknameBindingAdapter;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

import java.util.List;

public class ActivityWsServiceOrderDetailsBindingImpl extends ActivityWsServiceOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 20);
        sViewsWithIds.put(R.id.ll_top, 21);
        sViewsWithIds.put(R.id.ws_type, 22);
        sViewsWithIds.put(R.id.cb_switch, 23);
        sViewsWithIds.put(R.id.nineGrid, 24);
        sViewsWithIds.put(R.id.viewLine, 25);
        sViewsWithIds.put(R.id.tvCopy, 26);
    }
    // views
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final TextView tvAddressDetail;
    @NonNull
    private final TextView tvBuyerNickname;
    @NonNull
    private final TextView tvOrderNumber;
    @NonNull
    private final TextView tvPurchaseTime;
    @NonNull
    private final TextView tvContactName;
    @NonNull
    private final TextView tvContactPhone;
    @NonNull
    private final TextView tvServiceAddr;
    @NonNull
    private final TextView tvTimeInfo;
    @NonNull
    private final TextView tvTitle2;
    @NonNull
    private final LinearLayout layoutAddress;

    // bit flags of the variables and expressions that need rebinding
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills a 27-slot array, using the layout's binding tags and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityWsServiceOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityWsServiceOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, slot 0 being the ObservableLong that
        // onFieldChange handles; each bindings index passed here must match the layout's tag for
        // that view.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[23]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[21]
            , (CustomNicknameView) bindings[3]
            , (NineGridViewGroup) bindings[24]
            , (Topbar) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[26]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (View) bindings[25]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            );
        // Each bound view's tag is cleared once the view has been captured, for views held by the
        // superclass and by this class alike.
        this.ivLike.setTag(null);
        this.ivShare.setTag(null);
        this.rlUser.setTag(null);
        this.tvAmount = (TextView) bindings[10];
        this.tvAmount.setTag(null);
        this.tvAddressDetail = (TextView) bindings[12];
        this.tvAddressDetail.setTag(null);
        this.tvBuyerNickname = (TextView) bindings[13];
        this.tvBuyerNickname.setTag(null);
        this.tvOrderNumber = (TextView) bindings[14];
        this.tvOrderNumber.setTag(null);
        this.tvPurchaseTime = (TextView) bindings[15];
        this.tvPurchaseTime.setTag(null);
        this.tvContactName = (TextView) bindings[16];
        this.tvContactName.setTag(null);
        this.tvContactPhone = (TextView) bindings[17];
        this.tvContactPhone.setTag(null);
        this.tvServiceAddr = (TextView) bindings[18];
        this.tvServiceAddr.setTag(null);
        this.tvTimeInfo = (TextView) bindings[4];
        this.tvTimeInfo.setTag(null);
        this.tvTitle2 = (TextView) bindings[6];
        this.tvTitle2.setTag(null);
        this.layoutAddress = (LinearLayout) bindings[7];
        this.layoutAddress.setTag(null);
        this.nicknameView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvPrice.setTag(null);
        this.tvCount.setTag(null);
        this.tvLeft.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Marks all groups dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask executeBindings tests (0x48, 0x50, 0x60), so a full
                // invalidation rebinds all three groups; it assigns rather than ORs, replacing any
                // narrower bits already set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x1 from an observable change, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each numeric variable id to its setter and returns false for unknown ids; for ids
        // 360, 290 and 332 the boxed value is unboxed, so passing null throws
        // NullPointerException.
        if (50 == variableId) {
            setCategory((Integer) variable);
        }
        else if (360 == variableId) {
            setType((Integer) variable);
        }
        else if (290 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (332 == variableId) {
            setOrderId((Long) variable);
        }
        else if (19 == variableId) {
            setOrderDetails((WsServiceOrderDetailsBean) variable);
        }
        else if (208 == variableId) {
            setObservableValue((ObservableLong) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into mPosition only: no dirty bit is set and no rebind is requested, and
     * executeBindings does not read this field.
     */
    public void setCategory(@Nullable Integer Category) {
        this.mPosition = Category;
    }
    public void setType(int Type) {
        // Like setCategory, this only stores the value and triggers no rebind.
        this.mViewType = Type;
    }
    @Override
    public void setChecked(boolean Checked) {
        // Bit 0x8 feeds the 0x48 mask, so only ivLike's visibility and tvTitle's text are
        // refreshed on the next pass.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setOrderId(long OrderId) {
        // Bit 0x10 feeds the 0x50 mask, which refreshes only tvAmount.
        this.mOrderId = OrderId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    @Override
    public void setOrderDetails(@Nullable WsServiceOrderDetailsBean OrderDetails) {
        // Bit 0x20 feeds the 0x60 mask, which covers every other bound view; null is accepted and
        // clears those views to empty or default values.
        this.mOrderDetails = OrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setObservableValue(@Nullable ObservableLong ObservableValue) {
        // Only keeps the reference: it sets no dirty bit, requests no rebind and registers no
        // listener.
        this.observableValue = ObservableValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable slot, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(ObservableLong ObservableValue, int fieldId) {
        // fieldId 0 is the whole-object change notification; other property ids are ignored and
        // return false.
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
        long dirtyFlags;
        synchronized(this) {
            // The bits are read and zeroed under the lock, so a setter that runs during binding
            // marks fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.mChecked;
        long orderId = this.mOrderId;
        WsServiceOrderDetailsBean orderDetails = this.mOrderDetails;

        // checked ? contact_seller : contact_buyer
        long checkedDirtyFlags = dirtyFlags & 0x48L;
        // When checked is true, ivLike becomes VISIBLE and tvTitle shows contact_seller; when
        // false, GONE and contact_buyer. The placeholders in the else branch are never written
        // because the views are only touched when 0x48 bits are set.
        int contactVisibility;
        String contactText;
        if (checkedDirtyFlags != 0L) {
            if (checked) {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x8000L;
            }
            contactVisibility = checked ? View.VISIBLE : View.GONE;
            Resources resources = this.tvTitle.getResources();
            int contactTextRes;
            if (checked) {
                contactTextRes = R.string.contact_seller;
            }
            else {
                contactTextRes = R.string.contact_buyer;
            }
            contactText = resources.getString(contactTextRes);
        }
        else {
            contactText = null;
            contactVisibility = 0;
        }

        // The id is rendered as plain decimal text, e.g. 1024 becomes "1024".
        String orderIdText = (dirtyFlags & 0x50L) != 0L ? String.valueOf(orderId) : null;

        long orderDetailsDirtyFlags = dirtyFlags & 0x60L;
        boolean hasOrderDetails;
        WsServiceOrderDetailsBean.Detail detail;
        String buyerNickname;
        String purchaseTime;
        String serviceAddr;
        String content;
        String addressDetail;
        String title;
        String orderNumber;
        String workStationName;
        String contactName;
        String contactPhone;
        String sellerSelfie;
        int sellerIsLeader;
        int sellerIsManager;
        int sellerHatLevel;
        int contentVisibility;
        int addressDetailVisibility;
        String sellerNickname;
        long sellerUid;
        if (orderDetailsDirtyFlags != 0L) {
            // The bean's presence sets the gate bits read below: 0x100 for the reward check,
            // 0x1000 for the time text and 0x10000000 for the tag list.
            hasOrderDetails = orderDetails != null;
            if (hasOrderDetails) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x8000000L;
            }
            UserBasic sellerUserInfo;
            UserBasic buyerUserInfo;
            // A null bean, or a bean with null parts, makes every derived value null or zero, so
            // the views are cleared rather than left showing old data.
            if (orderDetails != null) {
                detail = orderDetails.getDetail();
                sellerUserInfo = orderDetails.getSellerUserInfo();
                buyerUserInfo = orderDetails.getBuyerUserInfo();
            }
            else {
                buyerUserInfo = null;
                detail = null;
                sellerUserInfo = null;
            }
            AddressInfo address;
            if (detail != null) {
                purchaseTime = detail.getPurchaseTime();
                serviceAddr = detail.getServiceAddr();
                content = detail.getContent();
                address = detail.getAddress();
                title = detail.getTitle();
                orderNumber = detail.getOrderNumber();
                workStationName = detail.getWorkStationName();
                contactName = detail.getContactName();
                contactPhone = detail.getContactPhone();
            }
            else {
                purchaseTime = null;
                serviceAddr = null;
                content = null;
                address = null;
                title = null;
                orderNumber = null;
                workStationName = null;
                contactName = null;
                contactPhone = null;
            }
            // Without seller info the nickname view gets uid 0, zero badge levels and a null
            // nickname, and the selfie URL is null.
            if (sellerUserInfo != null) {
                sellerSelfie = sellerUserInfo.getSelfie();
                sellerIsLeader = sellerUserInfo.getIsLeader();
                sellerIsManager = sellerUserInfo.getIsManager();
                sellerUid = sellerUserInfo.getUid();
                sellerHatLevel = sellerUserInfo.getHatLevel();
                sellerNickname = sellerUserInfo.getNickname();
            }
            else {
                sellerUid = 0L;
                sellerNickname = null;
                sellerSelfie = null;
                sellerIsLeader = 0;
                sellerIsManager = 0;
                sellerHatLevel = 0;
            }
            buyerNickname = buyerUserInfo != null ? buyerUserInfo.getNickname() : null;
            // TextUtils.isEmpty is true for both null and "", so missing or blank content hides
            // layoutAddress.
            boolean contentIsEmpty = TextUtils.isEmpty(content);
            if (address != null) {
                addressDetail = address.getDetail();
            }
            else {
                addressDetail = null;
            }
            boolean hasContent = !contentIsEmpty;
            boolean addressDetailIsEmpty = TextUtils.isEmpty(addressDetail);
            if ((dirtyFlags & 0x60L) != 0L) {
                dirtyFlags |= hasContent ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x60L) != 0L) {
                dirtyFlags |= addressDetailIsEmpty ? 0x100000L : 0x80000L;
            }
            contentVisibility = hasContent ? View.VISIBLE : View.GONE;
            // An empty or null address detail hides tvAddressDetail; any non-empty text shows it.
            addressDetailVisibility = addressDetailIsEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            sellerUid = 0L;
            purchaseTime = null;
            buyerNickname = null;
            detail = null;
            serviceAddr = null;
            content = null;
            hasOrderDetails = false;
            sellerNickname = null;
            sellerIsLeader = 0;
            sellerHatLevel = 0;
            sellerIsManager = 0;
            sellerSelfie = null;
            addressDetail = null;
            title = null;
            orderNumber = null;
            workStationName = null;
            contactName = null;
            contactPhone = null;
            contentVisibility = 0;
            addressDetailVisibility = 0;
        }

        // createTime + fromString
        String timeInfo;
        // Plain string concatenation: createTime "10:00" and fromString " from app" give "10:00
        // from app"; if the bean exists but its detail is null, both parts print as "null", giving
        // "nullnull".
        if ((dirtyFlags & 0x1000L) != 0L) {
            String fromString;
            String createTime;
            if (detail != null) {
                fromString = detail.getFromString();
                createTime = detail.getCreateTime();
            }
            else {
                fromString = null;
                createTime = null;
            }
            timeInfo = createTime + fromString;
        }
        else {
            timeInfo = null;
        }

        // The reward amount is checked only when the bean exists, and an amount of 0 counts as no
        // reward.
        boolean hasFudouReward = (dirtyFlags & 0x100L) != 0L
                && (detail != null ? detail.getOfferFudouRewardAmount() : 0L) != 0L;

        List<String> tagList;
        boolean hasTagList;
        // hasTagList only means the list is non-null, so an empty list still passes here; its size
        // is checked further down.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (detail != null) {
                tagList = detail.getTagList();
            }
            else {
                tagList = null;
            }
            hasTagList = tagList != null;
        }
        else {
            tagList = null;
            hasTagList = false;
        }

        long priceDirtyFlags = dirtyFlags & 0x60L;
        Drawable priceDrawable;
        if (priceDirtyFlags != 0L) {
            // With no bean, the reward and tag flags are forced off and the time text becomes ""
            // (blank, not null), overriding what was derived above.
            if (!hasOrderDetails) {
                hasFudouReward = false;
                timeInfo = "";
                hasTagList = false;
            }
            dirtyFlags |= hasFudouReward ? 0x40000L : 0x20000L;
            if (hasTagList) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            // A nonzero reward puts the fudou icon left of tvPrice; otherwise the icon_zuanshi
            // drawable is used, including when there is no bean.
            priceDrawable = hasFudouReward
                    ? AppCompatResources.getDrawable(this.tvPrice.getContext(), R.drawable.fudou_icon_color)
                    : AppCompatResources.getDrawable(this.tvPrice.getContext(), R.drawable.icon_zuanshi);
        }
        else {
            priceDrawable = null;
            timeInfo = null;
            hasTagList = false;
        }

        boolean hasTags;
        // The tag list is fetched again, and tags count as present only when it holds at least one
        // element.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (detail != null) {
                tagList = detail.getTagList();
            }
            hasTags = (tagList != null ? tagList.size() : 0) > 0;
        }
        else {
            hasTags = false;
        }

        long tagDirtyFlags = dirtyFlags & 0x60L;
        int tagVisibility;
        if (tagDirtyFlags != 0L) {
            // A null list overrides hasTags, so hasTags is true only when the list is non-null and
            // non-empty.
            if (!hasTagList) {
                hasTags = false;
            }
            if (hasTags) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800000L;
            }
            tagVisibility = hasTags ? View.VISIBLE : View.GONE;
        }
        else {
            tagVisibility = 0;
            hasTags = false;
        }

        String firstTag;
        // get(0) runs only when bit 0x400 was set from hasTags, which requires size greater than
        // 0, so index 0 always exists here.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (detail != null) {
                tagList = detail.getTagList();
            }
            if (tagList != null) {
                firstTag = tagList.get(0);
            }
            else {
                firstTag = null;
            }
        }
        else {
            firstTag = null;
        }

        long bindDirtyFlags = dirtyFlags & 0x60L;
        if (bindDirtyFlags != 0L) {
            // With no tags the first-tag text becomes "" so a previous tag is cleared; tvCount is
            // also set GONE below.
            if (!hasTags) {
                firstTag = "";
            }
        }
        else {
            firstTag = null;
        }

        // Written only when checked changed or everything was invalidated.
        if ((dirtyFlags & 0x48L) != 0L) {
            this.ivLike.setVisibility(contactVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, contactText);
        }
        if (bindDirtyFlags != 0L) {
            // The seller's selfie URL is loaded into ivShare; a null URL comes from a missing
            // seller.
            ImageLoader.loadImage(this.ivShare, sellerSelfie, 0.0f, 0, false, 0, 0, null);
            TextViewBindingAdapter.setText(this.tvAddressDetail, addressDetail);
            this.tvAddressDetail.setVisibility(addressDetailVisibility);
            TextViewBindingAdapter.setText(this.tvBuyerNickname, buyerNickname);
            TextViewBindingAdapter.setText(this.tvOrderNumber, orderNumber);
            TextViewBindingAdapter.setText(this.tvPurchaseTime, purchaseTime);
            TextViewBindingAdapter.setText(this.tvContactName, contactName);
            TextViewBindingAdapter.setText(this.tvContactPhone, contactPhone);
            TextViewBindingAdapter.setText(this.tvServiceAddr, serviceAddr);
            TextViewBindingAdapter.setText(this.tvTimeInfo, timeInfo);
            TextViewBindingAdapter.setText(this.tvTitle2, title);
            this.layoutAddress.setVisibility(contentVisibility);
            // The nickname view receives the seller's uid, nickname and the leader, hat-level and
            // manager values together, with zeros when there is no seller.
            NicknameBindingAdapter.setNickname(this.nicknameView, sellerUid, sellerNickname, sellerIsLeader, sellerHatLevel, sellerIsManager);
            // The content text goes through the app's own adapter rather than a plain setText.
            com.lansarix.lord.image.LayoutBindingAdapters.setContentText(this.tvContent, content);
            TextViewBindingAdapter.setDrawableLeft(this.tvPrice, priceDrawable);
            TextViewBindingAdapter.setText(this.tvCount, firstTag);
            this.tvCount.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.tvLeft, workStationName);
        }
        // tvAmount shows the order id and is refreshed only by setOrderId or a full invalidation.
        if ((dirtyFlags & 0x50L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAmount, orderIdText);
        }
    }
}
