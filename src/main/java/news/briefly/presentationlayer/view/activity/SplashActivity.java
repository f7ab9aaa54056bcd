/*
 * Routing screen that shows no content of its own. After injection, it opens MainActivity if user
 * properties were already sent and onboarding otherwise. It then finishes itself so back does not
 * return here.
 */
package news.briefly.presentationlayer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;

import com.gentech.betterme.R;

import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.activity.BaseActivity;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.view.activity.onboarding.view.OnboardingActivity;

public class SplashActivity extends BaseActivity {
    AppPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        if(preferences.isUserPropertiesSent()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, OnboardingActivity.class));
        }
        finish();
    }

    @Override
    protected BaseFragment createInitialFragment() {
        // Null because this screen never shows a fragment before it finishes.
        return null;
    }

    @LayoutRes
    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
