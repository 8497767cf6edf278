/*
 * Declares the camera screen's views: the preview surface, the side frames and guide lines, the
 * control panel, and the back, switch-camera and record buttons. The implementation supplies each
 * view from a fixed slot of its bindings array.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.customview.RecordBtn;
import com.lansarix.lord.widget.recordlib.SizeSurfaceView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView switchCameraButton;

  @NonNull
  public final View circleSubline;

  @NonNull
  public final LinearLayout flPanel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View leftFrame;

  @NonNull
  public final LinearLayout finishButtonLayout;

  @NonNull
  public final View rectangleSubline;

  @NonNull
  public final View rightFrame;

  @NonNull
  public final SizeSurfaceView surfaceView;

  @NonNull
  public final RecordBtn recordButton;

  /**
   * Parameter order must match the casts in the implementation's super call; swapping two views of
   * the same type would compile but bind the wrong view.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView switchCameraButton, View circleSubline, LinearLayout flPanel, ImageView backButton,
      ImageView publishButton, ImageView undoButton, View leftFrame,
      LinearLayout finishButtonLayout, View rectangleSubline, View rightFrame,
      SizeSurfaceView surfaceView, RecordBtn recordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchCameraButton = switchCameraButton;
    this.circleSubline = circleSubline;
    this.flPanel = flPanel;
    this.backButton = backButton;
    this.leftFrame = leftFrame;
    this.finishButtonLayout = finishButtonLayout;
    this.rectangleSubline = rectangleSubline;
    this.rightFrame = rightFrame;
    this.surfaceView = surfaceView;
    this.recordButton = recordButton;
  }
}
