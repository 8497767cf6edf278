/*
 * Abstract binding for a leads layout that keeps six of the nine views it receives as public
 * fields: the leads layout, the search container, the seek bar row, the seek bar, the top bar and
 * the progress text. It declares no bindable variables, so it only gives typed access to those
 * views.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.customview.LeadsLayout;

public abstract class FragmentLeadsBinding extends ViewDataBinding {
  @NonNull
  public final LeadsLayout leadsLayout;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSeekbar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final TextView progressText;

  protected FragmentLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppBarLayout appBar, LeadsLayout leadsLayout,
      RelativeLayout layoutSearch, LinearLayout layoutSeekbar, SeekBar seekBar, Topbar topbar,
      TextView progressText, TextView searchText) {
    // _localFieldCount is the number of observable fields the subclass registers. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.leadsLayout = leadsLayout;
    this.layoutSearch = layoutSearch;
    this.layoutSeekbar = layoutSeekbar;
    this.seekBar = seekBar;
    this.topbar = topbar;
    this.progressText = progressText;
  }
}
