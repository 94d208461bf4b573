/*
 * Fetches the latest version record from the server, posts it on the RxBus under "version", and
 * compares its version string with the installed version name. When the server's version is newer,
 * it shows an update dialog whose confirm button passes the record to the registered caller.
 * setCaller must run before the user can confirm, because mCaller is only assigned there. Request
 * failures go to the application's shared error handler.
 */
package com.sydevan.dqh.service;

import android.content.Context;
import android.content.DialogInterface;

import com.galdevex.libs.entity.VersionEntity;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.api.MainApi;
import com.sydevan.dqh.common.AppUIHelper;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CheckUpdateManager {

    private Context mContext;
    private RequestPermissions mCaller;

    public CheckUpdateManager(Context context) {
        this.mContext = context;
    }

    public void checkUpdate() {
        MainApi.checkVersion()
                .compose(RxHelper.<VersionEntity>toMain())
                .subscribe(new ErrorHandleSubscriber<VersionEntity>(
                        MyApplication.getInstance().getRxErrorHandler()) {
                    @Override
                    public void onNext(final VersionEntity entity) {
                        LogUtils.w(entity.toString());
                        // This post comes before the version comparison, so subscribers receive
                        // every fetched record, whether or not it is newer.
                        RxBus.get().post("version", entity);
                        boolean hasVersion = StringUtils.hasNewVersion(DeviceUtils.getVersionName(mContext),entity.getV());
                        if (hasVersion) {
                            //升级对话框
                            AppUIHelper.showUpdateDialog(mContext, entity, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // mCaller stays null until setCaller has run, so a caller must
                                    // be registered before the dialog appears.
                                    mCaller.updateVersion(entity);
                                }
                            }, new DialogInterface.OnClickListener() {
                                // The cancel button does nothing beyond the dialog's own
                                // dismissal.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                        }
                    }
                });
    }

    public void setCaller(RequestPermissions caller) {
        this.mCaller = caller;
    }

    /**
     * Receives the version record when the user confirms the update dialog.
     */
    public interface  RequestPermissions {
        void updateVersion(VersionEntity entity);
    }
}
