package com.welsara.android.api;

import com.welsara.android.model.User;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The tracking server's API: each event is a form post of the event's parameters. */
public interface ApiClient {

    /** Reads the base URL setting on each call, so a run can point the client at another server. */
    static ApiClient getInstance() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("briefly.tracking.url", "https://tracking.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiClient.class);
    }

    @FormUrlEncoded
    @POST("install")
    Call<User> install(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("session/start")
    Call<User> sessionStart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("session/end")
    Call<User> sessionEnd(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ad-click")
    Call<User> adClick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("open-post")
    Call<Void> openPost(@FieldMap Map<String, String> params);
}
