/*
 * Binds one recommendation search result card: a person's avatar and nickname, a ranking bean's
 * image, tip, reason and recommend count, and an optional tag label. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose mask matches. The rank bean is also registered as an
 * observed field, so its property changes arrive through onFieldChange and set bits without any
 * setter call. The person is not observed, so changes inside it show up only when
 * setRecommendPerson is called again.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

/**
 * Concrete binding for the card; avatarImage, tagName, person and rankBean are inherited fields
 * that the setters below write and executeBindings reads.
 */
public class ItemSearchRecommendBindingImpl extends ItemSearchRecommendBinding  {

    /**
     * Both tables are null, so no layouts are included and no views are captured by id alone;
     * every view below comes from its binding tag during mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView tipText;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.TextView reasonText;
    @NonNull
    private final android.widget.TextView tagText;

    /**
     * Collects the root's tagged views into an array of 8 slots and hands it to the private
     * constructor.
     */
    public ItemSearchRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which slot 0 uses for the observed rank bean; array
        // slot 2 is the avatar image, which the base class stores.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[4];
        this.tipText.setTag(null);
        this.countText = (android.widget.TextView) bindings[5];
        this.countText.setTag(null);
        this.reasonText = (android.widget.TextView) bindings[6];
        this.reasonText.setTag(null);
        this.tagText = (android.widget.TextView) bindings[7];
        this.tagText.setTag(null);
        // Finishes with invalidateAll so that a first full binding pass is scheduled once every
        // view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14,
                // 0x19), so a full invalidation refreshes every view once.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by observed rank changes without a
            // setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not handle, so the caller knows the value was
        // not taken; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (104 == variableId) {
            setTagName((String) variable);
        }
        else if (11 == variableId) {
            setRecommendPerson((com.lansarix.lord.bean.response.RecommendPerson) variable);
        }
        else if (179 == variableId) {
            setRecommendRank((com.lansarix.lord.bean.response.RecommendRankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagName(@Nullable String TagName) {
        this.tagName = TagName;
        synchronized(this) {
            // Bit 0x2 drives only the tag text and its visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setRecommendRank(@Nullable com.lansarix.lord.bean.response.RecommendRankBean RecommendRank) {
        // Registers this bean in local slot 0 so its property notifications come back through
        // onFieldChange.
        updateRegistration(0, RecommendRank);
        this.rankBean = RecommendRank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setRecommendPerson(@Nullable com.lansarix.lord.bean.response.RecommendPerson RecommendPerson) {
        this.person = RecommendPerson;
        synchronized(this) {
            // Bit 0x4 covers only the avatar image and nickname.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the rank bean, is ever registered; any other slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onRankChange((com.lansarix.lord.bean.response.RecommendRankBean) object, fieldId);
        }
        return false;
    }
    private boolean onRankChange(com.lansarix.lord.bean.response.RecommendRankBean eduution, int fieldId) {
        // Field id 0 means all properties changed, so it sets the same bit as a new rank bean and
        // every rank-driven view refreshes. Property 81 sets only 0x8, which is in the 0x19 mask
        // but not 0x11, so only the count text is rebuilt. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagName = this.tagName;
        com.lansarix.lord.bean.response.RecommendPerson recommendPerson = this.person;
        com.lansarix.lord.bean.response.RecommendRankBean rankName = this.rankBean;
        int tagNameVISIBLEGONE = 0;
        java.lang.String reasonText = null;
        java.lang.String recommendTip = null;
        int recommendCount = 0;
        java.lang.String topAdminUrl = null;
        java.lang.String selfie = null;
        java.lang.String nicknameText = null;
        java.lang.StringBuilder countText = null;

        if ((dirtyFlags & 0x12L) != 0) {
            // An empty or null tagName hides the label: for example, "" gives GONE and "New" gives
            // VISIBLE.
            tagNameVISIBLEGONE = ((android.text.TextUtils.isEmpty(tagName))) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // A null person leaves nickname and selfie null, so the nickname text is cleared
                // and the avatar loader gets a null URL.
                if (recommendPerson != null) {
                    // read recommendPerson.nickname
                    nicknameText = recommendPerson.getNickname();
                    // read recommendPerson.selfie
                    selfie = recommendPerson.getSelfie();
                }
                if((dirtyFlags & 0x14L) != 0) {
                    com.lansarix.lord.image.ImageBindingAdapters.loadBorderedCircleImage(this.avatarImage, selfie, 0f, 0, null);
                }
                if((dirtyFlags & 0x14L) != 0) {
                    TextViewBindingAdapter.setText(this.nicknameText, nicknameText);
                }
        }
        // The 0x19 mask adds the property-81 bit to the rank bits. The count is rebuilt both for a
        // new bean and for that single property change, while the image, tip and reason wait for
        // 0x11.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                // read rank != null

                if (rankName != null) {
                    // read rank.recommendReason
                    reasonText = rankName.getRecommendReason();
                }
                if (rankName != null) {
                    // read rank.recommendTip
                    recommendTip = rankName.getRecommendTip();
                }
                if (rankName != null) {
                    // read rank.image
                    topAdminUrl = rankName.getImage();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    // A null rank passes a null URL, with the default_product drawable handed to
                    // the loader alongside it.
                    com.lansarix.lord.image.ImageBindingAdapters.loadRoundImage(this.imageView, topAdminUrl, 8, getDrawableFromResource(imageView, R.drawable.default_product));
                }
                if((dirtyFlags & 0x11L) != 0) {
                    TextViewBindingAdapter.setText(this.tipText, recommendTip);
                }
                if((dirtyFlags & 0x11L) != 0) {
                    TextViewBindingAdapter.setText(this.reasonText, reasonText);
                }
            }
                // A null rank shows 0. For example, a count of 12 becomes "12" followed by the
                // people_recommend string.
                recommendCount = 0;
            if (rankName != null) {
                // read rank.recommendCount
                recommendCount = rankName.getRecommendCount();
            }
            countText = new StringBuilder();
            countText.append(recommendCount);
            // The resource string is read through the count view's resources, named with this.
            // because a local StringBuilder of the same name shadows the field.
            countText.append(this.countText.getResources().getString(R.string.people_recommend));
            if((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(this.countText, countText.toString());
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Text and visibility are set together, so an empty tag is both blanked and hidden.
            TextViewBindingAdapter.setText(this.tagText, tagName);
            this.tagText.setVisibility(tagNameVISIBLEGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendRank
        flag 1 (0x2L): tagName
        flag 2 (0x4L): recommendPerson
        flag 3 (0x8L): recommendRank property 81
        flag 4 (0x10L): null
    flag mapping end*/
}
