/*
 * Holds typed references to the views of a rich editor tool layout, plus seventeen bindable
 * ObservableBoolean flags that the layout's expressions can read. A concrete subclass supplies the
 * view instances through the protected constructor and implements each abstract setToolbarFlag
 * setter. Callers reach views through the public final fields and change flag state only through
 * those setters. Because the flags are ObservableBoolean objects, calling set() on one notifies
 * its observers without calling the setter again; replacing the object itself needs the setter.
 * The fields rootLayout and textToolLayout hold the same view objects as relativeLayout1 and
 * relativeLayout2.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

/**
 * Declared abstract because none of the seventeen flag setters below has a body here, so a
 * subclass must implement all of them before the class can be instantiated.
 */
public abstract class ViewRichEditorToolNewBinding extends ViewDataBinding {
  /**
   * Emoticon picker inside the tool layout; like every view field here it is final and assigned
   * exactly once, in the constructor.
   */
  @NonNull
  public final EmoticonPickerView emoticonPicker;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  /**
   * layout1 through layout13 follow the same pattern: one LinearLayout per parameter, stored
   * unchanged.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final LinearLayout layout9;

  @NonNull
  public final LinearLayout layout10;

  @NonNull
  public final LinearLayout layout11;

  @NonNull
  public final LinearLayout layout12;

  @NonNull
  public final LinearLayout layout13;

  /**
   * relativeLayout1 is also stored in rootLayout, so both fields point at one view and a change
   * made through either is visible through the other.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * relativeLayout2 is likewise the same object as textToolLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout textToolLayout;

  /**
   * textView1 through textView10 are stored unchanged from the matching constructor parameters.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @Bindable
  protected ObservableBoolean toolbarFlag1;

  @Bindable
  protected ObservableBoolean toolbarFlag2;

  @Bindable
  protected ObservableBoolean toolbarFlag3;

  @Bindable
  protected ObservableBoolean toolbarFlag4;

  @Bindable
  protected ObservableBoolean toolbarFlag5;

  @Bindable
  protected ObservableBoolean toolbarFlag6;

  @Bindable
  protected ObservableBoolean toolbarFlag7;

  @Bindable
  protected ObservableBoolean toolbarFlag8;

  @Bindable
  protected ObservableBoolean toolbarFlag9;

  @Bindable
  protected ObservableBoolean toolbarFlag10;

  @Bindable
  protected ObservableBoolean toolbarFlag11;

  @Bindable
  protected ObservableBoolean toolbarFlag12;

  @Bindable
  protected ObservableBoolean toolbarFlag13;

  @Bindable
  protected ObservableBoolean toolbarFlag14;

  @Bindable
  protected ObservableBoolean toolbarFlag15;

  @Bindable
  protected ObservableBoolean toolbarFlag16;

  @Bindable
  protected ObservableBoolean toolbarFlag17;

  /**
   * Takes views that already exist in the inflated layout and does not look them up. The caller
   * must pass each one in the declared order: parameters within each group share a type, so a
   * swapped argument would compile without error.
   */
  protected ViewRichEditorToolNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmoticonPickerView emoticonPicker, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10,
      ImageView imageView11, ImageView imageView12, LinearLayout layout1, LinearLayout layout2,
      LinearLayout layout3, LinearLayout layout4, LinearLayout layout5, LinearLayout layout6,
      LinearLayout layout7, LinearLayout layout8, LinearLayout layout9, LinearLayout layout10,
      LinearLayout layout11, LinearLayout layout12, LinearLayout layout13,
      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10) {
    // Binding component, root view and local field count go straight to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.emoticonPicker = emoticonPicker;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.layout12 = layout12;
    this.layout13 = layout13;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    // No separate parameter exists for rootLayout or textToolLayout; they reuse the two
    // RelativeLayout arguments.
    this.rootLayout = relativeLayout1;
    this.textToolLayout = relativeLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  /**
   * Each setter takes an ObservableBoolean that may be null; what it does with the value is
   * defined only in the implementing subclass.
   */
  public abstract void setToolbarFlag1(@Nullable ObservableBoolean toolbarFlag1);

  public abstract void setToolbarFlag2(@Nullable ObservableBoolean toolbarFlag2);

  public abstract void setToolbarFlag3(@Nullable ObservableBoolean toolbarFlag3);

  public abstract void setToolbarFlag4(@Nullable ObservableBoolean toolbarFlag4);

  public abstract void setToolbarFlag5(@Nullable ObservableBoolean toolbarFlag5);

  public abstract void setToolbarFlag6(@Nullable ObservableBoolean toolbarFlag6);

  public abstract void setToolbarFlag7(@Nullable ObservableBoolean toolbarFlag7);

  public abstract void setToolbarFlag8(@Nullable ObservableBoolean toolbarFlag8);

  public abstract void setToolbarFlag9(@Nullable ObservableBoolean toolbarFlag9);

  public abstract void setToolbarFlag10(@Nullable ObservableBoolean toolbarFlag10);

  public abstract void setToolbarFlag11(@Nullable ObservableBoolean toolbarFlag11);

  public abstract void setToolbarFlag12(@Nullable ObservableBoolean toolbarFlag12);

  public abstract void setToolbarFlag13(@Nullable ObservableBoolean toolbarFlag13);

  public abstract void setToolbarFlag14(@Nullable ObservableBoolean toolbarFlag14);

  public abstract void setToolbarFlag15(@Nullable ObservableBoolean toolbarFlag15);

  public abstract void setToolbarFlag16(@Nullable ObservableBoolean toolbarFlag16);

  public abstract void setToolbarFlag17(@Nullable ObservableBoolean toolbarFlag17);
}
