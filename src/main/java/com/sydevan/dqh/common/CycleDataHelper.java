/*
 * Keeps one in-memory route record that mirrors a copy saved through SharedPreferencesHelper, so
 * an unfinished ride survives a restart. init must run first, because every accessor except
 * hasUnsavedRecord uses the singleton without a null check. Writes go to memory first and then to
 * storage, and save retries a write that fails.
 */
package com.sydevan.dqh.common;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galdevex.libs.helper.SharedPreferencesHelper;
import com.galdevex.libs.utils.LogUtils;
import com.sydevan.dqh.entity.RouteRecordEntity;

public final class CycleDataHelper {

    private static final String TAG = CycleDataHelper.class.getSimpleName();

    @SuppressLint("StaticFieldLeak")
    private static CycleDataHelper instances;
    @NonNull
    private final Application application;
    @Nullable
    private RouteRecordEntity recordEntity;

    private CycleDataHelper(@NonNull Application application) {
        this.application = application;
    }

    /**
     * Later calls are ignored; only the first call creates the instance and reloads any stored
     * record.
     */
    public static void init(@NonNull Application application) {
        if (CycleDataHelper.instances == null){
            instances = new CycleDataHelper(application);
            instances.recordEntity = SharedPreferencesHelper.loadFormSource(instances.application, RouteRecordEntity.class);
            LogUtils.d(TAG,"init reload:" + instances.recordEntity);
        }
    }

    /**
     * Returns false, without throwing, before init, when there is no record, or when the record's
     * point list is empty.
     */
    public static boolean hasUnsavedRecord() {
        return instances != null
                && instances.recordEntity != null
                && instances.recordEntity.getPoints().size() > 0;
    }

    @Nullable
    public static synchronized RouteRecordEntity getRecord() {
        return instances.recordEntity;
    }

    public static boolean updateCache(@Nullable RouteRecordEntity recordEntity) {
        if (recordEntity == null) return false;
        // Memory is updated before the write, so getRecord returns the new record even if storing
        // it fails.
        instances.recordEntity = recordEntity;
        return SharedPreferencesHelper.save(instances.application, recordEntity);
    }

    public static void clearRecordCache(){
        instances.recordEntity = null;
        SharedPreferencesHelper.remove(instances.application, RouteRecordEntity.class);
    }

    /**
     * 更新缓存
     */
    public static boolean save(@Nullable  RouteRecordEntity recordEntity) {
        // Up to 11 attempts, with 100 ms sleeps between them, blocking the calling thread for
        // about one second at most. A null record fails every attempt, so the call returns false
        // only after the full wait.
        int i = 10;
        boolean result = false;

        while (!(result = updateCache(recordEntity)) && (i-- > 0)) {
            SystemClock.sleep(100);
        }
        return result;
    }

}
