/*
 * Backs the territory list with actions on single territories. These are giving or buying with a
 * passphrase, applying for or removing a manager role, sharing an invite, and loading, creating or
 * closing advertisements. Each call binds an anonymous BaseObserver to the fragment. On success it
 * updates the fragment, refreshes the list, or posts an AdChangeEvent on the default EventBus. The
 * two passphrase calls go through sendRequestWithFlag with flag 8, and all the others use
 * sendRequestAlt.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.eventbus.AdChangeEvent;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.AdSettingBean;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.SendTerritoryResponse;
import com.lansarix.lord.bean.response.ShareBean4InviteMember;
import com.lansarix.lord.bean.response.TerritoryFeed;
import com.lansarix.lord.fragment.TerritoryListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

public class TerritoryListPresenter extends ListPresenter<TerritoryListFragment> {


	public TerritoryListPresenter(String tag, TerritoryListFragment ui, int pageStart) {
		super(tag, ui, pageStart);
	}

	/**
	 * 领土赠送
	 */
	public void sendTerritory(int tilex, int tiley, String passphrase) {

		// Unlike buyTerritory, this observer keeps the default loading and success-message
		// behaviour.
		BaseObserver<BaseResponse<String>> observer = new BaseObserver<BaseResponse<String>>(getUi()) {
			@Override
			protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
				super.onDataFailure(response, responseCode, errorMsg);
			}

			@Override
			public void onSuccess(BaseResponse<String> response) {
				// The password dialog closes and the list reloads, then user data is refreshed,
				// and only after that is the response parsed for handleSendResponse.
				getUi().dismissPwdDialogAndReload();
				fetchUserBrief(); //刷新用户数据
				SendTerritoryResponse res = JSON.parseObject(response.getData(), SendTerritoryResponse.class);
				getUi().handleSendResponse(res);
			}
		};
		sendRequestWithFlag("lingzhu/territory/v2/send",
				observer,
				8,
				new Param[]{
						new Param("tilex", tilex),
						new Param("tiley", tiley),
						new Param("passphrase", passphrase)
				});
	}


	/**
	 * 标记广告已读
	 *
	 * @param territoryId
	 */
	public void parsePageToken(String territoryId) {
		// Closes the advertisement for territoryId. On success an AdChangeEvent with code 3 is
		// passed to EventBus.getDefault().post, while createAdvertisement uses code 1.
		sendRequestAlt("lingzhu/advertisement/close", new BaseObserver<BaseResponse<String>>(getUi()) {
			@Override
			public void onSuccess(BaseResponse<String> response) {
				EventBus.getDefault().post(new AdChangeEvent(3));
			}
		}, new Param("territory_id", territoryId));

	}


	/**
	 * lordMemberBean must be non-null, because its manager level is sent as type and its apply
	 * status is changed on success. postion is not sent; it is only handed to refreshItem.
	 */
	public void applyManager(final String territoryId, final LordMemberBean lordMemberBean, int tileX, int tileY, final int postion) {
		// Latitude, longitude and city code are read from LocationManager2 when the parameters are
		// built, so they hold whatever that manager had at call time rather than when the server
		// replies.
		sendRequestAlt("lingzhu/territory/manager/apply", new BaseObserver<BaseResponse<String>>(getUi()) {
			@Override
			protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
				super.onDataFailure(response, responseCode, errorMsg);
			}

			@Override
			public void onSuccess(BaseResponse<String> response) {
				// The bean is set to apply status 1 in memory before refreshItem runs, so the
				// change is already on the bean and nothing is reloaded from the server.
				lordMemberBean.setApply_status(1);
				getUi().refreshItem(territoryId, postion);
			}

			//显示加载框
			@Override
			public boolean autoShowLoadingDialog() {
				return true;
			}
		}, new Param[]{
				new Param("territory_id", territoryId),
				new Param("type", lordMemberBean.getManager_level()),
				new Param("tilex", tileX),
				new Param("tiley", tileY),
				//以下参数为使用定位功能，捕获定位参数
				new Param("lat", LocationManager2.getInstance().getLatitude()),
				new Param("long", LocationManager2.getInstance().getLongitude()),
				new Param("city_code", LocationManager2.getInstance().getCityCode())
		});
	}

	/**
	 * Unlike applyManager, the caller passes type directly, and success reloads the whole list
	 * through the inherited refresh instead of one row.
	 */
	public void removeManager(String territoryId, int type, int tileX, int tileY) {
		sendRequestAlt("lingzhu/territory/manager/remove", new BaseObserver<BaseResponse<String>>(getUi()) {
			@Override
			protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
				super.onDataFailure(response, responseCode, errorMsg);
			}

			@Override
			public void onSuccess(BaseResponse<String> response) {
				refresh();
			}

			//显示加载框
			@Override
			public boolean autoShowLoadingDialog() {
				return true;
			}
		}, new Param[]{
				new Param("territory_id", territoryId),
				new Param("type", type),
				new Param("tilex", tileX),
				new Param("tiley", tileY)
		});
	}

	/**
	 * pos is used only after success, for reloadAfterDismiss. The request carries the tile and
	 * passphrase with flag 8, and both the loading dialog and the success message are shown.
	 */
	public void buyTerritory(int tileX, int tileY, String passphrase, final int pos) {
		sendRequestWithFlag("lingzhu/territory/transaction/buy", new BaseObserver<BaseResponse<String>>(getUi()) {
			@Override
			protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
				super.onDataFailure(response, responseCode, errorMsg);
			}

			@Override
			public void onSuccess(BaseResponse<String> response) {
				getUi().reloadAfterDismiss(pos);
			}

			@Override
			public boolean autoShowLoadingDialog() {
				return true;
			}

			@Override
			public boolean shouldShowSuccessMsg() {
				return true;
			}

		}, 8,
				new Param[]{
						new Param("tilex", tileX),
						new Param("tiley", tileY),
						new Param("passphrase", passphrase)
				});
	}

	public void shareTerritoryInfo(final TerritoryFeed territory, final LordMemberBean lordMemberBean) {
		// territory and lordMemberBean are read both when building the request and again in
		// onSuccess, so neither may be null. The share data is parsed into ShareBean4InviteMember
		// and passed on with the territory id.
		sendRequestAlt("lingzhu/territory/v3/info/share", new BaseObserver<BaseResponse<String>>(getUi()) {
			@Override
			protected void onDataFailure(BaseResponse<String> response, int responseCode, String errorMsg) {
				super.onDataFailure(response, responseCode, errorMsg);
			}

			@Override
			public void onSuccess(BaseResponse<String> response) {
				ShareBean4InviteMember shareBean4InviteMember = JSON.parseObject(response.getData(), ShareBean4InviteMember.class);
				getUi().shareInvite(lordMemberBean, shareBean4InviteMember, territory.getTerritory_id());
			}

			@Override
			public boolean autoShowLoadingDialog() {
				return false;
			}
		}, new Param[]{
				new Param("territory_id", territory.getTerritory_id()),
				new Param("manager_level", lordMemberBean.getManager_level())
		});
	}


	/**
	 * 载入广告
	 */
	public void loadAdvertisements(int displayStatus, final String territoryId) {
		// displayStatus and territoryId are sent; territoryId is also kept so showAdInfo receives
		// the territory the ad was requested for.
		sendRequestAlt("lingzhu/advertisement/list", new BaseObserver<BaseResponse<String>>(getUi()) {
			@Override
			public void onSuccess(BaseResponse<String> response) {

				AdInfoBean adInfoBean = JSON.parseObject(response.getData(), AdInfoBean.class);

				// A null parse result skips showAdInfo, so nothing is shown for this response.
				if (null != adInfoBean) {
					getUi().showAdInfo(adInfoBean, territoryId);
				}
			}
		}, new Param[]{
				new Param("display_status", displayStatus),
				new Param("territory_id", territoryId),
		});
	}

	public void createAdvertisement(AdSettingBean adSettingBean) {
		// The territory id, pay type, edit info and is_mine values are read from adSettingBean.
		// Success posts AdChangeEvent code 1 and makes no call on the fragment.
		sendRequestAlt("lingzhu/advertisement/create", new BaseObserver<BaseResponse<String>>(getUi()) {
			@Override
			public void onSuccess(BaseResponse<String> response) {
				EventBus.getDefault().post(new AdChangeEvent(1));
			}
		}, new Param[]{
				new Param("territory_id", adSettingBean.getTerritory_id()),
				new Param("pay_type", adSettingBean.getPay_type()),
				new Param("edit_info", adSettingBean.getEdit_info()),
				new Param("is_mine", adSettingBean.getIs_mine())
		});
	}

}
