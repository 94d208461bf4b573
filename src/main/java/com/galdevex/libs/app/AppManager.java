/*
 * Keeps one shared list of activities, filled by addActivity, so that one of them or all of them
 * can be finished; entries leave the list only through the two finish methods.
 */
package com.galdevex.libs.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理
 */
public class AppManager {
    private static final AppManager sInstance = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getAppManager() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            mActivities.remove(activity);
            // The isFinishing check keeps finish from being called on an activity that is already
            // closing.
            if (!activity.isFinishing()) activity.finish();
        }
    }

    public void finishAllActivity() {
        // Loops over a copy so the live list can change during the loop without a
        // ConcurrentModificationException, then empties the list in one step.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        mActivities.clear();
    }
}
