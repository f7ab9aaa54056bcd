/*
 * Loads and sends the comments of one post and keeps CommentAdapter in step with the signed-in
 * user. loadComments runs PostByIdUseCase into CommentsCallback, which fills the adapter.
 * sendComment adds the new comment to the adapter at once, then posts it through CommentUseCase
 * into SendCommentCallback. The adapter calls onComment back to record a reply target, which the
 * next sendComment attaches. register and unregister bracket listening for preference changes, so
 * the shown user follows the stored user model.
 */
package news.briefly.presentationlayer.view.comments.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.gentech.betterme.R;

import java.util.List;

import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.business.presenter.feed.CommentUseCase;
import news.briefly.business.presenter.feed.PostByIdUseCase;
import news.briefly.datalayer.request.CommentRequest;
import news.briefly.datalayer.response.EmptyBody;
import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.additional.listeners.ActionCallback;
import news.briefly.presentationlayer.additional.listeners.CommentCallback;
import news.briefly.presentationlayer.base.presenter.BasePresenter;
import news.briefly.presentationlayer.view.comments.list.CommentAdapter;
import news.briefly.presentationlayer.view.comments.CommentsView;

public class CommentsPresenter extends BasePresenter<CommentsView> implements AppPreferences.PreferenceChangeListener, ActionCallback, CommentCallback {

    /**
     * Category argument passed to analytics events.
     */
    private final String tag = "CommentsFragment";

    public final PostByIdUseCase postUseCase;
    public final CommentUseCase commentUseCase;
    private AnalyticsTracker analytics;
    public final DeviceInfo deviceInfo;
    private final AppPreferences preferences;
    public final CommentAdapter adapter;
    /**
     * The comment id passed into each CommentRequest. It is null until onComment or setToCommentId
     * sets it, and sending does not reset it, so later comments carry the same id until it is
     * changed.
     */
    private Integer toCommentId;
    private User user;
    private boolean loaded = false;
    /**
     * True from the start of loadComments until CommentsCallback gets onNext or onError. A second
     * loadComments during that time does nothing. onCompleted is not overridden, so only those two
     * callbacks clear it.
     */
    private boolean loading = false;

    public CommentsPresenter(@NonNull PostByIdUseCase
                                     postUseCase, @NonNull CommentUseCase commentUseCase,
                             AnalyticsTracker analytics, AppPreferences preferences, DeviceInfo deviceInfo) {
        this.postUseCase = postUseCase;
        this.commentUseCase = commentUseCase;
        this.analytics = analytics;
        this.preferences = preferences;
        // The user is read once here and handed to the adapter; register and onPreferenceChanged
        // replace it later.
        this.user = preferences.getUser();
        this.deviceInfo = deviceInfo;
        this.adapter = new CommentAdapter(this, user);
    }

    /**
     * A view must be attached, since getView() is used without a null check.
     */
    public void loadComments(Integer postId) {
        if (!loading) {
            loading = true;
            getView().setLoadingVisible(true);
            postUseCase.setPostId(postId);
            postUseCase.execute(new CommentsCallback());
        }
    }

    /**
     * The checks run in order: network, then empty text, then send. With the network off, even an
     * empty message shows the connection error. With the network on and the message "", the
     * empty-comment error shows. The adapter gets the comment before the server answers, and a
     * failed send only shows a message.
     */
    public void sendComment(String message) {
        if (!deviceInfo.isNetworkAvailable()) {
            getView().showMessage(getView().getViewContext().getString(R.string.error_internet_connection));
        } else if (TextUtils.isEmpty(message) && getView() != null) {
            getView().showMessage(getView().getViewContext().getString(R.string.fragment_comments_error_empty));
        } else if (getView() != null) {
            CommentRequest request = new CommentRequest(this.user, getView().getPostId(), message, toCommentId);
            adapter.addComment(request);
            commentUseCase.setComment(request);
            commentUseCase.execute(new SendCommentCallback());
            if (getView() != null) getView().animateContentSwap();
        }
    }

    public void setToCommentId(Integer commentId) {
        this.toCommentId = commentId;
    }

    public CommentAdapter getAdapter() {
        return adapter;
    }

    public User getUser() {
        return this.user;
    }

    @Override
    public void onPreferenceChanged(String prefName) {
        // Only the user model key refreshes the user; any other preference name is ignored.
        if ("user_model_pref".equals(prefName)) {
            this.user = preferences.getUser();
            adapter.setCurrentUser(this.user);
        }
    }

    public void register() {
        this.preferences.addListener(this);
        // The user is re-read because it may have changed while no listener was registered.
        this.user = preferences.getUser();
        adapter.setCurrentUser(this.user);
    }

    public void unregister() {
        this.preferences.removeListener(this);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The adapter was built with this presenter as its callback, so a tap on a comment lands here,
     * sets the reply target and asks the view to show the reply UI.
     */
    @Override public void onComment(CommentEntity comment) {
        setToCommentId(comment.getId());
        if (getView() != null) getView().showReply(comment);
    }

    public final class CommentsCallback extends DefaultSubscriber<List<CommentEntity>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            loading = false;
            if (getView() != null) {
                CommentsPresenter.this.getView().showMessage(e.getMessage());
                getView().setLoadingVisible(false);
            }
        }

        @Override
        public void onNext(List<CommentEntity> result) {
            super.onNext(result);
            loading = false;
            // A null or empty result leaves the adapter as it was, but the content swap below
            // still runs.
            if (result != null && result.size() > 0) adapter.setComments(result, true);
            if (getView() != null) getView().animateContentSwap();
            // Unsubscribing after the first list means this callback handles a single emission.
            unsubscribe();
        }
    }

    public final class SendCommentCallback extends DefaultSubscriber<EmptyBody> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (getView() != null) getView().showMessage(e.getMessage());
        }

        @Override
        public void onNext(EmptyBody result) {
            super.onNext(result);
            analytics.trackEvent(tag, "Comments", "successfully_sent_comment", "");
            unsubscribe();
        }
    }

    /**
     * Offline, this does nothing. Online, it reloads only when the adapter holds no comments, for
     * example after a failed first load. It needs an attached view.
     */
    @Override public void onAction() {
        if (!deviceInfo.isNetworkAvailable()) return;
        else if (adapter.getItemCount() == 0) loadComments(getView().getPostId());
    }
}
