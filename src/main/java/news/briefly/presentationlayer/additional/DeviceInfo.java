/*
 * Reads facts about the device through an Android Context: identifiers, a likely user email and
 * connectivity. Every call queries the system again; nothing is cached.
 */
package news.briefly.presentationlayer.additional;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Patterns;

import java.util.regex.Pattern;

public class DeviceInfo {

    private Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public String getAppVersion(){
        // A constant string, not read from the package info.
        return "1.1.0";
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public String getAccountEmail() {
        // When no account name matches, the result is the empty string, never null.
        String mail = "";

        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Account[] accounts = AccountManager.get(context).getAccounts();
        for (Account account : accounts) {
            // The first account whose name has an email shape wins, and the loop stops there.
            if (emailPattern.matcher(account.name).matches())  {
                mail = account.name;
                break;
            }
        }
        return mail;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // When there is no active network the manager returns null, and that counts as
        // unavailable.
        return networkInfo != null && networkInfo.isConnected();
    }
}
