package com.lansarix.lord;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.databinding.ItemStoryCommentHeadBindingImpl;
import com.lansarix.lord.databinding.ItemStoryGroupBindingImpl;
import com.lansarix.lord.databinding.ItemStoryReplyBindingImpl;
import com.lansarix.lord.databinding.ItemSubBranchBindingImpl;
import com.lansarix.lord.databinding.ItemTerritoriesBindingImpl;
import com.lansarix.lord.databinding.ItemTerritoryFeedBindingImpl;
import com.lansarix.lord.databinding.ItemTerritoryHeaderBindingImpl;
import com.lansarix.lord.databinding.ItemTerritoryTradeBindingImpl;
import com.lansarix.lord.databinding.ItemTimeLineBindingImpl;
import com.lansarix.lord.databinding.ItemTipBindingImpl;
import com.lansarix.lord.databinding.ItemTodayIncomeBindingImpl;
import com.lansarix.lord.databinding.ItemTransactionRecordBindingImpl;
import com.lansarix.lord.databinding.ItemTreasureBindingImpl;
import com.lansarix.lord.databinding.ItemUserFeedBindingImpl;
import com.lansarix.lord.databinding.ItemUserForInviteBindingImpl;
import com.lansarix.lord.databinding.ItemUserForSendBindingImpl;
import com.lansarix.lord.databinding.ItemUserFriendsBindingImpl;
import com.lansarix.lord.databinding.ItemVideoDetailBindingImpl;
import com.lansarix.lord.databinding.ItemVideoThumbBindingImpl;
import com.lansarix.lord.databinding.ItemWithdrawRecordBindingImpl;
import com.lansarix.lord.databinding.LayoutAudioEvaBindingImpl;
import com.lansarix.lord.databinding.LayoutCustomAuditBarBindingImpl;
import com.lansarix.lord.databinding.LayoutDaySignBindingImpl;
import com.lansarix.lord.databinding.LayoutFeedForwardBindingImpl;
import com.lansarix.lord.databinding.LayoutForwardBindingImpl;
import com.lansarix.lord.databinding.LayoutImageEvaBindingImpl;
import com.lansarix.lord.databinding.LayoutIpBindingImpl;
import com.lansarix.lord.databinding.LayoutNicknameBindingImpl;
import com.lansarix.lord.databinding.LayoutRecommendFollowUserBindingImpl;
import com.lansarix.lord.databinding.LayoutRecommendUserBindingImpl;
import com.lansarix.lord.databinding.LayoutTextEvaBindingImpl;
import com.lansarix.lord.databinding.LayoutTypeNoOccupyBindingImpl;
import com.lansarix.lord.databinding.LayoutTypeOccupiedBindingImpl;
import com.lansarix.lord.databinding.LayoutTypeUnoccupiedBindingImpl;
import com.lansarix.lord.databinding.LayoutUserListBindingImpl;
import com.lansarix.lord.databinding.LayoutVideoEvaBindingImpl;
import com.lansarix.lord.databinding.LogoutResidentDialogBindingImpl;
import com.lansarix.lord.databinding.PopPackageBindingImpl;
import com.lansarix.lord.databinding.PopServiceRangeBindingImpl;
import com.lansarix.lord.databinding.PopSyncRecommendBindingImpl;
import com.lansarix.lord.databinding.ShareDialogBindingImpl;
import com.lansarix.lord.databinding.ShareItemBindingImpl;
import com.lansarix.lord.databinding.TerritoryRecommondDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to this module's 1-based local index, 1 to 493. SparseIntArray.get
   * returns 0 for a missing key, so 0 always means the layout is not handled here and callers test
   * for a value above 0.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(493);

  /**
   * Builds the binding for local indexes 451 to 493, the last block of 50. The tag must equal the
   * exact string for that layout, otherwise it throws. Any index with no case, such as 494 to 500,
   * gets null.
   */
  private final ViewDataBinding createBinding451To500(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  451: {
        // The literal goes on the left of equals, so a tag that is not a String, or is a different
        // layout's tag, fails the match and reaches the throw instead of a ClassCastException.
        if ("layout/item_story_comment_head_0".equals(tag)) {
          return new ItemStoryCommentHeadBindingImpl(bindingComponent, view);
        }
        // Throwing instead of returning null reports a view whose tag does not belong to the
        // layout id it was inflated for, rather than letting the wrong binding class bind it.
        throw new IllegalArgumentException("The tag for item_story_comment_head is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/item_story_group_0".equals(tag)) {
          return new ItemStoryGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_story_group is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/item_story_reply_0".equals(tag)) {
          return new ItemStoryReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_story_reply is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/item_sub_branch_0".equals(tag)) {
          return new ItemSubBranchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_branch is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/item_territories_0".equals(tag)) {
          return new ItemTerritoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_territories is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/item_territory_feed_0".equals(tag)) {
          return new ItemTerritoryFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_territory_feed is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/item_territory_header_0".equals(tag)) {
          return new ItemTerritoryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_territory_header is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/item_territory_trade_0".equals(tag)) {
          return new ItemTerritoryTradeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_territory_trade is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/item_time_line_0".equals(tag)) {
          return new ItemTimeLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_time_line is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/item_tip_0".equals(tag)) {
          return new ItemTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tip is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/item_today_income_0".equals(tag)) {
          return new ItemTodayIncomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_today_income is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/item_transaction_record_0".equals(tag)) {
          return new ItemTransactionRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_record is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/item_treasure_0".equals(tag)) {
          return new ItemTreasureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_treasure is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/item_user_feed_0".equals(tag)) {
          return new ItemUserFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_feed is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/item_user_for_invite_0".equals(tag)) {
          return new ItemUserForInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_for_invite is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/item_user_for_send_0".equals(tag)) {
          return new ItemUserForSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_for_send is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/item_user_friends_0".equals(tag)) {
          return new ItemUserFriendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_friends is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/item_video_detail_0".equals(tag)) {
          return new ItemVideoDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_detail is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/item_video_thumb_0".equals(tag)) {
          return new ItemVideoThumbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_thumb is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/item_withdraw_record_0".equals(tag)) {
          return new ItemWithdrawRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/layout_audio_eva_0".equals(tag)) {
          return new LayoutAudioEvaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_eva is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/layout_custom_audit_bar_0".equals(tag)) {
          return new LayoutCustomAuditBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_audit_bar is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/layout_day_sign_0".equals(tag)) {
          return new LayoutDaySignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_day_sign is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/layout_feed_forward_0".equals(tag)) {
          return new LayoutFeedForwardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_forward is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/layout_forward_0".equals(tag)) {
          return new LayoutForwardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_forward is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/layout_image_eva_0".equals(tag)) {
          return new LayoutImageEvaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_eva is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/layout_ip_0".equals(tag)) {
          return new LayoutIpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ip is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/layout_nickname_0".equals(tag)) {
          return new LayoutNicknameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nickname is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/layout_recommend_follow_user_0".equals(tag)) {
          return new LayoutRecommendFollowUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_follow_user is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/layout_recommend_user_0".equals(tag)) {
          return new LayoutRecommendUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_user is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/layout_text_eva_0".equals(tag)) {
          return new LayoutTextEvaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_eva is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/layout_type_no_occupy_0".equals(tag)) {
          return new LayoutTypeNoOccupyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_type_no_occupy is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/layout_type_occupied_0".equals(tag)) {
          return new LayoutTypeOccupiedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_type_occupied is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/layout_type_unoccupied_0".equals(tag)) {
          return new LayoutTypeUnoccupiedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_type_unoccupied is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/layout_user_list_0".equals(tag)) {
          return new LayoutUserListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_list is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/layout_video_eva_0".equals(tag)) {
          return new LayoutVideoEvaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_eva is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/logout_resident_dialog_0".equals(tag)) {
          return new LogoutResidentDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for logout_resident_dialog is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/pop_package_0".equals(tag)) {
          return new PopPackageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_package is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/pop_service_range_0".equals(tag)) {
          return new PopServiceRangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_service_range is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/pop_sync_recommend_0".equals(tag)) {
          return new PopSyncRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_sync_recommend is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/share_dialog_0".equals(tag)) {
          return new ShareDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/share_item_0".equals(tag)) {
          return new ShareItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_item is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/territory_recommond_dialog_layout_0".equals(tag)) {
          return new TerritoryRecommondDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for territory_recommond_dialog_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case in this block.
    return null;
  }
    /**
     * Returns the mappers of the other modules whose layouts this mapper has no entry for. The
     * capacity of 4 matches the four adds below, so adding a module means adding a line here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
      result.add(new com.lansarix.common.DataBinderMapperImpl());
      result.add(new com.lansarix.zxing.DataBinderMapperImpl());
      return result;
    }
  /**
   * Turns a variable id into its name through InnerBrLookup.sKeys.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }
  /**
   * Resolves the layout id to a local index, requires a view tag, and hands off to the helper for
   * that index's block of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id maps to 0, skips the tag check and ends in null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only checked for layouts this mapper knows, so a known layout inflated without its tag
      // fails here with a clear message, before any tag string is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles one block of 50 layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return createBinding1To50(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return createBinding51To100(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return createBinding101To150(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return createBinding151To200(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return createBinding201To250(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return createBinding251To300(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return createBinding301To350(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return createBinding351To400(bindingComponent, view, localizedLayoutId, tag);
        case 8:
          return createBinding401To450(bindingComponent, view, localizedLayoutId, tag);
        case 9:
          return createBinding451To500(bindingComponent, view, localizedLayoutId, tag);
        // An index above 500 has no helper and falls through to null, so adding layouts past 500
        // needs a new case here.
        default:
          break;
      }
    }
    return null;
  }
  /**
   * The multi-view overload. A null or empty array, or a layout unknown here, gives null. A known
   * layout whose first view has no tag throws. Past those checks it always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIdMap.get(layoutId);
    if(id <= 0) {
      return null;
    }
    // Only views[0] is checked for a tag; the other views in the array are never looked at.
    if((views[0]).getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  /**
   * Reverse lookup from a tag string to its layout id. Both a null tag and an unknown tag give 0,
   * the same "not handled" value that layoutIdMap uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup result is boxed, so the null check must come before unboxing. Without it an
    // unknown tag would throw a NullPointerException instead of returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout-id map in a nested class, so it is built only on the first getLayoutId
   * call, not when this mapper is loaded. Its capacity of 493 matches layoutIdMap.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(493);
  }
}
