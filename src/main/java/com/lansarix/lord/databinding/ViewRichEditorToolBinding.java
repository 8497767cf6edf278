/*
 * Keeps public final references to a toolbar layout's views: an emoticon picker, image buttons,
 * text labels and row containers. The constructor receives them in a fixed order and stores each
 * once. It also declares ObservableBoolean state marked @Bindable, so the data binding compiler
 * generates a property id for each. The m-prefixed flags have abstract setters that a concrete
 * subclass implements, while a second group without the prefix is declared separately; the two
 * groups are distinct fields even where names otherwise match.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

/**
 * Being abstract, it cannot be built directly; a subclass must map the layout's views and pass
 * them to the constructor below.
 */
public abstract class ViewRichEditorToolBinding extends ViewDataBinding {

    @NonNull
    public final EmoticonPickerView emoticonPicker;
    /**
     * The image buttons from here to alignRightButton are separate views of one type, so each must
     * arrive in its own constructor position.
     */
    @NonNull
    public final ImageView emojiButton;
    @NonNull
    public final ImageView boldButton;
    @NonNull
    public final ImageView italicButton;
    @NonNull
    public final ImageView underlineButton;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView fontSizeText;
    @NonNull
    public final ImageView imageButton;
    @NonNull
    public final ImageView linkButton;
    @NonNull
    public final ImageView listButton;
    @NonNull
    public final ImageView quoteButton;
    @NonNull
    public final ImageView codeButton;
    @NonNull
    public final ImageView alignLeftButton;
    @NonNull
    public final ImageView alignCenterButton;
    @NonNull
    public final ImageView alignRightButton;
    /**
     * The row containers follow the buttons in the constructor; all are LinearLayouts, so any two
     * can be swapped at a call site without a compile error.
     */
    @NonNull
    public final LinearLayout styleRow;
    @NonNull
    public final LinearLayout insertRow;
    @NonNull
    public final LinearLayout alignRow;
    @NonNull
    public final LinearLayout listRow;
    @NonNull
    public final LinearLayout mediaRow;
    @NonNull
    public final LinearLayout linkRow;
    @NonNull
    public final LinearLayout colorRow;
    @NonNull
    public final LinearLayout sizeRow;
    @NonNull
    public final LinearLayout headingRow;
    @NonNull
    public final LinearLayout moreRow;
    /**
     * The last three constructor parameters land in these TextViews, in the order undo, redo,
     * clear.
     */
    @NonNull
    public final TextView undoText;
    @NonNull
    public final TextView redoText;
    @NonNull
    public final TextView clearText;
    // variables
    @Bindable
    protected ObservableBoolean mEmojiVisible;
    /**
     * Each m-prefixed flag, from mEmojiVisible above to mMoreActive below, is a nullable
     * ObservableBoolean reference with a matching abstract setter declared below.
     */
    @Bindable
    protected ObservableBoolean mBoldActive;
    @Bindable
    protected ObservableBoolean mItalicActive;
    @Bindable
    protected ObservableBoolean mUnderlineActive;
    @Bindable
    protected ObservableBoolean mHeadingActive;
    @Bindable
    protected ObservableBoolean mFontSizeActive;
    @Bindable
    protected ObservableBoolean mImageActive;
    @Bindable
    protected ObservableBoolean mLinkActive;
    @Bindable
    protected ObservableBoolean mListActive;
    @Bindable
    protected ObservableBoolean mQuoteActive;
    @Bindable
    protected ObservableBoolean mCodeActive;
    @Bindable
    protected ObservableBoolean mAlignLeftActive;
    @Bindable
    protected ObservableBoolean mAlignCenterActive;
    @Bindable
    protected ObservableBoolean mAlignRightActive;
    @Bindable
    protected ObservableBoolean mColorActive;
    @Bindable
    protected ObservableBoolean mSizeActive;
    @Bindable
    protected ObservableBoolean mMoreActive;
    // state the implementation binds, one per toolbar control
    @Bindable
    protected ObservableBoolean emojiVisible;
    /**
     * These fields are separate from the m-prefixed group: imageActive and mImageActive are two
     * references, and assigning one leaves the other unchanged.
     */
    @Bindable
    protected ObservableBoolean imageActive;
    @Bindable
    protected ObservableBoolean underlineActive;
    @Bindable
    protected ObservableBoolean alignLeftActive;
    @Bindable
    protected ObservableBoolean boldActive;
    @Bindable
    protected ObservableBoolean headingActive;
    /**
     * textToolVisible, keyboardActive, listDotActive, undoActive, redoActive, clearActive and
     * listNumActive have no m-prefixed counterpart in this class.
     */
    @Bindable
    protected ObservableBoolean textToolVisible;
    @Bindable
    protected ObservableBoolean keyboardActive;
    @Bindable
    protected ObservableBoolean alignCenterActive;
    @Bindable
    protected ObservableBoolean listDotActive;
    @Bindable
    protected ObservableBoolean undoActive;
    @Bindable
    protected ObservableBoolean italicActive;
    @Bindable
    protected ObservableBoolean fontSizeActive;
    @Bindable
    protected ObservableBoolean redoActive;
    @Bindable
    protected ObservableBoolean clearActive;
    @Bindable
    protected ObservableBoolean listNumActive;
    @Bindable
    protected ObservableBoolean alignRightActive;

    /**
     * Parameter order is the wiring rule: a subclass must pass each view in exactly this position,
     * and with so many neighbours of the same type a misplaced argument compiles and binds the
     * wrong view. _localFieldCount goes straight to ViewDataBinding as the number of observable
     * fields it can track.
     */
    protected ViewRichEditorToolBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EmoticonPickerView emoticonPicker, ImageView emojiButton, ImageView boldButton,
        ImageView italicButton, ImageView underlineButton, TextView headingText, TextView fontSizeText,
        ImageView imageButton, ImageView linkButton, ImageView listButton, ImageView quoteButton,
        ImageView codeButton, ImageView alignLeftButton, ImageView alignCenterButton, ImageView alignRightButton,
        LinearLayout styleRow, LinearLayout insertRow, LinearLayout alignRow, LinearLayout listRow,
        LinearLayout mediaRow, LinearLayout linkRow, LinearLayout colorRow, LinearLayout sizeRow,
        LinearLayout headingRow, LinearLayout moreRow, TextView undoText, TextView redoText,
        TextView clearText) {
        // The base constructor runs first, so these final fields are still unset while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.emoticonPicker = emoticonPicker;
        this.emojiButton = emojiButton;
        this.boldButton = boldButton;
        this.italicButton = italicButton;
        this.underlineButton = underlineButton;
        this.headingText = headingText;
        this.fontSizeText = fontSizeText;
        this.imageButton = imageButton;
        this.linkButton = linkButton;
        this.listButton = listButton;
        this.quoteButton = quoteButton;
        this.codeButton = codeButton;
        this.alignLeftButton = alignLeftButton;
        this.alignCenterButton = alignCenterButton;
        this.alignRightButton = alignRightButton;
        this.styleRow = styleRow;
        this.insertRow = insertRow;
        this.alignRow = alignRow;
        this.listRow = listRow;
        this.mediaRow = mediaRow;
        this.linkRow = linkRow;
        this.colorRow = colorRow;
        this.sizeRow = sizeRow;
        this.headingRow = headingRow;
        this.moreRow = moreRow;
        this.undoText = undoText;
        this.redoText = redoText;
        this.clearText = clearText;
    }
    /**
     * Each abstract setter accepts a nullable ObservableBoolean; what a null does to the views is
     * left to the subclass.
     */
    public abstract void setEmojiVisible(@Nullable ObservableBoolean EmojiVisible);

    /**
     * The seventeen setters match the seventeen m-prefixed fields one for one, in the same order
     * as their declarations.
     */
    public abstract void setBoldActive(@Nullable ObservableBoolean BoldActive);

    public abstract void setItalicActive(@Nullable ObservableBoolean ItalicActive);

    public abstract void setUnderlineActive(@Nullable ObservableBoolean UnderlineActive);

    public abstract void setHeadingActive(@Nullable ObservableBoolean HeadingActive);

    public abstract void setFontSizeActive(@Nullable ObservableBoolean FontSizeActive);

    public abstract void setImageActive(@Nullable ObservableBoolean ImageActive);

    public abstract void setLinkActive(@Nullable ObservableBoolean LinkActive);

    public abstract void setListActive(@Nullable ObservableBoolean ListActive);

    public abstract void setQuoteActive(@Nullable ObservableBoolean QuoteActive);

    public abstract void setCodeActive(@Nullable ObservableBoolean CodeActive);

    public abstract void setAlignLeftActive(@Nullable ObservableBoolean AlignLeftActive);

    public abstract void setAlignCenterActive(@Nullable ObservableBoolean AlignCenterActive);

    public abstract void setAlignRightActive(@Nullable ObservableBoolean AlignRightActive);

    public abstract void setColorActive(@Nullable ObservableBoolean ColorActive);

    public abstract void setSizeActive(@Nullable ObservableBoolean SizeActive);

    public abstract void setMoreActive(@Nullable ObservableBoolean MoreActive);

}
