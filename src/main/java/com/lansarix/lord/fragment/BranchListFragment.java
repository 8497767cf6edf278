/*
 * Shows a paged list of sub-entries under one parent entry, requested from
 * "leads/getMultilevelSubContentList" with the parent id and level read from the fragment
 * arguments. The overrides supply the request key and params, turn each response string into rows
 * in fetchData, and map row types to binders in getBinderPairs. On the first page an Integer count
 * is put ahead of the LeadsBean entries, so the Integer binder draws a title row above them.
 * Long-pressing an entry's text opens a copy popup placed near the touch point, and a
 * LeadsRefreshEvent triggers a refresh.
 */
package com.lansarix.lord.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.BranchListResponse;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.binder.BranchBinder;
import com.lansarix.lord.binder.BranchTitleBinder;
import com.lansarix.lord.event.LeadsRefreshEvent;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BranchListFragment extends BaseListFragment {

	private String leadsId;
	/**
	 * -1 means the argument has not been read yet; getLevels replaces it on first call, falling
	 * back to 0 when the argument is absent.
	 */
	private int levels = -1;
	private String title;
	/**
	 * Both are created on the first long press and reused for later ones.
	 */
	private PopupWindow popupWindow;
	private View menuView;

	/**
	 * Builds the binder for LeadsBean rows and wires branch taps, text long presses and detail
	 * links to their actions.
	 */
	private ItemViewBinder createLeadsAdapter() {
		BindingItemBinder leadsBinder = new BranchBinder(getActivity(), new BranchBinder.BranchActionListener() {
			@Override
			public void onBranchClick(String leadsId, int leadsLevel, int position) {
				ActivityRouter.openLeadsDetail((Context) getActivity(), leadsId, leadsLevel);
			}

			@Override
			public void onTextLongClick(View view, MotionEvent event, int position, LeadsBean item) {
				float x = event.getRawX();
				float y = event.getRawY();
				showPopupMenu(x,y,view,position,item);
			}

			@Override
			public void onDetailClick(LeadsBean item) {
				// linkType 1 navigates inside the app by paramId; 2 asks for confirmation and then
				// opens the item's url with ACTION_VIEW; any other value does nothing.
				int type = item.getLinkType();
				if (type==1){
					ActivityRouter.navigateToPath(getActivity(),item.getParamId());
				}
				if (type==2){
					DialogManager.getInstance().showConfirmDialog(getActivity(), null,
							getString(R.string.open_new_link_soon), getResources().getColor(R.color.color_999999),
							getString(R.string.cancel), getResources().getColor(R.color.base_green),
							getString(R.string.allow), new DialogManager.OnConfirmListener() {
								@Override
								public void getConfirm(View view) {
									Intent intent =  new Intent();
									intent.setAction("android.intent.action.VIEW");
									Uri uri = Uri.parse(item.getUrl());
									intent.setData(uri);
									startActivity(intent);
								}
							}
					);
				}
			}
		});

		// A tap on the row itself goes to the same detail screen as onBranchClick, using the
		// bean's own id and level.
		leadsBinder.setClickListener((BindingItemBinder.ItemClickListener<LeadsBean, ViewDataBinding>) (holder, bean) -> ActivityRouter.openLeadsDetail((Context) getActivity(), bean.getId(), bean.getLevel()));
		return leadsBinder;
	}
	public int getLevels(){
		if (levels == -1) {
			levels = getArguments().getInt("intentkey_levels", 0);
		}
		return levels;
	}
	public String getLeadsId(){
		// Re-reads the argument while the cached value is null or empty, so a missing id is looked
		// up again on each call.
		if (TextUtils.isEmpty(leadsId)) {
			leadsId = getArguments().getString("intentkey_leads_id");
		}
		return leadsId;
	}
	public String getTitle(){
		if (TextUtils.isEmpty(title)) {
			title = getArguments().getString("intentkey_title");
		}
		return title;
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		// Page numbering for this list starts at 2.
		presenter.setFirstPage(2);
		setTransparentBackground();
	}

	@Override
	public List fetchData(String data) {
		BranchListResponse response = JSON.parseObject(data, BranchListResponse.class);
		// No data and a zero count both give null rather than an empty list. Example: a first page
		// with count 5 and three entries yields [5, bean, bean, bean]; a later page yields just
		// the three beans.
		if(response == null || response.getCount() == 0) return null;
		List items = new ArrayList();
		if (presenter.isFirstPage()) {
			items.add(response.getCount());
		}
		if (response.getList() != null && response.getList().size() > 0) {
			items.addAll(response.getList());
		}
		return items;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLeadsRefreshEvent(LeadsRefreshEvent event) {
		onRefresh();
	}

	@Override
	public String getRequestKey() {
		return "leads/getMultilevelSubContentList";
	}

	@Override
	public Param[] getParams() {
		return new Param[] {
				new Param("pid", getLeadsId()),
				new Param("level", getLevels()),
		};
	}

	@Override
	public boolean isPaged() {
		return true;
	}

	@Override
	protected int getEmptyImageRes() {
		return R.drawable.empty_box;
	}

	@Override
	protected boolean showEmptyImage() {
		return true;
	}

	@Override
	protected int getModelType() {
		return R.string.have_no_content;
	}

	@Override
	protected RecyclerView.ItemDecoration getItemDecoration() {
		return new NormalLLRVDecoration(Objects.requireNonNull(getActivity()),
				ScreenUtils2.dp2px(5.0F),
				R.color.transparent);
	}

	@Override
	public TypeBinding[] getBinderPairs() {
		// The Integer pairing is what turns the count added in fetchData into the title row;
		// LeadsBean rows go to the binder from createLeadsAdapter.
		BranchTitleBinder titleBinder = new BranchTitleBinder(getActivity(),getTitle());
		return new TypeBinding[]{
				new TypeBinding<Integer>(Integer.class, titleBinder),
				new TypeBinding<LeadsBean>(LeadsBean.class, createLeadsAdapter())
		};
	}

	/**
	 * The keys written here must match the ones the lazy getters read.
	 */
	public static BranchListFragment newInstance(String leadsId, int levels, String title) {
		Bundle args = new Bundle();
		args.putString("intentkey_leads_id", leadsId);
		args.putInt("intentkey_levels", levels);
		args.putString("intentkey_title", title);
		BranchListFragment fragment = new BranchListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void showPopupMenu(float x, float y, View view, int position, LeadsBean itemValue) {
		if (menuView == null) {
			menuView = View.inflate(getContext(), R.layout.pop_item_menu, null);
		}
		TextView tvCopy = menuView.findViewById(R.id.tv_copy);
		// The menu is measured without limits so its width and height are known before it is
		// placed.
		int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		menuView.measure(width, height);
		int measuredWidth = menuView.getMeasuredWidth();
		int measuredHeight = menuView.getMeasuredHeight();
		int screenWidth = DensityUtils.getScreenWidth();
		int screenHeight = DensityUtils.getScreenHeight();
		if (popupWindow == null) {
			// The popup keeps the width measured on first creation; later measurements only affect
			// placement.
			popupWindow = new PopupWindow(menuView, measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		}
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// Touches in the left half put the menu 20px to the right of the finger, in the right half
		// fully to its left. Below the top third it is lifted above the finger. Example on a
		// 1080x1920 screen with a 200x120 menu: a touch at (300, 1000) gives (320, 860); a touch
		// at (800, 300) gives (580, 300).
		if (x <= screenWidth / 2) {
			x = x + 20f;
			if (y >= screenHeight / 3) {
				y = y - measuredHeight - 20f;
			}
		} else {
			x = x - measuredWidth - 20f;
			if (y >= screenHeight / 3) {
				y = y - measuredHeight;
			}
		}
		// The listener is set again on every show, so it copies the content of the item that was
		// just long-pressed.
		tvCopy.setOnClickListener(v -> {
			popupWindow.dismiss();
			ClipboardManager clipboard = (ClipboardManager) Objects.requireNonNull(getContext()).getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("Label", itemValue.getContent());
			clipboard.setPrimaryClip(clip);
			showToast(R.string.copy_to_paste_board);
		});
		popupWindow.setOnDismissListener(() -> {
			view.setSelected(false);
		});
		// The row stays selected while the menu is open; the dismiss listener above clears it.
		view.setSelected(true);
		// With NO_GRAVITY on the decor view, x and y act as screen coordinates from the top-left
		// corner.
		popupWindow.showAtLocation(Objects.requireNonNull(getActivity()).getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) x, (int) y);
	}

}
