/*
 * Declares the Retrofit endpoints that MainRetrofit builds: a version check parsed into
 * VersionEntity, three form posts for payment and refund that return raw text, and a multipart
 * upload to a URL the caller gives.
 */
package com.galdevex.libs.net;

import com.galdevex.libs.entity.VersionEntity;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * MainRetrofit 的接口；Domain-Name 由 RetrofitUrlManager 换成 putDomain 设置的地址
 */
public interface ApiService {

    @Headers("Domain-Name: checkVersion")
    @GET("version.aspx")
    Observable<VersionEntity> checkVersion();

    /**
     * orderid and ordertype are sent as url-encoded form fields. The String result stays raw text
     * because MainRetrofit registers the scalars converter first.
     */
    @Headers("Domain-Name: aliPay")
    @FormUrlEncoded
    @POST("pay/alipay.aspx")
    Observable<String> aliPay(@Field("orderid") String orderid, @Field("ordertype") String ordertype);

    @Headers("Domain-Name: wxPay")
    @FormUrlEncoded
    @POST("pay/wxpay.aspx")
    Observable<String> wxPay(@Field("orderid") String orderid, @Field("ordertype") String ordertype);

    @Headers("Domain-Name: refund")
    @FormUrlEncoded
    @POST("pay/refund.aspx")
    Observable<String> refund(@Field("orderid") String orderid, @Field("ordertype") String ordertype);

    /**
     * token 以请求头传入，由 MainRetrofit 移到地址参数 token（Retrofit 不允许 @Query 在 @Url 之前）
     */
    @Multipart
    @POST
    Observable<String> upload(@Header(MainRetrofit.TOKEN_HEADER) String token, @Url String url, @PartMap Map<String, RequestBody> params);
}
