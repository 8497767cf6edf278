/*
 * Keeps the place-order screen's views in step with four inputs: an order id, a service feed, a
 * countdown ObservableLong and a count. The order id, feed and countdown setters each store their
 * value, set a dirty bit and ask for a rebind. executeBindings later takes and clears the bits and
 * rewrites only the views whose inputs changed. Bit 0x1 marks the countdown, 0x4 the order id, 0x8
 * the feed and 0x10 a full refresh, while higher bits set inside executeBindings record which
 * branch of each condition applies. The countdown is also registered as an observed field, so a
 * set on its value rebinds without any setter call.
 */
package com.lansarix.lord.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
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

import com.lansarix.common.utils.TimeUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.AddressInfo;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.binding.NicknameBindingAdapter;

import java.util.List;

public class ActivityWsServicePlaceOrderBindingImpl extends ActivityWsServicePlaceOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray idsMap = new SparseIntArray();

    /**
     * Bit set of pending changes, guarded by synchronized(this); starting at -1 marks every bit
     * dirty until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView detailText;

    @NonNull
    private final RelativeLayout addressLayout;

    @NonNull
    private final TextView infoText;
    @NonNull
    private final TextView titleText;

    @NonNull
    private final LinearLayout contentLayout;

    @NonNull
    private final TextView orderIdText;

    static {
        // Views located by id get fixed slots 16 to 24 in the bindings array; slots 0 to 15 hold
        // the bound views the constructor reads.
        idsMap.put(R.id.topbar, 16);
        idsMap.put(R.id.ll_top, 17);
        idsMap.put(R.id.iv_chat, 18);
        idsMap.put(R.id.cb_switch, 19);
        idsMap.put(R.id.nineGrid, 20);
        idsMap.put(R.id.et_name, 21);
        idsMap.put(R.id.et_phone, 22);
        idsMap.put(R.id.et_address, 23);
        idsMap.put(R.id.tv_buy, 24);
    }

    public ActivityWsServicePlaceOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills a 25-slot array indexed as in idsMap, so
        // the private constructor can cast each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, includes, idsMap));
    }
    private ActivityWsServicePlaceOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (com.lansarix.lord.customview.CustomNicknameView) bindings[2]
            , (com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup) bindings[20]
            , (com.lansarix.common.customview.Topbar) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.ivAvatar.setTag(null);
        this.rootLayout.setTag(null);
        this.detailText = (android.widget.TextView) bindings[12];
        this.detailText.setTag(null);
        this.addressLayout = (android.widget.RelativeLayout) bindings[13];
        this.addressLayout.setTag(null);
        this.infoText = (android.widget.TextView) bindings[3];
        this.infoText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.orderIdText = (android.widget.TextView) bindings[9];
        this.orderIdText.setTag(null);
        this.nicknameView.setTag(null);
        this.totalPriceIconText.setTag(null);
        this.contentText.setTag(null);
        this.countdownText.setTag(null);
        this.priceIconText.setTag(null);
        this.totalPriceText.setTag(null);
        this.tagText.setTag(null);
        this.stationNameText.setTag(null);
        // Linking the binding to the root and invalidating everything makes the first pass bind
        // every view, even before any setter has been called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone lies inside every mask executeBindings tests
                // (0x14, 0x18, 0x11), so this one bit refreshes all three groups of views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is scheduled but executeBindings has not yet taken
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes each known variable id to its setter and returns false for any other id, so the
        // caller can tell the value was ignored.
        boolean variableSet = true;
        if (50 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (332 == variableId) {
            setOrderId((java.lang.Long) variable);
        }
        else if (19 == variableId) {
            setServiceFeed((com.lansarix.lord.bean.response.NewFeedBean.WorkStationServiceFeed) variable);
        }
        else if (208 == variableId) {
            setCountdownTime((androidx.databinding.ObservableLong) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(@Nullable java.lang.Integer count) {
        this.mCount = count;
    }
    @Override
    public void setOrderId(long orderId) {
        // Bit 0x4 limits the next pass to the order id views unless other bits are also set;
        // notifyPropertyChanged tells observers of this binding that property 332 changed.
        this.mOrderId = orderId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    @Override
    public void setServiceFeed(@Nullable com.lansarix.lord.bean.response.NewFeedBean.WorkStationServiceFeed ServiceFeed) {
        // Bit 0x8 makes the next pass recompute every feed-derived text, drawable and visibility.
        this.mServiceFeed = ServiceFeed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setCountdownTime(@Nullable androidx.databinding.ObservableLong countdownTime) {
        // Registers the ObservableLong as local field 0, replacing any earlier registration in
        // that slot, so later set calls on it arrive in onFieldChange without going through this
        // setter.
        updateRegistration(0, countdownTime);
        this.mCountdownTime = countdownTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the countdown, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCountdownTime((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountdownTime(androidx.databinding.ObservableLong CountdownTime, int fieldId) {
        // Field id 0 signals that the whole observable changed, which covers each set on an
        // ObservableLong; returning true lets the binding schedule a rebind.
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long orderId = mOrderId;
        NewFeedBean.WorkStationServiceFeed serviceFeed = mServiceFeed;
        ObservableLong countdownTime = mCountdownTime;
        String orderIdString = null;
        // read serviceFeed != null
        boolean serviceFeedNotNull = false;
        NewFeedBean.WorkStationServiceListFeed serviceListFeed = null;
        long uid = 0;
        String nickname = null;
        String content = null;
        String detail = null;
        List<String> tagList = null;
        String wordStationName = null;
        String title = null;
        String selfie = null;
        int isManager = 0;
        int isLeader = 0;
        int hatLevel = 0;
        String tagListString = null;
        boolean tagListStringNull = false;
        int contentVisibility = 0;
        int detailVisibility = 0;
        int serviceFeedVisibility = 0;

        // 0x14: orderId changed or full rebind
        if ((dirtyFlags & 0x14L) != 0) {
            // read String.valueOf(orderId)
            orderIdString = String.valueOf(orderId);
        }
        // 0x18: serviceFeed changed or full rebind
        long feedDirtyFlags = dirtyFlags & 0x18L;
        // Everything derived from the feed is read inside this block; the null-checked getters
        // leave defaults (null strings, 0 for ids and levels) when the feed or its nested objects
        // are missing.
        if (feedDirtyFlags != 0) {
            serviceFeedNotNull = serviceFeed != null;
            if (serviceFeedNotNull) {
                // These bits tell later blocks which feed values to read: with a feed, 0x4000000
                // enables the time and device text, 0x100 the reward check and 0x400 the tag-list
                // check.
                dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x4000000L;
            } else {
                dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x2000000L;
            }
            UserBasic userInfo = null;
            if (serviceFeed != null) {
                // read serviceFeed.getUserInfo()
                userInfo = serviceFeed.getUserInfo();
                // read serviceFeed.getWorkStationServiceListFeed()
                serviceListFeed = serviceFeed.getWorkStationServiceListFeed();
            }
            // read serviceFeed != null ? View.VISIBLE : View.GONE
            serviceFeedVisibility = serviceFeedNotNull ? View.VISIBLE : View.GONE;
            if (userInfo != null) {
                uid = userInfo.getUid();
                selfie = userInfo.getSelfie();
                isManager = userInfo.getIsManager();
                nickname = userInfo.getNickname();
                isLeader = userInfo.getIsLeader();
                hatLevel = userInfo.getHatLevel();
            }
            AddressInfo address = null;
            if (serviceListFeed != null) {
                content = serviceListFeed.getContent();
                address = serviceListFeed.getAddress();
                tagList = serviceListFeed.getTagList();
                wordStationName = serviceListFeed.getWordStationName();
                title = serviceListFeed.getTitle();
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing list feed hides the content
            // layout the same way empty content does.
            boolean contentEmpty = TextUtils.isEmpty(content);
            if (address != null) {
                // read address.getDetail()
                detail = address.getDetail();
            }
            if (tagList != null) {
                // read tagList.toString()
                tagListString = tagList.toString();
            }
            // read !TextUtils.isEmpty(content)
            boolean contentNotEmpty = !contentEmpty;
            // A missing address or a blank detail hides detailText; the address layout itself
            // follows only whether the feed exists.
            boolean detailEmpty = TextUtils.isEmpty(detail);
            // A null tag list leaves tagListString null, which later forces the tag view to GONE.
            tagListStringNull = tagListString == null;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= contentNotEmpty ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= detailEmpty ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (tagListStringNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read !TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE
            contentVisibility = contentNotEmpty ? View.VISIBLE : View.GONE;
            // read TextUtils.isEmpty(detail) ? View.GONE : View.VISIBLE
            detailVisibility = detailEmpty ? View.GONE : View.VISIBLE;
        }
        String countdownString = null;
        // 0x11: countdownTime changed or full rebind
        if ((dirtyFlags & 0x11L) != 0) {
            // A null countdown formats as a zero duration rather than failing, and the string
            // resource count_down_time_m is put in front of the formatted value.
            String countdownValue = TimeUtils.formatDuration(countdownTime != null ? countdownTime.get() : 0L);
            countdownString = countdownText.getResources().getString(R.string.count_down_time_m) + countdownValue;
        }
        String timeAndDevice;
        // Only with a feed (bit 0x4000000) are the create time and device name joined with two
        // spaces; if the feed has no list feed, Java string concatenation renders each missing
        // part as the text null.
        if ((dirtyFlags & 0x4000000L) != 0) {
            String deviceName = null;
            String createTime = null;
            if (serviceListFeed != null) {
                deviceName = serviceListFeed.getDeviceName();
                createTime = serviceListFeed.getCreateTime();
            }
            // read createTime + "  " + deviceName
            timeAndDevice = createTime + "  " + deviceName;
        } else {
            timeAndDevice = null;
        }
        // read tagList != null
        boolean tagListNotNull = (dirtyFlags & 0x400L) != 0 && tagList != null;
        // read tagList.toString().equals("[]")
        boolean tagListEmpty;
        // List.toString of an empty list is "[]", so this detects an empty tag list; a list
        // holding a single empty string also prints "[]" and counts as empty.
        if ((dirtyFlags & 0x800L) != 0 && tagListString != null) {
            tagListEmpty = tagListString.equals("[]");
        } else {
            tagListEmpty = false;
        }
        // read serviceListFeed.getOfferFudouRewardAmount() != 0
        boolean hasFudouReward = (dirtyFlags & 0x100L) != 0 && (serviceListFeed != null
                ? serviceListFeed.getOfferFudouRewardAmount() : 0L) != 0L;
        Drawable priceDrawable;
        Drawable totalPriceDrawable;
        int tagVisibility;
        // On a feed or full refresh the partial results are folded into final values: with no
        // feed, the reward and tag checks are forced off and the time text becomes "".
        if ((dirtyFlags & 0x18L) != 0) {
            if (!serviceFeedNotNull) {
                hasFudouReward = false;
                tagListNotNull = false;
            }
            // A null tag list counts as empty, so tagVisibility below becomes GONE.
            if (tagListStringNull) {
                tagListEmpty = true;
            }
            if (!serviceFeedNotNull) {
                timeAndDevice = "";
            }
            if (hasFudouReward) {
                dirtyFlags |= 0x100000L | 0x10000000L;
            } else {
                dirtyFlags |= 0x80000L | 0x8000000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (tagListNotNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= tagListEmpty ? 0x40000L : 0x20000L;
            }
            // Both price icons switch together: a nonzero reward amount selects fudou_icon_color,
            // and anything else, including a missing feed, selects icon_zuanshi. Each drawable is
            // loaded with its own view's context.
            Context context = priceIconText.getContext();
            priceDrawable = hasFudouReward ? AppCompatResources.getDrawable(context, R.drawable.fudou_icon_color)
                    : AppCompatResources.getDrawable(context, R.drawable.icon_zuanshi);
            totalPriceDrawable = hasFudouReward ? AppCompatResources.getDrawable(totalPriceIconText.getContext(), R.drawable.fudou_icon_color)
                    : AppCompatResources.getDrawable(totalPriceIconText.getContext(), R.drawable.icon_zuanshi);
            // read tagListEmpty ? View.GONE : View.VISIBLE
            tagVisibility = tagListEmpty ? View.GONE : View.VISIBLE;
        } else {
            // Outside a feed refresh these values are never applied to views, so placeholders are
            // enough.
            totalPriceDrawable = null;
            timeAndDevice = null;
            tagVisibility = 0;
            tagListNotNull = false;
            priceDrawable = null;
        }
        // read tagList.size() > 0
        boolean firstTagShown = true;
        // The first tag is shown only when the list exists and has at least one element; checking
        // size here keeps get(0) below from running on an empty list.
        if ((dirtyFlags & 0x10000L) != 0) {
            if ((tagList != null ? tagList.size() : 0) <= 0) {
                firstTagShown = false;
            }
        } else {
            firstTagShown = false;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (!tagListNotNull) {
                firstTagShown = false;
            }
            if (firstTagShown) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        } else {
            firstTagShown = false;
        }
        // read tagList.get(0)
        String firstTag = (dirtyFlags & 0x400000L) != 0 && tagList != null ? tagList.get(0) : null;
        // Without a usable first tag the text becomes "" rather than null. Example: tags [A, B]
        // print "[A, B]", so the view is visible with text A; an empty list prints "[]", giving
        // text "" and GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            if (!firstTagShown) {
                firstTag = "";
            }
        } else {
            firstTag = null;
        }

        // Feed-derived views are written only on a feed change or full refresh, so countdown ticks
        // do not reload the avatar image.
        if ((dirtyFlags & 0x18L) != 0) {
            ImageLoader.loadImage(this.ivAvatar, selfie, 0.0F, 0, false, 0, 0, null);
            TextViewBindingAdapter.setText(this.detailText, detail);
            this.detailText.setVisibility(detailVisibility);
            this.addressLayout.setVisibility(serviceFeedVisibility);
            TextViewBindingAdapter.setText(this.infoText, timeAndDevice);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.contentLayout.setVisibility(contentVisibility);
            // One adapter call receives the user's id, nickname, leader flag, hat level and
            // manager flag together to render the nickname view.
            NicknameBindingAdapter.setNickname(this.nicknameView, uid, nickname, isLeader, hatLevel, isManager);
            TextViewBindingAdapter.setDrawableLeft(this.totalPriceIconText, totalPriceDrawable);
            com.lansarix.lord.image.LayoutBindingAdapters.setContentText(this.contentText, content);
            TextViewBindingAdapter.setDrawableLeft(this.priceIconText, priceDrawable);
            TextViewBindingAdapter.setText(this.tagText, firstTag);
            this.tagText.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.stationNameText, wordStationName);
        }
        // Runs on an order id change or full refresh; both text views receive the same decimal
        // string from String.valueOf.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.orderIdText, orderIdString);
            TextViewBindingAdapter.setText(this.totalPriceText, orderIdString);
        }
        // Runs for each countdown change, whether through setCountdownTime or a set on the
        // registered ObservableLong, and touches only countdownText.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.countdownText, countdownString);
        }
    }
}
