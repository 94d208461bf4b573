/*
 * Hosts one fragment page chosen by the int extra BUNDLE_KEY_PAGE. initView resolves the page and
 * sets the toolbar title. It then creates the page's fragment with the intent extras as its
 * arguments, or reuses the fragment restored after recreation. The toolbar menu, shown as text or
 * as an icon through setMenuText or setMenuBackgroud, sends clicks to the current fragment
 * according to its type, and the back key is offered to the fragment first.
 */
package com.sydevan.dqh.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevex.libs.base.BaseActivity;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.common.UIHelper;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.LogUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.mvp.ui.fragment.GameDetailFragment;
import com.sydevan.dqh.mvp.ui.fragment.GameListFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.GroupDetailFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.ManagerSettingFragment;

/**
 * 通用的带返回界面：按 Intent 中的 BUNDLE_KEY_PAGE 显示对应的 SimpleBackPage 页面
 */
public class SimpleBackActivity extends BaseActivity {

    private ImageView menuIV;
    private TextView menuTV;
    private Fragment mFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_back;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        menuIV = findViewById(R.id.menuIV);
        menuTV = findViewById(R.id.menuTV);

        // A missing extra gives -1; when no page matches, the screen closes at once without
        // creating a fragment.
        SimpleBackPage page = SimpleBackPage.getPageByValue(getIntent().getIntExtra("BUNDLE_KEY_PAGE", -1));
        if (page == null) {
            LogUtils.w("SimpleBackActivity: unknown page");
            finish();
            return;
        }
        String title = getIntent().getStringExtra("title");
        // An explicit title extra wins; otherwise the page's title resource is used, and 0 there
        // means no title, giving empty toolbar text.
        if (title == null) {
            title = page.getTitle() == 0 ? "" : getString(page.getTitle());
        }
        setToolbar(title);

        // After recreation the fragment manager has already restored the fragment in the
        // container, so it is only looked up; adding a new one would stack a second copy.
        if (savedInstanceState != null) {
            mFragment = getSupportFragmentManager().findFragmentById(R.id.container);
            return;
        }
        try {
            // The page class is created by reflection and needs a public no-argument constructor;
            // a failed creation, or a class that is not a Fragment, ends the screen.
            mFragment = (Fragment) page.getClz().newInstance();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            finish();
            return;
        }
        // Every intent extra, including keys such as openId, becomes the fragment's arguments.
        mFragment.setArguments(getIntent().getExtras());
        UIHelper.addFragment(getSupportFragmentManager(), mFragment, R.id.container);
    }

    @Override
    protected void setListener() {
        super.setListener();
        View.OnClickListener menuListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickMenu();
            }
        };
        menuIV.setOnClickListener(menuListener);
        menuTV.setOnClickListener(menuListener);
    }

    /**
     * 右上角菜单交给当前页面处理
     */
    private void clickMenu() {
        // Only these four page types react to the menu; on any other page a click does nothing.
        if (mFragment instanceof GameListFragment) {
            AppUIHelper.showSimpleBack(mContext, SimpleBackPage.GAME_ADD);
        } else if (mFragment instanceof GameDetailFragment) {
            ((GameDetailFragment) mFragment).showDialog();
        } else if (mFragment instanceof GroupDetailFragment) {
            ((GroupDetailFragment) mFragment).processEditGroup();
        } else if (mFragment instanceof ManagerSettingFragment) {
            ((ManagerSettingFragment) mFragment).processAddManager();
        }
    }

    public void setMenuText(String text) {
        menuIV.setVisibility(View.GONE);
        menuTV.setVisibility(View.VISIBLE);
        menuTV.setText(text);
    }

    public void setMenuBackgroud(int resId) {
        menuTV.setVisibility(View.GONE);
        menuIV.setVisibility(View.VISIBLE);
        menuIV.setImageResource(resId);
    }

    @Override
    public void onBackPressed() {
        // 页面先处理返回键，未处理时才关闭界面
        if (mFragment instanceof BaseFragment && ((BaseFragment) mFragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
