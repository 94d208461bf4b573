/*
 * Shows and edits the signed-in user's profile. Each resume calls refreshInfo, which asks the
 * presenter for the profile, and processUserMessage fills the fields from the result. Nickname,
 * signature, weight and gender are edited locally through dialogs, and the avatar through the
 * image picker. The save button collects these values and passes them to the presenter, and
 * processEditUserMsg then reloads the profile. The flow depends on three shared fields:
 * userEntity, imagePath and pickingAvatar.
 */
package com.sydevan.dqh.mvp.ui.fragment.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.DialogHelper;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.utils.UiUtils;
import com.galdevex.libs.widget.LastInputEditText;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerUserMessageComponent;
import com.sydevan.dqh.di.module.UserMessageModule;
import com.sydevan.dqh.entity.UserInfoEntity;
import com.sydevan.dqh.mvp.contract.UserMessageContract;
import com.sydevan.dqh.mvp.presenter.UserMessagePresenter;

import java.util.ArrayList;

/**
 * Acts as the MVP view for UserMessageContract. mPresenter is only usable after
 * setupFragmentComponent has run the Dagger injection.
 */
public class UserMessageFragment extends BaseFragment<UserMessagePresenter>
        implements UserMessageContract.View {

    private LinearLayout userAvatarLL;
    private ImageView userAvatarTV;
    private LinearLayout userNameLL;
    private LastInputEditText userNameTV;
    private LinearLayout userSignLL;
    private TextView userSignTV;
    private LinearLayout genderLL;
    private LastInputEditText genderET;
    private LinearLayout weightLL;
    private LastInputEditText weightET;
    private LinearLayout idCodeLL;
    private LastInputEditText idCodeET;
    private LinearLayout phoneCodeLL;
    private LastInputEditText phoneCodeET;
    private LinearLayout amtLL;
    private LastInputEditText amtET;
    private LinearLayout pointLL;
    private LastInputEditText pointET;
    private LinearLayout rankLL;
    private LastInputEditText rankET;
    private LinearLayout rankPointLL;
    private LastInputEditText rankPointET;
    private LinearLayout historyPointLL;
    private LastInputEditText historyPointET;
    private Button saveBT;
    /**
     * Holds the last profile delivered by processUserMessage. It is null until the first load
     * completes, so the ID card click does nothing before then.
     */
    private UserInfoEntity userEntity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets pan mode on the host activity's window, not just this fragment, so the keyboard
        // shifts the whole window instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_message;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment into UserMessageModule as the view. The injection supplies
        // mPresenter, which refreshInfo and the save button rely on.
        DaggerUserMessageComponent.builder()
                .appComponent(appComponent)
                .userMessageModule(new UserMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // Only the input fields, the avatar image and the save button get listeners below; the
        // LinearLayout rows are looked up but not wired here.
        idCodeET = rootView.findViewById(R.id.idCodeET);
        phoneCodeET = rootView.findViewById(R.id.phoneCodeET);
        userAvatarTV = rootView.findViewById(R.id.userAvatarTV);
        userAvatarLL = rootView.findViewById(R.id.userAvatarLL);
        userNameLL = rootView.findViewById(R.id.userNameLL);
        userSignTV = rootView.findViewById(R.id.userSignTV);
        userSignLL = rootView.findViewById(R.id.userSignLL);
        genderET = rootView.findViewById(R.id.genderET);
        genderLL = rootView.findViewById(R.id.genderLL);
        weightET = rootView.findViewById(R.id.weightET);
        weightLL = rootView.findViewById(R.id.weightLL);
        idCodeET = rootView.findViewById(R.id.idCodeET);
        idCodeLL = rootView.findViewById(R.id.idCodeLL);
        phoneCodeET = rootView.findViewById(R.id.phoneCodeET);
        phoneCodeLL = rootView.findViewById(R.id.phoneCodeLL);
        amtET = rootView.findViewById(R.id.amtET);
        amtLL = rootView.findViewById(R.id.amtLL);
        pointET = rootView.findViewById(R.id.pointET);
        pointLL = rootView.findViewById(R.id.pointLL);
        rankET = rootView.findViewById(R.id.rankET);
        rankLL = rootView.findViewById(R.id.rankLL);
        rankPointET = rootView.findViewById(R.id.rankPointET);
        rankPointLL = rootView.findViewById(R.id.rankPointLL);
        historyPointET = rootView.findViewById(R.id.historyPointET);
        historyPointLL = rootView.findViewById(R.id.historyPointLL);
        userNameTV = rootView.findViewById(R.id.userNameTV);
        saveBT = rootView.findViewById(R.id.saveBT);
    }

    @Override
    protected void setListener() {
        super.setListener();

        idCodeET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the ID card page with a "bind" flag that is true only when the profile's
                // bound status is exactly "1". Returning from that page triggers onResume, which
                // reloads the profile.
                if (userEntity != null) {
                    Bundle bundle = new Bundle();
                    if (userEntity.getIsBindIDcard().equals("1")) {
                        bundle.putBoolean("bind", true);
                        AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.ADD_IDCOED, bundle);

                    } else {
                        bundle.putBoolean("bind", false);
                        AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.ADD_IDCOED, bundle);
                    }

                }

            }
        });

        userAvatarTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Limits the picker to one image. pickingAvatar is set before the picker starts so
                // that the resume on return skips the reload, which would otherwise overwrite
                // unsaved local edits.
                ImagePicker.getInstance().setSelectLimit(1);
                pickingAvatar = true;
                Intent intent = new Intent(mActivity, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });

        userNameTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click creates a new EditText for the dialog. Confirming copies the trimmed
                // text into the field only; nothing is sent until save is pressed.
                final AppCompatEditText et = new AppCompatEditText(mActivity);
                DialogHelper.getInputDialog(mActivity, "请输入昵称！", et, false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        userNameTV.setText(et.getText().toString().trim());
                    }
                }).show();

            }
        });

        userSignTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AppCompatEditText et = new AppCompatEditText(mActivity);
                DialogHelper.getInputDialog(mActivity, "请输入签名！", et, false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        userSignTV.setText(et.getText().toString().trim());
                    }
                }).show();
            }
        });

        weightET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AppCompatEditText et = new AppCompatEditText(mActivity);
                DialogHelper.getInputDialog(mActivity, "请输入体重！", et, false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Normalises the entered weight to two decimals using the default locale.
                        // For example, " 65.5 " becomes "65.50".
                        weightET.setText(String.format("%.2f", StringUtils.parseDouble(et.getText().toString().trim())));
                    }
                }).show();
            }
        });

        genderET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String[] title = {"男", "女"};
                DialogHelper.getSelectDialog(mActivity, "请选择性别！", title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog's which index selects the label from title, so index 0 gives
                        // the first label.
                        genderET.setText(title[which]);
                    }
                }).show();
            }
        });

        saveBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nickname is the only required value; an empty or whitespace-only name shows a
                // message and stops the save.
                String userName = userNameTV.getText().toString().trim();
                String headImg = "";
                String userSign = "";
                boolean changHeadImg = false;
                if (TextUtils.isEmpty(userName)) {
                    UiUtils.makeText("昵称不能为空");
                    return;
                }
                // With no picked image, the current server image is reused and changHeadImg stays
                // false. With a picked image, its local path is sent and changHeadImg becomes
                // true, which tells the presenter the avatar changed.
                if (StringUtils.isEmpty(imagePath)) {
                    if (userEntity != null) {
                        headImg = userEntity.getImg();
                    }
                } else {
                    changHeadImg = true;
                    headImg = imagePath;
                }

                userSign = userSignTV.getText().toString().trim();
                String weight = weightET.getText().toString().trim();
                String gender = genderET.getText().toString().trim();
                String sex = "";
                // Only the first gender label maps to sex "1". Anything else, including an empty
                // field, maps to "2".
                if ("男".equals(gender)) {
                    sex = "1";
                } else {
                    sex = "2";
                }

                // The progress dialog is not cancelable. It is closed by processEditUserMsg on
                // success or by showNetError on failure.
                showLoadProgress("客户信息保存中！", false);
                mPresenter.editUserMessage(headImg, userName, userSign, sex, weight, changHeadImg);


            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the picker's item result code for REQUEST_CODE_SELECT with non-null data.
        // Other results, such as a cancelled pick, leave imagePath unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            processImages(images);
        }
    }

    /**
     * Request code used to match the picker's result in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Local path of the picked avatar. Nothing shown here resets it, so after one pick every later
     * save sends this path again with changHeadImg true.
     */
    private String imagePath;
    /**
     * Set while the image picker is open, so the next resume keeps the local edits.
     */
    private boolean pickingAvatar;

    /**
     * A null or empty list is ignored. Only the first item is used, which matches the selection
     * limit of one.
     */
    private void processImages(ArrayList<ImageItem> images) {
        if (images == null || images.size() < 1) {
            return;
        }
        //图片的路径地址
        imagePath = images.get(0).getPath();

        ImagePicker.getInstance().getImageLoader().displayImage(mActivity, "file://" + images.get(0).getPath(), userAvatarTV, 50, 50);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The profile is reloaded on resume, so returning from the ID card page refreshes the
        // binding status and other fields. A return from the image picker keeps the local edits.
        if (pickingAvatar) {
            // Clearing the flag means only the single resume right after the picker is skipped;
            // later resumes reload as usual.
            pickingAvatar = false;
            return;
        }
        refreshInfo();
    }

    private void refreshInfo() {
        // Shows a non-cancelable progress dialog that stays until processUserMessage or
        // showNetError dismisses it.
        showLoadProgress("加载中！", false);
        mPresenter.getUserMessage();

    }

    @Override
    public void showNetError(String errMsg) {
        // On error the progress dialog is dismissed and the fields keep their previous values.
        dismissLoadProgress();
    }

    @Override
    public void processUserMessage(UserInfoEntity userEntity) {
        dismissLoadProgress();
        this.userEntity = userEntity;
        // Caches the raw weight string in preferences under "user_weight" before the displayed
        // value is formatted.
        AppPreferences.putString("user_weight", userEntity.getWeight());
        userNameTV.setText(userEntity.getUser_name());
        ImagePicker.getInstance().getImageLoader().displayCircleImage(mActivity, userEntity.getImg(), userAvatarTV);
        userSignTV.setText(userEntity.getSign());
        // Reverses the save mapping: "1" gives the first label, "2" the second, and any other
        // value leaves the field empty. An empty field would be saved as "2".
        genderET.setText("1".equals(userEntity.getSex()) ? "男" : "2".equals(userEntity.getSex()) ? "女" : "");
        // Uses the same two-decimal format as the weight dialog, so "70" is shown as "70.00".
        weightET.setText(String.format("%.2f", StringUtils.parseDouble(userEntity.getWeight())));
        phoneCodeET.setText(userEntity.getMobile());
        amtET.setText(userEntity.getDeposit());
        pointET.setText(userEntity.getIntegral());
        rankET.setText(userEntity.getRank());
        rankPointET.setText(userEntity.getMileage());
        // Shows the bound or unbound label using the same "1" check as the ID card click.
        if (userEntity.getIsBindIDcard().equals("1")) {
            idCodeET.setText("已绑定");
        } else {
            idCodeET.setText("未绑定");
        }

    }

    @Override
    public void processEditUserMsg(String resultMsg) {

        // After a save, the result message is shown and the profile is reloaded, so the fields
        // show the server's stored values rather than the local edits.
        dismissLoadProgress();
        MyApplication.showToast(resultMsg);
        refreshInfo();

    }
}
