/*
 * Builds the HTTP stack: one OkHttpClient with a user-agent header, timeouts and logging, a call
 * adapter factory from ConnectionErrorAdapterFactory, and Retrofit service interfaces for several
 * remote APIs. Each service method builds its own Retrofit instance on the client it is given.
 * Base URLs come from system properties, with built-in defaults. Only the post and account-comment
 * APIs use the injected adapter factory; the others use the plain RxJava adapter.
 */
package news.briefly.presentationlayer.injection;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import news.briefly.datalayer.network.AccountCommentApi;
import news.briefly.datalayer.network.ApiParams;
import news.briefly.datalayer.network.MediaApi;
import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.network.PushApi;
import news.briefly.datalayer.network.headers.UserAgentInterceptor;
import news.briefly.datalayer.network2.ConnectionErrorAdapterFactory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    OkHttpClient createHttpClient(@NonNull Context context) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor in the chain but logs nothing; raising the level turns
        // on request and response logging.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Interceptors run in the order added, so the user-agent one sees the request before
        // logging does. Connect and read time out after 10 seconds, and writes after 30.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor(context))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(logging);

        return builder.build();
    }


    PostApi createBriefApi(OkHttpClient client, CallAdapter.Factory adapterFactory) {

        // A GsonBuilder with no options set, so the converter uses default Gson settings.
        Gson gson = new GsonBuilder().create();

        // The base URL comes from the briefly.api.url system property when it is set, falling back
        // to the default otherwise. The same property also feeds createBriefStatsApi.
        Retrofit.Builder saladApiRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("briefly.api.url", "https://api.headlines.example/"))
                .addCallAdapterFactory(adapterFactory)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client);

        return saladApiRetrofit.build().create(PostApi.class);
    }

    AccountCommentApi createBriefStatsApi(OkHttpClient client, CallAdapter.Factory adapterFactory) {

        Retrofit.Builder saladApiRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("briefly.api.url", "https://api.headlines.example/"))
                .addCallAdapterFactory(adapterFactory)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client);

        return saladApiRetrofit.build().create(AccountCommentApi.class);
    }

    /**
     * Uses RxJavaCallAdapterFactory directly rather than the injected adapter, so calls here do
     * not go through ConnectionErrorAdapterFactory.
     */
    ApiParams createInstagramApi(OkHttpClient client) {

        Retrofit.Builder saladApiRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("briefly.instagram.url", "https://api.instagram.com"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client);

        return saladApiRetrofit.build().create(ApiParams.class);
    }

    /**
     * Its result is what createBriefApi and createBriefStatsApi receive as adapterFactory when the
     * factories wire them together.
     */
    CallAdapter.Factory createRxAdapterFactory(Context context) {

        return ConnectionErrorAdapterFactory.create(context);
    }

    MediaApi createPlayerApi(OkHttpClient client) {

        Retrofit.Builder saladApiRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("briefly.media.url", "https://player.nur.kz/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client);

        return saladApiRetrofit.build().create(MediaApi.class);
    }

    PushApi createPushApi(OkHttpClient client) {

        Gson gson = new GsonBuilder().create();

        Retrofit.Builder saladApiRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("briefly.push.url", "https://push.systems/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client);

        return saladApiRetrofit.build().create(PushApi.class);
    }
}
