/*
 * Binds seventeen ObservableBoolean toolbar flags to the views of a rich text editor toolbar. When
 * a flag is read, it picks a selected or normal drawable, background, text color or visibility for
 * its views. A setter or setVariable stores a flag, subscribes to it under a local field id from 0
 * to 16 and raises that id's dirty bit. Later set() calls on the flag reach onFieldChange, which
 * raises the same bit. The dirty words are shared state guarded by the instance lock.
 * executeBindings copies and clears them, then updates only the views whose bits were raised, with
 * toolbarFlag15 and toolbarFlag17 combined to enable or disable every text-style control at once.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lansarix.lord.R;

/**
 * The view fields and toolbarFlag fields used here belong to the ViewRichEditorToolNewBinding
 * superclass. This class fills the views from the inflated root and keeps them in step with the
 * flags.
 */
public class ViewRichEditorToolNewBindingImpl extends ViewRichEditorToolNewBinding {

    /**
     * With no included layouts, mapBindings fills every slot from this layout's own view
     * hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 29 to 37. These views are found by id rather than by binding
     * tag, are handed to the superclass, and are never updated in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_style, 29);
        sViewsWithIds.put(R.id.tv_text_template, 30);
        sViewsWithIds.put(R.id.ll_tag1, 31);
        sViewsWithIds.put(R.id.tv_text_size, 32);
        sViewsWithIds.put(R.id.ll_tag2, 33);
        sViewsWithIds.put(R.id.tv_text_style, 34);
        sViewsWithIds.put(R.id.ll_tag3, 35);
        sViewsWithIds.put(R.id.tv_text_setting, 36);
        sViewsWithIds.put(R.id.ll_tag4, 37);
    }

    /**
     * Bit n of this word, for n from 0 to 16, belongs to the flag registered under local field id
     * n. For example, toolbarFlag5 uses id 0 and bit 0x1, and toolbarFlag11 uses id 16 and bit
     * 0x10000. Bit 17 (0x20000) forces every view update. The initial -1L marks everything dirty
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word, cleared together with the first by invalidateAll and executeBindings.
     * hasPendingBindings counts it as pending work too.
     */
    private long mDirtyFlags1 = -1L;

    public ViewRichEditorToolNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into an array of 38 slots, index 0 to 37. Slots 0
        // to 28 come from the views' binding tags, and slots 29 to 37 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ViewRichEditorToolNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots the base class keeps, one for each local field id
        // from 0 to 16 used by updateRegistration and onFieldChange. Each cast must match the view
        // type inflated at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 17
            , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            );
        // Removes the binding tags that mapBindings used to find these views, leaving each tag
        // null once the views are held in fields.
        this.emoticonPicker.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.imageView9.setTag(null);
        this.imageView10.setTag(null);
        this.imageView11.setTag(null);
        this.imageView12.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.layout6.setTag(null);
        this.layout7.setTag(null);
        this.layout8.setTag(null);
        this.rootLayout.setTag(null);
        this.textToolLayout.setTag(null);
        this.textView6.setTag(null);
        this.textView3.setTag(null);
        this.textView1.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView2.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to this
        // binding object.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings pass
        // updates all views. At that point every flag is still null, so each is read as false.
        invalidateAll();
    }

    /**
     * Raises only the 0x20000 bit. Every test in executeBindings includes that bit in its mask
     * (for example 0x20001 or 0x30000), so all blocks run and every bound view is refreshed.
     * Zeroing mDirtyFlags1 discards stale bits in the second word.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
                mDirtyFlags1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock the setters and executeBindings use, so a bit
        // raised by a setter on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter. Each id is the same number that setter later passes to
     * notifyPropertyChanged, for example 132 for toolbarFlag5. An unknown id stores nothing and
     * returns false. A value that is not an ObservableBoolean throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (132 == variableId) {
            setToolbarFlag5((androidx.databinding.ObservableBoolean) variable);
        }
        else if (106 == variableId) {
            setToolbarFlag1((androidx.databinding.ObservableBoolean) variable);
        }
        else if (145 == variableId) {
            setToolbarFlag13((androidx.databinding.ObservableBoolean) variable);
        }
        else if (141 == variableId) {
            setToolbarFlag10((androidx.databinding.ObservableBoolean) variable);
        }
        else if (113 == variableId) {
            setToolbarFlag3((androidx.databinding.ObservableBoolean) variable);
        }
        else if (193 == variableId) {
            setToolbarFlag15((androidx.databinding.ObservableBoolean) variable);
        }
        else if (137 == variableId) {
            setToolbarFlag6((androidx.databinding.ObservableBoolean) variable);
        }
        else if (194 == variableId) {
            setToolbarFlag16((androidx.databinding.ObservableBoolean) variable);
        }
        else if (138 == variableId) {
            setToolbarFlag7((androidx.databinding.ObservableBoolean) variable);
        }
        else if (143 == variableId) {
            setToolbarFlag12((androidx.databinding.ObservableBoolean) variable);
        }
        else if (140 == variableId) {
            setToolbarFlag9((androidx.databinding.ObservableBoolean) variable);
        }
        else if (112 == variableId) {
            setToolbarFlag2((androidx.databinding.ObservableBoolean) variable);
        }
        else if (139 == variableId) {
            setToolbarFlag8((androidx.databinding.ObservableBoolean) variable);
        }
        else if (195 == variableId) {
            setToolbarFlag17((androidx.databinding.ObservableBoolean) variable);
        }
        else if (120 == variableId) {
            setToolbarFlag4((androidx.databinding.ObservableBoolean) variable);
        }
        else if (187 == variableId) {
            setToolbarFlag14((androidx.databinding.ObservableBoolean) variable);
        }
        else if (142 == variableId) {
            setToolbarFlag11((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            // Lets callers that try several bindings learn that this id is not one of this
            // layout's variables.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Shows the pattern every setter follows. updateRegistration moves the change listener for
     * local field id 1 onto the new observable, or drops it when the value is null. Then the field
     * is stored and bit 0x2 (1 << 1) is raised under the lock. Finally, listeners of this binding
     * are told through id 106 and a rebind is requested.
     */
    @Override
    public void setToolbarFlag1(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag1) {
        // Registering before the field is stored means any later set() on this observable arrives
        // at onFieldChange as case 1.
        updateRegistration(1, ToolbarFlag1);
        this.toolbarFlag1 = ToolbarFlag1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        // This schedules executeBindings rather than running it now. Bits raised by several
        // setters before that pass are therefore read and cleared together.
        super.requestRebind();
    }

    /**
     * Local field id 11 and bit 0x800 (1 << 11) must stay paired with case 11 in onFieldChange and
     * with the 0x20800 tests in executeBindings.
     */
    @Override
    public void setToolbarFlag2(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag2) {
        updateRegistration(11, ToolbarFlag2);
        this.toolbarFlag2 = ToolbarFlag2;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    /**
     * Local field id 4 and bit 0x10 (1 << 4) pair with case 4 in onFieldChange and with the
     * 0x20010 tests that drive imageView10 and layout1.
     */
    @Override
    public void setToolbarFlag3(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag3) {
        updateRegistration(4, ToolbarFlag3);
        this.toolbarFlag3 = ToolbarFlag3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Local field id 14 and bit 0x4000 (1 << 14) pair with case 14 and with the 0x24000 tests that
     * restyle textView1.
     */
    @Override
    public void setToolbarFlag4(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag4) {
        updateRegistration(14, ToolbarFlag4);
        this.toolbarFlag4 = ToolbarFlag4;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    /**
     * Local field id 0 and bit 0x1 pair with case 0 and with the 0x20001 tests that drive the
     * emoticon picker's visibility and imageView1.
     */
    @Override
    public void setToolbarFlag5(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag5) {
        updateRegistration(0, ToolbarFlag5);
        this.toolbarFlag5 = ToolbarFlag5;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * Local field id 6 and bit 0x40 (1 << 6) pair with case 6 and with the 0x20040 tests for
     * imageView9 and layout7.
     */
    @Override
    public void setToolbarFlag6(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag6) {
        updateRegistration(6, ToolbarFlag6);
        this.toolbarFlag6 = ToolbarFlag6;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * Local field id 8 and bit 0x100 (1 << 8) pair with case 8 and with the 0x20100 tests for
     * imageView8 and layout3.
     */
    @Override
    public void setToolbarFlag7(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag7) {
        updateRegistration(8, ToolbarFlag7);
        this.toolbarFlag7 = ToolbarFlag7;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    /**
     * Local field id 12 and bit 0x1000 (1 << 12) pair with case 12 and with the 0x21000 tests for
     * imageView11 and layout4.
     */
    @Override
    public void setToolbarFlag8(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag8) {
        updateRegistration(12, ToolbarFlag8);
        this.toolbarFlag8 = ToolbarFlag8;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Local field id 10 and bit 0x400 (1 << 10) pair with case 10 and with the 0x20400 tests for
     * imageView4 and layout2.
     */
    @Override
    public void setToolbarFlag9(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag9) {
        updateRegistration(10, ToolbarFlag9);
        this.toolbarFlag9 = ToolbarFlag9;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    /**
     * Local field id 3 and bit 0x8 (1 << 3) pair with case 3 and with the 0x20008 tests for
     * imageView5 and layout5.
     */
    @Override
    public void setToolbarFlag10(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag10) {
        updateRegistration(3, ToolbarFlag10);
        this.toolbarFlag10 = ToolbarFlag10;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * Local field id 16 and bit 0x10000 (1 << 16) pair with case 16 and with the 0x30000 tests for
     * imageView6 and layout8.
     */
    @Override
    public void setToolbarFlag11(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag11) {
        updateRegistration(16, ToolbarFlag11);
        this.toolbarFlag11 = ToolbarFlag11;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    /**
     * Local field id 9 and bit 0x200 (1 << 9) pair with case 9 and with the 0x20200 tests. Those
     * tests touch only imageView2's drawable.
     */
    @Override
    public void setToolbarFlag12(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag12) {
        updateRegistration(9, ToolbarFlag12);
        this.toolbarFlag12 = ToolbarFlag12;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    /**
     * Local field id 2 and bit 0x4 (1 << 2) pair with case 2 and with the 0x20004 tests for
     * imageView7 and layout6.
     */
    @Override
    public void setToolbarFlag13(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag13) {
        updateRegistration(2, ToolbarFlag13);
        this.toolbarFlag13 = ToolbarFlag13;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * Local field id 15 and bit 0x8000 (1 << 15) pair with case 15 and with the 0x28000 tests that
     * restyle textView2.
     */
    @Override
    public void setToolbarFlag14(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag14) {
        updateRegistration(15, ToolbarFlag14);
        this.toolbarFlag14 = ToolbarFlag14;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    /**
     * Local field id 5 and bit 0x20 (1 << 5) pair with case 5. Besides restyling textView4, this
     * bit also feeds the combined 0x22020 enabled state for all style controls.
     */
    @Override
    public void setToolbarFlag15(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag15) {
        updateRegistration(5, ToolbarFlag15);
        this.toolbarFlag15 = ToolbarFlag15;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Local field id 7 and bit 0x80 (1 << 7) pair with case 7 and with the 0x20080 tests for
     * imageView12 and the text tool layout's visibility.
     */
    @Override
    public void setToolbarFlag16(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag16) {
        updateRegistration(7, ToolbarFlag16);
        this.toolbarFlag16 = ToolbarFlag16;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    /**
     * Local field id 13 and bit 0x2000 (1 << 13) pair with case 13. The bit restyles textView5 and
     * also takes part in the combined 0x22020 enabled state.
     */
    @Override
    public void setToolbarFlag17(@Nullable androidx.databinding.ObservableBoolean ToolbarFlag17) {
        updateRegistration(13, ToolbarFlag17);
        this.toolbarFlag17 = ToolbarFlag17;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * The localFieldId is the id that was given to updateRegistration, so this switch maps a
     * change notice back to its flag. Returning true makes the base class schedule a rebind. Any
     * id outside 0 to 16 falls through and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarFlag5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarFlag1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbarFlag13((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeToolbarFlag10((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeToolbarFlag3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeToolbarFlag15((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeToolbarFlag6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeToolbarFlag16((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeToolbarFlag7((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeToolbarFlag12((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeToolbarFlag9((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeToolbarFlag2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeToolbarFlag8((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeToolbarFlag17((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeToolbarFlag4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeToolbarFlag14((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeToolbarFlag11((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change an ObservableBoolean reports from set(), raises bit
     * 0x1. Any other fieldId is ignored and returns false. The passed observable is not read here,
     * because executeBindings fetches the current value itself.
     */
    private boolean onChangeToolbarFlag5(androidx.databinding.ObservableBoolean ToolbarFlag5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 1: a whole-object change raises bit 0x2.
     */
    private boolean onChangeToolbarFlag1(androidx.databinding.ObservableBoolean ToolbarFlag1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 2: a whole-object change raises bit 0x4.
     */
    private boolean onChangeToolbarFlag13(androidx.databinding.ObservableBoolean ToolbarFlag13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 3: a whole-object change raises bit 0x8.
     */
    private boolean onChangeToolbarFlag10(androidx.databinding.ObservableBoolean ToolbarFlag10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 4: a whole-object change raises bit 0x10.
     */
    private boolean onChangeToolbarFlag3(androidx.databinding.ObservableBoolean ToolbarFlag3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 5. Bit 0x20 also falls inside the combined 0x22020 mask.
     */
    private boolean onChangeToolbarFlag15(androidx.databinding.ObservableBoolean ToolbarFlag15, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 6: a whole-object change raises bit 0x40.
     */
    private boolean onChangeToolbarFlag6(androidx.databinding.ObservableBoolean ToolbarFlag6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 7: a whole-object change raises bit 0x80.
     */
    private boolean onChangeToolbarFlag16(androidx.databinding.ObservableBoolean ToolbarFlag16, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 8: a whole-object change raises bit 0x100.
     */
    private boolean onChangeToolbarFlag7(androidx.databinding.ObservableBoolean ToolbarFlag7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 9: a whole-object change raises bit 0x200.
     */
    private boolean onChangeToolbarFlag12(androidx.databinding.ObservableBoolean ToolbarFlag12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 10: a whole-object change raises bit 0x400.
     */
    private boolean onChangeToolbarFlag9(androidx.databinding.ObservableBoolean ToolbarFlag9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 11: a whole-object change raises bit 0x800.
     */
    private boolean onChangeToolbarFlag2(androidx.databinding.ObservableBoolean ToolbarFlag2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 12: a whole-object change raises bit 0x1000.
     */
    private boolean onChangeToolbarFlag8(androidx.databinding.ObservableBoolean ToolbarFlag8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 13. Bit 0x2000 also falls inside the combined 0x22020 mask.
     */
    private boolean onChangeToolbarFlag17(androidx.databinding.ObservableBoolean ToolbarFlag17, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 14: a whole-object change raises bit 0x4000.
     */
    private boolean onChangeToolbarFlag4(androidx.databinding.ObservableBoolean ToolbarFlag4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 15: a whole-object change raises bit 0x8000.
     */
    private boolean onChangeToolbarFlag14(androidx.databinding.ObservableBoolean ToolbarFlag14, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local id 16: a whole-object change raises bit 0x10000.
     */
    private boolean onChangeToolbarFlag11(androidx.databinding.ObservableBoolean ToolbarFlag11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two halves. First, each flag block runs when its own bit or the 0x20000 bit is set;
     * it reads the flag, with null counting as false, and chooses resources. Second, the apply
     * steps push those values to views under the same masks, so a flag that did not change leaves
     * its views untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copy and clear happen under one lock. A flag that changes while the views are being
        // updated raises a bit in the now-empty field and leads to another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags1;
            mDirtyFlags1 = 0;
        }
        // Each flag field is copied to a local once, so the whole pass reads a flag through a
        // single reference.
        ObservableBoolean toolbarFlag5 = this.toolbarFlag5;
        ObservableBoolean toolbarFlag1 = this.toolbarFlag1;
        ObservableBoolean toolbarFlag13 = this.toolbarFlag13;
        ObservableBoolean toolbarFlag10 = this.toolbarFlag10;
        ObservableBoolean toolbarFlag3 = this.toolbarFlag3;
        ObservableBoolean toolbarFlag15 = this.toolbarFlag15;
        ObservableBoolean toolbarFlag6 = this.toolbarFlag6;
        ObservableBoolean toolbarFlag16 = this.toolbarFlag16;
        ObservableBoolean toolbarFlag7 = this.toolbarFlag7;
        ObservableBoolean toolbarFlag12 = this.toolbarFlag12;
        ObservableBoolean toolbarFlag9 = this.toolbarFlag9;
        ObservableBoolean toolbarFlag2 = this.toolbarFlag2;
        ObservableBoolean toolbarFlag8 = this.toolbarFlag8;
        ObservableBoolean toolbarFlag17 = this.toolbarFlag17;
        ObservableBoolean toolbarFlag4 = this.toolbarFlag4;
        ObservableBoolean toolbarFlag14 = this.toolbarFlag14;
        ObservableBoolean toolbarFlag11 = this.toolbarFlag11;

        // These defaults never reach a view. Every value is assigned in a block whose mask equals
        // the mask of the apply step that uses it.
        Drawable toolbarFlag5Drawable = null;
        int toolbarFlag5Visibility = 0;
        Drawable toolbarFlag1Drawable = null;
        Drawable toolbarFlag13Drawable = null;
        Drawable toolbarFlag13Background = null;
        Drawable toolbarFlag10Drawable = null;
        Drawable toolbarFlag10Background = null;
        Drawable toolbarFlag3Drawable = null;
        Drawable toolbarFlag3Background = null;
        boolean toolbarFlag15Get = false;
        Drawable toolbarFlag15Background = null;
        int toolbarFlag15TextColor = 0;
        Drawable toolbarFlag6Drawable = null;
        Drawable toolbarFlag6Background = null;
        Drawable toolbarFlag16Drawable = null;
        int toolbarFlag16Visibility = 0;
        Drawable toolbarFlag7Drawable = null;
        Drawable toolbarFlag7Background = null;
        Drawable toolbarFlag12Drawable = null;
        Drawable toolbarFlag9Drawable = null;
        Drawable toolbarFlag9Background = null;
        Drawable toolbarFlag2Background = null;
        int toolbarFlag2TextColor = 0;
        Drawable toolbarFlag8Drawable = null;
        Drawable toolbarFlag8Background = null;
        boolean toolbarFlag17Get = false;
        Drawable toolbarFlag17Background = null;
        int toolbarFlag17TextColor = 0;
        Drawable toolbarFlag4Background = null;
        int toolbarFlag4TextColor = 0;
        Drawable toolbarFlag14Background = null;
        int toolbarFlag14TextColor = 0;
        Drawable toolbarFlag11Drawable = null;
        Drawable toolbarFlag11Background = null;

        // Branch bits ORed into dirtyFlags and dirtyFlags_1 here and in later blocks lie above bit
        // 17 or in the second word. They therefore never change the outcome of a mask test below.
        // The only bit that is read again is bit 0 of dirtyFlags_1, and only the toolbarFlag15
        // block sets it.
        if ((dirtyFlags & 0x20001L) != 0) {
            boolean toolbarFlag5Get = false;
            if (toolbarFlag5 != null) {
                // read toolbarFlag5.get()
                toolbarFlag5Get = toolbarFlag5.get();
            }
            // These branch bits mark only the local copy, because mDirtyFlags was already cleared
            // above.
            if (toolbarFlag5Get) {
                dirtyFlags |= 0x8000000000L;
                dirtyFlags |= 576460752303423488L;
            }
            else {
                dirtyFlags |= 0x4000000000L;
                dirtyFlags |= 288230376151711744L;
            }
            // the emoticon picker is shown while the emotion button is selected
            toolbarFlag5Visibility = toolbarFlag5Get ? View.VISIBLE : View.GONE;
            // The drawable is resolved through imageView1's context, so it follows that view's
            // theme.
            toolbarFlag5Drawable = AppCompatResources.getDrawable(imageView1.getContext(),
                    toolbarFlag5Get ? R.drawable.icon_emotion_button_selected : R.drawable.icon_emotion_button_normal);
        }

        // Runs when toolbarFlag1 changes or on a full refresh. It chooses only imageView3's
        // drawable.
        if ((dirtyFlags & 0x20002L) != 0) {
            boolean toolbarFlag1Get = false;
            if (toolbarFlag1 != null) {
                // read toolbarFlag1.get()
                toolbarFlag1Get = toolbarFlag1.get();
            }
            if (toolbarFlag1Get) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
            toolbarFlag1Drawable = AppCompatResources.getDrawable(imageView3.getContext(),
                    toolbarFlag1Get ? R.drawable.icon_image_button_selected : R.drawable.icon_image_button_normal);
        }

        // A true value pairs icon_text_underline_n with the selected background on layout6. A
        // false or null value pairs the _selected icon with the normal background.
        if ((dirtyFlags & 0x20004L) != 0) {
            boolean toolbarFlag13Get = false;
            if (toolbarFlag13 != null) {
                // read toolbarFlag13.get()
                toolbarFlag13Get = toolbarFlag13.get();
            }
            if (toolbarFlag13Get) {
                dirtyFlags |= 0x80000L;
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x40000L;
                dirtyFlags |= 0x400000L;
            }
            toolbarFlag13Drawable = AppCompatResources.getDrawable(imageView7.getContext(),
                    toolbarFlag13Get ? R.drawable.icon_text_underline_n : R.drawable.icon_text_underline_selected);
            toolbarFlag13Background = AppCompatResources.getDrawable(layout6.getContext(),
                    toolbarFlag13Get ? R.drawable.bg_leads_font_text_selected : R.drawable.bg_leads_font_text_normal);
        }

        // toolbarFlag10 drives both layout5's background and imageView5's icon. A true value gives
        // the selected background and the _n icon.
        if ((dirtyFlags & 0x20008L) != 0) {
            boolean toolbarFlag10Get = false;
            if (toolbarFlag10 != null) {
                // read toolbarFlag10.get()
                toolbarFlag10Get = toolbarFlag10.get();
            }
            if (toolbarFlag10Get) {
                dirtyFlags |= 0x800000000L;
                dirtyFlags_1 |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x400000000L;
                dirtyFlags_1 |= 0x100000L;
            }
            toolbarFlag10Background = AppCompatResources.getDrawable(layout5.getContext(),
                    toolbarFlag10Get ? R.drawable.bg_leads_font_text_selected : R.drawable.bg_leads_font_text_normal);
            toolbarFlag10Drawable = AppCompatResources.getDrawable(imageView5.getContext(),
                    toolbarFlag10Get ? R.drawable.icon_justify_legt_n : R.drawable.icon_justify_legt_selected);
        }

        // Here Long.MIN_VALUE is just bit 63 and is not read later. toolbarFlag3 chooses layout1's
        // background and imageView10's bold icon.
        if ((dirtyFlags & 0x20010L) != 0) {
            boolean toolbarFlag3Get = false;
            if (toolbarFlag3 != null) {
                // read toolbarFlag3.get()
                toolbarFlag3Get = toolbarFlag3.get();
            }
            if (toolbarFlag3Get) {
                dirtyFlags |= 0x2000000000000L;
                dirtyFlags |= Long.MIN_VALUE;
            }
            else {
                dirtyFlags |= 0x1000000000000L;
                dirtyFlags |= 4611686018427387904L;
            }
            toolbarFlag3Background = AppCompatResources.getDrawable(layout1.getContext(),
                    toolbarFlag3Get ? R.drawable.bg_leads_font_text_selected : R.drawable.bg_leads_font_text_normal);
            toolbarFlag3Drawable = AppCompatResources.getDrawable(imageView10.getContext(),
                    toolbarFlag3Get ? R.drawable.icon_bold_button_n : R.drawable.icon_bold_button_selected);
        }

        // The outer mask includes toolbarFlag17's bit 0x2000, so toolbarFlag15 is read whenever
        // either flag changes, because the combined enabled state below needs both values.
        // toolbarFlag15Get is declared at method scope so the value survives to that step.
        if ((dirtyFlags & 0x22020L) != 0) {
            if (toolbarFlag15 != null) {
                // read toolbarFlag15.get()
                toolbarFlag15Get = toolbarFlag15.get();
            }
            // bit 0 of the second flag word asks for toolbarFlag17 to be read again below
            dirtyFlags_1 |= toolbarFlag15Get ? 2L : 1L;
            // This inner test limits textView4's background and text color to changes of
            // toolbarFlag15 itself or a full refresh. A change of toolbarFlag17 alone skips this
            // part.
            if ((dirtyFlags & 0x20020L) != 0) {
                if (toolbarFlag15Get) {
                    dirtyFlags_1 |= 0x800L;
                    dirtyFlags_1 |= 131072L;
                }
                else {
                    dirtyFlags_1 |= 0x400L;
                    dirtyFlags_1 |= 65536L;
                }
                toolbarFlag15Background = AppCompatResources.getDrawable(textView4.getContext(),
                        toolbarFlag15Get ? R.drawable.bg_leads_font_text_selected : R.drawable.bg_leads_font_text_normal);
                // getColorFromResource resolves the color id against textView4's context and
                // yields an int color for setTextColor.
                toolbarFlag15TextColor = getColorFromResource(textView4,
                        toolbarFlag15Get ? R.color.color_leads_font_text_s : R.color.color_leads_font_text_n);
            }
        }

        // toolbarFlag6 chooses layout7's background and imageView9's numbered-list icon. A true
        // value gives the selected background with the _n icon.
        if ((dirtyFlags & 0x20040L) != 0) {
            boolean toolbarFlag6Get = false;
            if (toolbarFlag6 != null) {
                // read toolbarFlag6.get()
                toolbarFlag6Get = toolbarFlag6.get();
            }
            if (toolbarFlag6Get) {
                dirtyFlags |= 0x2000000L;
                dirtyFlags |= 2251799813685248L;
            }
            else {
                dirtyFlags |= 0x1000000L;
                dirtyFlags |= 1125899906842624L;
            }
            toolbarFlag6Background = AppCompatResources.getDrawable(layout7.getContext(),
                    toolbarFlag6Get ? R.drawable.bg_leads_font_text_selected : R.drawable.bg_leads_font_text_normal);
            toolbarFlag6Drawable = AppCompatResources.getDrawable(imageView9.getContext(),
                    toolbarFlag6Get ? R.drawable.icon_list_num_button_n : R.drawable.icon_list_num_button_selected);
        }

        // One flag drives two views: imageView12 shows the selected text button, and
        // textToolLayout becomes VISIBLE, when the flag is true. With false or null, the layout is
        // GONE and takes no space.
        if ((dirtyFlags & 0x20080L) != 0) {
            boolean toolbarFlag16Get = false;
            if (toolbarFlag16 != null) {
                // read toolbarFlag16.get()
                toolbarFlag16Get = toolbarFlag16.get();
            }
            if (toolbarFlag16Get) {
                dirtyFlags |= 0x80000000L;
                dirtyFlags |= 36028797018963968L;
            }
            else {
                dirtyFlags |= 0x40000000L;
                dirtyFlags |= 18014398509481984L;
            }
            toolbarFlag16Drawable = AppCompatResources.getDrawable(imageView12.getContext(),
                    toolbarFlag16Get ? R.drawable.icon_text_button_selected : R.drawable.icon_text_button_normal);
            toolbarFlag16Visibility = toolbarFlag16Get ? View.VISIBLE : View.GONE;
        }

        // toolbarFlag7 chooses imageView8's dotted-list icon and layout3's background. These
        // branch bits go to the second word.
        if ((dirtyFlags & 0x20100L) != 0) {
            boolean toolbarFlag7Get = false;
            if (toolbarFlag7 != null) {
                // read toolbarFlag7.get()
                toolbarFlag7Get = toolbarFlag7.get();
            }
            if (toolbarFlag7Get) {
                dirtyFlags_1 |= 8L;
                dirtyFlags_1 |= 0x80000L;
            }
            else {
                dirtyFlags_1 |= 4L;
                dirtyFlags_1 |= 0x40000L;
            }
            toolbarFlag7Drawable = AppCompatResources.getDrawable(imageView8.getContext(),
                    toolbarFlag7Get ? R.drawable.icon_list_dot_button_n : R.drawable.icon_list_dot_button_selected);
            toolbarFlag7Background = AppCompatResources.getDrawable(layout3.getContext(),
                    toolbarFlag7Get ? R.drawable.bg_leads_font_text_selected : R.drawable.bg_leads_font_text_normal);
        }

        // The only block that sets a drawable and no background. The keyboard icon on imageView2
        // follows the flag directly, with true giving the selected icon.
        if ((dirtyFlags & 0x20200L) != 0) {
            boolean toolbarFlag12Get = false;
            if (toolbarFlag12 != null) {
                // read toolbarFlag12.get()
                toolbarFlag12Get = toolbarFlag12.get();
            }
            dirtyFlags |= toolbarFlag12Get ? 2199023255552L : 1099511627776L;
            toolbarFlag12Drawable = AppCompatResources.getDrawable(imageView2.getContext(),
                    toolbarFlag12Get ? R.drawable.icon_keyboard_button_selected : R.drawable.icon_keyboard_button_normal);
        }

        // toolbarFlag9 chooses imageView4's centre-justify icon and layout2's background. A true
        // value gives the _n icon with the selected background.
        if ((dirtyFlags & 0x20400L) != 0) {
            boolean toolbarFlag9Get = false;
            if (toolbarFlag9 != null) {
                // read toolbarFlag9.get()
                toolbarFlag9Get = toolbarFlag9.get();
            }
            if (toolbarFlag9Get) {
                dirtyFlags_1 |= 0x20L;
                dirtyFlags_1 |= 32768L;
            }
            else {
                dirtyFlags_1 |= 0x10L;
                dirtyFlags_1 |= 16384L;
            }
            toolbarFlag9Drawable = AppCompatResources.getDrawable(imageView4.getContext(),
                    toolbarFlag9Get ? R.drawable.icon_justify_center_n : R.drawable.icon_justify_center_selected);
            toolbarFlag9Background = AppCompatResources.getDrawable(layout2.getContext(),
                    toolbarFlag9Get ? R.drawable.bg_leads_font_text_selected : R.drawable.bg_leads_font_text_normal);
        }

        // toolbarFlag2 restyles textView3 with a background and a text color that switch together
        // between the selected and normal resources.
        if ((dirtyFlags & 0x20800L) != 0) {
            boolean toolbarFlag2Get = false;
            if (toolbarFlag2 != null) {
                // read toolbarFlag2.get()
                toolbarFlag2Get = toolbarFlag2.get();
            }
            if (toolbarFlag2Get) {
                dirtyFlags |= 0x200000000L;
                dirtyFlags_1 |= 128L;
            }
            else {
                dirtyFlags |= 0x100000000L;
                dirtyFlags_1 |= 64L;
            }
            toolbarFlag2Background = AppCompatResources.getDrawable(textView3.getContext(),
                    toolbarFlag2Get ? R.drawable.bg_leads_font_text_selected : R.drawable.bg_leads_font_text_normal);
            toolbarFlag2TextColor = getColorFromResource(textView3,
                    toolbarFlag2Get ? R.color.color_leads_font_text_s : R.color.color_leads_font_text_n);
        }

        // toolbarFlag8 chooses imageView11's italic icon and layout4's background. These are
        // applied under the same 0x21000 mask.
        if ((dirtyFlags & 0x21000L) != 0) {
            boolean toolbarFlag8Get = false;
            if (toolbarFlag8 != null) {
                // read toolbarFlag8.get()
                toolbarFlag8Get = toolbarFlag8.get();
            }
            if (toolbarFlag8Get) {
                dirtyFlags |= 0x200000000000000L;
                dirtyFlags_1 |= 8192L;
            }
            else {
                dirtyFlags |= 0x100000000000000L;
                dirtyFlags_1 |= 4096L;
            }
            toolbarFlag8Drawable = AppCompatResources.getDrawable(imageView11.getContext(),
                    toolbarFlag8Get ? R.drawable.icon_text_italic_n : R.drawable.icon_text_italic_selected);
            toolbarFlag8Background = AppCompatResources.getDrawable(layout4.getContext(),
                    toolbarFlag8Get ? R.drawable.bg_leads_font_text_selected : R.drawable.bg_leads_font_text_normal);
        }

        // Runs when toolbarFlag17 changes or on a full refresh. The value read is kept in the
        // method-scope toolbarFlag17Get for the combined state, and textView5's color and
        // background are chosen from it here.
        if ((dirtyFlags & 0x22000L) != 0) {
            if (toolbarFlag17 != null) {
                // read toolbarFlag17.get()
                toolbarFlag17Get = toolbarFlag17.get();
            }
            if (toolbarFlag17Get) {
                dirtyFlags |= 0x80000000000L;
                dirtyFlags |= 2305843009213693952L;
            }
            else {
                dirtyFlags |= 0x40000000000L;
                dirtyFlags |= 1152921504606846976L;
            }
            toolbarFlag17Background = AppCompatResources.getDrawable(textView5.getContext(),
                    toolbarFlag17Get ? R.drawable.bg_leads_font_text_selected : R.drawable.bg_leads_font_text_normal);
            toolbarFlag17TextColor = getColorFromResource(textView5,
                    toolbarFlag17Get ? R.color.color_leads_font_text_s : R.color.color_leads_font_text_n);
        }

        // toolbarFlag4 restyles textView1. The mask 0x24000 is bit 14 plus the full-refresh bit.
        if ((dirtyFlags & 0x24000L) != 0) {
            boolean toolbarFlag4Get = false;
            if (toolbarFlag4 != null) {
                // read toolbarFlag4.get()
                toolbarFlag4Get = toolbarFlag4.get();
            }
            if (toolbarFlag4Get) {
                dirtyFlags |= 0x20000000L;
                dirtyFlags |= 137438953472L;
            }
            else {
                dirtyFlags |= 0x10000000L;
                dirtyFlags |= 68719476736L;
            }
            toolbarFlag4Background = AppCompatResources.getDrawable(textView1.getContext(),
                    toolbarFlag4Get ? R.drawable.bg_leads_font_text_selected : R.drawable.bg_leads_font_text_normal);
            toolbarFlag4TextColor = getColorFromResource(textView1,
                    toolbarFlag4Get ? R.color.color_leads_font_text_s : R.color.color_leads_font_text_n);
        }

        // toolbarFlag14 restyles textView2. The mask 0x28000 is bit 15 plus the full-refresh bit.
        if ((dirtyFlags & 0x28000L) != 0) {
            boolean toolbarFlag14Get = false;
            if (toolbarFlag14 != null) {
                // read toolbarFlag14.get()
                toolbarFlag14Get = toolbarFlag14.get();
            }
            if (toolbarFlag14Get) {
                dirtyFlags |= 0x200000000000L;
                dirtyFlags_1 |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x100000000000L;
                dirtyFlags_1 |= 0x400000L;
            }
            toolbarFlag14Background = AppCompatResources.getDrawable(textView2.getContext(),
                    toolbarFlag14Get ? R.drawable.bg_leads_font_text_selected : R.drawable.bg_leads_font_text_normal);
            toolbarFlag14TextColor = getColorFromResource(textView2,
                    toolbarFlag14Get ? R.color.color_leads_font_text_s : R.color.color_leads_font_text_n);
        }

        // The mask 0x30000 is bit 16 plus the full-refresh bit. toolbarFlag11 chooses layout8's
        // background and imageView6's right-justify icon.
        if ((dirtyFlags & 0x30000L) != 0) {
            boolean toolbarFlag11Get = false;
            if (toolbarFlag11 != null) {
                // read toolbarFlag11.get()
                toolbarFlag11Get = toolbarFlag11.get();
            }
            if (toolbarFlag11Get) {
                dirtyFlags |= 0x20000000000000L;
                dirtyFlags_1 |= 512L;
            }
            else {
                dirtyFlags |= 0x10000000000000L;
                dirtyFlags_1 |= 256L;
            }
            toolbarFlag11Background = AppCompatResources.getDrawable(layout8.getContext(),
                    toolbarFlag11Get ? R.drawable.bg_leads_font_text_selected : R.drawable.bg_leads_font_text_normal);
            toolbarFlag11Drawable = AppCompatResources.getDrawable(imageView6.getContext(),
                    toolbarFlag11Get ? R.drawable.icon_justify_right_n : R.drawable.icon_justify_right_selected);
        }

        // Covers the case where toolbarFlag15 changed and is false while toolbarFlag17 did not
        // change. The block above was skipped, so toolbarFlag17Get would still hold its false
        // default. For example, if toolbarFlag15 is set to false while toolbarFlag17 is true,
        // dirtyFlags is 0x20 and this re-read finds true, so textView6 stays visible.
        if ((dirtyFlags_1 & 1L) != 0) {
            if (toolbarFlag17 != null) {
                // read toolbarFlag17.get()
                toolbarFlag17Get = toolbarFlag17.get();
            }
            // These branch bits repeat the ones set in the toolbarFlag17 block. They apply only
            // when that block also ran in this pass.
            if ((dirtyFlags & 0x22000L) != 0) {
                if (toolbarFlag17Get) {
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags |= 2305843009213693952L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags |= 1152921504606846976L;
                }
            }
        }

        // These are computed and applied under the same 0x22020 mask, so their defaults are never
        // applied.
        boolean textStyleEnabled = false;
        int textView6Visibility = 0;
        // The combined value is toolbarFlag15 OR toolbarFlag17. Null flags count as false. If both
        // are false, the controls are enabled and textView6 is GONE. If toolbarFlag15 is true, the
        // controls are disabled and textView6 is VISIBLE, whatever toolbarFlag17 holds.
        if ((dirtyFlags & 0x22020L) != 0) {
            // read toolbarFlag15.get() ? true : toolbarFlag17.get()
            if (toolbarFlag15Get) {
                // Overwriting toolbarFlag17Get is harmless to textView5, because its color and
                // background were already chosen from toolbarFlag17's own value earlier in this
                // pass.
                toolbarFlag17Get = true;
            }
            if (toolbarFlag17Get) {
                dirtyFlags |= 0x8000000L;
                dirtyFlags |= 140737488355328L;
            }
            else {
                dirtyFlags |= 0x4000000L;
                dirtyFlags |= 70368744177664L;
            }
            // The style controls are enabled exactly when neither flag is set, and textView6 is
            // shown in the opposite case.
            textStyleEnabled = !toolbarFlag17Get;
            textView6Visibility = toolbarFlag17Get ? View.VISIBLE : View.GONE;
        }

        // Each apply test repeats the mask of the block that computed its values. A view therefore
        // only ever receives values produced in this same pass.
        if ((dirtyFlags & 0x20001L) != 0) {
            // The picker's visibility and imageView1's icon are set together, so both reflect the
            // same reading of toolbarFlag5.
            this.emoticonPicker.setVisibility(toolbarFlag5Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageView1, toolbarFlag5Drawable);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView2, toolbarFlag12Drawable);
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView3, toolbarFlag1Drawable);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView4, toolbarFlag9Drawable);
            ViewBindingAdapter.setBackground(this.layout2, toolbarFlag9Background);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView5, toolbarFlag10Drawable);
            ViewBindingAdapter.setBackground(this.layout5, toolbarFlag10Background);
        }
        // The mask 0x30000 matches toolbarFlag11's block, so imageView6 and layout8 change
        // together.
        if ((dirtyFlags & 0x30000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView6, toolbarFlag11Drawable);
            ViewBindingAdapter.setBackground(this.layout8, toolbarFlag11Background);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView7, toolbarFlag13Drawable);
            ViewBindingAdapter.setBackground(this.layout6, toolbarFlag13Background);
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView8, toolbarFlag7Drawable);
            ViewBindingAdapter.setBackground(this.layout3, toolbarFlag7Background);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView9, toolbarFlag6Drawable);
            ViewBindingAdapter.setBackground(this.layout7, toolbarFlag6Background);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView10, toolbarFlag3Drawable);
            ViewBindingAdapter.setBackground(this.layout1, toolbarFlag3Background);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView11, toolbarFlag8Drawable);
            ViewBindingAdapter.setBackground(this.layout4, toolbarFlag8Background);
        }
        // textToolLayout's visibility and imageView12's icon are set from one reading of
        // toolbarFlag16.
        if ((dirtyFlags & 0x20080L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView12, toolbarFlag16Drawable);
            this.textToolLayout.setVisibility(toolbarFlag16Visibility);
        }
        // All eight style layouts and textView1, textView2 and textView3 share one enabled state.
        // textView4 and textView5, bound to toolbarFlag15 and toolbarFlag17, have no setEnabled
        // call in this method.
        if ((dirtyFlags & 0x22020L) != 0) {
            this.layout1.setEnabled(textStyleEnabled);
            this.layout2.setEnabled(textStyleEnabled);
            this.layout3.setEnabled(textStyleEnabled);
            this.layout4.setEnabled(textStyleEnabled);
            this.layout5.setEnabled(textStyleEnabled);
            this.layout6.setEnabled(textStyleEnabled);
            this.layout7.setEnabled(textStyleEnabled);
            this.layout8.setEnabled(textStyleEnabled);
            this.textView6.setVisibility(textView6Visibility);
            this.textView3.setEnabled(textStyleEnabled);
            this.textView1.setEnabled(textStyleEnabled);
            this.textView2.setEnabled(textStyleEnabled);
        }
        // Text color and background for textView3 come from toolbarFlag2's block under the
        // identical 0x20800 mask.
        if ((dirtyFlags & 0x20800L) != 0) {
            this.textView3.setTextColor(toolbarFlag2TextColor);
            ViewBindingAdapter.setBackground(this.textView3, toolbarFlag2Background);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            this.textView1.setTextColor(toolbarFlag4TextColor);
            ViewBindingAdapter.setBackground(this.textView1, toolbarFlag4Background);
        }
        // This apply step uses the inner 0x20020 mask, not 0x22020. A change of toolbarFlag17
        // alone therefore leaves textView4's styling untouched.
        if ((dirtyFlags & 0x20020L) != 0) {
            this.textView4.setTextColor(toolbarFlag15TextColor);
            ViewBindingAdapter.setBackground(this.textView4, toolbarFlag15Background);
        }
        // textView5's styling follows toolbarFlag17's own value, never the combined value computed
        // for the style controls.
        if ((dirtyFlags & 0x22000L) != 0) {
            this.textView5.setTextColor(toolbarFlag17TextColor);
            ViewBindingAdapter.setBackground(this.textView5, toolbarFlag17Background);
        }
        // textView2's color and background, chosen by toolbarFlag14, are applied under the same
        // 0x28000 mask that computed them.
        if ((dirtyFlags & 0x28000L) != 0) {
            this.textView2.setTextColor(toolbarFlag14TextColor);
            ViewBindingAdapter.setBackground(this.textView2, toolbarFlag14Background);
        }
    }
}
