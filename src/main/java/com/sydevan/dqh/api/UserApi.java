/*
 * Wraps the account endpoints: profile, weight, identity check, QR code, password and third-party
 * login, phone binding, SMS codes, registration and password changes. Each method builds a full
 * URL from AppConfig.Net.PREFIX plus either an sqldata.aspx?cmdname= path or a hander.aspx?cmd=
 * path, and fills a map of string parameters. URL and map then go to CommonApi.request, post or
 * postNoToken, and that Observable<String> is returned directly. The static map field is replaced
 * by a new map at the start of every call. Login-type calls also add a device identifier taken
 * from the application context.
 */
package com.sydevan.dqh.api;

import com.galdevex.libs.base.BaseApplication;
import com.galdevex.libs.config.AppConfig;
import com.galdevex.libs.net.CommonApi;
import com.galdevex.libs.utils.DeviceUtils;

import io.reactivex.Observable;

import java.util.HashMap;

public class UserApi {

    /**
     * Shared by all calls; each method overwrites it with a fresh map before filling it, so
     * entries never carry over from an earlier call.
     */
    private static HashMap<String, String> map;

    //个人资料
    public static Observable<String> getUserInfo() {
        // The command name travels in the URL's query string, not in the map. The map stays empty,
        // so the URL alone identifies this request.
        String api = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_getgrzl";
        map = new HashMap<>();

        // The three reads here (this method, loadUserBarCode and loadUserIdMsg) go through
        // CommonApi.request; every other method uses post or postNoToken.
        return CommonApi.request(api, map);
    }

    //提交体重
    public static Observable<String> postWeight(String weight, String sex) {
        String api = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32875";
        map = new HashMap<>();
        map.put("weight", weight);
        // The key is "Sex" with a capital S, while editUserMsg uses "sex". HashMap keys are
        // case-sensitive, so these are two different parameter names.
        map.put("Sex", sex);

        return CommonApi.post(api, map);
    }

    //修改资料
    public static Observable<String> editUserMsg(String img, String user_name, String sign
            , String sex, String weight) {
        String api = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_ziliao";
        map = new HashMap<>();
        map.put("img", img);
        map.put("user_name", user_name);
        map.put("sign", sign);
        map.put("sex", sex);
        map.put("weight", weight);

        return CommonApi.post(api, map);
    }

    //身份认证
    public static Observable<String> uploadIdCode(String img, String name, String num) {
        String api = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api25266";
        map = new HashMap<>();
        map.put("cardimg", img);
        map.put("realname", name);
        map.put("idcard", num);

        return CommonApi.post(api, map);
    }

    //获取用户二维码
    public static Observable<String> loadUserBarCode(String userId) {
        // Uses hander.aspx with cmd= instead of sqldata.aspx, and the user id is stored under the
        // key code.
        String api = AppConfig.Net.PREFIX + "hander.aspx?cmd=carcodeUser";
        map = new HashMap<>();
        map.put("code", userId);

        return CommonApi.request(api, map);
    }

    //获取身份证信息
    public static Observable<String> loadUserIdMsg() {
        String api = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_IDcard";
        map = new HashMap<>();

        return CommonApi.request(api, map);
    }

    //登录
    public static Observable<String> login(String username, String password) {
        String api = AppConfig.Net.PREFIX + "hander.aspx?cmd=dqhlogin";
        map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        // The device id is computed afresh on each call. Only login, thirdLogin, thirdQqLogin and
        // validateTpMsg add it; register does not.
        map.put("deviceID", DeviceUtils.getUniqueId(BaseApplication.getContext()));

        return CommonApi.post(api, map);
    }

    //第三方登录
    public static Observable<String> thirdLogin(String type, String uuid) {
        map = new HashMap<>();
        map.put("code", uuid);
        map.put("type", type);
        map.put("deviceID", DeviceUtils.getUniqueId(BaseApplication.getContext()));

        String api = AppConfig.Net.PREFIX + "hander.aspx?cmd=tpLogin";

        // Both third-party login methods post to the same tpLogin command and differ only in their
        // parameters. This one sends code and type, while thirdQqLogin sends access_token, openid
        // and type.
        return CommonApi.postNoToken(api, map);
    }

    //调转qq第三方登录
    public static Observable<String> thirdQqLogin(String type, String access_token, String openId) {
        map = new HashMap<>();
        map.put("access_token", access_token);
        map.put("type", type);
        // The key here is lowercase openid, whereas validateTpMsg stores the same kind of value
        // under openId.
        map.put("openid", openId);
        map.put("deviceID", DeviceUtils.getUniqueId(BaseApplication.getContext()));

        String api = AppConfig.Net.PREFIX + "hander.aspx?cmd=tpLogin";

        return CommonApi.postNoToken(api, map);
    }

    //绑定手机
    public static Observable<String> bindPhone(String nfd_id, String mobile) {
        map = new HashMap<>();
        // The nfd_id argument is stored under the plain key id.
        map.put("id", nfd_id);
        map.put("mobile", mobile);

        // The URL string is sent as written, and the server receives it unless CommonApi changes
        // it.
        String api = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_bindMobile";

        return CommonApi.postNoToken(api, map);
    }

    //注册短信
    public static Observable<String> sendResetSms(String phone) {
        map = new HashMap<>();
        map.put("mobile", phone);

        String api = AppConfig.Net.PREFIX + "hander.aspx?cmd=sendmsg";

        return CommonApi.postNoToken(api, map);
    }

    //忘记密码短信
    public static Observable<String> sendfindSms(String phone) {
        map = new HashMap<>();
        map.put("mobile", phone);

        // Differs from sendResetSms only in the cmd value in the URL; the map holds the same
        // single mobile entry.
        String api = AppConfig.Net.PREFIX + "hander.aspx?cmd=findPwd";

        return CommonApi.postNoToken(api, map);
    }

    //第三方登录发送短信
    public static Observable<String> sendTpLoginSms(String phone) {
        map = new HashMap<>();
        map.put("mobile", phone);

        String api = AppConfig.Net.PREFIX + "hander.aspx?cmd=tpLoginSendmsg";

        return CommonApi.postNoToken(api, map);
    }

    //第三方登录验证信息
    public static Observable<String> validateTpMsg(String phone, String msg, String openId, String type) {
        map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", msg);
        map.put("openId", openId);
        map.put("type", type);
        map.put("deviceID", DeviceUtils.getUniqueId(BaseApplication.getContext()));

        String api = AppConfig.Net.PREFIX + "hander.aspx?cmd=tpLoginValidatemsg";

        // Unlike sendTpLoginSms, which goes through postNoToken, this validation step uses post.
        return CommonApi.post(api, map);
    }

    //验证注册信息
    public static Observable<String> validateMsg(String phone, String msg) {
        map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", msg);

        // Sends the same mobile and code pair as the validateMsg in TestApi, but to hander.aspx
        // with cmd=validatemsg instead of through postCmd.
        String api = AppConfig.Net.PREFIX + "hander.aspx?cmd=validatemsg";

        return CommonApi.post(api, map);
    }

    //注册
    public static Observable<String> register(String phone, String name, String pwd) {
        map = new HashMap<>();
        map.put("mobile", phone);
        map.put("nickname", name);
        map.put("password", pwd);

        String api = AppConfig.Net.PREFIX + "hander.aspx?cmd=dqhregister";

        return CommonApi.post(api, map);
    }

    //忘记密码
    public static Observable<String> forgetPwd(String phone, String pwd) {
        map = new HashMap<>();
        map.put("mobile", phone);
        // The new password is stored under pwd here, while updatePwd uses the keys oldPwd and
        // newPwd.
        map.put("pwd", pwd);

        String api = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_ForgetPwd";

        return CommonApi.post(api, map);
    }

    //修改密码
    public static Observable<String> updatePwd(String pwd, String newPwd) {
        map = new HashMap<>();
        map.put("oldPwd", pwd);
        map.put("newPwd", newPwd);

        String api = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_updatePwd";

        return CommonApi.post(api, map);
    }
}
