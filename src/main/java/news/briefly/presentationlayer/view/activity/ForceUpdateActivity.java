package news.briefly.presentationlayer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.gentech.betterme.R;

import news.briefly.databinding.ActivityForceUpdateBinding;
import news.briefly.presentationlayer.activity.BaseActivity;
import news.briefly.presentationlayer.base.view.BaseFragment;

/**
 * Update prompt opened by a FORCE_UPDATE config. Its button opens the store page of the app id it
 * was started with.
 */
public class ForceUpdateActivity extends BaseActivity {
    private static final String EXTRA_APP_ID = "app_id";

    public static Intent createIntent(Context context, String appId) {
        return new Intent(context, ForceUpdateActivity.class).putExtra(EXTRA_APP_ID, appId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityForceUpdateBinding) binding).btUpdateNow.setOnClickListener(ForceUpdateClickListener.create(this));
    }

    void onUpdateClicked(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getIntent().getStringExtra(EXTRA_APP_ID))));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_force_update;
    }

    /**
     * The layout holds only the text and the button, so no fragment is hosted.
     */
    @Override
    protected BaseFragment createInitialFragment() {
        return null;
    }
}
