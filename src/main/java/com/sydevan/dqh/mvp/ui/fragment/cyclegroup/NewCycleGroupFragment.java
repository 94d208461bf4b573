/*
 * Form for creating a group. The group is named after the run-mode label, with a name, an
 * introduction and an optional picked image, and a fixed set of tags is shown. The image path runs
 * from the ImagePicker screen to onActivityResult, then processImages, then the presenter's
 * uploadImag, and finally processImg, which stores the returned URL in imgUrl. Confirm sends
 * runMode, the trimmed name and introduction, and the current imgUrl to newGroup. On success it
 * posts "CYCLE_REFRESH" so the group list reloads on resume, then closes the activity.
 */
package com.sydevan.dqh.mvp.ui.fragment.cyclegroup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.listener.TextChangeListener;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.utils.ViewUtils;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.di.component.DaggerNewCycleGroupComponent;
import com.sydevan.dqh.di.module.NewCycleGroupModule;
import com.sydevan.dqh.mvp.contract.NewCycleGroupContract;
import com.sydevan.dqh.mvp.presenter.NewCycleGroupPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewCycleGroupFragment extends BaseFragment<NewCycleGroupPresenter> implements NewCycleGroupContract.View {
    /**
     * Fixed tag labels, copied into tagList by initView.
     */
    private final String[]    mVals  = new String[]{"环湖", "山路", "休闲", "速度", "短途", "长途", "大型", "娱乐"};
    /**
     * Must be filled before setListener builds the TagAdapter over it.
     */
    private final List<String> tagList = new ArrayList<>();

    private EditText   cycleNameET;
    private EditText   introductionET;
    private Button     confirmBT;
    private TagFlowLayout tagFL;
    private ImageView addBgIV;
    private TextView textNumTV;
    /**
     * Matched in onActivityResult so that only the image picker's result is handled.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    private int runMode;
    private String runModeStr;

    /**
     * Stays null until an upload finishes in processImg. Confirm sends its value at that moment,
     * null included.
     */
    private String imgUrl;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN the keyboard pans the window instead of resizing it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewCycleGroupComponent
                .builder()
                .appComponent(appComponent)
                .newCycleGroupModule(new NewCycleGroupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView(View rootView) {
        tagList.addAll(Arrays.asList(mVals));
        TextView   tvGroupName     = (TextView) rootView.findViewById(R.id.tv_group_name);
        TextView   tvGroupImg     = (TextView) rootView.findViewById(R.id.tv_group_img);
        TextView   tvtips     = (TextView) rootView.findViewById(R.id.tv_tips);
        textNumTV = (TextView) rootView.findViewById(R.id.textNumTV);
        cycleNameET = (EditText) rootView.findViewById(R.id.cycleNameET);
        addBgIV = (ImageView) rootView.findViewById(R.id.addBgIV);
        tagFL = (TagFlowLayout) rootView.findViewById(R.id.tagFL);
        introductionET = (EditText) rootView.findViewById(R.id.introductionET);
        confirmBT = (Button) rootView.findViewById(R.id.confirmBT);

        runMode = AppPreferences.getInt("run_mode");
        // run mode 2 is the team mode
        if (runMode == 2) {
            runModeStr ="团队";
        }else {
            runModeStr ="车队";
        }

        setToolbar(String.format("创建%s",runModeStr));

        tvGroupName.setText(String.format("%s名称",runModeStr));
        tvGroupImg.setText(String.format("%s队标",runModeStr));
        tvtips.setText(String.format("(一句话描述你的%s)",runModeStr));
        cycleNameET.setHint(String.format("请输入%s名称",runModeStr));
        introductionET.setHint(String.format("请输入%s简介",runModeStr));
        confirmBT.setText(String.format("创建%s",runModeStr));

    }

    @Override
    protected void setListener() {
        super.setListener();
        ArrayList<EditText> editTexts = new ArrayList<>();
        editTexts.add(cycleNameET);
        editTexts.add(introductionET);
        // Passes both inputs together with the confirm button to a shared helper.
        ViewUtils.setAllTextChangedListener(editTexts,confirmBT);
        tagFL.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against tagFL with attachToRoot false, so it takes the flow layout's
                // params and is returned unattached for the layout to add.
                TextView tv = (TextView) mActivity.getLayoutInflater().inflate(R.layout.item_flow_layout, tagFL, false);
                tv.setText(s);
                return tv;
            }
        });
        confirmBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text is sent. No length or empty check is done here.
                String cyclename = cycleNameET.getText().toString().trim();

                String introduction = introductionET.getText().toString().trim();
                // The progress dialog stays up until showNetError or processNewCycleSuccess
                // dismisses it.
                showLoadProgress("创建中！",false);
                mPresenter.newGroup(runMode,cyclename,imgUrl,introduction);


            }
        });
        addBgIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker imagePicker = ImagePicker.getInstance();
                // The picker is a shared singleton. A limit of 1 means processImages reads only
                // index 0.
                imagePicker.setSelectLimit(1);
                Intent intent1 = new Intent(mActivity, ImageGridActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }
        });
        cycleNameET.addTextChangedListener(new TextChangeListener(){
            @Override
            public void afterTextChanged(Editable edit) {
                super.afterTextChanged(edit);
                // Counts the untrimmed length, so "ab " shows "3/20". The counter only displays
                // the number and enforces no limit.
                textNumTV.setText(String.format("%d/20",cycleNameET.getText().toString().length()));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports its own result code, so this checks for it instead of RESULT_OK. Both
        // the code and non-null data are needed before reading extras.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                processImages(images);
            }
        }
    }

    private void processImages(ArrayList<ImageItem> images) {
        // Expects at least one item. An empty list would throw at get(0).
        String path = images.get(0).getPath();
        mPresenter.uploadImag(path);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_cycle_group;
    }

    @Override
    public void showNetError(String desc) {
        dismissLoadProgress();
    }

    @Override
    public void processNewCycleSuccess(String message) {
        dismissLoadProgress();
        MyApplication.showToast("创建成功！");
        // Posts true so the group list reloads when it resumes, after this activity finishes.
        RxBus.get().post("CYCLE_REFRESH",true);
        mActivity.finish();
    }

    @Override
    public void processImg(String imgUrl) {
        this.imgUrl = imgUrl;
        // Resolves the returned URL with getRealUrl and previews it in the add button's image
        // view.
        ImagePicker.getInstance().getImageLoader().displayImage(mActivity, StringUtils.getRealUrl(imgUrl), addBgIV,1000,500);
    }

}
