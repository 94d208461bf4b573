/*
 * Keeps the logged-in user in memory, backed by storage through SharedPreferencesHelper, in one
 * static instance that holds the Application. init must run first; getUser then loads the stored
 * user lazily, login saves it with retries, and logout drops both copies.
 */
package com.galdevex.libs.helper;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.SystemClock;

import com.galdevex.libs.entity.UserEntity;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.StringUtils;

/**
 * desc: 账号信息存储
 */
public final class AccountHelper {
	private static final String TAG = "AccountHelper";
	@SuppressLint("StaticFieldLeak")
	private static AccountHelper instances;
	
	private Application application;
	private UserEntity user;
	
	private AccountHelper(Application application) {
		this.application = application;
	}
	
	public static void init(Application application) {
		if (instances == null) {
			instances = new AccountHelper(application);
		} else {
			// A repeated init keeps the first Application and ignores the argument; it only
			// reloads the cached user from storage.
			instances.user = SharedPreferencesHelper.loadFormSource(instances.application, UserEntity.class);
			LogUtils.d(TAG, "init reload:" + instances.user);
		}
	}
	
	/**
	 * 判断用户是否登录
	 *
	 * @return {@code true}: 已登录<br>{@code false}: 未登录
	 */
	public static boolean isLogin() {
		UserEntity user = getUser();
		// A user counts as logged in only when its id is non-empty, so the empty fallback entity
		// reads as logged out.
		return !StringUtils.isEmpty(user.getId());
	}
	
	public static long getUserId() {
		UserEntity user = getUser();
		return StringUtils.parseLong(user.getId());
	}
	
	public static long getId() {
		UserEntity user = getUser();
		return StringUtils.parseLong(user.getId());
	}
	
	public static synchronized UserEntity getUser() {
		if (instances == null) {
			LogUtils.e("AccountHelper instances is null, you need call init() method.");
			// Before init a fresh entity is returned and not cached, so each such call gets a new
			// object.
			return new UserEntity();
		}
		if (instances.user == null) {
			instances.user = SharedPreferencesHelper.loadFormSource(instances.application, UserEntity.class);
		}
		// Storage may hold no user, so an empty entity is cached to spare callers null checks.
		if (instances.user == null) {
			instances.user = new UserEntity();
		}
		return instances.user;
	}
	
	public static boolean updateUserCache(UserEntity user) {
		if (user == null) return false;
		// The in-memory user is replaced even when the save that follows fails.
		instances.user = user;
		return SharedPreferencesHelper.save(instances.application, user);
	}
	
	private static void clearUserCache() {
		instances.user = null;
		SharedPreferencesHelper.remove(instances.application, UserEntity.class);
	}
	
	public static boolean login(UserEntity user) {
		// Up to 11 save attempts: retryCount runs from 10 down to 0 with a 100 ms sleep between
		// tries, blocking the caller about one second if every attempt fails.
		int retryCount = 10;
		boolean result;
		while (true) {
			result = updateUserCache(user);
			if (result) return true;
			if (retryCount <= 0) break;
			retryCount--;
			SystemClock.sleep(100);
		}
		return result;
	}
	
	public static void logout() {
		clearUserCache();
	}
	
}
