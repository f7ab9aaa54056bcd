/*
 * OkHttp interceptor that adds a User-agent header built from the app's version name and the
 * Android release. It reads the package info on every request. If the lookup fails, which is only
 * printed and leaves pInfo null, or the version name is null or empty, the request goes out
 * without the header. Either way the chain's response is returned as is.
 */
package news.briefly.datalayer.network.headers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

public class UserAgentInterceptor implements Interceptor {
    private final String userAgentHeader = "User-agent";
    private final Context context;

    public UserAgentInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        PackageInfo pInfo = null;

        try {
            pInfo = context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        final Response response;
        if ((pInfo == null) || (pInfo.versionName == null) || (pInfo.versionName.isEmpty())) {
            response = chain.proceed(chain.request().newBuilder().build());
        } else {
            String userAgent = String.format("Briefly/%s (ExampleVendor) Android/%s", pInfo.versionName, Build.VERSION.RELEASE);
            // addHeader appends rather than replaces, so a User-agent already set on the request
            // stays alongside this one.
            Response originalResponse = chain.proceed(chain.request().newBuilder().addHeader(userAgentHeader, userAgent).build());
            response = originalResponse;
        }

        return response;
    }
}
