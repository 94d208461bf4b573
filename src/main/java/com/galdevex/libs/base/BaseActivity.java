/*
 * Abstract base activity that locks the screen to portrait, colours the status and navigation
 * bars, and runs a fixed chain of subclass hooks in onCreate: layout, injection plus UI handler,
 * views, back icon, pull-to-refresh, listeners, data and event bus. Subclasses supply the layout
 * id and setupActivityComponent, call setToolbar from initView, and override refreshData,
 * isCanDoRefresh or handleMessage as needed. A lazily built loading dialog, the refresh frame
 * found by id and the injected presenter live in fields. onDestroy hands the presenter its
 * onDestroy call and releases the immersion bar.
 */
package com.galdevex.libs.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.galdevex.libs.R;
import com.galdevex.libs.app.AppManager;
import com.galdevex.libs.base.handler.IHandler;
import com.galdevex.libs.base.handler.UIHandler;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.widget.LoadProgress;
import com.galdevex.libs.widget.SystemBarTintManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity implements IHandler {

    /**
     * Uses the runtime class, so each subclass logs under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected RxErrorHandler errorHandler;
    protected BaseApplication application;
    protected Toolbar toolbar;
    protected TextView toolbarTitleTV;
    /**
     * Built in componentInject on the main looper with this activity registered as its IHandler,
     * so it stays null until onCreate reaches that step.
     */
    protected UIHandler mHandler;

    /**
     * Filled in when the subclass's setupActivityComponent injects this activity; if it never
     * does, the field stays null, which onDestroy tolerates.
     */
    @Inject protected P mPresenter;

    protected ImmersionBar immersionBar;
    protected SystemBarTintManager tintManager;

    /**
     * Created on demand by showLoadProgress and set back to null by dismissLoadProgress, so a show
     * after a dismiss builds a fresh dialog.
     */
    protected LoadProgress mLoadProgress = null;

    protected PtrClassicFrameLayout ptr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        application = BaseApplication.getInstance();
        errorHandler = application.getRxErrorHandler();
        if (isImmersionBarEnabled()) {
            immersionBar = ImmersionBar.with(this);
            immersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
        }
        // Applied before the content view is set; it only has an effect on Lollipop and later.
        changButtomBarColor(R.color.colorPrimaryWindowBg);
        setContentView(getLayoutId());
        // Injection and handler creation come before initView and loadData so subclasses can use
        // mPresenter and mHandler there.
        componentInject();
        initView(savedInstanceState);
        // Runs after initView because toolbar is only assigned by setToolbar; if the subclass has
        // not called it by now, no back icon is added.
        setupBackIcon();
        // Needs the content view in place, since it looks up the refresh frame by id.
        initPtr();
        setListener();
        setOnItemClickListener();
        loadData();
        initRxBus();
        // Paired with the AppManager call in onDestroy.
        AppManager.getAppManager().addActivity(this);
    }

    /**
     * Returns the trimmed text of the title view found by setTitle, or an empty string if setTitle
     * has not found one.
     */
    public String getToolBarTitle() {
        if (null != toolbarTitleTV) {
            return toolbarTitleTV.getText().toString().trim();
        }
        return "";
    }

    /**
     * 状态栏颜色变化
     *
     * @param isTransparent 是否透明状态栏
     * @param StatusBarColor 状态栏颜色资源
     */
    public void setSystemBar(boolean isTransparent, int StatusBarColor) {
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            DeviceUtils.setTranslucentStatus(isTransparent, this);
        }
        // A new tint manager is made on every call and replaces the previous reference.
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(isTransparent);

        tintManager.setStatusBarTintResource(StatusBarColor);
    }

    /**
     * 白色状态栏，深色字体
     */
    public void setToolBarWhite() {
        // Reuses the bar built in onCreate when immersion is enabled, otherwise creates one so
        // onDestroy can release it.
        if (null == immersionBar) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).init();
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 是否可以使用沉浸式,默认不可用
     *
     * @return
     */
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    public boolean useFragment() {
        return true;
    }

    /**
     * 初始化 handler
     */
    private void initHandler() {
        mHandler = new UIHandler(getMainLooper());
        mHandler.setHandler(this);
    }

    public UIHandler getmHandler() {
        return mHandler;
    }


    @Override
    public void handleMessage(Message msg) {
        // 子类实现这个方法来处理各自消息
    }

    /**
     * 弹出“加载进度”对话框
     *
     * @param message 提示文字
     */
    public void showLoadProgress(String message) {
        if (null == mLoadProgress) {
            mLoadProgress = new LoadProgress(this);
            // Cancelable is only set on creation, so a dialog first built by the two-argument
            // overload with false stays non-cancelable when reused here.
            mLoadProgress.setCancelable(true);
            mLoadProgress.setCanceledOnTouchOutside(true);
        }
        // Shows only while the activity is not finishing and the dialog is not already visible;
        // the message is updated either way, so a repeated call just changes the text.
        if (((!isFinishing()) || (null == mLoadProgress)) && (!mLoadProgress.isShowing()))
            mLoadProgress.show();
        mLoadProgress.setMsg(message);
    }

    /**
     * 弹出“加载进度”对话框
     */
    public void showLoadProgress(String message, boolean cancelable) {
        if (null == mLoadProgress) {
            mLoadProgress = new LoadProgress(this);
            mLoadProgress.setCanceledOnTouchOutside(true);
        }
        // Applied on every call, unlike the single-argument overload, so the same dialog can
        // switch between cancelable and not.
        mLoadProgress.setCancelable(cancelable);
        if (((!isFinishing()) || (null == mLoadProgress)) && (!mLoadProgress.isShowing()))
            mLoadProgress.show();
        mLoadProgress.setMsg(message);

    }


    /**
     * 关闭“加载进度”对话框
     */
    public void dismissLoadProgress() {
        if (mLoadProgress != null) {
            mLoadProgress.dismiss();
            // Dropping the instance means the next show starts again from default flags.
            mLoadProgress = null;
        }
    }

    /**
     * 初始化下拉刷新
     */
    protected void initPtr() {
        ptr = (PtrClassicFrameLayout) findViewById(R.id.ptr);
        if (ptr != null) {
            //MaterialStyle
            MaterialHeader materialHeader = new MaterialHeader(this);
            materialHeader.setColorSchemeColors(getResources().getIntArray(R.array.ptr_color_array));
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of its content, plus
            // 15dp padding above and below.
            materialHeader.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
            materialHeader.setPadding(0, DeviceUtils.dp2px(this ,15), 0, DeviceUtils.dp2px(this ,15));

            ptr.setHeaderView(materialHeader);
            // Registered as a UI handler as well, so the header receives the frame's pull and
            // refresh state changes.
            ptr.addPtrUIHandler(materialHeader);
            ptr.setPtrHandler(new PtrHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // Subclasses end the spinner by calling refreshComplete once their data has
                    // arrived.
                    refreshData();
                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    return isCanDoRefresh(frame, content, header);
                }
            });
        }
    }

    /**
     * 判断当前view是否可以触发下拉刷新
     * @param frame
     * @param content
     * @param header
     * @return
     */
    protected boolean isCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The default allows a pull only when the content view cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * 刷新结束
     */
    protected void refreshComplete() {
        // The guard makes this a no-op when the layout has no refresh frame or no refresh is
        // running, for example after the first loadData.
        if (null != ptr && ptr.isRefreshing()) {
            ptr.refreshComplete();
        }
    }

    /**
     * 刷新数据
     */
    protected void refreshData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 重写系统的返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理回退键
     */
    protected void setupBackIcon() {
        if (isCanBack()) {
            if (toolbar != null) {
                toolbar.setNavigationIcon(R.drawable.ic_back_black);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishActivity();
                    }
                });
            }
        }
    }

    /**
     * 关闭当前页面
     */
    protected void finishActivity() {
        // 隐藏软键盘
        DeviceUtils.hideSoftKeyboard(getCurrentFocus());
        onBackPressed();
    }

    protected boolean isCanBack() {
        return true;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected abstract void setupActivityComponent(AppComponent appComponent);

    protected void initView(Bundle savedInstanceState) {
    }

    protected void componentInject() {
        // Relies on application having been set earlier in onCreate, so this must run after that
        // assignment.
        setupActivityComponent(application.getAppComponent());
        initHandler();
    }

    protected void loadData() {
    }

    protected void setListener() {
    }

    protected void setOnItemClickListener() {
    }

    protected void initRxBus() {
    }

    public void setToolbar(String titleName) {
        try {
            // When the toolbar is missing or the title is null the support action bar is left
            // unchanged, but setTitle below still runs.
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            if (toolbar != null && titleName != null) {
                // Clears the built-in title so only the custom title view shows the name.
                toolbar.setTitle("");
                setSupportActionBar(toolbar);
            }
        } catch (Exception e) {
            LogUtils.d("method \"setToolbar\" has exception");
        }
        // Resolves to the String overload below, not the Activity method taking a CharSequence.
        setTitle(titleName);
    }

    public void setToolbar(int resId) {
        setToolbar(getString(resId));
    }

    /**
     * Writes into the custom title view rather than the window title and keeps that view for
     * getToolBarTitle; a missing view leaves the title unset.
     */
    public void setTitle(String title) {
        try {
            toolbarTitleTV = (TextView) findViewById(R.id.toolbarTitleTV);
            if (toolbarTitleTV != null) {
                toolbarTitleTV.setText(title);
            }
        } catch (Exception e) {
            LogUtils.d("method \"setTitle\" has exception");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with addActivity in onCreate.
        AppManager.getAppManager().finishActivity(this);
        if (mPresenter != null) {
            // The presenter is told first, then the reference is dropped.
            mPresenter.onDestroy();
            mPresenter = null;
        }

        if (null != immersionBar) {
            immersionBar.destroy();
        }
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 修改底部导航栏颜色
     *
     * @param color 需要修改的颜色
     */
    public void changButtomBarColor(int color){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Translucent navigation must be cleared and system bar background drawing enabled for
            // the colour below to show; color is a resource id, resolved through getColor.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setNavigationBarColor(getResources().getColor(color));
        }
    }
}
