/*
 * Shows the comments of one post and lets the user send a comment or reply to one, with a login
 * prompt when the presenter has no user. The post id travels through the arguments and saved state
 * to onViewCreated. That method connects a connectivity receiver to the presenter, attaches this
 * view, starts the comment load and wires up the list, the buttons and the input. The presenter
 * can then drive the screen through the CommentsView methods. Setup and teardown are paired by
 * lifecycle: the receiver lives from onViewCreated to onDestroyView, presenter registration from
 * onResume to onPause, and view attachment until onDestroy.
 */
package news.briefly.presentationlayer.view.comments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import javax.inject.Inject;

import com.gentech.betterme.R;

import news.briefly.databinding.CommentsBinding;
import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.component2.AppComponent;
import news.briefly.presentationlayer.receiver.NetworkReceiver;
import news.briefly.presentationlayer.view.comments.presenter.CommentsPresenter;
import news.briefly.presentationlayer.view.fragment.login.LoginDialogFragment;

public class CommentsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CommentsView {

    /**
     * Stores the id in the arguments under ARG_POST_ID, where onCreateView reads it back; a null
     * id fails with a NullPointerException when it is unboxed for putInt.
     */
    public static CommentsFragment newInstance(@NonNull Integer postId){
        Bundle args = new Bundle();
        CommentsFragment fragment = new CommentsFragment();
        args.putInt(ARG_POST_ID,postId);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * One key is shared by the arguments bundle and the saved-state bundle.
     */
    private static final String ARG_POST_ID    = "post_id";

    private CommentsBinding commentsBinding;

    /**
     * Both fields are filled when injectDependencies runs, and they must be set before
     * onViewCreated uses them.
     */
    @Inject CommentsPresenter          presenter;
    @Inject AnalyticsTracker           analytics;

    @NonNull
    private Integer postId;

    /**
     * The scroll listener rewrites these on each scroll event; lastFirstVisiblePosition ends each
     * event equal to that event's first visible position.
     */
    private int visibleItemCount,

                firstVisiblePosition,
                lastFirstVisiblePosition;

    /**
     * Created in onCreate but registered only while the view exists, so each new view registers it
     * again.
     */
    private NetworkReceiver networkReceiver;
    /**
     * Used as the first argument of every analytics event and as the argument to the login dialog.
     */
    private final String TAG = "CommentsFragment";
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(ARG_POST_ID,postId);
        super.onSaveInstanceState(outState);
    }

    @NonNull
    @Override
    public Integer getPostId() {
        return postId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkReceiver = new NetworkReceiver();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Saved state is read first and the arguments second, so the arguments win when both
        // exist. If the key is missing, getInt yields 0, so postId becomes 0.
        if (savedInstanceState != null) {
            postId = savedInstanceState.getInt(ARG_POST_ID);
        }

        Bundle args = getArguments();
        if (args != null) {
            postId = args.getInt(ARG_POST_ID);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Connectivity-change broadcasts reach the presenter through networkReceiver;
        // onDestroyView undoes both steps.
        networkReceiver.addListener(presenter);
        getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // attachView runs before loadComments, so the results of the load have a view to report
        // to.
        presenter.attachView(this);
        analytics.trackEvent(TAG, "Comments", "open_comments", "");
        // The cast holds because getLayoutId supplies fragment_comments.
        commentsBinding = (CommentsBinding) getBinding();

        presenter.loadComments(postId);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The presenter owns the adapter, and animateContentSwap reads its item count to choose
        // which view to reveal.
        commentsBinding.recyclerView.setAdapter(presenter.getAdapter());
        commentsBinding.recyclerView.setLayoutManager(linearLayoutManager);

        // The back image's click goes through LoadMoreClickListener to onLoadMoreClicked, which
        // calls goBack.
        commentsBinding.includedToolbar.backImage.setOnClickListener(LoadMoreClickListener.create(this));
        commentsBinding.sendImage.setOnClickListener(SendCommentClickListener.create(this));

        // When the finger lifts and there is no user, the login dialog opens and returning true
        // consumes the event, so the input does not handle the tap; any other event returns false
        // and typing works as usual.
        commentsBinding.commentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean consumed = false;
                if (MotionEvent.ACTION_UP == event.getAction()
                        && presenter.getUser() == null) {
                    showLoginDialog();
                    consumed = true;
                }
                return consumed;
            }
        });
    }

    /**
     * Package-private, so the listener classes in this package can call it.
     */
    void onLoadMoreClicked(View view) {
        goBack();
    }

    void onSendClicked(View view) {
        sendComment();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The presenter is registered only while the fragment is resumed; onPause hides the
        // keyboard and then unregisters it.
        presenter.register();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        presenter.unregister();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comments;
    }

    @Override
    public void onDestroyView() {
        // This undoes the pairing made in onViewCreated, so a dropped view leaves no receiver
        // behind.
        networkReceiver.removeListener(presenter);
        getActivity().unregisterReceiver(networkReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached in onDestroy rather than onDestroyView, so the presenter keeps this
        // fragment as its view across view recreation.
        presenter.detachView();
        analytics.trackEvent(TAG, "Comments", "close_comments", "");
    }

    /**
     * animateContentSwap adds this listener once the fade-out ends.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            visibleItemCount = layoutManager.getChildCount();
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

            if (layoutManager.findFirstVisibleItemPosition() == 0 && NetworkUtils.isNetworkAvailable(getContext().getApplicationContext())) {
                // top of the list reached while online; no action taken
            }

            lastFirstVisiblePosition = firstVisiblePosition;
        }
    };

    private void sendComment() {
        // The text is trimmed, so "  hi " is sent as "hi" and input of only spaces is sent as an
        // empty string. The input is cleared later, in animateContentSwap.
        presenter.sendComment(commentsBinding.commentInput.getText().toString().trim());
        analytics.trackEvent(TAG, "Comments", "tap_send_comment", "");
    }

    @Override
    public void onRefresh() {

    }


    /**
     * Without a user, this opens the login dialog and stops. If the author has a name, such as
     * "Ann", the input becomes "Ann, " with the cursor at 5; otherwise the text is left as it is.
     */
    @Override
    public void showReply(CommentEntity comment) {
        if (presenter.getUser() == null){
            showLoginDialog();
            return;
        }
        String name="";
        if(comment!=null && comment.getAuthor()!=null && !TextUtils.isEmpty(comment.getAuthor().getName())){
            name = comment.getAuthor().getName();
            name = (!TextUtils.isEmpty(name))? name + ", " : "";
            commentsBinding.commentInput.setText(name);
            commentsBinding.commentInput.setSelection(commentsBinding.commentInput.getText().length());
        }
        // This replaces any earlier focus listener. Losing focus clears the reply target kept by
        // the presenter by passing null.
        commentsBinding.commentInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    presenter.setToCommentId(null);
                }
            }
        });
        // The input takes focus before showSoftInput, which shows the keyboard for the focused
        // field.
        commentsBinding.commentInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(commentsBinding.commentInput, InputMethodManager.SHOW_IMPLICIT);
        analytics.trackEvent(TAG, "Comments", "tap_reply_to_comment", "");
        analytics.trackEvent(TAG, "Comments", "type_comment", "");
    }

    /**
     * Showing the loading view also hides loadingContainer, so the two never show together. Hiding
     * the loading view does not bring loadingContainer back.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
        commentsBinding.loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible){
            commentsBinding.loadingContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Fades whichever of loadingView and loadingContainer is visible from alpha 1 to 0.3 over 600
     * ms. It then hides that view and fades in the content over 2000 ms: the content container
     * when the adapter has items, otherwise loadingContainer.
     */
    @Override
    public void animateContentSwap() {
        final View targetView;
        final FrameLayout contentView;

        if (commentsBinding.loadingView.getVisibility() == View.VISIBLE){
            targetView = commentsBinding.loadingView;
        } else {
            targetView = commentsBinding.loadingContainer;
        }

        ObjectAnimator hideView = ObjectAnimator.ofFloat(targetView, "alpha", 1f, 0.3f);
        hideView.setDuration(600);

        // With no items and the loading view hidden, the target and the content are both
        // loadingContainer. That view fades to 0.3, is hidden and made visible in the same
        // callback, and then fades back to 1.
        if (presenter.getAdapter().getItemCount() != 0){
            contentView = commentsBinding.contentContainer;
        } else {
            contentView = commentsBinding.loadingContainer;
        }
        final ObjectAnimator showView = ObjectAnimator.ofFloat(contentView, "alpha", 0.3f, 1f);
        showView.setDuration(2000);

        final AnimatorSet set = new AnimatorSet();

        set.play(hideView);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The list scrolls to the last comment, which is position 9 for 10 comments, only
                // if there are items and the faded view had not already been hidden.
                if (presenter.getAdapter().getItemCount() != 0 && targetView.getVisibility() != View.GONE){
                    commentsBinding.recyclerView.smoothScrollToPosition(presenter.getAdapter().getItemCount()-1);
                }
                targetView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                showView.start();
                commentsBinding.recyclerView.addOnScrollListener(scrollListener);
            }
        });
        set.start();

        // These run as soon as the animation starts, not when it ends.
        commentsBinding.commentInput.getText().clear();
        hideKeyboard();
    }

    public void showLoginDialog(){
        analytics.trackEvent(TAG, "Comments", "settings_login", "");
        // The dialog is shown through the activity's support fragment manager with no fragment
        // tag.
        LoginDialogFragment dialogFragment = LoginDialogFragment.newInstance(TAG);
        dialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

}
