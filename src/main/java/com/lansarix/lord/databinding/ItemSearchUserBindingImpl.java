/*
 * Fills a search-user card from a SearchUserBean: a round avatar, the nickname, a reliability
 * line, and a main tag that is hidden when empty. setSearchUser and invalidateAll only set bits in
 * dirtyFlags and request a rebind. executeBindings then reads and clears those bits, computes the
 * texts, and writes all four views together. The bean is not observed, so changes inside it appear
 * only after setSearchUser is called again.
 */
package com.lansarix.lord.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SearchUserBean;
import com.lansarix.lord.image.ImageBindingAdapters;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdSparseArray;

  static {
    viewIdSparseArray = new SparseIntArray();
    // Only the chat icon is looked up by id, in slot 5; slots 0 to 4 hold the views with
    // expressions, which is why mapBindings gets a 6-slot array.
    viewIdSparseArray.put(R.id.iv_chat, 5);
  }

  @NonNull
  private final CardView cardView;
  @NonNull
  private final TextView mainTagText;
  @NonNull
  private final TextView nicknameText;
  @NonNull
  private final TextView tagText;
  /**
   * Bit 0x1 means a new bean and 0x2 a full invalidation; starting at -1 makes the first pass run
   * before either is set.
   */
  private long dirtyFlags = -1L;

  public ItemSearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, includedLayouts, viewIdSparseArray));
  }

  private ItemSearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 registers no observable, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[1]);
    this.avatarImageView.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.nicknameText = (TextView) bindings[2];
    this.nicknameText.setTag(null);
    this.tagText = (TextView) bindings[3];
    this.tagText.setTag(null);
    this.mainTagText = (TextView) bindings[4];
    this.mainTagText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any bit under mask 0x3 triggers the same full write, so 2 here has the same effect as 1
      // from setSearchUser.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (179 == variableId) {
      setSearchUser((SearchUserBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchUser(@Nullable SearchUserBean SearchUser) {
    this.searchUser = SearchUser;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(179);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so a bean set during binding schedules a new pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SearchUserBean searchUser = this.searchUser;
    String tagText = null;
    String SearchUserNickname = null;
    String mainTagText = null;
    String SearchUserSelfie = null;
    int groupInt00VisibleGone = 0;
    boolean strTagTextIsEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {
      String reliableValue = null;

      if (searchUser != null) {
        // read searchUser::mainTagName
        mainTagText = searchUser.getMainTagName();
        // read searchUser::reliableValue
        reliableValue = searchUser.getReliableValue();
        // read searchUser::nickname
        SearchUserNickname = searchUser.getNickname();
        // read searchUser::selfie
        SearchUserSelfie = searchUser.getSelfie();
      }

      // read TextUtils.isEmpty(searchUser.mainTagName)
      strTagTextIsEmpty = TextUtils.isEmpty(mainTagText);
      // The tag line is the kaopu_index_m string followed by reliableValue; with a null bean or a
      // null value the text null is appended.
      tagText = this.tagText.getResources().getString(R.string.kaopu_index_m) + reliableValue;
      if ((dirtyFlags & 0x3L) != 0) {
        if (strTagTextIsEmpty) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      // read TextUtils.isEmpty(searchUser.mainTagName) ? GONE : VISIBLE
      groupInt00VisibleGone = (strTagTextIsEmpty ? View.GONE : View.VISIBLE);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean leaves the selfie null, and it is passed to loadRoundImage as is.
      ImageBindingAdapters.loadRoundImage(avatarImageView, SearchUserSelfie, 0.0f, null);
      TextViewBindingAdapter.setText(this.nicknameText, SearchUserNickname);
      TextViewBindingAdapter.setText(this.tagText, tagText);
      TextViewBindingAdapter.setText(this.mainTagText, mainTagText);
      this.mainTagText.setVisibility(groupInt00VisibleGone);
    }
  }

}
