/*
 * Merges a user profile (UserBean) and an instant-messaging RecentContact into one data-binding
 * row model for a conversation list. Identity comes from getYunchat_id, which prefers the
 * profile's id and falls back to the contact id; equals and hashCode both rest on it. Name and
 * avatar are resolved in three steps: the profile if present, then NimUserInfoCache, then an
 * asynchronous remote lookup whose result is stored in the name or avatar field. The flag setters
 * and setContactBean notify bindings so the row redraws. lastMessage is transient, so Java
 * serialization drops it.
 */
package com.lansarix.lord.bean.response;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ImageUrlUtils;

import java.io.Serializable;

public class MergeBean extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 5254470763838127058L;

    private UserBean userBean;
    private RecentContact contactBean;

    private String name;
    private String avatar;
    private String uid;
    private int unreadNumber;
    private boolean topFlag;//是否是置顶
    private boolean publishFlag;//是否是我的发布界面
    private boolean editFlag;
    private transient IMMessage lastMessage;//会话最后一条消息
    /**
     * Two beans with the same non-empty yunchat id are equal even if their contacts or flags
     * differ; a bean with an empty id equals only itself. Example: ids "a" and "a" give true,
     * while "" and "" give false unless both references are the same object.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (o == null) return false;

        if (o instanceof MergeBean) {
            MergeBean temp = (MergeBean) o;

            if (!TextUtils.isEmpty(getYunchat_id())) {
                return getYunchat_id().equals(temp.getYunchat_id());
            }
        }
        return false;
    }

    /**
     * Agrees with equals. A non-empty id hashes by its string; an empty id falls back to
     * identityHashCode, so beans equal only by reference share a hash.
     */
    @Override
    public int hashCode() {
        String id = getYunchat_id();
        return TextUtils.isEmpty(id) ? System.identityHashCode(this) : id.hashCode();
    }

    /**
     * Sets only contactBean, so identity and every cache or remote lookup use
     * contactBean.getContactId.
     */
    public MergeBean(RecentContact bean) {
        this.contactBean = bean;
    }

    public MergeBean(UserBean bean, RecentContact recentContact) {
        this.userBean = bean;
        this.contactBean = recentContact;
    }

    public String getAvatar() {
        if (userBean != null) {
            return ImageUrlUtils.getImageUrl(userBean.getSelfie());
        }

        UserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(getYunchat_id());
        if (userInfo != null) {
            return userInfo.getAvatar();
        } else {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(getYunchat_id(), new RequestCallback<NimUserInfo>() {
                @Override
                public void onSuccess(NimUserInfo nimUserInfo) {
                    avatar = nimUserInfo.getAvatar();
                }

                @Override
                public void onFailed(int i) {
                }

                @Override
                public void onException(Throwable throwable) {
                }
            });
        }
        return "";
    }

    /**
     * Calls the callback synchronously when the profile or cache has the data, otherwise only
     * after the remote fetch succeeds. On failure or exception the callback is never called, so
     * callers must not wait on it.
     */
    public void getAvatarByAsync(GetAvatarCallback getAvatarCallback) {
        if (userBean != null) {
            getAvatarCallback.onGetAvatar(ImageUrlUtils.getImageUrl(userBean.getSelfie()));
        } else {
            UserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(getYunchat_id());
            if (userInfo != null) {
                getAvatarCallback.onGetAvatar(userInfo.getAvatar());
            } else {
                NimUserInfoCache.getInstance().getUserInfoFromRemote(getYunchat_id(), new RequestCallback<NimUserInfo>() {
                    @Override
                    public void onSuccess(NimUserInfo nimUserInfo) {
                        avatar = nimUserInfo.getAvatar();
                        getAvatarCallback.onGetAvatar(avatar);
                    }

                    @Override
                    public void onFailed(int i) {
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                });
            }
        }
    }

    public interface GetAvatarCallback {
        void onGetAvatar(String avatar);
    }

    public RecentContact getContactBean() {
        return contactBean;
    }

    /**
     * On a cache miss, returns whatever the name field already holds: "" on the first call, then
     * the remote result once an earlier fetch has succeeded. Later binding refreshes can therefore
     * show the name.
     */
    public String getName() {
        if (userBean != null) {
            return userBean.getNickname();
        }

        UserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(getYunchat_id());
        if (userInfo != null) {
            return userInfo.getName();
        } else {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(getYunchat_id(), new RequestCallback<NimUserInfo>() {
                @Override
                public void onSuccess(NimUserInfo nimUserInfo) {
                    name = nimUserInfo.getName();
                }

                @Override
                public void onFailed(int i) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
        }
        return name != null ? name : "";
    }

    /**
     * Follows the same three-step order as getAvatarByAsync. On remote success it also fills the
     * avatar and name fields before calling back; on failure the callback is skipped.
     */
    public void getNameByAsync(OnGetNameCallback callback) {
        if (userBean != null) {
            callback.onGetName(userBean.getNickname());
        } else {
            UserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(getYunchat_id());
            if (userInfo != null) {
                callback.onGetName(userInfo.getName());
            } else {
                NimUserInfoCache.getInstance().getUserInfoFromRemote(getYunchat_id(), new RequestCallback<NimUserInfo>() {
                    @Override
                    public void onSuccess(NimUserInfo nimUserInfo) {
                        avatar = nimUserInfo.getAvatar();
                        ImageUrlUtils.getImageUrl(avatar);
                        name = nimUserInfo.getName();
                        callback.onGetName(name);
                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
            }
        }
    }

    public interface OnGetNameCallback {
        void onGetName(String name);
    }

    /**
     * Without a contact, the session type defaults to P2P, just as getUnreadNumber defaults to 0.
     */
    public SessionTypeEnum getSessionType() {
        if (contactBean != null) {
            return contactBean.getSessionType();
        }

        return SessionTypeEnum.P2P;
    }

    public int getUnreadNumber() {
        if (contactBean != null) {
            return contactBean.getUnreadCount();
        }

        return 0;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public int getWeight() {
        if (userBean != null) {
            return userBean.getWeight();
        }
        return 0;
    }

    /**
     * Precondition: userBean or contactBean must be non-null, otherwise this throws
     * NullPointerException. equals, hashCode and every name and avatar lookup call it.
     */
    public String getYunchat_id() {
        if (userBean != null)
            return userBean.getYunchat_id();

        return contactBean.getContactId();
    }

    @Bindable
    public boolean isEditFlag() {
        return editFlag;
    }

    @Bindable
    public boolean isPublishFlag() {
        return publishFlag;
    }

    @Bindable
    public boolean isTopFlag() {
        return topFlag;
    }

    /**
     * notifyChange refreshes every bound property, since the contact feeds several getters, such
     * as unread count and session type.
     */
    public void setContactBean(RecentContact contactBean) {
        this.contactBean = contactBean;
        notifyChange();
    }

    public void setEditFlag(boolean read) {
        editFlag = read;
        // data binding id of editFlag
        notifyPropertyChanged(207);
    }

    public void setPublishFlag(boolean publishFlag) {
        this.publishFlag = publishFlag;
        // data binding id of publishFlag
        notifyPropertyChanged(41);
    }

    public void setTopFlag(boolean topFlag) {
        this.topFlag = topFlag;
        // data binding id of topFlag
        notifyPropertyChanged(50);
    }

    /**
     * Unlike the other setters, this does not notify bindings. Views showing name or avatar keep
     * the old values until some other change notification arrives.
     */
    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public void setLastMessage(IMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }
}
