/*
 * First onboarding page. It inflates its layout through the base fragment, casts the binding, and
 * routes next-button clicks through OnboardingIntroClickListener to onNextClicked, which calls
 * goToNextPage on the host OnboardingActivity. It needs no injected members, so its
 * injectDependencies is empty.
 */
package news.briefly.presentationlayer.view.onboarding.pages;

import android.os.Bundle;
import android.view.View;

import com.gentech.betterme.R;

import news.briefly.databinding.BordingPageOneBinding;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.component2.AppComponent;
import news.briefly.presentationlayer.view.activity.onboarding.view.OnboardingActivity;

public class OnboardingIntroFragment extends BaseFragment {

    private BordingPageOneBinding binding10;

    public OnboardingIntroFragment() {
    }

    public static OnboardingIntroFragment newInstance() {
        Bundle args = new Bundle();
        OnboardingIntroFragment fragment = new OnboardingIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException if the inherited binding was not inflated from this
        // page's layout.
        binding10 = (BordingPageOneBinding) binding;
        binding10.nextButton.setOnClickListener(OnboardingIntroClickListener.create(this));
    }

    // region Callbacks

    @Override
    public void injectDependencies(AppComponent appComponent) {
    }

    // endregion
    // region Listeners

    void onNextClicked(View v) {
        ((OnboardingActivity) getActivity()).goToNextPage();
    }

    // endregion

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bording_01;
    }
}
