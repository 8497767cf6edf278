/*
 * Single in-memory holder of the current account info; getAccountInfo returns null until
 * setAccountInfo stores a value.
 */
package com.lansarix.common.account;

import com.lansarix.lord.bean.response.AccountInfo;

/**
 * 缓存当前账户信息(内存)，未加载时getAccountInfo返回null
 */
public class AccountInfoManager {

    private static final AccountInfoManager INSTANCE = new AccountInfoManager();

    /**
     * volatile makes a write on one thread visible to reads on any other.
     */
    private volatile AccountInfo accountInfo;

    private AccountInfoManager() {
    }

    public static AccountInfoManager getInstance() {
        return INSTANCE;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }
}
