/*
 * Dagger members injector for ResponseDialogFragment, with the same shape as the feedback
 * injector. A Provider of AnalyticsTracker is held from construction. Each injectMembers call
 * fetches a tracker from it and assigns the fragment's analytics field.
 */
package news.briefly.presentationlayer.view.settings;

import dagger.MembersInjector;
import javax.inject.Provider;

import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

public final class PresenterMembersInjector implements MembersInjector<ResponseDialogFragment> {
    private final Provider<AnalyticsTracker> userProvider;

    @Override
    public void injectMembers(ResponseDialogFragment instance) {
        injectFields(instance);
    }

    public PresenterMembersInjector(Provider<AnalyticsTracker> userProvider) {
        // The assert is only checked with assertions enabled; without them a null provider is
        // accepted and fails at the first injection.
        assert userProvider != null;

        this.userProvider = userProvider;
    }

    public static MembersInjector<ResponseDialogFragment> create(Provider<AnalyticsTracker> userProvider) {
        return new PresenterMembersInjector(userProvider);
    }

    public void injectFields(ResponseDialogFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // A new get() per injected instance; sharing depends on the provider's binding.
        instance.analytics = this.userProvider.get();
    }
}
