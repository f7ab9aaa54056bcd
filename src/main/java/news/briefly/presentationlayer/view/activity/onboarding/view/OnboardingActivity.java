/*
 * Hosts the onboarding pager and links it to in-app billing and to OnboardingPresenter. onCreate
 * injects dependencies, wires the pager and its indicator, attaches itself as the presenter's view
 * and starts binding the billing service. A subscribe tap either reuses an existing purchase or
 * launches the purchase flow, and onActivityResult handles that flow's outcome. Both paths store
 * the purchase in preferences before calling presenter.requestAuthorization, because the presenter
 * reads the purchase back from there. The presenter ends the flow by calling navigateToMain.
 */
package news.briefly.presentationlayer.view.activity.onboarding.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.appsee.Appsee;
import com.gentech.betterme.R;
import com.rd.animation.AnimationType;

import java.util.List;

import news.briefly.databinding.ActivityOnboardingBinding;
import news.briefly.datalayer.entity.UserPropertyEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.activity.BaseActivity;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.billing.BillingHelper;
import news.briefly.presentationlayer.billing.PurchaseInfo;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.view.activity.onboarding.presenter.OnboardingPresenter;
import news.briefly.presentationlayer.view.pager.HomePagerAdapter;
import news.briefly.presentationlayer.view.activity.MainActivity;

public class OnboardingActivity extends BaseActivity implements OnboardingView {
    private final String tag = "OnboardingActivity";
    /**
     * Set only by the service connection callbacks, so it stays null until the asynchronous bind
     * completes, and after a disconnect.
     */
    private IInAppBillingService billingService;

    OnboardingPresenter presenter;
    AnalyticsTracker analytics;
    AppPreferences preferences;

    private BillingHelper billingHelper;
    private ServiceConnection serviceConnection;
    private HomePagerAdapter pagerAdapter;
    private ActivityOnboardingBinding binding;
    /**
     * Makes showFinalPage load the pages and resize the indicator only on its first call.
     */
    private Boolean dataLoaded = false;

    /**
     * Created at the end of onCreate, so getChangeNotifier returns null before then.
     */
    private ObservableModel changeNotifier;

    public ObservableModel getChangeNotifier() {
        return changeNotifier;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onboarding;
    }

    @Override
    protected BaseFragment createInitialFragment() {
        return null;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.attachView below, because presenter, analytics and
        // preferences are all null until it runs.
        getAppComponent().inject(this);

        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        this.binding = (ActivityOnboardingBinding) super.binding;
        binding.viewPager.setAdapter(pagerAdapter);
        binding.pageIndicatorView.setViewPager(binding.viewPager);
        binding.pageIndicatorView.setInteractiveAnimation(true);
        binding.pageIndicatorView.setAnimationType(AnimationType.DROP);
        binding.pageIndicatorView.setUnselectedColor(getResources().getColor(R.color.colorIndicatorUnselected));
        binding.pageIndicatorView.setSelectedColor(getResources().getColor(R.color.colorAccent));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                hideKeyboard();
                // The page index is zero-based, hence the +1; selecting index 2 logs "3st screen
                // seen".
                trackEvent((i + 1) + "st screen seen");
            }
        });

        // Logged by hand because onPageSelected does not fire for the page shown at start.
        trackEvent("1st screen seen");

        presenter.attachView(this);

        bindBillingService();

        Appsee.start("YOUR_APPSEE_API_KEY");
        changeNotifier = new ObservableModel();
    }

    public void goToNextPage() {
        // Clamped to the last index. With 5 pages on index 4, min(5, 4) keeps the pager on page 4.
        binding.viewPager.setCurrentItem(Math.min(binding.viewPager.getCurrentItem() + 1, binding.viewPager.getAdapter().getCount() - 1));
    }

    public void onSubscribeClicked() {
        trackEvent("6th_screen_subscribe_clicked");
        // If the service has not connected yet, this tap only starts another bind, and the user
        // has to tap again.
        if (billingService != null) {
            List<PurchaseInfo> purchasesList = billingHelper.queryPurchases(this, billingService).purchases;
            if(purchasesList.isEmpty()) {
                launchPurchase();
            } else {
                // An existing purchase skips the purchase flow; only the first purchase returned
                // is stored.
                preferences.setPurchase(purchasesList.get(0));
                presenter.requestAuthorization();
            }
        } else {
            bindBillingService();
        }
    }

    private void launchPurchase() {
        if (billingService != null) {
            billingHelper.launchSubscriptions(this, billingService);
        } else {
            Toast.makeText(this, getString(R.string.error_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BillingHelper interprets the result. Only onSuccess moves onboarding forward; cancel and
        // error leave the user on the current page.
        billingHelper.onActivityResult(requestCode, resultCode, data, new BillingHelper.PurchaseCallback() {
            @Override
            public void onSuccess(PurchaseInfo purchaseInfo) {
                // Stored before requestAuthorization so that the presenter's sendUserProperty can
                // read the subscription id.
                preferences.setPurchase(purchaseInfo);
                analytics.trackEvent(tag, "BILLING", purchaseInfo.getType() == PurchaseInfo.Type.INAPP ? "bought" : "subscribed_", purchaseInfo.getId());
                analytics.trackEvent(tag, "Onboarding", "Subscribed", purchaseInfo.getId());
                presenter.requestAuthorization();
                preferences.setPurchaseRefreshTime(System.currentTimeMillis());
            }

            @Override
            public void onCancel() {
                analytics.trackEvent(tag, "BILLING", "canceled_by_user", "");
                Toast.makeText(OnboardingActivity.this, getString(R.string.activity_boarding_billing_failed), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                analytics.trackEvent(tag, "BILLING", "error", "");
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unbinds the connection created by the most recent bindBillingService call; binding went
        // through the application context, so unbinding must use it too.
        if (serviceConnection != null && getApplicationContext() != null) {
            getApplicationContext().unbindService(serviceConnection);
        }
        super.onDestroy();
    }

    private void bindBillingService() {
        // Each call replaces both the helper and the connection; the result arrives later, in
        // onServiceConnected.
        billingHelper = new BillingHelper();
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                billingService = null;
            }

            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                billingService = IInAppBillingService.Stub.asInterface(iBinder);
            }
        };
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void showFinalPage() {
        // On the first call this jump happens before the pages are loaded, which is why the block
        // below jumps again once the count has changed.
        binding.viewPager.setCurrentItem(pagerAdapter.getCount() - 1);

        // Pages are added to the adapter only once, then the indicator is resized to match
        if (!dataLoaded) {
            dataLoaded = true;
            pagerAdapter.loadPages();
            binding.pageIndicatorView.setCount(pagerAdapter.getCount());
            binding.viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
        }
    }

    public void trackEvent(String eventInfo) {
        analytics.trackEvent(tag, "Onboarding", eventInfo, "");
    }

    @Override
    public void showControls() {
        // Makes the preloader container visible; the presenter calls this at the start of every
        // requestAuthorization.
        binding.preloaderContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes onboarding from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    public UserPropertyEntity getUserProperty() {
        return presenter.getUserProperty();
    }

    @Override
    public void onBackPressed() {
        // Guards against the binding's pager or adapter being unset when Back is pressed.
        if (binding.viewPager != null && binding.viewPager.getAdapter() != null) {
            trackEvent(binding.viewPager.getCurrentItem() + 1 + "st screen_back_button_clicked");
        }
        super.onBackPressed();
    }
}
