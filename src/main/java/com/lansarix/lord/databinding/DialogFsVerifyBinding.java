/*
 * Declares a verification dialog binding with one bindable AbleTransformBean variable. It holds an
 * input field, two text views and a video view from the imported player package, all assigned once
 * by the constructor.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.lord.bean.AbleTransformBean;

public abstract class DialogFsVerifyBinding extends ViewDataBinding {
  @Bindable
  protected AbleTransformBean mAbleTransform;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final VideoView videoView;

  /**
   * Subclasses pass the views in this parameter order. The local field count tells the base class
   * how many observables may be registered.
   */
  protected DialogFsVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInput, TextView textOne, TextView textTwo, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.videoView = videoView;
  }
}
