/*
 * Lets the user attach an identity card image, with a name and an ID number, and submit them
 * through the injected presenter, optionally prefilled from the server. initView reads the "bind"
 * extra from the host activity's intent. When that extra is true, loadData asks the presenter for
 * existing data, and processUserId fills the fields and the preview. Tapping the image opens a
 * one-image picker whose result, through onActivityResult and processImages, sets imagePath and
 * the preview. Confirm requires imagePath, then shows a progress dialog that processUploadImg or
 * showNetError dismisses; a successful upload closes the activity.
 */
package com.sydevan.dqh.mvp.ui.fragment.user;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.galdevex.libs.base.BaseApplication;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.utils.ViewUtils;
import com.galdevex.libs.widget.ClearEditText;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.di.component.DaggerAddIdCodeComponent;
import com.sydevan.dqh.di.module.AddIdCodeModule;
import com.sydevan.dqh.entity.UserIdMsgEntity;
import com.sydevan.dqh.mvp.contract.AddIdCodeContract;
import com.sydevan.dqh.mvp.presenter.AddIdCodePresenter;

import java.util.ArrayList;

/**
 *  身份证
 */
public class AddIdCodeFragment extends BaseFragment<AddIdCodePresenter> implements AddIdCodeContract.View {

    private ImageView addBgIV;
    private Button uploadBT;
    private ClearEditText nameET;
    private ClearEditText idCodeET;
    private Button confirmBT;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Local path of the picked image. It is null until a picture is chosen, and confirm refuses to
     * upload while it is empty. processUserId shows the server image but does not set this field,
     * so a picture must still be picked in bind mode.
     */
    private String imagePath;
    /**
     * Taken from the host intent's "bind" extra and false by default; it decides whether loadData
     * fetches existing identity data.
     */
    private boolean bind;
    private ImageView idCodeIV;


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

        // Builds the Dagger component with this fragment passed into the module as the view, then
        // injects the presenter used as mPresenter.
        DaggerAddIdCodeComponent
                .builder()
                .appComponent(appComponent)
                .addIdCodeModule(new AddIdCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_id_code;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        final Intent intent = mActivity.getIntent();
        if (intent != null) {
            bind = intent.getBooleanExtra("bind", false);
        }

        addBgIV = (ImageView) view.findViewById(R.id.addBgIV);
        uploadBT = (Button) view.findViewById(R.id.uploadBT);
        nameET = (ClearEditText) view.findViewById(R.id.nameET);
        idCodeET = (ClearEditText) view.findViewById(R.id.idCodeET);
        confirmBT = (Button) view.findViewById(R.id.confirmBT);
        idCodeIV = (ImageView) view.findViewById(R.id.idCodeIV);
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (bind) {
            showLoadProgress("加载中", false);
            mPresenter.loadUserIdMsg();
        }
    }

    @Override
    protected void setListener() {
        super.setListener();

        ArrayList<EditText> etList = new ArrayList<>();
        etList.add(nameET);
        etList.add(idCodeET);

        // Hands both text fields and the confirm button to ViewUtils, so the button reacts to text
        // changes in either field.
        ViewUtils.setAllTextChangedListener(etList, confirmBT);

        addBgIV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ImagePicker imagePicker = ImagePicker.getInstance();
                // Allows only one selection, which is why processImages reads index 0 alone.
                imagePicker.setSelectLimit(1);
                Intent intentCard = new Intent(mActivity, ImageGridActivity.class);
                // Started from the fragment rather than the activity, so the result comes back to
                // this fragment's onActivityResult with REQUEST_CODE_SELECT.
                startActivityForResult(intentCard, REQUEST_CODE_SELECT);
            }
        });

        confirmBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(imagePath)) {
                    MyApplication.showToast("请选择身份证图片！");
                    return;
                }
                String name = nameET.getText().toString().trim();
                String idcode = idCodeET.getText().toString().trim();
                showLoadProgress("上传图片信息中！", false);
                mPresenter.uploadIdCode(imagePath, idcode, name);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == 1004 && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            processImages(images);
        }
    }

    private void processImages(ArrayList<ImageItem> images) {
        imagePath = images.get(0).getPath();
        ImagePicker.getInstance().getImageLoader().displayImage(mActivity, "file://" + images.get(0).getPath(), idCodeIV, 500, 250);
    }

    @Override
    public void showNetError(String message) {
        dismissLoadProgress();
    }

    @Override
    public void processUploadImg(String message) {
        dismissLoadProgress();
        BaseApplication.showToast(message);
        mActivity.finish();
    }

    @Override
    public void processUserId(UserIdMsgEntity userIdMsg) {
        dismissLoadProgress();
        nameET.setText(userIdMsg.getRealname());
        idCodeET.setText(userIdMsg.getIdcard());
        // The server's card image value is passed to the loader as is, without the file prefix
        // used for local picks.
        ImagePicker.getInstance().getImageLoader().displayImage(mActivity, userIdMsg.getCardimg(), idCodeIV);
    }
}
