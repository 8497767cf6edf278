/*
 * Binds one recommended-user list item. A RecommendPerson, a RecommendRankBean and a tag string
 * are shown in an avatar, a tip card, several texts, a crown badge and a hat image. Each setter
 * stores its value, ORs a bit into dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and recomputes only the view groups whose input bits are
 * set. The rank bean is the only observed object (local field 0), so its property changes arrive
 * through onFieldChange and mark views dirty without a setter call.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;
import com.lansarix.lord.utils.BadgeDrawables;

/**
 * Dirty bits: 0x1 is the rank bean, 0x2 the person, 0x4 the tag name, 0x8 a rank-bean property
 * change with field id 81, and 0x10 invalidateAll. The masks 0x11, 0x12, 0x14 and 0x19 select the
 * view groups. Bits from 0x20 upward record which branch a condition took during one pass.
 */
public class ItemRecommendUserBindingImpl extends ItemRecommendUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * layout_pic has no binding expression, so it is located by id into slot 11 and handed to the
     * base class as its RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_pic, 11);
    }
    // views
    @NonNull
    private final ImageView avatar;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final TextView reasonText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView tagNameText;
    @NonNull
    private final TextView indexText;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final ImageView badge;
    @NonNull
    private final ImageView hat;
    // dirty flag
    private long dirtyFlags = -1L;
    /**
     * mapBindings fills 12 slots: indices 0 to 10 come from the tagged views in the layout, and 11
     * comes from VIEW_IDS.
     */
    public ItemRecommendUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    private ItemRecommendUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object that setRecommendRank
        // registers at slot 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Clears the binding tag that mapBindings used to find each view, now that the references
        // are held in fields.
        this.cardView.setTag(null);
        this.tipCard.setTag(null);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.indexText = (android.widget.TextView) bindings[10];
        this.indexText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[3];
        this.tipText.setTag(null);
        this.reasonText = (android.widget.TextView) bindings[4];
        this.reasonText.setTag(null);
        this.countText = (android.widget.TextView) bindings[5];
        this.countText.setTag(null);
        this.tagNameText = (android.widget.TextView) bindings[6];
        this.tagNameText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[7];
        this.nicknameText.setTag(null);
        this.badge = (android.widget.ImageView) bindings[8];
        this.badge.setTag(null);
        this.hat = (android.widget.ImageView) bindings[9];
        this.hat.setTag(null);
        // Associates the root view with this binding so that it can later be looked up from the
        // view.
        setRootTag(root);
        // Called last, after every view field is assigned, so that the first rebind finds no null
        // views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every view-group mask, so the next pass
                // refreshes every view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a setter, a field change or invalidateAll has marked work
            // that executeBindings has not yet consumed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a generic variable id to its typed setter. A value of the wrong type fails in the
        // cast with ClassCastException. An unknown id returns false so the caller can tell that
        // nothing was set.
        if (11 == variableId) {
            setRecommendPerson((com.lansarix.lord.bean.response.RecommendPerson) variable);
        }
        else if (104 == variableId) {
            setTagName((java.lang.String) variable);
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
    public void setRecommendPerson(@Nullable com.lansarix.lord.bean.response.RecommendPerson RecommendPerson) {
        this.recommendPerson = RecommendPerson;
        synchronized(this) {
            // 0x2 selects the person group (mask 0x12): nickname, reliability text, crown badge
            // and hat.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTagName(@Nullable java.lang.String TagName) {
        this.tagName = TagName;
        synchronized(this) {
            // 0x4 selects only the tag group (mask 0x14).
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setRecommendRank(@Nullable com.lansarix.lord.bean.response.RecommendRankBean RecommendRank) {
        // Registers this binding as a listener on the new bean at local field 0, replacing any
        // listener on a previously set bean. Later property changes of this bean then reach
        // onFieldChange.
        updateRegistration(0, RecommendRank);
        this.recommendRank = RecommendRank;
        synchronized(this) {
            // 0x1 is in mask 0x11, which covers tip, reason and avatar, and in mask 0x19, which
            // covers the count.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id returns false and no rebind is
                // scheduled.
                return onRankBeanChanged((com.lansarix.lord.bean.response.RecommendRankBean) object, fieldId);
        }
        return false;
    }
    private boolean onRankBeanChanged(com.lansarix.lord.bean.response.RecommendRankBean RankBean, int fieldId) {
        // Field id 0 reports that any property of the bean may have changed, so the whole rank
        // group is marked.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false tells the base class that this property does not affect any view.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int picVisibility = 0;
        int hatVisibility = 0;
        int tagNameVisibility = 0;
        android.graphics.drawable.Drawable hat1Drawable = null;
        android.graphics.drawable.Drawable drawable = null;
        java.lang.String recommendTip = null;
        java.lang.String userNickname = null;
        java.lang.String image = null;
        java.lang.String integerToString = null;
        java.lang.String recommendReason = null;
        com.lansarix.lord.bean.response.RecommendPerson person = this.recommendPerson;
        java.lang.String tagName = this.tagName;
        com.lansarix.lord.bean.response.RecommendRankBean rankBean = this.recommendRank;
        java.lang.String userReliableValue = null;
        java.lang.String indexTextAndroidStringKaopuIndexMUserReliableValue = null;
        java.lang.String personUid = null;
        int personIsLeader = 0;
        int personHat_level = 0;
        int personIs_manager = 0;
        boolean personIsNull = false;
        boolean personHat_levelEven = false;
        boolean hideHat = false;
        boolean reliableIsNull = false;

        // Reads the person's fields once. With a null person the numbers stay 0 and the strings
        // stay null, and the drawables below are still computed from those defaults.
        if ((dirtyFlags & 0x12L) != 0) {

                // read person == null
                personIsNull = person == null;
            if((dirtyFlags & 0x12L) != 0) {
                if(personIsNull) {
                        // 0x800 (person present) later allows the reliable value to be read from
                        // the person.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                if (person != null) {
                    // read person.getNickname()
                    userNickname = person.getNickname();
                    // read person.getIsLeader()
                    personIsLeader = person.getIsLeader();
                    // read person.getHat_level()
                    personHat_level = person.getHat_level();
                    // read person.getIs_manager()
                    personIs_manager = person.getIs_manager();
                    // read person.getUid()
                    personUid = person.getUid();
                }


            // read person.getHat_level() == 0
            personHat_levelEven = ((personHat_level) == (0));
            // 0x80 (hat level not 0) enables the extra level-1 test further down.
            if((dirtyFlags & 0x12L) != 0) {
                if(personHat_levelEven) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read BadgeDrawables.getHatDrawable(person.getHat_level())
                hat1Drawable = BadgeDrawables.getHatDrawable(personHat_level);

                // read BadgeDrawables.getCrownDrawableByUid(person.getUid(), person.getIsLeader(), person.getIs_manager())
                drawable = BadgeDrawables.getCrownDrawableByUid(personUid, personIsLeader, personIs_manager);
        }
        // Example: a tag of null or "" gives visibility 8 (View.GONE), and "vip" gives 0
        // (View.VISIBLE).
        if ((dirtyFlags & 0x14L) != 0) {



                // read TextUtils.isEmpty(tagName)
                boolean tagNameIsEmpty = TextUtils.isEmpty(tagName);
            if((dirtyFlags & 0x14L) != 0) {
                if(tagNameIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read TextUtils.isEmpty(tagName) ? 8 : 0
                tagNameVisibility = (tagNameIsEmpty) ? (8) : (0);
        }
        // The count is rebuilt on 0x1, 0x8 or 0x10, while tip, reason and image only on 0x1 or
        // 0x10. Example: a null bean yields the count text "0".
        if ((dirtyFlags & 0x19L) != 0) {



                if ((dirtyFlags & 0x11L) != 0) {

                        // With a null bean the tip stays null, so the tip card below becomes GONE
                        // and the avatar gets a null image path.
                        if (rankBean != null) {
                            // read rankBean.getRecommendReason()
                            recommendReason = rankBean.getRecommendReason();
                            // read rankBean.getRecommendTip()
                            recommendTip = rankBean.getRecommendTip();
                            // read rankBean.getImage()
                            image = rankBean.getImage();
                        }


                    // read TextUtils.isEmpty(recommendTip)
                    boolean recommendTipIsEmpty = TextUtils.isEmpty(recommendTip);
                // 0x40 and 0x20 only record which way the tip test went. They are not read later
                // in this pass.
                if((dirtyFlags & 0x11L) != 0) {
                    if(recommendTipIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read TextUtils.isEmpty(recommendTip) ? 8 : 0
                    picVisibility = (recommendTipIsEmpty) ? (8) : (0);
                }


                // read String.valueOf(rankBean.getRecommendCount())
                integerToString = String.valueOf(rankBean != null ? rankBean.getRecommendCount() : 0);
        }

        // Runs only when a person is present, so reliableIsNull here reflects the person's own
        // value being null or empty.
        if ((dirtyFlags & 0x800L) != 0) {

                if (person != null) {
                    // read person.getReliableValue()
                    userReliableValue = person.getReliableValue();
                }


                // read TextUtils.isEmpty(userReliableValue)
                reliableIsNull = TextUtils.isEmpty(userReliableValue);
        }
        // Reached only for a non-zero hat level, so this adds level 1 as a second hiding case.
        if ((dirtyFlags & 0x80L) != 0) {

            // read person.getHat_level() == 1
            hideHat = ((personHat_level) == (1));
        }
        // Example: hat level 0 or 1 gives hatVisibility 8, and level 2 gives 0. A null person has
        // level 0, so its hat is also hidden.
        if ((dirtyFlags & 0x12L) != 0) {

            // the hat is hidden for hat level 0 or 1
            if (personHat_levelEven) {
                hideHat = true;
            }
            // a missing person counts as an empty reliable value
            if (personIsNull) {
                reliableIsNull = true;
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(hideHat) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x8000 (non-empty reliable value) makes the next block fetch the value from the
            // person again.
            if((dirtyFlags & 0x12L) != 0) {
                if(reliableIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                hatVisibility = (hideHat) ? (8) : (0);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                if (person != null) {
                    // read person.getReliableValue()
                    userReliableValue = person.getReliableValue();
                }
        }
        // Example: an empty or missing value yields the kaopu_index_m text followed directly by
        // "60.00", and "85.5" yields that text followed by "85.5", with no separator.
        if ((dirtyFlags & 0x12L) != 0) {

            // read reliableIsNull ? "60.00" : userReliableValue
            userReliableValue = ((reliableIsNull) ? ("60.00") : (userReliableValue));

                // read @string/kaopu_index_m + userReliableValue
                indexTextAndroidStringKaopuIndexMUserReliableValue = indexText.getResources().getString(R.string.kaopu_index_m) + userReliableValue;
        }
        // Rank group. The avatar is loaded from the bean's image path, with
        // default_recommend_people as the fallback drawable.
        if ((dirtyFlags & 0x11L) != 0) {

            this.tipCard.setVisibility(picVisibility);
            com.lansarix.lord.image.ImageBindingAdapters.loadRecommendImage(this.avatar, image, getDrawableFromResource(avatar, R.drawable.default_recommend_people));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, recommendTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, recommendReason);
        }
        // Person group. All five outputs are written together because they share the 0x12 mask.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, indexTextAndroidStringKaopuIndexMUserReliableValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickname);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badge, drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hat, hat1Drawable);
            this.hat.setVisibility(hatVisibility);
        }
        // Rewritten on a field-81 change of the rank bean as well as on a rank set or a full
        // invalidate.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, integerToString);
        }
        // Tag group. Text and visibility are written together so an empty tag is both cleared and
        // hidden.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagNameText, tagName);
            this.tagNameText.setVisibility(tagNameVisibility);
        }
    }
}
