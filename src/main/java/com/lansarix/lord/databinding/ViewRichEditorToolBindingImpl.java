/*
 * Binds seventeen ObservableBoolean flags to the icons, text colours, backgrounds, visibility and
 * enabled state of a layout of image buttons, text labels and rows. Each setter stores one
 * observable in an inherited field, registers it under a slot from 0 to 16, and sets the matching
 * bit 1 << slot in mDirtyFlags. When an observable changes, the call comes back through
 * onFieldChange and sets the same bit. executeBindings takes and clears the flags under the object
 * lock, recomputes only the values whose mask bits are set, and writes them to the views.
 * invalidateAll sets bit 0x20000, which every mask contains, so that pass recomputes and rewrites
 * everything.
 */
package com.lansarix.lord.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

/**
 * Concrete binding over 28 mapped views and 17 observable slots. All shared state sits in the two
 * flag words, and each access to them is guarded by synchronized(this). Setters and change
 * callbacks set bits, invalidateAll replaces them, and executeBindings is the only method that
 * reads and clears them before updating views.
 */
public class ViewRichEditorToolBindingImpl extends ViewRichEditorToolBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings fills the bindings array only from the layout's tagged views, with no
     * views looked up by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Public entry point. mapBindings walks root and returns an array of 28 view slots, indexes 0
     * to 27, which the private constructor then casts into the typed view fields.
     */
    public ViewRichEditorToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot of bindings to the view type the base constructor expects; a layout whose
     * slot holds a different view class fails here with ClassCastException. The 17 passed to super
     * is the number of observable slots, matching the slots 0 to 16 the setters register.
     */
    private ViewRichEditorToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (EmoticonPickerView) bindings[27]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[24]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[20]
            , (ImageView) bindings[18]
            , (ImageView) bindings[22]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[16]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the tag each view carried so mapBindings could find it, leaving View tags free
        // for other code. The same is done for every mapped view down to clearText.
        this.emoticonPicker.setTag(null);
        this.emojiButton.setTag(null);
        this.boldButton.setTag(null);
        this.italicButton.setTag(null);
        this.underlineButton.setTag(null);
        this.headingText.setTag(null);
        this.fontSizeText.setTag(null);
        this.imageButton.setTag(null);
        this.linkButton.setTag(null);
        this.listButton.setTag(null);
        this.quoteButton.setTag(null);
        this.codeButton.setTag(null);
        this.alignLeftButton.setTag(null);
        this.alignCenterButton.setTag(null);
        this.alignRightButton.setTag(null);
        this.styleRow.setTag(null);
        this.insertRow.setTag(null);
        this.alignRow.setTag(null);
        this.listRow.setTag(null);
        this.mediaRow.setTag(null);
        this.linkRow.setTag(null);
        this.colorRow.setTag(null);
        this.sizeRow.setTag(null);
        this.headingRow.setTag(null);
        this.moreRow.setTag(null);
        this.undoText.setTag(null);
        this.redoText.setTag(null);
        this.clearText.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-rebind bit and schedules the
        // first executeBindings. Every view gets a value before any variable is set, and with null
        // observables every flag reads as false.
        invalidateAll();
    }

    /**
     * Marks the whole layout stale. Bit 0x20000 is OR-ed into every mask tested in
     * executeBindings, so the next pass recomputes and rewrites all values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any bits set earlier are dropped because the
                // full-rebind bit already covers them all.
                mDirtyFlags = 0x20000L;
                mDirtyFlagsExtra = 0x0L;
        }
        // Called outside the lock; it only schedules the pass, which reads the flags under the
        // same lock.
        requestRebind();
    }

    /**
     * True while either flag word still holds a bit, that is, while a setter, an observable change
     * or invalidateAll has run since the last executeBindings cleared both words.
     */
    @Override
    public boolean hasPendingBindings() {
        // Locks on this like every writer of the flags, so the pair is never read halfway through
        // an update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its typed setter and returns whether the id was known. An
     * unknown id leaves everything untouched and returns false. A known id whose value is not an
     * ObservableBoolean throws ClassCastException at the cast. Example: id 106 calls
     * setEmojiVisible, which fills imageActive.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true so every matched branch reports success; only the final else clears it.
        boolean variableSet = true;
            // Ids are tested one by one in no numeric order, so a new variable needs its own
            // else-if placed before the final else.
            if (132 == variableId) {
                setHeadingActive((ObservableBoolean) variable);
            }
            else if (106 == variableId) {
                setEmojiVisible((ObservableBoolean) variable);
            }
            else if (145 == variableId) {
                setCodeActive((ObservableBoolean) variable);
            }
            else if (141 == variableId) {
                setLinkActive((ObservableBoolean) variable);
            }
            else if (113 == variableId) {
                setItalicActive((ObservableBoolean) variable);
            }
            else if (193 == variableId) {
                setAlignCenterActive((ObservableBoolean) variable);
            }
            else if (194 == variableId) {
                setAlignRightActive((ObservableBoolean) variable);
            }
            else if (143 == variableId) {
                setQuoteActive((ObservableBoolean) variable);
            }
            else if (140 == variableId) {
                setImageActive((ObservableBoolean) variable);
            }
            else if (362 == variableId) {
                setMoreActive((ObservableBoolean) variable);
            }
            else if (112 == variableId) {
                setBoldActive((ObservableBoolean) variable);
            }
            else if (139 == variableId) {
                setFontSizeActive((ObservableBoolean) variable);
            }
            else if (195 == variableId) {
                setColorActive((ObservableBoolean) variable);
            }
            else if (120 == variableId) {
                setUnderlineActive((ObservableBoolean) variable);
            }
            else if (187 == variableId) {
                setAlignLeftActive((ObservableBoolean) variable);
            }
            else if (238 == variableId) {
                setSizeActive((ObservableBoolean) variable);
            }
            else if (142 == variableId) {
                setListActive((ObservableBoolean) variable);
            }
            else {
                // No id matched, so the caller learns this binding has no such variable.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every setter follows the same four steps: swap the observed object for its slot, store it in
     * the field executeBindings reads, set the slot's dirty bit, then notify id listeners and
     * request a rebind. This one uses slot 1, field imageActive and bit 0x2, which feed
     * italicButton's icon.
     */
    @Override
    public void setEmojiVisible(@Nullable ObservableBoolean ImageActive) {
        // Moves the change listener for slot 1 onto the new observable, so later set() calls on it
        // reach onFieldChange with localFieldId 1.
        updateRegistration(1, ImageActive);
        this.imageActive = ImageActive;
        synchronized(this) {
            // Bit 0x2 equals 1 << 1, the slot number; executeBindings tests it through mask
            // 0x20002.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under id 106, the same id setVariable maps to this
        // setter.
        notifyPropertyChanged(106);
        // Schedules executeBindings. The bit stays set until a pass consumes it, so several
        // setters called before that pass runs are handled by it together.
        super.requestRebind();
    }
    /**
     * Slot 10, field undoActive, bit 0x400 (1 << 10): drives undoText's background and text colour
     * through mask 0x20400.
     */
    @Override
    public void setBoldActive(@Nullable ObservableBoolean UndoActive) {
        updateRegistration(10, UndoActive);
        this.undoActive = UndoActive;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    /**
     * Slot 4, field boldActive, bit 0x10: drives underlineButton's icon and insertRow's background
     * through mask 0x20010.
     */
    @Override
    public void setItalicActive(@Nullable ObservableBoolean BoldActive) {
        updateRegistration(4, BoldActive);
        this.boldActive = BoldActive;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Slot 13, field redoActive, bit 0x2000: drives redoText's background and colour through mask
     * 0x22000.
     */
    @Override
    public void setUnderlineActive(@Nullable ObservableBoolean RedoActive) {
        updateRegistration(13, RedoActive);
        this.redoActive = RedoActive;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * Slot 0, field emojiVisible, bit 0x1: drives emoticonPicker's visibility and emojiButton's
     * icon through mask 0x20001.
     */
    @Override
    public void setHeadingActive(@Nullable ObservableBoolean EmojiVisible) {
        updateRegistration(0, EmojiVisible);
        this.emojiVisible = EmojiVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    /**
     * Slot 11, field italicActive, bit 0x800: drives imageButton's icon and alignRow's background
     * through mask 0x20800.
     */
    @Override
    public void setFontSizeActive(@Nullable ObservableBoolean ItalicActive) {
        updateRegistration(11, ItalicActive);
        this.italicActive = ItalicActive;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Slot 8, field alignCenterActive, bit 0x100: drives linkButton's icon and listRow's
     * background through mask 0x20100.
     */
    @Override
    public void setImageActive(@Nullable ObservableBoolean AlignCenterActive) {
        updateRegistration(8, AlignCenterActive);
        this.alignCenterActive = AlignCenterActive;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    /**
     * Slot 3, field alignLeftActive, bit 0x8: drives listButton's icon and mediaRow's background
     * through mask 0x20008.
     */
    @Override
    public void setLinkActive(@Nullable ObservableBoolean AlignLeftActive) {
        updateRegistration(3, AlignLeftActive);
        this.alignLeftActive = AlignLeftActive;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    /**
     * Slot 16, field alignRightActive, bit 0x10000, the highest slot bit below the full-rebind bit
     * 0x20000: drives quoteButton's icon and sizeRow's background.
     */
    @Override
    public void setListActive(@Nullable ObservableBoolean AlignRightActive) {
        updateRegistration(16, AlignRightActive);
        this.alignRightActive = AlignRightActive;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    /**
     * Slot 7, field keyboardActive, bit 0x80: drives boldButton's icon and nothing else.
     */
    @Override
    public void setQuoteActive(@Nullable ObservableBoolean KeyboardActive) {
        updateRegistration(7, KeyboardActive);
        this.keyboardActive = KeyboardActive;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    /**
     * Slot 2, field underlineActive, bit 0x4: drives alignLeftButton's icon and linkRow's
     * background through mask 0x20004.
     */
    @Override
    public void setCodeActive(@Nullable ObservableBoolean UnderlineActive) {
        updateRegistration(2, UnderlineActive);
        this.underlineActive = UnderlineActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    /**
     * Slot 14, field clearActive, bit 0x4000: drives clearText's background and colour through
     * mask 0x24000.
     */
    @Override
    public void setAlignLeftActive(@Nullable ObservableBoolean ClearActive) {
        updateRegistration(14, ClearActive);
        this.clearActive = ClearActive;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    /**
     * Slot 5, field headingActive, bit 0x20. Besides headingText's colour and background, it is
     * one of the two inputs to the enabled state of eleven views, which is tested through mask
     * 0x21020.
     */
    @Override
    public void setAlignCenterActive(@Nullable ObservableBoolean HeadingActive) {
        updateRegistration(5, HeadingActive);
        this.headingActive = HeadingActive;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    /**
     * Slot 6, field textToolVisible, bit 0x40: drives alignRightButton's icon and styleRow's
     * visibility.
     */
    @Override
    public void setAlignRightActive(@Nullable ObservableBoolean TextToolVisible) {
        updateRegistration(6, TextToolVisible);
        this.textToolVisible = TextToolVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    /**
     * Slot 12, field fontSizeActive, bit 0x1000: drives fontSizeText's look and is the second
     * input to the enabled state, so its bit is also part of mask 0x21020.
     */
    @Override
    public void setColorActive(@Nullable ObservableBoolean FontSizeActive) {
        updateRegistration(12, FontSizeActive);
        this.fontSizeActive = FontSizeActive;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    /**
     * Slot 15, field listNumActive, bit 0x8000: drives codeButton's icon and colorRow's background
     * through mask 0x28000.
     */
    @Override
    public void setSizeActive(@Nullable ObservableBoolean ListNumActive) {
        updateRegistration(15, ListNumActive);
        this.listNumActive = ListNumActive;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    /**
     * Slot 9, field listDotActive, bit 0x200: drives alignCenterButton's icon and headingRow's
     * background through mask 0x20200.
     */
    @Override
    public void setMoreActive(@Nullable ObservableBoolean ListDotActive) {
        updateRegistration(9, ListDotActive);
        this.listDotActive = ListDotActive;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(362);
        super.requestRebind();
    }

    /**
     * Receives change callbacks from the observables registered by updateRegistration.
     * localFieldId is the slot the setter used, so slot n reaches the handler that sets bit 1 <<
     * n. A slot outside 0 to 16 returns false, and a true result tells the base class a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the observable that setHeadingActive stored in emojiVisible.
                return onChangeEmojiVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeImageActive((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeUnderlineActive((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAlignLeftActive((ObservableBoolean) object, fieldId);
            case 4 :
                // Slot 4 holds boldActive, stored by setItalicActive; handler names follow the
                // field, not the setter.
                return onChangeBoldActive((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeHeadingActive((ObservableBoolean) object, fieldId);
            case 6 :
                // Slot 6 holds textToolVisible, stored by setAlignRightActive.
                return onChangeTextToolVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeKeyboardActive((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeAlignCenterActive((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeListDotActive((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeUndoActive((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeItalicActive((ObservableBoolean) object, fieldId);
            case 12 :
                // Slot 12 holds fontSizeActive, stored by setColorActive; its bit also re-enters
                // the enabled-state calculation.
                return onChangeFontSizeActive((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeRedoActive((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeClearActive((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeListNumActive((ObservableBoolean) object, fieldId);
            case 16 :
                // Slot 16 is the last case; no setter here uses slot 17, because bit 0x20000 is
                // kept for full rebinds.
                return onChangeAlignRightActive((ObservableBoolean) object, fieldId);
        }
        // An unregistered slot number changes no flags and asks for no rebind.
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change an ObservableBoolean reports on set(), marks bit 0x1.
     * Any other id returns false and changes nothing.
     */
    private boolean onChangeEmojiVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            // Locked so this OR cannot interleave with executeBindings reading and clearing the
            // same word.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True asks for a rebind; bit 0x1 makes that pass recompute emoticonPicker and
            // emojiButton.
            return true;
        }
        return false;
    }

    /**
     * Same rule for slot 1: fieldId 0 sets bit 0x2, which is read through mask 0x20002 for
     * italicButton.
     */
    private boolean onChangeImageActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2: bit 0x4 makes the next pass redo alignLeftButton's icon and linkRow's background.
     */
    private boolean onChangeUnderlineActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlignLeftActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4: bit 0x10 makes the next pass redo underlineButton and insertRow.
     */
    private boolean onChangeBoldActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5: bit 0x20 triggers both headingText's look and the enabled state of the eleven
     * grouped views.
     */
    private boolean onChangeHeadingActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextToolVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeKeyboardActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlignCenterActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListDotActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUndoActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItalicActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12: bit 0x1000 triggers fontSizeText's look and, through mask 0x21020, the enabled
     * state as well.
     */
    private boolean onChangeFontSizeActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRedoActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClearActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListNumActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16: bit 0x10000 is tested through mask 0x30000 for quoteButton and sizeRow.
     */
    private boolean onChangeAlignRightActive(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It snapshots and zeroes both flag words under the lock
     * and copies the seventeen observables to locals. For each observable it computes new values
     * only when that observable's bit or the full-rebind bit is set, then writes to each view
     * under the same mask. A null observable reads as false. Defaults set in the skipped branches
     * are never written, because each write test matches its compute test.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // Taking and zeroing both words in one locked block means a change that lands during this
        // pass sets a fresh bit for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0L;
        }
        // Fields are read once into locals so every value in this pass comes from the same
        // observable objects, even if a setter swaps one meanwhile.
        ObservableBoolean emojiVisible = this.emojiVisible;
        ObservableBoolean imageActive = this.imageActive;
        ObservableBoolean underlineActive = this.underlineActive;
        ObservableBoolean alignLeftActive = this.alignLeftActive;
        ObservableBoolean boldActive = this.boldActive;
        ObservableBoolean headingActive = this.headingActive;
        ObservableBoolean textToolVisible = this.textToolVisible;
        ObservableBoolean keyboardActive = this.keyboardActive;
        ObservableBoolean alignCenterActive = this.alignCenterActive;
        ObservableBoolean listDotActive = this.listDotActive;
        ObservableBoolean undoActive = this.undoActive;
        ObservableBoolean italicActive = this.italicActive;
        ObservableBoolean fontSizeActive = this.fontSizeActive;
        ObservableBoolean redoActive = this.redoActive;
        ObservableBoolean clearActive = this.clearActive;
        ObservableBoolean listNumActive = this.listNumActive;
        ObservableBoolean alignRightActive = this.alignRightActive;
        // 8 is View.GONE; the 0 used for visibility below is View.VISIBLE.
        int gone = 8;

        // Example: after setHeadingActive alone, dirtyFlags is 0x1, so emojiDirty is 0x1 and this
        // block runs. After invalidateAll the value is 0x20000 and it runs as well.
        long emojiDirty = dirtyFlags & 0x20001L;
        Drawable emojiButtonDrawable;
        int emoticonPickerVisibility;
        if (emojiDirty != 0L) {
            boolean emojiVisibleValue;
            if (emojiVisible != null) {
                emojiVisibleValue = emojiVisible.get();
            } else {
                emojiVisibleValue = false;
            }
            // Always true here because the outer test is the same. It records the branch taken in
            // high bits of the local copies, above every mask tested later, so it does not change
            // which views are written.
            if (emojiDirty != 0L) {
                long extraFlag;
                if (emojiVisibleValue) {
                    dirtyFlags |= 0x2000000000000L;
                    extraFlag = 8L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                    extraFlag = 4L;
                }
                dirtyFlagsExtra |= extraFlag;
            }
            // True shows emoticonPicker with 0; false hides it with 8 so it takes no space in the
            // layout.
            emoticonPickerVisibility = emojiVisibleValue ? 0 : 8;
            Context context;
            int drawableId;
            if (emojiVisibleValue) {
                context = emojiButton.getContext();
                drawableId = com.lansarix.lord.R.drawable.icon_emotion_button_selected;
            } else {
                context = emojiButton.getContext();
                drawableId = com.lansarix.lord.R.drawable.icon_emotion_button_normal;
            }
            // Resolved with emojiButton's own context so the icon follows that view's theme.
            emojiButtonDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            // Not dirty: these defaults are never applied, because the write at the end tests the
            // same mask 0x20001.
            emojiButtonDrawable = null;
            emoticonPickerVisibility = 0;
        }

        // imageActive, stored by setEmojiVisible, picks italicButton's icon; the mask is its bit
        // 0x2 plus 0x20000.
        long imageDirty = dirtyFlags & 0x20002L;
        Drawable imageButtonDrawable;
        if (imageDirty != 0L) {
            boolean imageValue;
            if (imageActive != null) {
                imageValue = imageActive.get();
            } else {
                imageValue = false;
            }
            if (imageDirty != 0L) {
                if (imageValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if (imageValue) {
                imageButtonDrawable = AppCompatResources.getDrawable(italicButton.getContext(),
                        com.lansarix.lord.R.drawable.icon_image_button_selected);
            } else {
                imageButtonDrawable = AppCompatResources.getDrawable(italicButton.getContext(),
                        com.lansarix.lord.R.drawable.icon_image_button_normal);
            }
        } else {
            imageButtonDrawable = null;
        }

        // underlineActive (slot 2) supplies two values from one read: linkRow's background and
        // alignLeftButton's icon. Both are written together under mask 0x20004.
        long underlineDirty = dirtyFlags & 0x20004L;
        Drawable underlineLayoutBackground;
        Drawable underlineButtonDrawable;
        if (underlineDirty != 0L) {
            boolean underlineValue;
            if (underlineActive != null) {
                underlineValue = underlineActive.get();
            } else {
                underlineValue = false;
            }
            if (underlineDirty != 0L) {
                long extraFlag;
                if (underlineValue) {
                    dirtyFlags |= 0x2000000L;
                    extraFlag = 32L;
                } else {
                    dirtyFlags |= 0x1000000L;
                    extraFlag = 16L;
                }
                dirtyFlagsExtra |= extraFlag;
            }
            if (underlineValue) {
                underlineLayoutBackground = AppCompatResources.getDrawable(linkRow.getContext(),
                        com.lansarix.lord.R.drawable.bg_leads_font_text_selected);
            } else {
                underlineLayoutBackground = AppCompatResources.getDrawable(linkRow.getContext(),
                        com.lansarix.lord.R.drawable.bg_leads_font_text_normal);
            }
            // In each ternary, true selects the first resource named and false the second.
            underlineButtonDrawable = AppCompatResources.getDrawable(alignLeftButton.getContext(),
                    underlineValue ? com.lansarix.lord.R.drawable.icon_text_underline_n
                    : com.lansarix.lord.R.drawable.icon_text_underline_selected);
        } else {
            underlineButtonDrawable = null;
            underlineLayoutBackground = null;
        }

        // alignLeftActive (slot 3) sets listButton's icon and mediaRow's background under mask
        // 0x20008.
        long alignLeftDirty = dirtyFlags & 0x20008L;
        Drawable alignLeftLayoutBackground;
        Drawable alignLeftButtonDrawable;
        if (alignLeftDirty != 0L) {
            boolean alignLeftValue;
            if (alignLeftActive != null) {
                alignLeftValue = alignLeftActive.get();
            } else {
                alignLeftValue = false;
            }
            if (alignLeftDirty != 0L) {
                long flagsWithValue;
                long valueFlag;
                if (alignLeftValue) {
                    flagsWithValue = dirtyFlags | 0x800000000L;
                    valueFlag = 2199023255552L;
                } else {
                    flagsWithValue = dirtyFlags | 0x400000000L;
                    valueFlag = 1099511627776L;
                }
                // Folds both branch bits into dirtyFlags at once; they lie far above 0x30000, so
                // no later mask sees them.
                dirtyFlags = flagsWithValue | valueFlag;
            }
            alignLeftButtonDrawable = AppCompatResources.getDrawable(listButton.getContext(),
                    alignLeftValue ? com.lansarix.lord.R.drawable.icon_justify_legt_n
                    : com.lansarix.lord.R.drawable.icon_justify_legt_selected);
            alignLeftLayoutBackground = AppCompatResources.getDrawable(mediaRow.getContext(),
                    alignLeftValue ? com.lansarix.lord.R.drawable.bg_leads_font_text_selected
                    : com.lansarix.lord.R.drawable.bg_leads_font_text_normal);
        } else {
            alignLeftLayoutBackground = null;
            alignLeftButtonDrawable = null;
        }

        // boldActive (slot 4, stored by setItalicActive) sets underlineButton's icon and
        // insertRow's background.
        long boldDirty = dirtyFlags & 0x20010L;
        Drawable boldLayoutBackground;
        Drawable boldButtonDrawable;
        if (boldDirty != 0L) {
            boolean boldValue;
            if (boldActive != null) {
                boldValue = boldActive.get();
            } else {
                boldValue = false;
            }
            if (boldDirty != 0L) {
                long flagsWithValue;
                long valueFlag;
                if (boldValue) {
                    flagsWithValue = dirtyFlags | 0x200000000000000L;
                    valueFlag = Long.MIN_VALUE;
                } else {
                    flagsWithValue = dirtyFlags | 0x100000000000000L;
                    valueFlag = 4611686018427387904L;
                }
                dirtyFlags = flagsWithValue | valueFlag;
            }
            boldLayoutBackground = AppCompatResources.getDrawable(insertRow.getContext(),
                    boldValue ? com.lansarix.lord.R.drawable.bg_leads_font_text_selected
                    : com.lansarix.lord.R.drawable.bg_leads_font_text_normal);
            boldButtonDrawable = AppCompatResources.getDrawable(underlineButton.getContext(),
                    boldValue ? com.lansarix.lord.R.drawable.icon_bold_button_n
                    : com.lansarix.lord.R.drawable.icon_bold_button_selected);
        } else {
            boldButtonDrawable = null;
            boldLayoutBackground = null;
        }

        // headingActive (slot 5) is read when its own bit 0x20, fontSizeActive's bit 0x1000 or the
        // full bit is set. Its value is needed for the enabled state below even when only the
        // font-size flag changed.
        boolean headingValue;
        int headingTextColor;
        Drawable headingTextBackground;
        if ((dirtyFlags & 0x21020L) != 0L) {
            if (headingActive != null) {
                headingValue = headingActive.get();
            } else {
                headingValue = false;
            }
            // Narrower mask 0x20020: headingText's colour and background change only when
            // headingActive itself or a full rebind is pending.
            if ((dirtyFlags & 0x20020L) != 0L) {
                long flagsWithValue;
                long valueFlag;
                if (headingValue) {
                    flagsWithValue = dirtyFlags | 0x800000L;
                    valueFlag = 8796093022208L;
                } else {
                    flagsWithValue = dirtyFlags | 0x400000L;
                    valueFlag = 4398046511104L;
                }
                dirtyFlags = flagsWithValue | valueFlag;
            }
            if ((dirtyFlags & 0x21020L) != 0L) {
                // Sets extra bit 0x400 when heading is false. The check before the enabled-state
                // step reads this bit to decide whether it must fetch fontSizeActive. Example:
                // heading false gives 1024, which is 0x400.
                dirtyFlagsExtra |= headingValue ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x20020L) != 0L) {
                if (headingValue) {
                    headingTextBackground = AppCompatResources.getDrawable(headingText.getContext(),
                            com.lansarix.lord.R.drawable.bg_leads_font_text_selected);
                } else {
                    headingTextBackground = AppCompatResources.getDrawable(headingText.getContext(),
                            com.lansarix.lord.R.drawable.bg_leads_font_text_normal);
                }
                // getColorFromResource resolves the colour through headingText, so it follows that
                // view's context.
                headingTextColor = ViewDataBinding.getColorFromResource(headingText,
                        headingValue ? com.lansarix.lord.R.color.color_leads_font_text_s
                        : com.lansarix.lord.R.color.color_leads_font_text_n);
            } else {
                // Only fontSizeActive changed, so headingText keeps its look; 0 and null are never
                // applied because the write tests 0x20020.
                headingTextColor = 0;
                headingTextBackground = null;
            }
        } else {
            // Neither flag nor the full bit is set. headingValue false is not used here, since the
            // enabled step below is skipped under the same mask.
            headingTextBackground = null;
            headingTextColor = 0;
            headingValue = false;
        }

        // textToolVisible (slot 6) sets alignRightButton's icon and styleRow's visibility: true
        // shows the row with 0, false hides it with gone (8).
        long textToolDirty = dirtyFlags & 0x20040L;
        int textToolVisibility;
        Drawable textButtonDrawable;
        if (textToolDirty != 0L) {
            boolean textToolValue;
            if (textToolVisible != null) {
                textToolValue = textToolVisible.get();
            } else {
                textToolValue = false;
            }
            if (textToolDirty != 0L) {
                long extraFlag;
                if (textToolValue) {
                    dirtyFlags |= 0x200000000L;
                    extraFlag = 2L;
                } else {
                    dirtyFlags |= 0x100000000L;
                    extraFlag = 1L;
                }
                dirtyFlagsExtra |= extraFlag;
            }
            if (textToolValue) {
                textButtonDrawable = AppCompatResources.getDrawable(alignRightButton.getContext(),
                        com.lansarix.lord.R.drawable.icon_text_button_selected);
            } else {
                textButtonDrawable = AppCompatResources.getDrawable(alignRightButton.getContext(),
                        com.lansarix.lord.R.drawable.icon_text_button_normal);
            }
            textToolVisibility = textToolValue ? 0 : gone;
        } else {
            textButtonDrawable = null;
            textToolVisibility = 0;
        }

        // keyboardActive (slot 7) only picks boldButton's icon; it has no background or enabled
        // effect.
        long keyboardDirty = dirtyFlags & 0x20080L;
        Drawable keyboardButtonDrawable;
        if (keyboardDirty != 0L) {
            boolean keyboardValue;
            if (keyboardActive != null) {
                keyboardValue = keyboardActive.get();
            } else {
                keyboardValue = false;
            }
            if (keyboardDirty != 0L) {
                dirtyFlags |= keyboardValue ? 9007199254740992L : 4503599627370496L;
            }
            if (keyboardValue) {
                keyboardButtonDrawable = AppCompatResources.getDrawable(boldButton.getContext(),
                        com.lansarix.lord.R.drawable.icon_keyboard_button_selected);
            } else {
                keyboardButtonDrawable = AppCompatResources.getDrawable(boldButton.getContext(),
                        com.lansarix.lord.R.drawable.icon_keyboard_button_normal);
            }
        } else {
            keyboardButtonDrawable = null;
        }

        // alignCenterActive (slot 8) sets linkButton's icon and listRow's background under mask
        // 0x20100.
        long alignCenterDirty = dirtyFlags & 0x20100L;
        Drawable alignCenterButtonDrawable;
        Drawable alignCenterLayoutBackground;
        if (alignCenterDirty != 0L) {
            boolean alignCenterValue;
            if (alignCenterActive != null) {
                alignCenterValue = alignCenterActive.get();
            } else {
                alignCenterValue = false;
            }
            if (alignCenterDirty != 0L) {
                long flagsWithValue;
                long valueFlag;
                if (alignCenterValue) {
                    flagsWithValue = dirtyFlags | 0x8000000L;
                    valueFlag = 549755813888L;
                } else {
                    flagsWithValue = dirtyFlags | 0x4000000L;
                    valueFlag = 274877906944L;
                }
                dirtyFlags = flagsWithValue | valueFlag;
            }
            alignCenterButtonDrawable = AppCompatResources.getDrawable(linkButton.getContext(),
                    alignCenterValue ? com.lansarix.lord.R.drawable.icon_justify_center_n
                    : com.lansarix.lord.R.drawable.icon_justify_center_selected);
            alignCenterLayoutBackground = AppCompatResources.getDrawable(listRow.getContext(),
                    alignCenterValue ? com.lansarix.lord.R.drawable.bg_leads_font_text_selected
                    : com.lansarix.lord.R.drawable.bg_leads_font_text_normal);
        } else {
            alignCenterLayoutBackground = null;
            alignCenterButtonDrawable = null;
        }

        // listDotActive (slot 9) sets headingRow's background and alignCenterButton's icon. Its
        // branch bits go into the extra word at 0x100 or 0x200 and higher bits, and never at
        // 0x400, so they cannot trigger the font-size re-read.
        long listDotDirty = dirtyFlags & 0x20200L;
        Drawable listDotLayoutBackground;
        Drawable listDotButtonDrawable;
        if (listDotDirty != 0L) {
            boolean listDotValue;
            if (listDotActive != null) {
                listDotValue = listDotActive.get();
            } else {
                listDotValue = false;
            }
            if (listDotDirty != 0L) {
                long extraWithValue;
                long valueFlag;
                if (listDotValue) {
                    extraWithValue = dirtyFlagsExtra | 0x200L;
                    valueFlag = 32768L;
                } else {
                    extraWithValue = dirtyFlagsExtra | 0x100L;
                    valueFlag = 16384L;
                }
                dirtyFlagsExtra = extraWithValue | valueFlag;
            }
            Context layoutContext;
            int layoutDrawableId;
            if (listDotValue) {
                layoutContext = headingRow.getContext();
                layoutDrawableId = com.lansarix.lord.R.drawable.bg_leads_font_text_selected;
            } else {
                layoutContext = headingRow.getContext();
                layoutDrawableId = com.lansarix.lord.R.drawable.bg_leads_font_text_normal;
            }
            listDotLayoutBackground = AppCompatResources.getDrawable(layoutContext, layoutDrawableId);
            Context buttonContext;
            int buttonDrawableId;
            if (listDotValue) {
                buttonContext = alignCenterButton.getContext();
                buttonDrawableId = com.lansarix.lord.R.drawable.icon_list_dot_button_n;
            } else {
                buttonContext = alignCenterButton.getContext();
                buttonDrawableId = com.lansarix.lord.R.drawable.icon_list_dot_button_selected;
            }
            listDotButtonDrawable = AppCompatResources.getDrawable(buttonContext, buttonDrawableId);
        } else {
            listDotButtonDrawable = null;
            listDotLayoutBackground = null;
        }

        // undoActive (slot 10) sets undoText's background and colour under 0x20400; the text's
        // enabled state comes separately from the shared step.
        long undoDirty = dirtyFlags & 0x20400L;
        int undoTextColor;
        Drawable undoTextBackground;
        if (undoDirty != 0L) {
            boolean undoValue;
            if (undoActive != null) {
                undoValue = undoActive.get();
            } else {
                undoValue = false;
            }
            if (undoDirty != 0L) {
                long extraFlag;
                if (undoValue) {
                    dirtyFlags |= 0x2000000000L;
                    extraFlag = 8192L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                    extraFlag = 4096L;
                }
                dirtyFlagsExtra |= extraFlag;
            }
            if (undoValue) {
                undoTextBackground = AppCompatResources.getDrawable(undoText.getContext(),
                        com.lansarix.lord.R.drawable.bg_leads_font_text_selected);
            } else {
                undoTextBackground = AppCompatResources.getDrawable(undoText.getContext(),
                        com.lansarix.lord.R.drawable.bg_leads_font_text_normal);
            }
            undoTextColor = ViewDataBinding.getColorFromResource(undoText,
                    undoValue ? com.lansarix.lord.R.color.color_leads_font_text_s
                    : com.lansarix.lord.R.color.color_leads_font_text_n);
        } else {
            undoTextBackground = null;
            undoTextColor = 0;
        }

        // italicActive (slot 11) sets imageButton's icon and alignRow's background under mask
        // 0x20800.
        long italicDirty = dirtyFlags & 0x20800L;
        Drawable italicLayoutBackground;
        Drawable italicButtonDrawable;
        if (italicDirty != 0L) {
            boolean italicValue;
            if (italicActive != null) {
                italicValue = italicActive.get();
            } else {
                italicValue = false;
            }
            if (italicDirty != 0L) {
                long extraFlag;
                if (italicValue) {
                    dirtyFlags |= 0x2000000000000000L;
                    extraFlag = 131072L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                    extraFlag = 65536L;
                }
                dirtyFlagsExtra |= extraFlag;
            }
            italicButtonDrawable = AppCompatResources.getDrawable(imageButton.getContext(),
                    italicValue ? com.lansarix.lord.R.drawable.icon_text_italic_n
                    : com.lansarix.lord.R.drawable.icon_text_italic_selected);
            if (italicValue) {
                italicLayoutBackground = AppCompatResources.getDrawable(alignRow.getContext(),
                        com.lansarix.lord.R.drawable.bg_leads_font_text_selected);
            } else {
                italicLayoutBackground = AppCompatResources.getDrawable(alignRow.getContext(),
                        com.lansarix.lord.R.drawable.bg_leads_font_text_normal);
            }
        } else {
            italicButtonDrawable = null;
            italicLayoutBackground = null;
        }

        // fontSizeActive (slot 12) sets fontSizeText's colour and background. fontSizeValue is
        // declared outside the block because the enabled step reuses it.
        long fontSizeDirty = dirtyFlags & 0x21000L;
        Drawable fontSizeTextBackground;
        int fontSizeTextColor;
        boolean fontSizeValue;
        if (fontSizeDirty != 0L) {
            if (fontSizeActive != null) {
                fontSizeValue = fontSizeActive.get();
            } else {
                fontSizeValue = false;
            }
            if (fontSizeDirty != 0L) {
                long extraFlag;
                if (fontSizeValue) {
                    dirtyFlags |= 0x200000000000L;
                    extraFlag = 128L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                    extraFlag = 64L;
                }
                dirtyFlagsExtra |= extraFlag;
            }
            fontSizeTextColor = ViewDataBinding.getColorFromResource(fontSizeText,
                    fontSizeValue ? com.lansarix.lord.R.color.color_leads_font_text_s
                    : com.lansarix.lord.R.color.color_leads_font_text_n);
            if (fontSizeValue) {
                fontSizeTextBackground = AppCompatResources.getDrawable(fontSizeText.getContext(),
                        com.lansarix.lord.R.drawable.bg_leads_font_text_selected);
            } else {
                fontSizeTextBackground = AppCompatResources.getDrawable(fontSizeText.getContext(),
                        com.lansarix.lord.R.drawable.bg_leads_font_text_normal);
            }
        } else {
            fontSizeTextColor = 0;
            // This false may be replaced by a fresh read at the extra-bit check below, when
            // heading is false.
            fontSizeValue = false;
            fontSizeTextBackground = null;
        }

        // redoActive (slot 13) sets redoText's background and colour under 0x22000.
        long redoDirty = dirtyFlags & 0x22000L;
        int redoTextColor;
        Drawable redoTextBackground;
        if (redoDirty != 0L) {
            boolean redoValue;
            if (redoActive != null) {
                redoValue = redoActive.get();
            } else {
                redoValue = false;
            }
            if (redoDirty != 0L) {
                long flagsWithValue;
                long valueFlag;
                if (redoValue) {
                    flagsWithValue = dirtyFlags | 0x80000000L;
                    valueFlag = 140737488355328L;
                } else {
                    flagsWithValue = dirtyFlags | 0x40000000L;
                    valueFlag = 70368744177664L;
                }
                dirtyFlags = flagsWithValue | valueFlag;
            }
            redoTextBackground = AppCompatResources.getDrawable(redoText.getContext(),
                    redoValue ? com.lansarix.lord.R.drawable.bg_leads_font_text_selected
                    : com.lansarix.lord.R.drawable.bg_leads_font_text_normal);
            if (redoValue) {
                redoTextColor = ViewDataBinding.getColorFromResource(redoText,
                        com.lansarix.lord.R.color.color_leads_font_text_s);
            } else {
                redoTextColor = ViewDataBinding.getColorFromResource(redoText,
                        com.lansarix.lord.R.color.color_leads_font_text_n);
            }
        } else {
            redoTextBackground = null;
            redoTextColor = 0;
        }

        // clearActive (slot 14) sets clearText's background and colour under 0x24000.
        long clearDirty = dirtyFlags & 0x24000L;
        int clearTextColor;
        Drawable clearTextBackground;
        if (clearDirty != 0L) {
            boolean clearValue;
            if (clearActive != null) {
                clearValue = clearActive.get();
            } else {
                clearValue = false;
            }
            if (clearDirty != 0L) {
                long extraFlag;
                if (clearValue) {
                    dirtyFlags |= 0x80000000000000L;
                    extraFlag = 524288L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                    extraFlag = 262144L;
                }
                dirtyFlagsExtra |= extraFlag;
            }
            clearTextBackground = AppCompatResources.getDrawable(clearText.getContext(),
                    clearValue ? com.lansarix.lord.R.drawable.bg_leads_font_text_selected
                    : com.lansarix.lord.R.drawable.bg_leads_font_text_normal);
            if (clearValue) {
                clearTextColor = ViewDataBinding.getColorFromResource(clearText,
                        com.lansarix.lord.R.color.color_leads_font_text_s);
            } else {
                clearTextColor = ViewDataBinding.getColorFromResource(clearText,
                        com.lansarix.lord.R.color.color_leads_font_text_n);
            }
        } else {
            clearTextBackground = null;
            clearTextColor = 0;
        }

        // listNumActive (slot 15) sets colorRow's background and codeButton's icon. It writes
        // branch bits to both flag words directly, with the extra ones at 0x100000 or 0x200000,
        // clear of 0x400.
        long listNumDirty = dirtyFlags & 0x28000L;
        Drawable listNumButtonDrawable;
        Drawable listNumLayoutBackground;
        if (listNumDirty != 0L) {
            boolean listNumValue;
            if (listNumActive != null) {
                listNumValue = listNumActive.get();
            } else {
                listNumValue = false;
            }
            if (listNumDirty != 0L) {
                if (listNumValue) {
                    dirtyFlags |= 0x8000000000000L;
                    dirtyFlagsExtra |= 0x200000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlagsExtra |= 0x100000L;
                }
            }
            listNumLayoutBackground = AppCompatResources.getDrawable(colorRow.getContext(),
                    listNumValue ? com.lansarix.lord.R.drawable.bg_leads_font_text_selected
                    : com.lansarix.lord.R.drawable.bg_leads_font_text_normal);
            if (listNumValue) {
                listNumButtonDrawable = AppCompatResources.getDrawable(codeButton.getContext(),
                        com.lansarix.lord.R.drawable.icon_list_num_button_n);
            } else {
                listNumButtonDrawable = AppCompatResources.getDrawable(codeButton.getContext(),
                        com.lansarix.lord.R.drawable.icon_list_num_button_selected);
            }
        } else {
            listNumButtonDrawable = null;
            listNumLayoutBackground = null;
        }

        // alignRightActive (slot 16): its bit 0x10000 together with 0x20000 gives mask 0x30000,
        // used for quoteButton's icon and sizeRow's background.
        long alignRightDirty = dirtyFlags & 0x30000L;
        Drawable alignRightLayoutBackground;
        Drawable alignRightButtonDrawable;
        if (alignRightDirty != 0L) {
            boolean alignRightValue;
            if (alignRightActive != null) {
                alignRightValue = alignRightActive.get();
            } else {
                alignRightValue = false;
            }
            if (alignRightDirty != 0L) {
                long flagsWithValue;
                long valueFlag;
                if (alignRightValue) {
                    flagsWithValue = dirtyFlags | 0x80000L;
                    valueFlag = 576460752303423488L;
                } else {
                    flagsWithValue = dirtyFlags | 0x40000L;
                    valueFlag = 288230376151711744L;
                }
                dirtyFlags = flagsWithValue | valueFlag;
            }
            alignRightButtonDrawable = AppCompatResources.getDrawable(quoteButton.getContext(),
                    alignRightValue ? com.lansarix.lord.R.drawable.icon_justify_right_n
                    : com.lansarix.lord.R.drawable.icon_justify_right_selected);
            alignRightLayoutBackground = AppCompatResources.getDrawable(sizeRow.getContext(),
                    alignRightValue ? com.lansarix.lord.R.drawable.bg_leads_font_text_selected
                    : com.lansarix.lord.R.drawable.bg_leads_font_text_normal);
        } else {
            alignRightButtonDrawable = null;
            alignRightLayoutBackground = null;
        }

        // Extra bit 0x400 means heading was read as false in this pass, so the enabled state
        // depends on fontSizeActive alone. It is fetched again here because the font-size block
        // may have been skipped. Example: only headingActive changed to false (dirty 0x20).
        // fontSizeDirty is then 0 and fontSizeValue was left false, so this read picks up a
        // font-size flag that is still true.
        if ((dirtyFlagsExtra & 0x400L) != 0L) {
            if (fontSizeActive != null) {
                fontSizeValue = fontSizeActive.get();
            }
            // The branch bits again land above every mask, so nothing below tests them.
            if ((dirtyFlags & 0x21000L) != 0L) {
                dirtyFlags |= fontSizeValue ? 35184372088832L : 17592186044416L;
            }
        }

        // style controls are disabled while headingActive or fontSizeActive is set
        long stylesDirty = dirtyFlags & 0x21020L;
        // Worked example: heading true forces the combined value true, so stylesEnabled is false
        // whatever fontSizeActive holds. Heading false and font size false give true.
        boolean stylesEnabled;
        if (stylesDirty != 0L) {
            // headingValue true acts as the OR by overwriting fontSizeValue, which is only a local
            // copy; the font-size view values were already computed above.
            if (headingValue) {
                fontSizeValue = true;
            }
            if (stylesDirty != 0L) {
                dirtyFlags |= fontSizeValue ? 536870912L : 268435456L;
            }
            stylesEnabled = !fontSizeValue;
        } else {
            // Never applied, because the write below needs the same 0x21020 mask.
            stylesEnabled = false;
        }

        // From here on each view is written only when its mask is set, so a pass triggered by one
        // flag touches one or two views. Example: dirty 0x80 updates boldButton alone.
        if ((dirtyFlags & 0x20001L) != 0L) {
            this.emoticonPicker.setVisibility(emoticonPickerVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.emojiButton, emojiButtonDrawable);
        }
        if ((dirtyFlags & 0x20080L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.boldButton, keyboardButtonDrawable);
        }
        if ((dirtyFlags & 0x20002L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.italicButton, imageButtonDrawable);
        }
        if ((dirtyFlags & 0x20010L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.underlineButton, boldButtonDrawable);
            ViewBindingAdapter.setBackground(this.insertRow, boldLayoutBackground);
        }
        // Tested with 0x20020 rather than 0x21020, matching the narrower computation, so a
        // font-size change does not redraw headingText.
        if ((dirtyFlags & 0x20020L) != 0L) {
            this.headingText.setTextColor(headingTextColor);
            ViewBindingAdapter.setBackground(this.headingText, headingTextBackground);
        }
        // Written under 0x21000, the same mask as the font-size block that filled these values.
        if ((dirtyFlags & 0x21000L) != 0L) {
            ViewBindingAdapter.setBackground(this.fontSizeText, fontSizeTextBackground);
            this.fontSizeText.setTextColor(fontSizeTextColor);
        }
        if ((0x20800L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageButton, italicButtonDrawable);
            ViewBindingAdapter.setBackground(this.alignRow, italicLayoutBackground);
        }
        if ((dirtyFlags & 0x20100L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.linkButton, alignCenterButtonDrawable);
            ViewBindingAdapter.setBackground(this.listRow, alignCenterLayoutBackground);
        }
        if ((dirtyFlags & 0x20008L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.listButton, alignLeftButtonDrawable);
            ViewBindingAdapter.setBackground(this.mediaRow, alignLeftLayoutBackground);
        }
        if ((0x30000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.quoteButton, alignRightButtonDrawable);
            ViewBindingAdapter.setBackground(this.sizeRow, alignRightLayoutBackground);
        }
        if ((0x28000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.codeButton, listNumButtonDrawable);
            ViewBindingAdapter.setBackground(this.colorRow, listNumLayoutBackground);
        }
        if ((dirtyFlags & 0x20004L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.alignLeftButton, underlineButtonDrawable);
            ViewBindingAdapter.setBackground(this.linkRow, underlineLayoutBackground);
        }
        if ((dirtyFlags & 0x20200L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.alignCenterButton, listDotButtonDrawable);
            ViewBindingAdapter.setBackground(this.headingRow, listDotLayoutBackground);
        }
        // styleRow's visibility and alignRightButton's icon share one read of textToolVisible.
        if ((dirtyFlags & 0x20040L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.alignRightButton, textButtonDrawable);
            this.styleRow.setVisibility(textToolVisibility);
        }
        // Every listed row and text view receives the one value computed from headingActive and
        // fontSizeActive. Adding a view to this group only needs another setEnabled line here.
        if ((dirtyFlags & 0x21020L) != 0L) {
            this.insertRow.setEnabled(stylesEnabled);
            this.alignRow.setEnabled(stylesEnabled);
            this.listRow.setEnabled(stylesEnabled);
            this.mediaRow.setEnabled(stylesEnabled);
            this.linkRow.setEnabled(stylesEnabled);
            this.colorRow.setEnabled(stylesEnabled);
            this.sizeRow.setEnabled(stylesEnabled);
            this.headingRow.setEnabled(stylesEnabled);
            this.undoText.setEnabled(stylesEnabled);
            this.redoText.setEnabled(stylesEnabled);
            this.clearText.setEnabled(stylesEnabled);
        }
        // undoText's colour and background follow undoActive whether or not the text is enabled.
        if ((0x20400L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.undoText, undoTextBackground);
            this.undoText.setTextColor(undoTextColor);
        }
        if ((0x22000L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.redoText, redoTextBackground);
            this.redoText.setTextColor(redoTextColor);
        }
        // clearText is the last view written; a pass with none of these masks set changes no view.
        if ((dirtyFlags & 0x24000L) != 0L) {
            ViewBindingAdapter.setBackground(this.clearText, clearTextBackground);
            this.clearText.setTextColor(clearTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Second flag word. It starts as all ones, but invalidateAll in the constructor zeros it, and
     * afterwards only executeBindings adds bits, to its local copy. After construction the stored
     * word therefore stays zero in this code.
     */
    private  long mDirtyFlagsExtra = -1L;
}
