package news.briefly.datalayer.network.headers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import e.ab;
import e.t;

import java.io.IOException;

public class UserAgentInterceptor implements t {
    private final String userAgentHeader = "User-agent";
    private final Context context;

    public UserAgentInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public ab a(t.a_2 chain) throws IOException {
        PackageInfo pInfo = null;

        // The package lookup repeats on every request; if it fails, pInfo stays null and the
        // header is not built.
        try {
            pInfo = context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        final ab response;
        // A null or empty versionName counts the same as a failed lookup.
        if ((pInfo == null) || (pInfo.versionName == null) || (pInfo.versionName.isEmpty())) {
            response = chain.a(chain.a().e().b());
        } else {
            // E.g. versionName 2.1 on release 9 puts 2.1 after Briefly/ and 9 after Android/.
            String userAgent = String.format("Briefly/%s (ExampleVendor) Android/%s", pInfo.versionName, Build.VERSION.RELEASE);
            ab originalResponse = chain.a(chain.a().e().b(userAgentHeader, userAgent).b());
            response = originalResponse;
        }

        return response;
    }
}
