/*
 * Binds one question-and-answer item layout to a WorkManagerData object, copying its content,
 * station name, creation time and first tag into text views. setWorkManagerData or invalidateAll
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under a lock. It records which side of each null, empty or has-items test applies as
 * further bits in a local copy, so later blocks compute only the value the chosen side needs. The
 * tag view is hidden when the list is null or prints as "[]".
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkManagerBean;

import java.util.List;

public class LayoutPublishQaItemBindingImpl extends LayoutPublishQaItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions go in slots 5 to 7 of the bindings array, after
     * slots 0 to 4 for the bound views, so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.tv_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;
    @NonNull
    private final android.widget.TextView tagText;
    @NonNull
    private final android.widget.TextView timeText;

    /**
     * mapBindings walks the inflated tree once and fills an 8-slot array that the private
     * constructor then unpacks by index.
     */
    public LayoutPublishQaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 5, 7, 3, 2 and 6 go to the superclass fields. Slots 0, 1 and 4 are kept here because
     * only this class writes to them.
     */
    private LayoutPublishQaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that data binding uses to find the view during
        // mapping, so the view's tag is free for other uses.
        this.rootLayout2.setTag(null);
        this.tagText = (android.widget.TextView) bindings[1];
        this.tagText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view, then marks
        // everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind all. executeBindings tests 0x3, so this bit alone makes every view
     * refresh even when no data was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the first pass queued by the constructor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 19 is known here. A value of another type fails the cast with
     * ClassCastException. Any other id returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setWorkManagerData((com.lansarix.lord.bean.WorkManagerBean.WorkManagerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 records that the data changed. It is set under the same lock that executeBindings
     * uses to take and clear the bits.
     */
    @Override
    public void setWorkManagerData(@Nullable com.lansarix.lord.bean.WorkManagerBean.WorkManagerData WorkManagerData) {
        this.workManagerData = WorkManagerData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the field count passed up is 0), so no change ever
     * calls for a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits 0x1 and 0x2 are inputs. Bits 0x4 to 0x800 are set only on the local copy and mark the
     * side taken by each test: 0x100/0x200 data null or not, 0x400/0x800 toString present or null,
     * 0x40/0x80 list null or not, 0x10/0x20 empty or not, 0x4/0x8 has items or not.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means a setter that runs during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkManagerBean.WorkManagerData workManagerData = this.workManagerData;
        String workManagerDataContent = null;
        String workManagerDataWordStationName = null;
        List<String> workManagerDataTagList = null;
        String workManagerDataCreateTime = null;
        String workManagerDataTagListToString = null;
        boolean workManagerDataNotNull = false;
        boolean workManagerDataTagListToStringNull = false;
        boolean workManagerDataTagListEmpty = false;
        boolean workManagerDataTagListNotNull = false;
        boolean workManagerDataTagListHasItems = false;
        int tagTextVisibility = 0;
        String workManagerDataTagList0 = null;
        String tagTextValue = null;

        // With null data every getter is skipped, so the content, name, time and list stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (workManagerData != null) {
                    // read workManagerData.content
                    workManagerDataContent = workManagerData.getContent();
                    // read workManagerData.wordStationName
                    workManagerDataWordStationName = workManagerData.getWordStationName();
                    // read workManagerData.tagList
                    workManagerDataTagList = workManagerData.getTagList();
                    // read workManagerData.createTime
                    workManagerDataCreateTime = workManagerData.getCreateTime();
                }
                // read workManagerData != null
                workManagerDataNotNull = workManagerData != null;
            // Selects whether the list null check at 0x200 runs later. A null data object falls to
            // 0x100, and nothing below reads that bit.
            if((dirtyFlags & 0x3L) != 0) {
                if(workManagerDataNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: a list of "A" and "B" prints as "[A, B]". A null list leaves the string
                // null, which later counts as empty.
                if (workManagerDataTagList != null) {
                    // read workManagerData.tagList.toString()
                    workManagerDataTagListToString = workManagerDataTagList.toString();
                }
                // read workManagerData.tagList.toString() == null
                workManagerDataTagListToStringNull = workManagerDataTagListToString == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(workManagerDataTagListToStringNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Runs only when a string exists. "[]" matches an empty list, so an empty list and a null
        // list end up hidden the same way.
        if ((dirtyFlags & 0x400L) != 0) {
                if (workManagerDataTagListToString != null) {
                    // read workManagerData.tagList.toString().equals("[]")
                    workManagerDataTagListEmpty = workManagerDataTagListToString.equals("[]");
                }
        }
        // Checked only under the non-null data bit, because the list can be non-null only when the
        // data is.
        if ((dirtyFlags & 0x200L) != 0) {
                // read workManagerData.tagList != null
                workManagerDataTagListNotNull = workManagerDataTagList != null;
        }

        // A null data object forces not-null to false and a null string forces empty to true,
        // overriding anything skipped above.
        if ((dirtyFlags & 0x3L) != 0) {
                // read workManagerData != null ? workManagerData.tagList != null : false
                workManagerDataTagListNotNull = workManagerDataNotNull ? workManagerDataTagListNotNull : false;
                // read workManagerData.tagList.toString() == null ? true : workManagerData.tagList.toString().equals("[]")
                workManagerDataTagListEmpty = workManagerDataTagListToStringNull ? true : workManagerDataTagListEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(workManagerDataTagListNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: a list of "A" and "B" leaves empty false, so the tag is VISIBLE. A list of
            // size zero prints "[]", so the tag is GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(workManagerDataTagListEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // hide the tag when the list is missing or empty
                tagTextVisibility = workManagerDataTagListEmpty ? View.GONE : View.VISIBLE;
        }

        // Size is read only when the list is non-null (bit 0x80). Otherwise the value stays false.
        if ((dirtyFlags & 0x80L) != 0) {
                // read workManagerData.tagList.size() > 0
                workManagerDataTagListHasItems = (workManagerDataTagList != null ? workManagerDataTagList.size() : 0) > 0;
        }

        // Bit 0x8 is set only when the list has at least one item, so the get(0) below never runs
        // on an empty list.
        if ((dirtyFlags & 0x3L) != 0) {
                workManagerDataTagListHasItems = workManagerDataTagListNotNull ? workManagerDataTagListHasItems : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(workManagerDataTagListHasItems) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: for a list of "A" and "B" the tag text becomes "A". Later items are never
        // shown.
        if ((dirtyFlags & 0x8L) != 0) {
                if (workManagerDataTagList != null) {
                    // read workManagerData.tagList.get(0)
                    workManagerDataTagList0 = workManagerDataTagList.get(0);
                }
        }

        // All five views are written together whenever either input bit is set, so one rebind
        // refreshes the whole item.
        if ((dirtyFlags & 0x3L) != 0) {
                // read first tag or ""
                tagTextValue = workManagerDataTagListHasItems ? workManagerDataTagList0 : "";

            TextViewBindingAdapter.setText(this.tagText, tagTextValue);
            this.tagText.setVisibility(tagTextVisibility);
            // timeText gets createTime, contentView gets content and timeView gets
            // wordStationName. A null data object writes null to all three.
            TextViewBindingAdapter.setText(this.timeText, workManagerDataCreateTime);
            TextViewBindingAdapter.setText(this.contentView, workManagerDataContent);
            TextViewBindingAdapter.setText(this.timeView, workManagerDataWordStationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
