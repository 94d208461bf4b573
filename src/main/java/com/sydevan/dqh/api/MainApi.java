/*
 * Builds the client requests for map points, activities, store goods, coupons, orders, payment and
 * ride data, and each method returns an RxJava Observable for the caller to subscribe to. Most
 * methods build a command URL by adding a server command name to AppConfig.Net.PREFIX. They then
 * fill a new string map with form fields and pass both to CommonApi.request or CommonApi.post. The
 * version check and the three payment calls work differently: they register a base URL with
 * RetrofitUrlManager and then call the matching method on MainRetrofit.getApi(). Every map-based
 * method writes its map into the shared static field just before sending it.
 */
package com.sydevan.dqh.api;

import com.galdevex.libs.config.AppConfig;
import com.galdevex.libs.entity.VersionEntity;
import com.galdevex.libs.net.CommonApi;
import com.galdevex.libs.net.MainRetrofit;

import io.reactivex.Observable;

import java.util.HashMap;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * desc: 主界面相关得请求处理
 */

public class MainApi {

    /**
     * Shared by all the map-based methods. Each call assigns it a new map (or, for the
     * riding-record upload, the caller's own map) and passes it on at once, so it holds whatever
     * the latest call assigned.
     */
    private static HashMap<String, String> map;

    /**
     * 维修站点数据
     * @return
     */
    public static Observable<String> loadWCLocation() {

        // The command name rides in the URL query string, so the map carries only the other
        // fields. PREFIX is joined to "sqldata.aspx" with no separator added here.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_wc";

        // An empty map is still passed, so this request carries nothing beyond the command name.
        map = new HashMap();

        return CommonApi.request(cmdname, map);
    }

    /**
     * 餐厅数据
     * @return
     */
    public static Observable<String> loadCaterLocation() {

        // Same pattern as the repair-site call, with a different command name and no fields.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_cater";

        map = new HashMap();

        return CommonApi.request(cmdname, map);
    }

    /**
     * 停车场数据
     * @return
     */
    public static Observable<String> loadDepotLocation() {

        // No fields, like the other location loaders; only the command name differs.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_depot";

        map = new HashMap();

        return CommonApi.request(cmdname, map);
    }

    /**
     * 驿站数据
     * @return
     */
    public static Observable<String> loadStation() {

        // Uses the same empty-map request as the location loaders.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_courierStation";

        map = new HashMap();

        return CommonApi.request(cmdname, map);
    }

    /**
     * 景点数据
     * @return
     */
    public static Observable<String> loadSightLocation() {

        // The command name is case-sensitive text and is sent exactly as written.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_Sight";

        map = new HashMap();

        return CommonApi.request(cmdname, map);
    }

    /**
     * 车队位置提交
     * @param lng
     * @param lat
     * @return
     */
    public static Observable<String> updateFleetlnglat(double lng, double lat) {

        // The two doubles are the only inputs and are sent as the fields "lng" and "lat".
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_updateFleetlnglat";

        map = new HashMap();
        // ""+lng uses Double.toString, so 116.397 is sent as "116.397". A magnitude below 0.001,
        // such as 0.0005, becomes "5.0E-4" in scientific notation.
        map.put("lng", ""+lng);
        map.put("lat", ""+lat);

        return CommonApi.request(cmdname, map);
    }

    /**
     * 获取活动列表
     * @param page
     * @return
     */
    public static Observable<String> getActivityList(int page){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_ActivityList";
        map = new HashMap();
        // The page number goes out as decimal text, so page 3 becomes "3". Nothing here checks or
        // shifts its range.
        map.put("page", "" + page);

        return CommonApi.request(cmdname,map);

    }

    /**
     * 我的活动
     * @return
     */
    public static Observable<String> getMyActivityList(String status, int page){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_ActivityOrderList";
        map = new HashMap();
        // status is stored as given. HashMap accepts null values, so a null status reaches
        // CommonApi as a key mapped to null, not as a missing key.
        map.put("FStatus", status);
        map.put("page", "" + page);

        return CommonApi.request(cmdname,map);

    }

    /**
     * 围栏数据
     * @return
     */
    public static Observable<String> getEnclose(){

        // No fields are sent; the command name alone selects the enclosure data.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_Enclosure";
        map = new HashMap();

        return CommonApi.request(cmdname,map);

    }

    /**
     * 骑行记录上传
     */
    public static Observable<String> uploadRidingrecord(HashMap<String, String> upMap){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_AddRidingrecord";
        // No new map is made here. The caller's map itself goes into the shared field and is
        // posted, so the caller supplies every field and still holds the same object.
        map = upMap;

        // Goes through CommonApi.post, not request, as do the comment, like, stock, booking, price
        // and cancel calls.
        return CommonApi.post(cmdname,map);

    }

    /**
     * 检测版本
     * @return
     */
    public static Observable<VersionEntity> checkVersion() {
        // Maps the domain name "checkVersion" to UPLOAD_BASE_URL in RetrofitUrlManager, so
        // requests tagged with that domain use this base URL instead of the default one. It is
        // registered before getApi() is called, so it is in place when the request is built.
        RetrofitUrlManager.getInstance().putDomain("checkVersion", AppConfig.Net.UPLOAD_BASE_URL);//动态修改BaseUrl
        return MainRetrofit.getApi().checkVersion();
    }

    /**
     * 阿里支付
     * @param money
     * @param orderNum
     * @return
     */
    public static Observable<String> aliPay(String money, String orderNum) {
        // Registers "aliPay" against PAY_BASE_URL the same way. money and orderNum are passed on
        // unchanged as strings.
        RetrofitUrlManager.getInstance().putDomain("aliPay", AppConfig.Net.PAY_BASE_URL);//动态修改BaseUrl
        return MainRetrofit.getApi().aliPay(money, orderNum);
    }

    /**
     * 微信支付
     * @param money
     * @param orderNum
     * @return
     */
    public static Observable<String> wxPay(String money, String orderNum) {
        // Same registration for "wxPay" with the same base URL. The arguments keep the
        // money-then-order order.
        RetrofitUrlManager.getInstance().putDomain("wxPay", AppConfig.Net.PAY_BASE_URL);//动态修改BaseUrl
        return MainRetrofit.getApi().wxPay(money, orderNum);
    }

    /**
     * 订单退款
     * @return
     */
    public static Observable<String> refund(String orderNum, String refundPrice) {
        // The argument order is orderNum then refundPrice, the reverse of the payment calls' money
        // then orderNum.
        RetrofitUrlManager.getInstance().putDomain("refund", AppConfig.Net.PAY_BASE_URL);//动态修改BaseUrl
        return MainRetrofit.getApi().refund(orderNum, refundPrice);
    }

    /**
     * 获取活动详情
     * @param activityId
     * @return
     */
    public static Observable<String> getActivityDetail(String activityId){

        // The activity id is sent under the key "FActiviteID", the spelling the like and stock
        // calls also use.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_ActivityDetail";
        map = new HashMap();
        map.put("FActiviteID", activityId);

        return CommonApi.request(cmdname,map);

    }

    /**
     * 提交评论
     * @return
     */
    public static Observable<String> pushActivityComment(String activityId, String content){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_ActivityComment";
        map = new HashMap();
        // This command uses the key "FActivityID", spelled differently from the "FActiviteID" key
        // in the detail and like calls. Keys are sent exactly as written.
        map.put("FActivityID", activityId);
        map.put("FContent", content);

        return CommonApi.post(cmdname,map);

    }

    /**
     * 点赞
     * @return
     */
    public static Observable<String> pushActivityLike(String activityId){
        // Posts only the activity id. Repeated calls send identical requests, and nothing here
        // tracks whether the like already exists.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_ActivityLike";
        map = new HashMap();
        map.put("FActiviteID", activityId);
        return CommonApi.post(cmdname,map);
    }

    /**
     * 取消点赞
     * @return
     */
    public static Observable<String> pushCancelActivityLike(String activityId){
        // Same single field as the like call but a different command, so liking and unliking
        // differ only by command name.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_CancelLike";
        map = new HashMap();
        map.put("FActiviteID", activityId);
        return CommonApi.post(cmdname,map);
    }

    /**
     * 产看库存
     * @return
     */
    public static Observable<String> getOptStack(String FActiviteID, String FActivityNumberID, String FActiviteSlottimeID){
        // All three ids are needed to name one activity, one number entry and one time slot. They
        // are posted as given.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_getStock";
        map = new HashMap();
        map.put("FActiviteID", FActiviteID);
        map.put("FActivityNumberID", FActivityNumberID);
        map.put("FActiviteSlottimeID", FActiviteSlottimeID);
        return CommonApi.post(cmdname,map);
    }

    /**
     * 预定
     * @return
     */
    public static Observable<String> getAddActivityOrder(String FActiviteID, String FActivityNumberID, String FActiviteSlottimeID,
                                                 String FNum, String FIntegral, String FId){

        // Posts the same three ids plus quantity, points and FId. getPayFavorablePrice fills FId
        // from its couponId argument.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_AddActivityOrder";
        map = new HashMap();
        map.put("FActiviteID", FActiviteID);
        map.put("FActivityNumberID", FActivityNumberID);
        map.put("FActiviteSlottimeID", FActiviteSlottimeID);
        map.put("FNum", FNum);
        map.put("FIntegral", FIntegral);
        map.put("FId", FId);

        return CommonApi.post(cmdname,map);

    }

    /**
     * 根据预定积分获取优惠后价格
     * @return
     */
    public static Observable<String> getIntegralPrice(String FActiviteID, String FActivityNumberID, String FActiviteSlottimeID,
                                                      String FNum, String FIntegral){

        // Sends the booking fields without FId, so the server prices using points alone.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_FavorablePrice";
        map = new HashMap();
        map.put("FActiviteID", FActiviteID);
        map.put("FActivityNumberID", FActivityNumberID);
        map.put("FActiviteSlottimeID", FActiviteSlottimeID);
        map.put("FNum", FNum);
        map.put("FIntegral", FIntegral);

        return CommonApi.post(cmdname,map);

    }

    /**
     * 获取优惠券优惠后价格
     * @param FActiviteID
     * @param FActivityNumberID
     * @param FActiviteSlottimeID
     * @param FNum
     * @param FId
     * @return
     */
    public static Observable<String> getFavorablePrice(String FActiviteID, String FActivityNumberID, String FActiviteSlottimeID,
                                                   String FNum, String FId){

        // Replaces FIntegral with FId, pricing by coupon without points.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32654";
        map = new HashMap();
        map.put("FActiviteID", FActiviteID);
        map.put("FActivityNumberID", FActivityNumberID);
        map.put("FActiviteSlottimeID", FActiviteSlottimeID);
        map.put("FNum", FNum);
        map.put("FId", FId);

        return CommonApi.post(cmdname,map);

    }

    /**
     * 获取优惠券、积分优惠后价格
     * @param FActiviteID
     * @param FActivityNumberID
     * @param FActiviteSlottimeID
     * @param FNum
     * @param FId
     * @param FIntegral
     * @return
     */
    public static Observable<String> getActivityCouponPrice(String FActiviteID, String FActivityNumberID, String FActiviteSlottimeID, String FNum, String FId, String FIntegral){

        // Sends both FId and FIntegral, so coupon and points are applied together.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32781";
        map = new HashMap();
        map.put("FActiviteID", FActiviteID);
        map.put("FActivityNumberID", FActivityNumberID);
        map.put("FActiviteSlottimeID", FActiviteSlottimeID);
        map.put("FNum", FNum);
        map.put("FId", FId);
        map.put("FIntegral", FIntegral);

        return CommonApi.post(cmdname,map);

    }

    /**
     * 获取商城商品优惠后价格
     * @param FStoreGoodsId
     * @param FNum
     * @param FId
     * @return
     */
    public static Observable<String> getStorePrice(String FStoreGoodsId, String FNum, String FId){

        // The store-goods counterpart of the activity coupon price. Goods id, quantity and FId
        // replace the three activity ids.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32666";
        map = new HashMap();
        map.put("FStoreGoodsId", FStoreGoodsId);
        map.put("FNum", FNum);
        map.put("FId", FId);

        return CommonApi.post(cmdname,map);

    }

    /**
     * 获取商城商品优惠、积分优惠后价格
     * @param FStoreGoodsId
     * @param FNum
     * @param FId
     * @param FIntegral
     * @return
     */
    public static Observable<String> getStoreCouponPrice(String FStoreGoodsId, String FNum, String FId, String FIntegral){

        // Adds FIntegral to the store coupon price fields.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32613";
        map = new HashMap();
        map.put("FStoreGoodsId", FStoreGoodsId);
        map.put("FNum", FNum);
        map.put("FId", FId);
        map.put("FIntegral", FIntegral);

        return CommonApi.post(cmdname,map);

    }

    /**
     * 商品自动下单接口
     * @return
     */
    public static Observable<String> storeGoodsOrder(String FStoreGoodsId, String FIntegral, String FNum, String FId){

        // The parameter order is goods id, points, quantity, FId, which differs from
        // getStoreCouponPrice's goods id, quantity, FId, points. Callers must match this order
        // because every argument is a String.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_StoreGoodsOrder";
        map = new HashMap();
        map.put("FStoreGoodsId", FStoreGoodsId);
        map.put("FNum", FNum);
        map.put("FId", FId);
        map.put("FIntegral", FIntegral);

        return CommonApi.post(cmdname,map);

    }


    /**
     * 根据积分获取优惠后的新价格，无优惠券ID
     * @return
     */
    public static Observable<String> getCustomerIntegral(String FStoreGoodsId, String FIntegral, String FNum){

        // Only goods id, points and quantity are sent. The FId key is absent, not empty.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32655";
        map = new HashMap();
        map.put("FStoreGoodsId", FStoreGoodsId);
        map.put("FIntegral", FIntegral);
        map.put("FNum", FNum);

        return CommonApi.post(cmdname,map);

    }

    /**
     * 加载我的活动详情
     * @return
     */
    public static Observable<String> loadMyActivityDetail(String FActivityOrderID){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_ActivityOrderDetail";
        map = new HashMap();
        // The order id is the only field sent.
        map.put("FActivityOrderID", FActivityOrderID);

        return CommonApi.request(cmdname,map);

    }

    /**
     * 商城列表
     * @param storeId 为空时，是全部商城商品
     * @param page
     * @return
     */
    public static Observable<String> loadMallList(String storeId, int page){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_StoreGoods";
        map = new HashMap();
        // A null storeId is stored as a mapped null. The int-only overload below omits the key
        // altogether.
        map.put("FStoreId", storeId);
        map.put("page", "" + page);

        return CommonApi.request(cmdname,map);

    }

    /**
     * Calls the same command as the two-argument form but never adds FStoreId, so only "page" is
     * sent.
     */
    public static Observable<String> loadMallList(int page){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_StoreGoods";
        map = new HashMap();
        map.put("page", "" + page);

        return CommonApi.request(cmdname,map);

    }
    /**
     * 优惠券详情
     * @param id
     * @return
     */
    public static Observable<String> loadCouponDetail(String id){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32706";
        map = new HashMap();

        // The key here is "Fid" with a lowercase i, unlike the "FId" key in the price calls. The
        // server sees the two as different names.
        map.put("Fid", id);

        return CommonApi.request(cmdname,map);
    }

    /**
     * 消费记录列表
     * @param status
     * @param page
     * @return
     */
    public static Observable<String> loadConsumeRecordList(String status, int page){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32721";
        map = new HashMap();

        // Both fields go in one map; HashMap does not keep the insertion order.
        map.put("page", ""+page);
        map.put("FStatus", status);

        return CommonApi.request(cmdname,map);
    }

    /**
     * 消费记录详情
     * @param storeGoodsOrderId
     * @return
     */
    public static Observable<String> loadConsumeDetail(String storeGoodsOrderId){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_StoreGoodsOrderDetail";
        map = new HashMap();

        // Looks up one order by its store-goods order id.
        map.put("FStoreGoodsOrderId", storeGoodsOrderId);

        return CommonApi.request(cmdname,map);
    }

    /**
     * 消费记录中心商城详情
     * @param storeGoodsId
     * @return
     */
    public static Observable<String> loadConsumeMallDetail(String storeGoodsId){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_StoreGoodsDetail";
        map = new HashMap();

        // Uses the goods id key that the store price calls also use, so one goods id fits both.
        map.put("FStoreGoodsId", storeGoodsId);

        return CommonApi.request(cmdname,map);
    }

    /**
     * 活动可用优惠券列表
     * @param FActiviteID
     * @param FActivityNumberID
     * @param FActiviteSlottimeID
     * @param FNum
     * @return
     */
    public static Observable<String> loadUserCoupon(String FActiviteID, String FActivityNumberID, String FActiviteSlottimeID, String FNum){

        // The four-argument overload asks for activity coupons. The two-argument overload below
        // asks for store coupons under another command, and Java picks between them by the
        // argument count.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32526";
        map = new HashMap();

        map.put("FActiviteID", FActiviteID);
        map.put("FActivityNumberID",  FActivityNumberID);
        map.put("FActiviteSlottimeID", FActiviteSlottimeID);
        map.put("FNum", FNum);

        return CommonApi.request(cmdname,map);
    }


    /**
     * 商城可用优惠券列表
     * @param FStoreGoodsId
     * @param FNum
     * @return
     */
    public static Observable<String> loadUserCoupon(String FStoreGoodsId, String FNum){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_CardTicketPersonnel";
        map = new HashMap();
        // Sends only goods id and quantity.
        map.put("FStoreGoodsId", FStoreGoodsId);
        map.put("FNum", FNum);

        return CommonApi.request(cmdname,map);
    }

    /**
     * 订单可用优惠券列表。
     * @param orderId
     * @param orderType
     * @return
     */
    public static Observable<String> loadOrderCouponList(String orderId, String orderType){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32713";
        map = new HashMap();
        // Uses the lowercase keys "orderid" and "ordertype", as do the other order-based calls
        // here.
        map.put("orderid", orderId);
        map.put("ordertype", orderType);

        return CommonApi.request(cmdname,map);
    }

    /**
     * 订单信息
     * @param orderId
     * @param orderType
     * @return
     */
    public static Observable<String> getOrderInfo(String orderId, String orderType){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=getOrderInfo";
        map = new HashMap();
        // Same two fields as the order coupon list, sent to the getOrderInfo command.
        map.put("orderid", orderId);
        map.put("ordertype", orderType);
        return CommonApi.request(cmdname,map);

    }

    /**
     * 活动订单核销码
     * @param FActivityOrderID
     * @return
     */
    public static Observable<String> getMyActivityDetailCode(String FActivityOrderID){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32687";
        map = new HashMap();
        // Sends one activity order id, the same key loadMyActivityDetail uses.
        map.put("FActivityOrderID", FActivityOrderID);

        return CommonApi.request(cmdname,map);

    }

    /**
     * 优惠券列表
     * @param type
     * @return
     */
    public static Observable<String> loadCouponList(String type){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32705";
        map = new HashMap();
        // type is passed through unchecked.
        map.put("type", type);
        return CommonApi.request(cmdname,map);
    }

    /**
     * 加载邮寄商品详情
     * @param id
     * @return
     */
    public static Observable<String> loadPostDetail(String id){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_storeDetail32689";
        map = new HashMap();
        // The id is sent under the plain key "id".
        map.put("id", id);
        return CommonApi.request(cmdname,map);
    }

    /**
     * 积分换积分系数
     * @return
     */
    public static Observable<String> rollPay(){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32614";
        // An empty map; the request depends only on the command name.
        map = new HashMap();
        return CommonApi.request(cmdname,map);
    }


    /**
     * 租借列表
     * @param page
     * @return
     */
    public static Observable<String> loadRentCarList(int page){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32711";
        map = new HashMap();
        // The page number is converted from int to text, as in the other paged calls.
        map.put("page", ""+page);
        return CommonApi.request(cmdname,map);
    }

    /**
     * 租借详情
     * @param id
     * @return
     */
    public static Observable<String> loadRentDetail(String id){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32712";
        map = new HashMap();
        // Uses the same "id" key as the mail-goods detail, with its own command.
        map.put("id", id);
        return CommonApi.request(cmdname,map);
    }

    /**
     * 订单使用优惠券后价格
     * @param orderId
     * @param orderType
     * @param couponId
     * @return
     */
    public static Observable<String> getPayFavorablePrice(String orderId, String orderType, String couponId){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32714";
        map = new HashMap();
        map.put("orderid", orderId);
        map.put("ordertype", orderType);
        // couponId travels under "FId", the key the activity and store price calls use.
        map.put("FId", couponId);
        return CommonApi.request(cmdname,map);
    }

    /**
     * 订单使用优惠券、积分后价格
     */
    public static Observable<String> getPayCouponPrice(String orderId, String orderType, String couponId, String integral){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32710";
        map = new HashMap();
        // Sends the order pair with both FId and FIntegral.
        map.put("orderid", orderId);
        map.put("ordertype", orderType);
        map.put("FId", couponId);
        map.put("FIntegral", integral);
        return CommonApi.request(cmdname,map);
    }

    /**
     * 取消订单
     * @param orderId
     * @param orderType
     * @return
     */
    public static Observable<String> getOrderCancel(String orderId, String orderType){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_OrderCancel";
        map = new HashMap();
        map.put("orderid", orderId);
        map.put("ordertype", orderType);
        // Cancelling is posted with only the order id and type.
        return CommonApi.post(cmdname,map);

    }

    /**
     * 积分优惠后价格
     * @param orderId
     * @param integral
     * @param orderType
     * @return
     */
    public static Observable<String> getPayIntegralPrice(String orderId, String integral, String orderType){

        // Uses the same command as getPayFavorablePrice but sends FIntegral in place of FId. The
        // parameter order here is orderId, integral, orderType.
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32714";
        map = new HashMap();
        map.put("orderid", orderId);
        map.put("ordertype", orderType);
        map.put("FIntegral", integral);
        return CommonApi.request(cmdname,map);
    }

    /**
     * 确认交易
     * @param orderId
     * @param orderType
     * @param integral
     * @param couponId
     * @return
     */
    public static Observable<String> confirmOrder(String orderId, String orderType, String integral, String couponId){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32846";
        map = new HashMap();
        // Sends the order pair with points and coupon id through request, not post.
        map.put("orderid", orderId);
        map.put("ordertype", orderType);
        map.put("FIntegral", integral);
        map.put("FId", couponId);
        return CommonApi.request(cmdname,map);
    }

    /**
     * 骑行进入围栏
     * @param id
     * @return
     */
    public static Observable<String> rideIntoEnclosure(int id){
        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=api32879";
        map = new HashMap();
        // The int id is turned into text, so 12 becomes "12".
        map.put("id", ""+id);
        return CommonApi.request(cmdname,map);
    }
}
