/*
 * Dagger members injector for FeedbackDialogFragment. It stores a Provider of AnalyticsTracker
 * when constructed. On each injectMembers call it asks that provider for a tracker and assigns it
 * to the fragment's analytics field.
 */
package news.briefly.presentationlayer.view.settings;

import dagger.MembersInjector;
import javax.inject.Provider;

import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

public final class FeedbackDialogMembersInjector implements MembersInjector<FeedbackDialogFragment> {
    private final Provider<AnalyticsTracker> userProvider;

    @Override
    public void injectMembers(FeedbackDialogFragment instance) {
        injectFields(instance);
    }

    public FeedbackDialogMembersInjector(Provider<AnalyticsTracker> userProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // and the failure surfaces later at get().
        assert userProvider != null;

        this.userProvider = userProvider;
    }

    public static MembersInjector<FeedbackDialogFragment> create(Provider<AnalyticsTracker> userProvider) {
        return new FeedbackDialogMembersInjector(userProvider);
    }

    public void injectFields(FeedbackDialogFragment instance) {
        // Rejects a null target explicitly, so the error names the injection instead of coming
        // from the field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The provider is queried on every injection, so whether fragments share one tracker
        // depends on how the provider is bound.
        instance.analytics = this.userProvider.get();
    }
}
