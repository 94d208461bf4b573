/*
 * Lazily builds one ApiService and rebuilds it whenever AppConfig.Net.HOST no longer matches the
 * host it was built with. Its client copies CommonApi.CLIENT and adds an interceptor that moves
 * the TOKEN_HEADER value into a token query parameter. RetrofitUrlManager then wraps that client
 * so Domain-Name headers can switch the base address.
 */
package com.galdevex.libs.net;

import com.galdevex.libs.config.AppConfig;

import java.io.IOException;

import io.reactivex.schedulers.Schedulers;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 版本检测、支付、图片上传的 Retrofit 接口；HOST 改变后重新创建
 */
public class MainRetrofit {

    static final String TOKEN_HEADER = "X-Upload-Token";

    private static ApiService sApi;
    private static String sHost;

    /**
     * synchronized, so concurrent callers share one instance per HOST. After a HOST change the
     * next call returns a new ApiService, while instances returned earlier keep the old base
     * address.
     */
    public static synchronized ApiService getApi() {
        if (sApi == null || !AppConfig.Net.HOST.equals(sHost)) {
            sHost = AppConfig.Net.HOST;
            OkHttpClient.Builder builder = CommonApi.CLIENT.newBuilder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            String token = request.header(TOKEN_HEADER);
                            // Requests without the header, such as checkVersion and the payment
                            // calls, pass through unchanged.
                            if (token == null) {
                                return chain.proceed(request);
                            }
                            // With token abc and url upload.aspx?x=1, the request goes to
                            // upload.aspx?x=1&token=abc, and the header is removed from the
                            // outgoing request.
                            return chain.proceed(request.newBuilder()
                                    .removeHeader(TOKEN_HEADER)
                                    .url(request.url().newBuilder().addQueryParameter("token", token).build())
                                    .build());
                        }
                    });
            sApi = new Retrofit.Builder()
                    .baseUrl(sHost)
                    .client(RetrofitUrlManager.getInstance().with(builder).build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build()
                    .create(ApiService.class);
        }
        return sApi;
    }
}
