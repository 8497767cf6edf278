/*
 * Binds one recommendation list item from a RecommendRankBean, a RecommendPerson and three strings
 * (subtitle, tagName, title). The bound views are the picture, the tip card, the info block, the
 * price, the count, the tag and the author row. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose inputs changed. The rank bean is also registered as an observable
 * at local field 0, so its property changes reach onFieldChange and set bits in the same way. Bit
 * 0x40 means a full refresh and is part of every view mask.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.bean.response.RecommendPerson;
import com.lansarix.lord.bean.response.RecommendRankBean;
import com.lansarix.lord.utils.BadgeDrawables;

public class ItemRecommendOtherBindingImpl extends ItemRecommendOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are listed here by resource id, so mapBindings can
     * still put them in slots 15 and 16 of its array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_pic, 15);
        sViewsWithIds.put(R.id.layout_nickname, 16);
    }
    // views
    @NonNull
    private final ImageView pictureImage;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final ImageView crownImage;
    @NonNull
    private final ImageView hatImage;
    @NonNull
    private final TextView reliableText;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final LinearLayout infoLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView reasonText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView tagText;

    public ItemRecommendOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 17 slots, and every index used in the
        // private constructor must match that layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRecommendOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the rank bean registered in
        // setRecommendRank. The two cards (slots 0 and 2), the avatar (slot 10) and the two
        // layouts from slots 16 and 15 are handed to the superclass.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (CardView) bindings[2]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[15]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // tag free for other use.
        this.leftCard.setTag(null);
        this.rightCard.setTag(null);
        this.rankAvatarView.setTag(null);
        this.pictureImage = (ImageView) bindings[1];
        this.pictureImage.setTag(null);
        this.nicknameText = (TextView) bindings[11];
        this.nicknameText.setTag(null);
        this.crownImage = (ImageView) bindings[12];
        this.crownImage.setTag(null);
        this.hatImage = (ImageView) bindings[13];
        this.hatImage.setTag(null);
        this.reliableText = (TextView) bindings[14];
        this.reliableText.setTag(null);
        this.tipText = (TextView) bindings[3];
        this.tipText.setTag(null);
        this.infoLayout = (LinearLayout) bindings[4];
        this.infoLayout.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.reasonText = (TextView) bindings[7];
        this.reasonText.setTag(null);
        this.countText = (TextView) bindings[8];
        this.countText.setTag(null);
        this.tagText = (TextView) bindings[9];
        this.tagText.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so the next pass writes
                // every view regardless of which variables were set.
                mDirtyFlags = 0x40L;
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
        // The ids 123, 104, 83, 92 and 179 each route to one setter, which sends the same id to
        // notifyPropertyChanged. Any other id is rejected with false and changes nothing.
        boolean variableSet = true;
        if (123 == variableId) {
            setSubtitle((String) variable);
        }
        else if (104 == variableId) {
            setTagName((String) variable);
        }
        else if (83 == variableId) {
            setRecommendPerson((RecommendPerson) variable);
        }
        else if (92 == variableId) {
            setTitle((String) variable);
        }
        else if (179 == variableId) {
            setRecommendRank((RecommendRankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x2 drives the price text through mask 0x42 and the price visibility through
            // mask 0x43, because visibility also depends on the recommend type.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setTagName(@Nullable String TagName) {
        this.tagName = TagName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setRecommendPerson(@Nullable RecommendPerson RecommendPerson) {
        this.recommendPerson = RecommendPerson;
        synchronized(this) {
            // Bit 0x8 drives the whole author row, which is tested with mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setRecommendRank(@Nullable RecommendRankBean RecommendRank) {
        // Registering at local field 0 replaces the listener on any previous bean, so later
        // changes to the old bean no longer mark this binding dirty.
        updateRegistration(0, RecommendRank);
        this.recommendRank = RecommendRank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendRank((RecommendRankBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendRank(RecommendRankBean RecommendRank, int fieldId) {
        // Field id 0 means every property changed and is treated like setting a new bean (0x1).
        // Field 81 sets only 0x20, which appears only in masks 0x63 and 0x61, so such a change
        // refreshes only the count text. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String subtitle = this.subtitle;
        String tagName = this.tagName;
        RecommendPerson recommendPerson = this.recommendPerson;
        String title = this.title;
        RecommendRankBean recommendRank = this.recommendRank;
        String subtitleYuan;
        if ((dirtyFlags & 0x42L) != 0L) {
            // Example: subtitle "99" becomes "99" followed by the R.string.yuan text. Whether the
            // price is shown is decided separately further down.
            subtitleYuan = subtitle + priceText.getResources().getString(R.string.yuan);
        } else {
            subtitleYuan = null;
        }
        long tagNameFlags = dirtyFlags & 0x44L;
        int tagVisibility;
        if (tagNameFlags != 0L) {
            boolean tagNameEmpty = TextUtils.isEmpty(tagName);
            if (tagNameFlags != 0L) {
                // Bits OR-ed into the local dirtyFlags from here on only record which branch was
                // taken and never reach mDirtyFlags. Some of them (0x800, 0x200, 0x20000,
                // 0x400000) gate later steps.
                dirtyFlags |= tagNameEmpty ? 16777216L : 8388608L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty tag name hides the tag
            // text.
            tagVisibility = tagNameEmpty ? 8 : 0;
        } else {
            tagVisibility = 0;
        }
        long personFlags = dirtyFlags & 0x48L;
        int personMissing;
        int noHat;
        Drawable crownDrawable;
        Drawable hatDrawable;
        int hatLevel;
        String nickname;
        String selfie;
        if (personFlags != 0L) {
            int isManager;
            String uid;
            int isLeader;
            // A null person yields zero levels and null strings, so the row is cleared instead of
            // keeping the previous item's data.
            if (recommendPerson != null) {
                isManager = recommendPerson.getIs_manager();
                nickname = recommendPerson.getNickname();
                uid = recommendPerson.getUid();
                hatLevel = recommendPerson.getHat_level();
                selfie = recommendPerson.getSelfie();
                isLeader = recommendPerson.getIsLeader();
            } else {
                uid = null;
                isLeader = 0;
                isManager = 0;
                hatLevel = 0;
                nickname = null;
                selfie = null;
            }
            if (recommendPerson == null) {
                personMissing = 1;
            } else {
                personMissing = 0;
            }
            if (personFlags != 0L) {
                if (personMissing != 0) {
                    // 0x1000 records a missing person and 0x800 a present one. Only 0x800 allows
                    // the reliable value to be read further down.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            hatDrawable = BadgeDrawables.getHatDrawable(hatLevel);
            if (hatLevel == 0) {
                noHat = 1;
            } else {
                noHat = 0;
            }
            crownDrawable = BadgeDrawables.getCrownDrawableByUid(uid, isLeader, isManager);
            if ((dirtyFlags & 0x48L) != 0L) {
                if (noHat != 0) {
                    // Level 0 sets 0x400, and any other level sets 0x200. The 0x200 bit is
                    // combined with hatLevel == 1 further down.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hatLevel = 0;
            nickname = null;
            hatDrawable = null;
            selfie = null;
            noHat = 0;
            personMissing = 0;
            crownDrawable = null;
        }
        int infoVisibility;
        int tipVisibility;
        String recommendCount;
        int isProduct;
        String image;
        String recommendReason;
        Drawable placeholder;
        String recommendTip;
        // Mask 0x63 covers the rank, subtitle, count-change and full-refresh bits. Subtitle is
        // included because the price visibility needs the recommend type.
        if ((dirtyFlags & 0x63L) != 0L) {
            long rankFlags = dirtyFlags & 0x41L;
            if (rankFlags != 0L) {
                if (recommendRank != null) {
                    recommendTip = recommendRank.getRecommendTip();
                    image = recommendRank.getImage();
                    recommendReason = recommendRank.getRecommendReason();
                } else {
                    recommendTip = null;
                    image = null;
                    recommendReason = null;
                }
                boolean tipEmpty = TextUtils.isEmpty(recommendTip);
                if (rankFlags != 0L) {
                    dirtyFlags |= tipEmpty ? 256L : 128L;
                }
                if (tipEmpty) {
                    // This visibility is applied to rightCard, so an empty tip hides the whole
                    // card and not only its text.
                    tipVisibility = 8;
                } else {
                    tipVisibility = 0;
                }
            } else {
                tipVisibility = 0;
                recommendTip = null;
                image = null;
                recommendReason = null;
            }
            if ((dirtyFlags & 0x61L) != 0L) {
                // A null rank shows "0", and a count of 12 shows "12".
                recommendCount = String.valueOf(recommendRank != null ? recommendRank.getRecommendCount() : 0);
            } else {
                recommendCount = null;
            }
            if ((dirtyFlags & 0x43L) != 0L) {
                int recommendType;
                if (recommendRank != null) {
                    recommendType = recommendRank.getRecommendType();
                } else {
                    recommendType = 0;
                }
                // Type 3 marks a product. It selects the product placeholder and is the only type
                // whose price can become visible.
                if (recommendType == 3) {
                    isProduct = 1;
                } else {
                    isProduct = 0;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= isProduct != 0 ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x43L) != 0L) {
                    if (isProduct != 0) {
                        // 0x400000 (product) is the condition for evaluating showPrice below.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                long typeFlags = dirtyFlags & 0x41L;
                // The placeholder is resolved only under mask 0x41, which is the same condition
                // under which the picture is reloaded.
                placeholder = typeFlags != 0L
                        ? ViewDataBinding.getDrawableFromResource(pictureImage,
                        isProduct != 0 ? R.drawable.default_recommend_product : R.drawable.default_recommend_of) : null;
                if (typeFlags != 0L) {
                    int isType5;
                    if (recommendType == 5) {
                        isType5 = 1;
                    } else {
                        isType5 = 0;
                    }
                    if (typeFlags != 0L) {
                        dirtyFlags |= isType5 != 0 ? 1048576L : 524288L;
                    }
                    // Type 5 hides the info layout, and every other type shows it.
                    infoVisibility = isType5 != 0 ? 8 : 0;
                } else {
                    infoVisibility = 0;
                }
            } else {
                infoVisibility = 0;
                isProduct = 0;
                placeholder = null;
            }
        } else {
            recommendTip = null;
            infoVisibility = 0;
            recommendReason = null;
            tipVisibility = 0;
            placeholder = null;
            image = null;
            isProduct = 0;
            recommendCount = null;
        }
        // the hat is hidden for hat level 0 and 1
        int hatHidden;
        // Level 1 is caught here through the 0x200 branch bit. Level 0 arrives through noHat in
        // the 0x48 block below.
        if ((dirtyFlags & 0x200L) != 0L && hatLevel == 1) {
            hatHidden = 1;
        } else {
            hatHidden = 0;
        }
        boolean showPrice;
        if ((dirtyFlags & 0x400000L) != 0L) {
            // Example: type 3 with subtitle "99" shows the price. Type 3 with an empty subtitle
            // hides it. Type 4 with "99" is forced hidden at the isProduct check below.
            showPrice = !TextUtils.isEmpty(subtitle);
        } else {
            showPrice = false;
        }
        String reliableValue;
        boolean reliableEmpty;
        if ((dirtyFlags & 0x800L) != 0L) {
            if (recommendPerson != null) {
                reliableValue = recommendPerson.getReliableValue();
            } else {
                reliableValue = null;
            }
            reliableEmpty = TextUtils.isEmpty(reliableValue);
        } else {
            reliableValue = null;
            reliableEmpty = false;
        }
        long hatFlags = dirtyFlags & 0x48L;
        int hatVisibility;
        if (hatFlags != 0L) {
            if (noHat != 0) {
                hatHidden = 1;
            }
            if (personMissing != 0) {
                // A missing person is treated exactly like an empty reliable value.
                reliableEmpty = true;
            }
            if (hatFlags != 0L) {
                dirtyFlags |= hatHidden != 0 ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                if (reliableEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if (hatHidden != 0) {
                hatVisibility = 8;
            } else {
                hatVisibility = 0;
            }
        } else {
            hatVisibility = 0;
            reliableEmpty = false;
        }
        long priceFlags = dirtyFlags & 0x43L;
        int priceVisibility;
        if (priceFlags != 0L) {
            if (isProduct == 0) {
                showPrice = false;
            }
            if (priceFlags != 0L) {
                dirtyFlags |= showPrice ? 67108864L : 33554432L;
            }
            priceVisibility = showPrice ? 0 : 8;
        } else {
            priceVisibility = 0;
        }
        // 0x20000 is set above only when the value is non-empty, so this step never replaces an
        // empty value.
        if ((dirtyFlags & 0x20000L) != 0L && recommendPerson != null) {
            reliableValue = recommendPerson.getReliableValue();
        }
        long reliableFlags = dirtyFlags & 0x48L;
        String reliableLabel;
        if (reliableFlags != 0L) {
            // A null person or an empty value gives the R.string.kaopu_index_m text followed by
            // "60.00". A value of "85.5" gives that text followed by "85.5".
            String shownValue = reliableEmpty ? "60.00" : reliableValue;
            reliableLabel = reliableText.getResources().getString(R.string.kaopu_index_m) + shownValue;
        } else {
            reliableLabel = null;
        }
        // Picture, tip, info block and reason depend only on the rank bean, so the count-only bit
        // 0x20 does not reload the picture.
        if ((dirtyFlags & 0x41L) != 0L) {
            this.rightCard.setVisibility(tipVisibility);
            ImageBindingAdapters.loadRecommendImage(this.pictureImage, image, placeholder);
            TextViewBindingAdapter.setText(this.tipText, recommendTip);
            this.infoLayout.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.reasonText, recommendReason);
        }
        if (reliableFlags != 0L) {
            // The whole author row is rewritten together whenever the person bit or the
            // full-refresh bit is set.
            ImageBindingAdapters.loadBorderedCircleImage(this.rankAvatarView, selfie, 0.0F, 0, null);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            ImageViewBindingAdapter.setImageDrawable(this.crownImage, crownDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.hatImage, hatDrawable);
            this.hatImage.setVisibility(hatVisibility);
            TextViewBindingAdapter.setText(this.reliableText, reliableLabel);
        }
        if ((0x50L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((0x42L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, subtitleYuan);
        }
        // Price visibility uses its own mask, 0x43, separate from its text (0x42), because the
        // recommend type (rank bit 0x1) also decides it.
        if ((dirtyFlags & 0x43L) != 0L) {
            this.priceText.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, recommendCount);
        }
        // Text and visibility are written together so a hidden tag never keeps stale text.
        if ((dirtyFlags & 0x44L) != 0L) {
            TextViewBindingAdapter.setText(this.tagText, tagName);
            this.tagText.setVisibility(tagVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
