/*
 * Collects the fields of a new game in a form and submits them through the presenter. The four
 * date fields share one time picker. Each field's click handler sets time_type before showing the
 * picker, and the picker's callback uses time_type to decide which field gets the chosen time. A
 * route id comes back from one of two route screens through onActivityResult. A cover image is
 * uploaded through the presenter, which calls processImg with its url, and both values are held in
 * fields until submit. Submit stops without a route id, otherwise it sends every field as a string
 * map, and success shows the message and goes back.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.DateUtils;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.utils.UiUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerAddGameComponent;
import com.sydevan.dqh.di.module.AddGameModule;
import com.sydevan.dqh.entity.CustomRouteLineEntity;
import com.sydevan.dqh.entity.RouteLineEntity;
import com.sydevan.dqh.mvp.contract.AddGameContract;
import com.sydevan.dqh.mvp.presenter.AddGamePresenter;
import com.sydevan.dqh.mvp.ui.activity.RouteCustomActivity;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class AddGameFragment extends BaseFragment<AddGamePresenter> implements AddGameContract.View {
    /**
     * Selects which date field the shared picker fills: 0 is sign-up start, 3 is sign-up end, 1 is
     * start and 2 is end. Each date field's click listener sets it just before the picker is
     * shown.
     */
    private int time_type = 0;
    private TextView tv_select_route,tv_custom_route,tv_submit;
    private EditText et_title,et_enter_time,et_enter_end_time,et_start_time,et_end_time,
            et_reward_people,et_join_people_number,et_reward_score,et_describe;
    private TimePickerView pvTime;
    /**
     * The three request codes tell onActivityResult which screen a result came from: image picker,
     * recommended route or custom route.
     */
    private final static int REQUEST_CODE_SELECT_IMG=100;
    private final static int REQUEST_CODE_SELECT_ROUTE=101;
    private final static int REQUEST_CODE_SELECT_CUSTOM_ROUTE=102;
    /**
     * imgUrl is set only when an upload returns through processImg. lineId is set by either route
     * result and is required before submit.
     */
    private String imgUrl,lineId;
    private TextView tv_route_name;
    private ImageView addBgIV;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the generated component with a module holding this fragment as the view, then
        // injects this fragment's dependencies, including the presenter used by submit and image
        // upload.
        DaggerAddGameComponent
                .builder()
                .appComponent(appComponent)
                .addGameModule(new AddGameModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        tv_select_route = (TextView) rootView.findViewById(R.id.tv_select_route);
        tv_custom_route = (TextView) rootView.findViewById(R.id.tv_custom_route);
        tv_submit = (TextView) rootView.findViewById(R.id.tv_submit);
        et_title = (EditText) rootView.findViewById(R.id.et_title);
        et_enter_time = (EditText) rootView.findViewById(R.id.et_enter_time);
        et_enter_end_time = (EditText) rootView.findViewById(R.id.et_enter_end_time);
        et_start_time = (EditText) rootView.findViewById(R.id.et_start_time);
        et_end_time = (EditText) rootView.findViewById(R.id.et_end_time);
        et_join_people_number = (EditText) rootView.findViewById(R.id.et_join_people_number);
        et_reward_score = (EditText) rootView.findViewById(R.id.et_reward_score);
        et_reward_people = (EditText) rootView.findViewById(R.id.et_reward_people);
        et_describe = (EditText) rootView.findViewById(R.id.et_describe);
        tv_route_name = (TextView) rootView.findViewById(R.id.tv_route_name);
        addBgIV = (ImageView) rootView.findViewById(R.id.addBgIV);

    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // One picker is built here and reused by all four date fields. Its callback formats the
        // chosen date as a 24-hour year-month-day hour:minute:second string and writes it to the
        // field that time_type names when the time is picked.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                String date_string = DateUtils.formatDate(date,"yyyy-MM-dd HH:mm:ss");
                // Only the values 0 to 3 are ever set by the listeners, and any other value writes
                // nothing.
                switch (time_type) {
                    case 0:
                        et_enter_time.setText(date_string);
                        break;

                    case 1:
                        et_start_time.setText(date_string);
                        break;

                    case 2:
                        et_end_time.setText(date_string);
                        break;

                    case 3:
                        et_enter_end_time.setText(date_string);
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .isDialog(true)//是否显示为对话框样式
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        et_enter_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // time_type must be set before show(), because the callback reads it only when a
                // time is picked, not when the picker opens.
                time_type = 0;
                pvTime.show();
            }
        });

        et_enter_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_type = 3;
                pvTime.show();
            }
        });

        et_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_type = 1;
                pvTime.show();
            }
        });

        et_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time_type = 2;
                pvTime.show();
            }
        });

        tv_select_route.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the recommended-route page inside SimpleBackActivity with selectRoute set.
                // A RouteLineEntity is read back under the item extra for
                // REQUEST_CODE_SELECT_ROUTE.
                Bundle bundle = new Bundle();
                bundle.putString("title", "推荐路线");
                bundle.putBoolean("selectRoute", true);
                Intent intent = new Intent(mActivity, SimpleBackActivity.class);
                intent.putExtras(bundle);
                intent.putExtra("BUNDLE_KEY_PAGE", SimpleBackPage.RECOMMEND_ROUTE.getValue());
                startActivityForResult(intent,REQUEST_CODE_SELECT_ROUTE);
            }
        });

        tv_custom_route.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isAddGame flag is passed to the custom-route screen, and its result is read
                // under the customRouteLineEntity extra.
                Intent intent = new Intent(mActivity, RouteCustomActivity.class);
                intent.putExtra("isAddGame", true);
                startActivityForResult(intent,REQUEST_CODE_SELECT_CUSTOM_ROUTE);
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the route is checked here, so the other fields are sent exactly as typed,
                // empty strings included.
                if (StringUtils.isEmpty(lineId)) {
                    UiUtils.makeText("请选择推荐路线");
                    return;
                }

                HashMap<String,String> params = new HashMap<>();
                params.put("lineId",lineId);
                params.put("signStartTime",et_enter_time.getText().toString());
                params.put("signEndTime",et_enter_end_time.getText().toString());
                params.put("startTime",et_start_time.getText().toString());
                params.put("endTime",et_end_time.getText().toString());
                params.put("totalNum",et_join_people_number.getText().toString());
                params.put("awardNum",et_reward_people.getText().toString());
                params.put("integral",et_reward_score.getText().toString());
                params.put("content",et_describe.getText().toString());
                params.put("title",et_title.getText().toString());
                // An image that was never uploaded is sent as an empty string rather than left out
                // of the map.
                params.put("img",StringUtils.isEmpty(imgUrl) ? "" : imgUrl);
                mPresenter.add(params);

            }
        });

        addBgIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit of one is set on the shared ImagePicker instance, matching
                // processImages, which uploads only the first returned item.
                ImagePicker.getInstance().setSelectLimit(1);
                Intent intent = new Intent(mActivity, ImageGridActivity.class);
                startActivityForResult(intent,REQUEST_CODE_SELECT_IMG);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_game;
    }

    @Override
    public void showNetError(String message) {
        dismissLoadProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored for every request code, so the current route and image
        // stay as they were.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_IMG:
                    // 1004: image picker returned selected items
                    if (resultCode == 1004) {
                        // extra_result_items holds the picked images as a serializable list.
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        processImages(images);
                    }
                    break;

                case REQUEST_CODE_SELECT_ROUTE: {
                    RouteLineEntity item = data.getParcelableExtra("item");
                    if (item != null) {
                        lineId = item.getId();
                        tv_route_name.setVisibility(View.VISIBLE);
                        tv_route_name.setText(item.getTitle());
                        // A route with no time shows 0分钟 (zero minutes); otherwise
                        // DateUtils.hourAndMin formats the stored time.
                        String time = (item.getTime() == null) ? "0分钟" : DateUtils.hourAndMin
                                (item.getTime());
                        // Replaces the bare title set just above with a three-line summary of
                        // title, distance in km and estimated time.
                        tv_route_name.setText(String.format("推荐路线：%s\n距离：%skm\n预估用时：%s",item.getTitle(),item.getDistance(),time));
                    }
                    break;
                }

                case REQUEST_CODE_SELECT_CUSTOM_ROUTE: {
                    CustomRouteLineEntity customRouteLineEntity = data.getParcelableExtra("customRouteLineEntity");
                    if (customRouteLineEntity != null) {
                        lineId = customRouteLineEntity.getLineId();
                        tv_route_name.setVisibility(View.VISIBLE);
                        String time = (customRouteLineEntity.getTime() == null) ? "0分钟" : DateUtils.hourAndMin
                                (customRouteLineEntity.getTime());
                        // For a custom route, the line id appears in the summary where a
                        // recommended route shows its title.
                        tv_route_name.setText(String.format("自定义路线：%s\n距离：%skm\n预估用时：%s",lineId,customRouteLineEntity.getDistance(),time));
                    }
                    break;
                }
            }
        }
    }

    /**
     * Uploads the first picked image only; the presenter reports the stored url back through
     * processImg.
     */
    private void processImages(ArrayList<ImageItem> images) {
        String path = images.get(0).getPath();
        mPresenter.uploadImag(path);
    }

    @Override
    public void success(String msg) {
        UiUtils.makeText(msg);
        // Leaves this screen once the presenter reports that the game was added.
        mActivity.onBackPressed();
    }

    @Override
    public void processImg(String url) {
        // Keeps the uploaded url for submit and shows it as the cover preview in the add-image
        // view.
        imgUrl = url;
        ImagePicker.getInstance().getImageLoader().displayImage(mActivity,url, addBgIV);
    }
}
