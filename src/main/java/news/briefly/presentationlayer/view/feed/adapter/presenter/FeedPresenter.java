/*
 * Drives a news feed list held by a bound EntryList view, which each list-changing method casts to
 * NewsFeedAdapter. setPosts syncs the shown posts with a new list, while toggleBookmark, playVideo
 * and submitFeedback set an input on a request object and then execute it with a
 * DefaultSubscriber. showDialogue puts a dialog card at position 0, and the DialogActionListener
 * callbacks remove that card, may chain a follow-up card, update bit-flag statuses in
 * AppPreferences and report the answer to analytics. A view must be bound before these calls, and
 * setSource must run before trackEvent. unbind ends the pending requests and drops the view.
 */
package news.briefly.presentationlayer.view.feed.adapter.presenter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import news.briefly.business.presenter.VideoRequest;
import news.briefly.business.presenter.StatisticRequest;
import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.business.presenter.reader.BookmarkAddRequest;
import news.briefly.business.presenter.reader.BookmarkRemoveRequest;
import news.briefly.datalayer.entity.MediaContentEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.additional.listeners.RefreshCallback;
import news.briefly.presentationlayer.adapter.ViewRef;
import news.briefly.presentationlayer.dialog.DialogActionListener;
import news.briefly.presentationlayer.dialog.DialogItemProvider;
import news.briefly.presentationlayer.dialog.DialogItemView;
import news.briefly.presentationlayer.dialog.EmptyDialogItem;
import news.briefly.presentationlayer.mapper.PostItemMapper;
import news.briefly.presentationlayer.view.adapter.EntryList;
import news.briefly.presentationlayer.view.adapter.NewsFeedAdapter;
import news.briefly.presentationlayer.view.adapter.TypedEntry;
import news.briefly.presentationlayer.view.adapter.item.PostType;

public class FeedPresenter extends ViewRef<EntryList> implements DialogActionListener {

    private final StatisticRequest feedbackUseCase;
    private final BookmarkAddRequest bookmarkAdd;
    private final BookmarkRemoveRequest bookmarkRemove;
    private final VideoRequest loadMediaUseCase;
    private AnalyticsTracker analytics;
    /**
     * Screen name that trackEvent switches on; only "FeedFragment" and "BookmarksFragment" produce
     * events.
     */
    private String source;
    private AppPreferences preferences;
    private final DialogItemProvider feedbackPresenter;
    /**
     * Reached only by INVITE_FRIEND actions in onItemAction; a null value just skips the callback.
     */
    @Nullable
    private RefreshCallback listener;

    /**
     * FeedPresenter_Factory passes its providers' values in this exact parameter order, so the two
     * lists must change together.
     */
    public FeedPresenter(
            BookmarkRemoveRequest bookmarkRemove,
            BookmarkAddRequest bookmarkAdd,
            StatisticRequest submitFeedbackUseCase,
            AnalyticsTracker analyticsTracker,
            VideoRequest loadMediaUseCase,
            AppPreferences appPreferences,
            DialogItemProvider feedbackPresenter) {
        this.bookmarkAdd = bookmarkAdd;
        this.bookmarkRemove = bookmarkRemove;
        this.feedbackUseCase = submitFeedbackUseCase;
        this.analytics = analyticsTracker;
        this.loadMediaUseCase = loadMediaUseCase;
        this.preferences = appPreferences;
        this.feedbackPresenter = feedbackPresenter;

    }

    public void playVideo(String key, JCVideoPlayerStandard videoPlayerStandard, View view) {
        // The id is set before execute so that the request runs for this key.
        loadMediaUseCase.setVideoId(key);
        loadMediaUseCase.execute(new DefaultSubscriber<Map<String, MediaContentEntity>>() {
            // On error only a log line is written, and the passed view stays visible.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                timber.log.Timber.i("|error");
            }

            @Override
            public void onNext(Map<String, MediaContentEntity> stringMediaContentEntityMap) {
                super.onNext(stringMediaContentEntityMap);
                // Only the first entry of the map is used. The map must hold at least one entry,
                // since next() on an empty iterator throws NoSuchElementException.
                Map.Entry<String, MediaContentEntity> stringMediaContentEntityEntry = stringMediaContentEntityMap.entrySet().iterator().next();
                MediaContentEntity mediaContentEntity = stringMediaContentEntityEntry.getValue();
                timber.log.Timber.i(mediaContentEntity.getVideoMainUrl());
                videoPlayerStandard.a(mediaContentEntity.getVideoMainUrl(), 1, "");
                videoPlayerStandard.z();
                // The view is hidden only after a URL has arrived.
                view.setVisibility(View.GONE);
            }
        });

    }

    public void setListener(@Nullable RefreshCallback listener) {
        this.listener = listener;
    }

    public void onPause() {
    }

    public void showDialogue() {
        TypedEntry item = feedbackPresenter.createDialogItem();
        // A card is added only when the provider returns one and the feed already shows at least
        // one item.
        if (item != null && getView() != null && getView().getItems().size() > 0) {
            ((NewsFeedAdapter) getView()).addItem(0, item);
            // The action is built from the type name, so a FEEDBACK card is logged as
            // "FEEDBACK_shown".
            analytics.trackEvent("", "Native Dialogues_april2017", item.getType().name() + "_shown", "");
        }
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void toggleBookmark(PostEntity post) {
        // A null flag counts as not bookmarked, so the first toggle of such a post sets it to
        // true.
        post.setBookmakred(post.getBookmakred() == null || !post.getBookmakred());

        // The new flag picks the request: an add sends the whole post, a remove sends only its id.
        if (post.getBookmakred()) {
            bookmarkAdd.setPost(post);
            bookmarkAdd.execute(new DefaultSubscriber<>());
        } else {
            bookmarkRemove.setPostId(post.getId());
            bookmarkRemove.execute(new DefaultSubscriber<>());
        }

    }

    /**
     * The bookmark and video requests are unsubscribed here. Dropping the view makes later getView()
     * calls return null.
     */
    public void unbind() {
        loadMediaUseCase.unsubscribe();
        bookmarkAdd.unsubscribe();
        bookmarkRemove.unsubscribe();
        setView(null);
    }

    public void setPosts(List<PostEntity> items) {

        List<TypedEntry> typedEntries = new ArrayList<>();

        // First pass: collects shown post entries whose PostEntity is absent from the new list (by
        // PostEntity equality) and removes them in one call.
        if (getView() != null && getView().getItems() != null && !getView().getItems().isEmpty()) {
            // post entries that are not part of the new list
            for (TypedEntry shownEntry : getView().getItems()) {
                // Post-typed entries must hold a PostEntity value, or this cast throws
                // ClassCastException.
                if (shownEntry.getType().isPost() && !items.contains((PostEntity) shownEntry.getValue()))
                    typedEntries.add(shownEntry);
            }
            ((NewsFeedAdapter) getView()).removeItems(typedEntries);
            typedEntries.clear();
        }


        // Second pass: each post is mapped to an entry typed from its post type and appended only
        // if contains() finds no equal entry. Kept entries stay in place, so new posts land at the
        // end.
        for (PostEntity postEntity : items) {

            TypedEntry entry = new PostItemMapper<PostEntity>().toItem(postEntity, PostType.getItemType(postEntity.getPostType()));
            if (!getView().getItems().contains(entry))
                ((NewsFeedAdapter) getView()).addItem(entry);
        }


    }

    public void updateViewsCount(PostEntity postEntity) {

        if (postEntity != null && postEntity.getId() != null) {
            // multiplier between 3 and 7 taken from the post id
            int mod = postEntity.getId() % 10;
            // The last digit of the id is clamped to the range 3..7. For example, id 24 gives 4,
            // id 19 gives 9 and so 7, id 10 gives 0 and so 3, and id -13 gives -3 and so 3.
            mod = (mod < 3) ? 3 : (mod > 7) ? 7 : mod;
            postEntity.setViewsCount(mod * postEntity.getViewsCount());
        }

    }

    public void trackEvent(String action, String label) {
        // Switching on a null String throws NullPointerException, so setSource must be called
        // first; any other source sends no event.
        switch (source) {

            case "FeedFragment":
                analytics.trackEvent(source, "News_Feed", action, label);
                break;

            case "BookmarksFragment":
                analytics.trackEvent(source, "Bookmarks", action, label);
                break;
        }
    }

    public void submitFeedback(Integer postViewId) {
        // The post id is recorded before execute so that the request carries it.
        feedbackUseCase.recordPost(postViewId);
        feedbackUseCase.execute(new DefaultSubscriber<>());
    }

    @Override
    public void onItemAction(PostType type) {
        NewsFeedAdapter newsFeedAdapter = (NewsFeedAdapter) getView();
        // The answered card is assumed to be at position 0, where showDialogue inserts it.
        newsFeedAdapter.removeItemAt(0);

        // both statuses are stored as bit flags
        int rateApp = preferences.getRateAppStatus();
        int rateUpdate = preferences.getRateUpdateStatus();

        // The bits written below are 1, 2 (1 << 1), 4 and 8 (1 << 3). OR keeps the bits already
        // set, while a plain assignment replaces them.
        switch (type) {
            case FEEDBACK:
                // The card at position 0 is replaced with a FEEDBACK_POSITIVE follow-up, and the
                // list scrolls back to show it.
                newsFeedAdapter.addItem(0, new DialogItemView(new EmptyDialogItem(), PostType.FEEDBACK_POSITIVE));
                newsFeedAdapter.scrollToPosition(0);
                // Bit 4 is added, so a status of 2 becomes 6.
                preferences.setRateAppStatus(rateApp | 4);
                break;
            case UPDATE_FEEDBACK:
                newsFeedAdapter.addItem(0, new DialogItemView(new EmptyDialogItem(), PostType.FEEDBACK_POSITIVE));
                newsFeedAdapter.scrollToPosition(0);
                preferences.setRateUpdateStatus(rateUpdate | 4);
                // The like time is stored only when isUpdated() is true.
                if (preferences.isUpdated()) {
                    preferences.setTimeUpdateLiked(System.currentTimeMillis());
                }
                break;
            case FEEDBACK_POSITIVE:
                NetworkUtils.openAppRating(newsFeedAdapter.getViewContext());
                // Both statuses are overwritten with 5, dropping any earlier bits such as 2 or 8.
                preferences.setRateAppStatus(1 | 4);
                preferences.setRateUpdateStatus(1 | 4);
                break;
            case INVITE_FRIEND:
                if (listener != null)
                    listener.onInviteRequested();
                preferences.setInviteFriendsStatus(1);
                break;
            case AFTER_UPDATE_MESSAGE:
                preferences.setAfterUpdateMessageShown(true);
                break;
        }

        // The event is sent for every type, including types the switch does not handle.
        analytics.trackEvent("", "Native Dialogues_april2017", type.name() + "_responded", "yes");
    }


    @Override
    public void onItemDismissed(PostType type) {
        NewsFeedAdapter newsFeedAdapter = (NewsFeedAdapter) getView();
        newsFeedAdapter.removeItemAt(0);

        int rateApp = preferences.getRateAppStatus();
        int rateUpdate = preferences.getRateUpdateStatus();

        switch (type) {
            case FEEDBACK:
                // A declined FEEDBACK or UPDATE_FEEDBACK card is followed by a FEEDBACK_NEGATIVE
                // card at the top.
                newsFeedAdapter.addItem(0, new DialogItemView(new EmptyDialogItem(), PostType.FEEDBACK_NEGATIVE));
                newsFeedAdapter.scrollToPosition(0);
                // Shift binds tighter than OR, so this adds bit 2.
                preferences.setRateAppStatus(rateApp | 1 << 1);
                break;
            case UPDATE_FEEDBACK:
                newsFeedAdapter.addItem(0, new DialogItemView(new EmptyDialogItem(), PostType.FEEDBACK_NEGATIVE));
                newsFeedAdapter.scrollToPosition(0);
                preferences.setRateUpdateStatus(rateUpdate | 1 << 1);
                break;
            case FEEDBACK_POSITIVE:
                // This reads as rateApp | 2 | 1. For example, a status of 4 becomes 7.
                preferences.setRateAppStatus(rateApp | 1 << 1 | 1);
                preferences.setRateUpdateStatus(rateUpdate | 1 << 1 | 1);
                break;
        }

        analytics.trackEvent("", "Native Dialogues_april2017", type.name() + "_responded", "no");
    }


    @Override
    public void onItemLater(PostType type) {
        ((NewsFeedAdapter) getView()).removeItemAt(0);

        int rateApp = preferences.getRateAppStatus();
        int rateUpdate = preferences.getRateUpdateStatus();

        switch (type) {
            case FEEDBACK:
                // The status is replaced with 8, clearing every earlier bit, and the click time is
                // stored.
                preferences.setRateAppStatus(1 << 3); // 8
                preferences.setFeedbackLaterClickTime(System.currentTimeMillis());
                break;
            case UPDATE_FEEDBACK:
                preferences.setRateUpdateStatus(1 << 3); // 8
                preferences.setFeedbackLaterClickTime(System.currentTimeMillis());
                break;
            case FEEDBACK_POSITIVE:
                // Each status here is derived from its own value read above.
                preferences.setRateAppStatus(rateApp | 1 << 3); // 8
                preferences.setRateUpdateStatus(rateUpdate | 1 << 3); // 8
                preferences.setFeedbackLaterClickTime(System.currentTimeMillis());
                break;
            case INVITE_FRIEND:
                preferences.setInviteFriendsStatus(2);
                preferences.setInviteLaterClickTime(System.currentTimeMillis());
                break;
            case FEEDBACK_NEGATIVE:
                // Only bit 1 is added to each status, and the others are kept.
                preferences.setRateAppStatus(rateApp | 1);
                preferences.setRateUpdateStatus(rateUpdate | 1);
                break;
        }

        analytics.trackEvent("", "Native Dialogues_april2017", type.name() + "_responded", "hide");
    }


    @Override
    public void onItemActionWithText(PostType type, String text) {

        int rateApp = preferences.getRateAppStatus();
        int rateUpdate = preferences.getRateUpdateStatus();
        // TextUtils.isEmpty is true for both null and "", so then nothing happens: the card stays
        // and no event is sent.
        if (!TextUtils.isEmpty(text)) {
            NewsFeedAdapter feedAdapter = (NewsFeedAdapter) getView();
            feedAdapter.removeItemAt(0);
            // The text goes into the feedback intent, which is started from the adapter's context
            // after the card is removed.
            feedAdapter.getViewContext().startActivity(NetworkUtils.createFeedbackIntent(feedAdapter.getViewContext(), text));
            preferences.setRateAppStatus(rateApp | 1);
            preferences.setRateUpdateStatus(rateUpdate | 1);
            analytics.trackEvent("", "Native Dialogues_april2017", type.name() + "_responded", "yes");
        }

    }
}
