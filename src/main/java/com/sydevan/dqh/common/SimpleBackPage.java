/*
 * Maps each screen of the app to an integer code, a title string resource id and the fragment
 * class that renders it, so a caller can pass only the code and later recover the whole page.
 * getPageByValue turns a code back into its constant by scanning the constants in declaration
 * order, and getTitle and getClz then give what is needed to label and create the screen. All
 * three properties can be changed through setters, and since each enum constant exists once per
 * process, such a change is seen by every later caller, lookups included.
 */
package com.sydevan.dqh.common;

import com.sydevan.dqh.R;
import com.sydevan.dqh.mvp.ui.fragment.AchievementDetailFragment;
import com.sydevan.dqh.mvp.ui.fragment.AchievementListFragment;
import com.sydevan.dqh.mvp.ui.fragment.ActivateCenterFragment;
import com.sydevan.dqh.mvp.ui.fragment.ActivityDetailFragment;
import com.sydevan.dqh.mvp.ui.fragment.AddGameFragment;
import com.sydevan.dqh.mvp.ui.fragment.BuyDetailFragment;
import com.sydevan.dqh.mvp.ui.fragment.CouponDetailFragment;
import com.sydevan.dqh.mvp.ui.fragment.GameDetailFragment;
import com.sydevan.dqh.mvp.ui.fragment.GameListFragment;
import com.sydevan.dqh.mvp.ui.fragment.MapPointFragment;
import com.sydevan.dqh.mvp.ui.fragment.MyActivateCenterFragment;
import com.sydevan.dqh.mvp.ui.fragment.MyActivateDetailFragment;
import com.sydevan.dqh.mvp.ui.fragment.MyGameFragment;
import com.sydevan.dqh.mvp.ui.fragment.NoticeFragment;
import com.sydevan.dqh.mvp.ui.fragment.PaySuccessFragment;
import com.sydevan.dqh.mvp.ui.fragment.RecommendRouteFragment;
import com.sydevan.dqh.mvp.ui.fragment.RecordConsumeCenterFragment;
import com.sydevan.dqh.mvp.ui.fragment.RecycleRecordFragment;
import com.sydevan.dqh.mvp.ui.fragment.RentCarDetailFragment;
import com.sydevan.dqh.mvp.ui.fragment.RentCarListFragment;
import com.sydevan.dqh.mvp.ui.fragment.SignActivityFragment;
import com.sydevan.dqh.mvp.ui.fragment.UseCouponListFragment;
import com.sydevan.dqh.mvp.ui.fragment.WalkRecordFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.AddManagerTeamFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.CycleGroupCenterFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.DeleteTeamListFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.GroupDetailFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.GroupManagerFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.ManagerSettingFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.MyCycleGroupFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.NewCycleGroupFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.RankCenterFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.TeamCycleListFragment;
import com.sydevan.dqh.mvp.ui.fragment.post.PaymentFragment;
import com.sydevan.dqh.mvp.ui.fragment.post.PostAndMallCenterFragment;
import com.sydevan.dqh.mvp.ui.fragment.post.PostDetailFragment;
import com.sydevan.dqh.mvp.ui.fragment.setting.AboutFragment;
import com.sydevan.dqh.mvp.ui.fragment.setting.CycleSettingFragment;
import com.sydevan.dqh.mvp.ui.fragment.setting.SettingFragment;
import com.sydevan.dqh.mvp.ui.fragment.user.AddIdCodeFragment;
import com.sydevan.dqh.mvp.ui.fragment.user.AddPhoneFragment;
import com.sydevan.dqh.mvp.ui.fragment.user.CouponCenterFragment;
import com.sydevan.dqh.mvp.ui.fragment.user.EditPasswordFragment;
import com.sydevan.dqh.mvp.ui.fragment.user.FindPasswordFragment;
import com.sydevan.dqh.mvp.ui.fragment.user.MyFragment;
import com.sydevan.dqh.mvp.ui.fragment.user.MyTwoBarCodeFragment;
import com.sydevan.dqh.mvp.ui.fragment.user.RegisterFragment;
import com.sydevan.dqh.mvp.ui.fragment.user.UserCenterFragment;
import com.sydevan.dqh.mvp.ui.fragment.user.UserMessageFragment;

/**
 * @title:  SimpleBackPage
 * @description: 管理fragment

 */

public enum SimpleBackPage {
    /**
     * Each constant is (code, title resource id, fragment class). A title of 0, as here, is passed
     * in place of an R.string id, and how 0 is shown is left to whoever reads getTitle.
     */
    USER_CENTER(0, 0, UserCenterFragment.class),
    ACTIVITY_CENTER(1, R.string.activate_center, ActivateCenterFragment.class),
    CYCLE_RECORD(2, R.string.cycle_record, RecycleRecordFragment.class),
    POST_MALL(3, 0, PostAndMallCenterFragment.class),
    SETTING(4, R.string.setting, SettingFragment.class),
    ABOUT(5, R.string.about, AboutFragment.class),
    /**
     * Codes are not contiguous and are not ordinal(): 6 is skipped, so CYCLE_SETTING has ordinal 6
     * but code 7, and getPageByValue(6) finds nothing.
     */
    CYCLE_SETTING(7, R.string.cycle_setting, CycleSettingFragment.class),
    USER_MESSAGE(8, R.string.user_message, UserMessageFragment.class),
    ADD_PHONE(9, R.string.add_pjone, AddPhoneFragment.class),
    ADD_IDCOED(10, R.string.add_id_code, AddIdCodeFragment.class),
    NOTICE(11, R.string.notice, NoticeFragment.class),
    MAP_POINT(12, 0, MapPointFragment.class),
    MY_GROUP(13, R.string.my_cycle_group, MyCycleGroupFragment.class),
    CONSUME_RECORD(14, R.string.consume_record, RecordConsumeCenterFragment.class),
    GROUP_NOTICE(15, R.string.group_notice, GroupDetailFragment.class),
    TEAM_CYCLE_LIST(16, R.string.team_cycle_list, TeamCycleListFragment.class),
    GROUP_MANAGER(17, R.string.group_manager, GroupManagerFragment.class),
    DELETE_TEAM(18, R.string.delete_team, DeleteTeamListFragment.class),
    MANAGER_SETTING(19, R.string.manager_setting, ManagerSettingFragment.class),
    ADD_MANAGER_TEAM(20, R.string.add_manager_team, AddManagerTeamFragment.class),

    /**
     * These three cycle-group pages, like USER_CENTER, POST_MALL, MAP_POINT and MY, carry title 0
     * rather than a string resource.
     */
    CYCLE_CENTER(21, 0, CycleGroupCenterFragment.class),
    RANK_CENTER(22, 0, RankCenterFragment.class),
    NEW_CYCLE_GROUP(23, 0, NewCycleGroupFragment.class),

    PAYMENT(24, R.string.payment, PaymentFragment.class),
    BUY_DETAIL(25, R.string.empty, BuyDetailFragment.class),
    MY_BIT_CODE(26, R.string.bit_code, MyTwoBarCodeFragment.class),
    /**
     * Code 27 is also skipped here, so getPageByValue(27) returns null, like any other unused
     * code.
     */
    ACTIVITY_DETAIL(28, R.string.activity_detail, ActivityDetailFragment.class),
    SIGN_ACTIVITY(29, R.string.sign_activity, SignActivityFragment.class),
    MY_ACTIVITY(30, R.string.my_activity, MyActivateCenterFragment.class),
    FIND_PASSWORD(31, R.string.find_password, FindPasswordFragment.class),
    REGISTER(32, R.string.login_phone_register, RegisterFragment.class),
    EDIT_PASSWORD(33, R.string.login_edit_pwd, EditPasswordFragment.class),
    COUPON_CENTER(34, R.string.coupon_center, CouponCenterFragment.class),
    USER_COUPON(35, R.string.user_coupon, UseCouponListFragment.class),
    MY_ACTIVITY_DETAIL(36, R.string.my_activity_detail, MyActivateDetailFragment.class),
    COUPON_DETAIL(37, R.string.coupon_detail, CouponDetailFragment.class),
    POST_DETAIL(38, R.string.post_detail, PostDetailFragment.class),
    RENT_CAR(39, R.string.rent_car, RentCarListFragment.class),
    RENT_CAR_DETAIL(40, R.string.rent_car_detail, RentCarDetailFragment.class),
    PAY_SUCCESS(41, R.string.pay_success, PaySuccessFragment.class),
    GAME_LIST(42, R.string.game_list, GameListFragment.class),
    ACHIEVEMENT_LIST(43, R.string.achievement_list, AchievementListFragment.class),
    MY_GAME(44, R.string.my_game, MyGameFragment.class),
    WALK_RECORD(45, R.string.walk_record, WalkRecordFragment.class),
    RECOMMEND_ROUTE(46, R.string.recommend_route, RecommendRouteFragment.class),
    GAME_DETAIL(47, R.string.game_sign, GameDetailFragment.class),
    GAME_ADD(48, R.string.edit, AddGameFragment.class),
    MY(49, 0, MyFragment.class),
    ACHIEVEMENT_DETAIL(50, R.string.achievement, AchievementDetailFragment.class)
    ;

    /**
     * Lookup key used by getPageByValue. Nothing rejects two constants sharing a key.
     */
    private int value;
    private int title;
    private Class<?> clz;
    /**
     * Enum constructors are implicitly private, so the constants declared above are the only
     * instances that will ever exist.
     */
    SimpleBackPage(int value, int title, Class<?> clz) {
        this.value = value;
        this.title = title;
        this.clz = clz;
    }

    public int getTitle() {
        return title;
    }

    /**
     * Overwrites the title on the single shared constant, so every screen later opened for this
     * page in the same process sees the new title.
     */
    public void setTitle(int title) {
        this.title = title;
    }

    public Class<?> getClz() {
        return clz;
    }

    /**
     * Swapping the class changes which fragment every later user of this constant gets, for the
     * rest of the process.
     */
    public void setClz(Class<?> clz) {
        this.clz = clz;
    }

    public int getValue() {
        return value;
    }

    /**
     * Changing a code changes what getPageByValue resolves: the old code stops matching this page,
     * and if the new code equals another constant's, whichever constant is declared first is
     * returned for both. For example, setting MY to 0 leaves getPageByValue(0) returning
     * USER_CENTER.
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * 通过value取得枚举
     */
    public static SimpleBackPage getPageByValue(int value){

        // values() hands back a fresh copy of the constant array on each call, so every lookup
        // allocates and walks the constants one by one until a match.
        for(SimpleBackPage p : values()){
            // The first match in declaration order wins; later constants with the same code are
            // never reached.
            if(p.getValue() == value){
                return p;
            }
        }

        // Reached for any code no constant carries, including negatives and the skipped 6 and 27,
        // so callers must check for null before calling getClz or getTitle.
        return null;

    }

}
