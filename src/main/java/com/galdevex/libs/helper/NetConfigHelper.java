/*
 * Caches network configuration in memory, backed by storage, with the same static-instance pattern
 * as the account cache. init must run first; reads then load lazily, saves are retried, and
 * clearing drops both the memory and stored copies.
 */
package com.galdevex.libs.helper;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.SystemClock;

import com.galdevex.libs.entity.NetInfoEntity;
import com.galdevex.libs.utils.LogUtils;

/**
 * desc: 网络配置信息存储
 */
public final class NetConfigHelper {
	private static final String TAG = "NetConfigHelper";
	
	@SuppressLint("StaticFieldLeak")
	private static NetConfigHelper instances;
	private Application application;
	
	private NetInfoEntity netInfoEntity;
	
	private NetConfigHelper(Application application) {
		this.application = application;
	}
	
	public static void init(Application application) {
		if (instances == null) {
			instances = new NetConfigHelper(application);
		} else {
			// A repeated init keeps the first Application and only reloads the stored entity.
			instances.netInfoEntity = SharedPreferencesHelper.loadFormSource(instances.application, NetInfoEntity.class);
			LogUtils.d(TAG, "init reload:" + instances.netInfoEntity);
		}
	}
	
	public static synchronized NetInfoEntity getNetInfo() {
		if (instances == null) {
			LogUtils.e("AccountHelper instances is null, you need call init() method.");
			return new NetInfoEntity();
		}
		if (instances.netInfoEntity == null) {
			instances.netInfoEntity = SharedPreferencesHelper.loadFormSource(instances.application, NetInfoEntity.class);
		}
		
		// Falls back to an empty entity and caches it when nothing is stored.
		if (instances.netInfoEntity == null) {
			instances.netInfoEntity = new NetInfoEntity();
		}
		
		return instances.netInfoEntity;
	}
	
	public static boolean updateNetInfoCache(NetInfoEntity netInfoEntity) {
		if (netInfoEntity == null) return false;
		// Memory is updated before the save, so a failed save still changes what getNetInfo
		// returns.
		instances.netInfoEntity = netInfoEntity;
		return SharedPreferencesHelper.save(instances.application, netInfoEntity);
	}
	
	private static void clearNetInfoCache() {
		// Nulling the cache makes the next getNetInfo read storage again.
		instances.netInfoEntity = null;
		SharedPreferencesHelper.remove(instances.application, NetInfoEntity.class);
	}
	
	public static boolean saveNetInfo(NetInfoEntity netInfoEntity) {
		// Allows 11 attempts, 100 ms apart, before returning false.
		int retryCount = 10;
		boolean result;
		while (true) {
			result = updateNetInfoCache(netInfoEntity);
			if (result) return true;
			if (retryCount <= 0) break;
			retryCount--;
			SystemClock.sleep(100);
		}
		return result;
	}
	
	public static void clearNetInfo() {
		clearNetInfoCache();
	}
	
}
