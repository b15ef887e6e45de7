/*
 * A lazily created singleton around the Retrofit APIService. Every request passes through an
 * OkHttp interceptor that swaps in the scheme, host and port of "lams.api" while keeping the path
 * and query. Bodies go through Gson, and calls are subscribed on the io scheduler.
 */
package com.brivevel.lams.net;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The server's API. Every call goes to the base URL of the setting "lams.api" (by default the
 * host that APIService names), keeping its path.
 */
public class RetrofitClient {
    private static final String DEFAULT_HOST = "https://api.app.example/";
    /**
     * Double-checked locking needs this volatile, so no thread sees a half-built instance.
     */
    private static volatile RetrofitClient instance;
    private final APIService api;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // The setting is read on every request, so a change applies to the next call without a
            // rebuild; an unparsable value makes HttpUrl.get throw, and the request fails.
            HttpUrl base = HttpUrl.get(System.getProperty("lams.api", DEFAULT_HOST));
            HttpUrl url = chain.request().url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        api = new Retrofit.Builder()
                .baseUrl(DEFAULT_HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(APIService.class);
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a client.
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public APIService getApi() {
        return api;
    }
}
