/*
 * Shows the detail of one station. initView reads the id from the hosting activity's intent and
 * shows a loading state. loadData asks the presenter for that id, and the presenter calls back
 * either processPostDetail, which fills in the image, the description and the HTML service text,
 * or showNetError. Tapping the empty layout repeats the request, so a failed load can be retried.
 */
package com.sydevan.dqh.mvp.ui.fragment.post;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.di.component.DaggerPostDetailComponent;
import com.sydevan.dqh.di.module.PostDetailModule;
import com.sydevan.dqh.entity.PostDetailEntity;
import com.sydevan.dqh.mvp.contract.PostDetailContract;
import com.sydevan.dqh.mvp.presenter.PostDetailPresenter;
import com.sydevan.dqh.utils.URLImageGetter;

public class PostDetailFragment extends BaseFragment<PostDetailPresenter> implements PostDetailContract.View{
    private String id;
    private EmptyLayout emptyLayout;

    private ImageView detailIV;
    private TextView postDescTV;
    private TextView postServiceTV;

    /**
     * Holds the last entity received. It stays null until the first successful load, and
     * showNetError uses that to decide whether to show the error screen.
     */
    private PostDetailEntity detailEntity;

    public static PostDetailFragment newInstance() {
        return new PostDetailFragment();
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerPostDetailComponent
                .builder()
                .appComponent(appComponent)
                .postDetailModule(new PostDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_detail;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        Intent intent = mActivity.getIntent();
        if(intent!=null){
            // If the extra is absent, id stays null and is still passed to the presenter.
            id = intent.getStringExtra("id");
        }
        this.emptyLayout = (EmptyLayout) root.findViewById(R.id.emptyLayout);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        this.detailIV = (ImageView) root.findViewById(R.id.detailIV);
        this.postDescTV = (TextView) root.findViewById(R.id.postDescTV);
        this.postServiceTV = (TextView) root.findViewById(R.id.postServiceTV);
    }

    @Override
    protected void loadData() {
        super.loadData();
        mPresenter.loadPostDetail(id);
    }

    @Override
    protected void setListener() {
        super.setListener();
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();

            }
        });
    }

    @Override
    public void showNetError(String errorMsg) {
        // Once any detail has been shown, a later failure leaves the current content on screen
        // instead of covering it with the error layout.
        if(this.detailEntity==null){
            this.emptyLayout.setErrorMessage(errorMsg);
            this.emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void processPostDetail(PostDetailEntity detailEntity) {
        this.detailEntity = detailEntity;
        this.emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        ImagePicker.getInstance().getImageLoader().displayImage(mActivity,detailEntity.getImgSrc(),this.detailIV);
        this.postDescTV.setText(detailEntity.getDescribe());
        // The service text is HTML. URLImageGetter, bound to this TextView, supplies the drawables
        // for its img tags, and no tag handler is given.
        this.postServiceTV.setText(Html.fromHtml(this.detailEntity.getFContent(),new URLImageGetter(this.postServiceTV,mActivity),null));
    }
}
