/*
 * Onboarding page that checks network access before subscribing. onViewCreated casts the shared
 * binding to this page's type and hooks three views to listeners that call back into
 * package-private handlers. It also registers the fragment as an observer of the host
 * OnboardingActivity's change notifier and as a preference listener, and onDestroyView undoes
 * both. The retry button is the only way onward: it calls the activity's onSubscribeClicked when a
 * connection exists and shows a short toast otherwise.
 */
package news.briefly.presentationlayer.view.onboarding.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gentech.betterme.R;

import java.util.Observable;
import java.util.Observer;

import news.briefly.databinding.BordingPageSixBinding;
import news.briefly.datalayer.entity.MetricSystem;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.component2.AppComponent;
import news.briefly.presentationlayer.view.activity.onboarding.view.OnboardingActivity;

public class OnboardingInternetFragment extends BaseFragment implements Observer,AppPreferences.PreferenceChangeListener {

    AppPreferences userRepository;

    private Observable stateObservable;

    private BordingPageSixBinding binding12;

    public OnboardingInternetFragment() {
    }

    public static OnboardingInternetFragment newInstance() {
        Bundle args = new Bundle();
        OnboardingInternetFragment fragment = new OnboardingInternetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The inherited binding must come from this page's layout; any other binding type throws
        // ClassCastException here.
        binding12 = (BordingPageSixBinding)binding;
        binding12.trialButton.setActivated(true);
        binding12.trialButton.setEnabled(true);
        binding12.termsText.setOnClickListener(KeyboardClickListener.create(this));

        // getActivity is cast without a check, so hosting this page in any other activity throws
        // ClassCastException.
        stateObservable = ((OnboardingActivity) getActivity()).getChangeNotifier();
        stateObservable.addObserver(this);

        loadMetricSystem();
        binding12.acceptButton.setOnClickListener(NetworkCheckClickListener.create(this));
        binding12.trialButton.setOnClickListener(RetryClickListener.create(this));
        userRepository.addListener(this);
    }

    // region Callbacks

    @Override
    public void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    // endregion
    // region Listeners

    final void onKeyboardClicked(View v) {
        hideKeyboard2();
    }

    final void onNetworkCheckClicked(View v) {
        // This handler only reports failure; with a connection it does nothing further.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(),getString(R.string.error_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    void onRetryClicked(View v) {
        // Unlike the accept button, this one moves onboarding forward through the activity when a
        // connection exists.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(),getString(R.string.error_internet_connection), Toast.LENGTH_SHORT).show();
        } else {
            ((OnboardingActivity) getActivity()).onSubscribeClicked();
        }
    }

    private void hideKeyboard2() {
        NetworkUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onDestroyView() {
        // Both registrations made in onViewCreated are undone before super.onDestroyView, so
        // neither the preference store nor the notifier calls back into a fragment whose view is
        // gone. Nulling stateObservable drops the reference to the activity's notifier.
        userRepository.removeListener(this);
        stateObservable.deleteObserver(this);
        stateObservable = null;
        super.onDestroyView();
    }

    private void loadMetricSystem() {
        final MetricSystem metricSystem = userRepository.getMetricSystem();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bording_06;
    }

    // endregion

    @Override
    public void update(Observable o, Object arg) {
        // Notifications are only logged; this page takes no state from them.
        timber.log.Timber.d("Observable update");
    }

    @Override
    public void onPreferenceChanged(String key) {
    }
}
