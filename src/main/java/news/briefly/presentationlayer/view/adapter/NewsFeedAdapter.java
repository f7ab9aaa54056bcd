/*
 * Adapts a mixed RecyclerView feed of posts, gallery posts, video posts, message cards and
 * progress rows, creating a holder for each PostType and binding post rows to an inline expandable
 * article card. The opened card is tracked by openedPostId: toggleCard and scrollToPost change
 * that id and send expandChangedPayload, and the partial rebind in bindPayloadChanges calls
 * bindExpandLayout, which builds the card lazily with buildExpandableCard and sets its expanded
 * state from the id. Row actions from itemListener, bookmarks, views counts, video playback and
 * events go to the injected FeedPresenter. The id sets gathered while binding are written to
 * AppPreferences by onFeedVisible. The constructor runs injection before any presenter call.
 */
package news.briefly.presentationlayer.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gentech.betterme.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import news.briefly.App;
import news.briefly.business.presenter.VideoRequest;
import news.briefly.databinding.HolderFeedPostBinding;
import news.briefly.databinding.HolderFeedYoutubeBinding;
import news.briefly.databinding.HolderProgressBarBinding;
import news.briefly.databinding.LayoutOpenStoryBtnBinding;
import news.briefly.databinding.LayoutPostContentBinding;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.analytics.ReadingAnalytics;
import news.briefly.presentationlayer.additional.listeners.RefreshCallback;
import news.briefly.presentationlayer.additional.listeners.StringCallback;
import news.briefly.presentationlayer.adapter.BaseListAdapter;
import news.briefly.presentationlayer.component.parser.ArticleParser;
import news.briefly.presentationlayer.custom.layout.ExpandableLayout;
import news.briefly.presentationlayer.dialog.DialogViewHolderFactory;
import news.briefly.presentationlayer.mapper.PostItemMapper;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.adapter.item.FeedViewHolder;
import news.briefly.presentationlayer.view.adapter.item.PostType;
import news.briefly.presentationlayer.view.feed.holder.post.PostItemView;
import news.briefly.presentationlayer.view.feed.holder.post.PostViewHolder;
import news.briefly.presentationlayer.view.feed.holder.progress.ProgressViewHolder;
import news.briefly.presentationlayer.view.feed.holder.video.VideoViewHolder;
import news.briefly.presentationlayer.view.feed.adapter.progress.ProgressItemView;
import news.briefly.presentationlayer.view.feed.adapter.presenter.FeedPresenter;
import news.briefly.presentationlayer.view.comments.CommentsFragment;

import org.json.JSONException;

public class NewsFeedAdapter extends BaseListAdapter implements EntryList {

    @Inject
    FeedPresenter analytics;
    @Inject
    VideoRequest preferences;
    @Inject
    ArticleParser parser;
    @Inject
    ReadingAnalytics logger;
    @Inject
    AppPreferences metrics;

    /**
     * openedPostId is the id of the card shown expanded, or -1 when none is; bindExpandLayout,
     * releaseViewHolder and describeCardState all compare post ids against it, and scrollToPost
     * records its target in lastPostId.
     */
    private long lastPostId = -1, openedPostId = -1;
    /**
     * Ids of gallery rows bound at least once; being a set, rebinding the same gallery does not
     * raise the count that onFeedVisible stores.
     */
    private HashSet<Integer> galleryPostIds = new HashSet<>();
    /**
     * Despite being filled in bindExpandLayout, this holds the id of every post and video row
     * bound, opened or not; its size becomes the cards-seen count.
     */
    private HashSet<Integer> expandedPostIds = new HashSet<>();
    /**
     * When true, the first page appended to an empty list makes the presenter show its dialogue.
     */
    private boolean refreshOnEmpty;
    /**
     * Set as the presenter on every post and video binding, so each row's buttons route here with
     * the bound PostEntity.
     */
    private PostItemView itemListener = new PostItemView() {
        @Override
        public void onShowVideo(ViewGroup userExtra, PostEntity post) {
            toggleCard(userExtra, post);
        }

        @Override
        public void onGalleryPageSelected(int position) {
            analytics.trackEvent("Open_comments",describeCardState(position));
            ((MainActivity) context).showFragment(CommentsFragment.newInstance(position), false);
        }

        @Override
        public void onPostClicked(PostEntity userExtra) {
            analytics.trackEvent("Share",describeCardState(userExtra.getId()));
            ((MainActivity)context).showPost(userExtra, "News_Feed");
        }

        @Override
        public void onShare(PostEntity userExtra) {
            if (userExtra.getBookmakred() != null && userExtra.getBookmakred()) {
                analytics.trackEvent("Unbookmark_news",describeCardState(userExtra.getId()));
            } else {
                analytics.trackEvent("Bookmark_news",describeCardState(userExtra.getId()));
            }
            analytics.toggleBookmark(userExtra);
        }

        @Override
        public void onSave(PostEntity userExtra) {
            analytics.trackEvent("Open_gallery_via_click","");
            analytics.trackEvent("Open_gallery","");
            ((MainActivity) getContext()).openGalleryPost(userExtra, 0);
        }

        @Override
        public void onCommentsClicked(PostEntity userExtra, int userExtra1) {
            analytics.trackEvent("Open_gallery_via_click","");
            analytics.trackEvent("Open_gallery","");
            ((MainActivity) getContext()).openGalleryPost(userExtra,
                    Math.min(userExtra1 + 1, userExtra.getImages().size() - 1));
        }
    };
    private String source;
    /**
     * Optional; receives a post's public url when its open story button is tapped.
     */
    private StringCallback publicUrlListener;
    private boolean scrollRequested;
    /**
     * Built in the constructor around the presenter; creates and binds the message-card rows.
     */
    private DialogViewHolderFactory messageFactory;

    @Override
    public void addItem(int position, Object item) {
        insertItem(position, (ListItem) item);
    }

    public void bindViewHolder(FeedViewHolder holder, int position) {
        switch (holder.getType()) {
            case GALLERY:
            case POST:
                PostEntity post = (PostEntity) ((ListItem) getItems().get(position)).getData();
                // Stores the adapter position on the post so toggleCard can fall back to it when
                // indexOfPost cannot find the id.
                post.setCurrentPosition(position);
                if (holder.getType() == PostType.GALLERY) {
                    galleryPostIds.add(post.getId());
                }
                ((PostViewHolder) holder).bind(post);
                HolderFeedPostBinding postBinding = (HolderFeedPostBinding) holder.getBinding();
                postBinding.setPresenter(itemListener);
                bindExpandLayout(post, postBinding.layoutPostContent);
                break;
            case VIDEO:
                PostEntity youtubePost = (PostEntity) ((ListItem) getItems().get(position)).getData();
                youtubePost.setCurrentPosition(position);
                ((VideoViewHolder) holder).bind(youtubePost);
                HolderFeedYoutubeBinding youtubeBinding = (HolderFeedYoutubeBinding) holder.getBinding();
                youtubeBinding.setPresenter(itemListener);
                bindExpandLayout(youtubePost, youtubeBinding.layoutPostContent);
                break;
        }
        // Runs for every row type, so message rows, which match no case above, are bound only
        // here.
        messageFactory.bindViewHolder(holder, position, (TypedEntry) getItem(position));
    }

    /**
     * Refreshes the expand label, icon and card of one row from openedPostId, building the card on
     * first open.
     */
    private void bindExpandLayout(PostEntity post, LayoutPostContentBinding binding) {
        LinearLayout layout = binding.contentLayout;
        expandedPostIds.add(post.getId());
        binding.expandText.setText(openedPostId == post.getId() ? R.string.close_text : R.string.expand_text);
        binding.expandIcon.setActivated(openedPostId == post.getId());
        binding.expandText.requestLayout();
        // Builds only for the opened post and only when the container is empty, so rebinding an
        // opened row never stacks a second card. A JSONException leaves the container empty, since
        // the card is attached after parsing, and the next bind retries.
        if (openedPostId == post.getId() && binding.contentLayout.getChildCount() == 0) {
            try {
                buildExpandableCard(binding.contentLayout, post);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The first child is the ExpandableLayout from buildExpandableCard; with post 42 opened,
        // rebinding post 17 calls setExpand(false), so an older card closes when another opens.
        if (binding.contentLayout.getChildCount() > 0) {
            ((ExpandableLayout) layout.getChildAt(0)).setExpand(openedPostId == post.getId());
        }
        binding.contentLayout.requestLayout();
    }

    /**
     * Applies partial updates: expandChangedPayload rebinds only the expand area,
     * contentHiddenPayload pauses video rows.
     */
    public void bindPayloadChanges(FeedViewHolder holder, int position, List<Object> payloads) {
        if (payloads != null && !payloads.isEmpty()) {
            PostType type = holder.getType();
            // Rows that are not posts ignore payloads entirely.
            if (type.isPost()) {
                LayoutPostContentBinding binding = null;
                LinearLayout layout = null;
                switch (type) {
                    case GALLERY:
                    case POST:
                        binding = ((HolderFeedPostBinding) holder.getBinding()).layoutPostContent;
                        layout = binding.contentLayout;
                        break;
                    case VIDEO:
                        binding = ((HolderFeedYoutubeBinding) holder.getBinding()).layoutPostContent;
                        layout = binding.contentLayout;
                        break;
                }

                if (payloads.contains(FeedPayloads.expandChangedPayload)) {
                    PostEntity post = (PostEntity) ((ListItem) getItems().get(position)).getData();
                    bindExpandLayout(post, binding);
                }
                if (payloads.contains(FeedPayloads.contentHiddenPayload)
                    && holder.getType() == PostType.VIDEO)
                {
                    ((VideoViewHolder)holder).pauseVideo();
                }
            }
        } else {
            // With no payloads the work goes to the superclass's three-argument bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    // The adapter position of the post row with this id, or -1 when the list holds none.
    private int indexOfPost(long postId) {
        // Linear scan over all rows; non-post rows are skipped so their data is never cast to
        // PostEntity.
        for (int i = 0; i < getItemCount(); i++) {
            if (((ListItem) getItem(i)).getType().isPost()
                    && ((PostEntity) ((ListItem) getItem(i)).getData()).getId() == postId) {
                return i;
            }
        }
        return -1;
    }

    // Collapses the currently opened card, but only while its holder is still attached.
    private void clearOpenedCard() {
        if (openedPostId != -1) {
            int index = indexOfPost(openedPostId);
            if (index != -1) {
                // The lookup returns null for rows not laid out; openedPostId is then kept.
                FeedViewHolder holder = (FeedViewHolder) recyclerView.findViewHolderForAdapterPosition(index);
                if (holder != null) {
                    openedPostId = -1;
                    notifyItemChanged(index, FeedPayloads.expandChangedPayload);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Feeds the PostType value back into onCreateViewHolder, where inflateViewHolder maps it
        // to a type again.
        return ((ListItem) getItems().get(position)).getType().getValue();
    }

    @Override
    public void onDataLoaded() {
        if (getItems() != null && getItems().size() > 0) {
            // Iterator.remove allows deleting every progress row while traversing without
            // ConcurrentModificationException.
            Iterator<ListItem> iterator = getItems().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getType() == PostType.PROGRESSBAR) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Marks rows whose post is in the given list and unmarks the rest; a post already false is
     * left untouched, while null or true becomes false. Membership uses the list's contains.
     */
    public void markBookmarks(List<PostEntity> posts) {
        List<ListItem> items = getItems();
        for (ListItem item : items) {
            if (item.getType().isPost()) {
                PostEntity post = (PostEntity) item.getData();
                if (posts.contains(post)) {
                    post.setBookmakred(true);
                } else if (post.getBookmakred() == null || post.getBookmakred()) {
                    post.setBookmakred(false);
                }
            }
        }
    }

    public void releaseItems() {
        // Unbinds the presenter before dropping the rows.
        analytics.unbind();
        getItems().clear();
    }

    /**
     * Appends new posts, skipping any already shown; with 10 incoming and 3 present, 7 rows are
     * added.
     */
    public void appendPosts(List<PostEntity> posts, boolean showRecommendations) {
        int oldCount = getItemCount();
        // Filtering a copy leaves the caller's list unchanged.
        ArrayList<PostEntity> forInit = new ArrayList<>(posts);
        Iterator<PostEntity> iterator = forInit.iterator();
        while (iterator.hasNext()) {
            PostEntity post = iterator.next();
            // The views count is updated for every incoming post, duplicates included, before the
            // check below.
            analytics.updateViewsCount(post);
            ListItem item =
                new PostItemMapper<>().toItem(post, PostType.getItemType(post.getPostType()));
            // Duplicates are found by equality of the mapped ListItem against existing rows.
            boolean abort = getItems().contains(item);
            if (abort) {
                iterator.remove();
                continue;
            }
        }
        addItems(new PostItemMapper().toItems(forInit), showRecommendations);
        analytics.onPause();
        // oldCount is taken before adding, so only a page landing on an empty list can trigger the
        // dialogue.
        if (oldCount == 0) {
            if (refreshOnEmpty) {
                analytics.showDialogue();
            }
        }
    }

    public void trackImpressions(List<PostEntity> posts) {
        analytics.setPosts(posts);
    }

    public void insertItem(int index, ListItem item) {
        // Every post entering the list this way, including through addItem, gets its views count
        // updated.
        if (item.getType().isPost()) {
            analytics.updateViewsCount((PostEntity) item.getData());
        }
        super.addItem(index, item);
    }

    @Override
    public void onDataAppended() {
        // Appends a progress row with no data as the loading indicator.
        addItem(new ProgressItemView(null));
    }

    /**
     * Builds the article card: an ExpandableLayout wrapping a vertical column of parsed content,
     * an optional video block, the open story button and a divider, in that order. The column is
     * attached to the holder only after parsing succeeds, so a JSONException leaves the holder
     * empty.
     */
    public ExpandableLayout buildExpandableCard(final ViewGroup holder, final PostEntity post) throws JSONException {
        final ExpandableLayout layout = new ExpandableLayout(context);
        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        parser.setArticleId(post.getId());
        // The cast requires the adapter's context to be an Activity.
        parser.setActivity((Activity) context);
        parser.setImageClickListener(NewsFeedAdapter::trackContentHidden);
        // Null views returned by the parser are skipped rather than added.
        List<View> elements = parser.parse(post.getContent());
        if (!elements.isEmpty()) {
            for (View article : elements) {
                if (article != null) {
                    itemView.addView(article);
                }
            }
        }
        final View videoLayout;
        // The video block is added only when the post has videos; the first non-empty image url
        // becomes its preview.
        if (post.getVideos() != null && !post.getVideos().isEmpty()) {
            videoLayout = View.inflate(getContext(), R.layout.item_video, null);
            itemView.addView(videoLayout);
            if (post.getImages() != null && !post.getImages().isEmpty() &&
                !TextUtils.isEmpty(post.getImages().get(0).getImageUrl())) {
                SimpleDraweeView draweeView = (SimpleDraweeView) itemView.findViewById(R.id.draweeView);
                draweeView.setImageURI(post.getImages().get(0).getImageUrl());
            }
            // Playback starts only on a tap of the play button.
            itemView.findViewById(R.id.playButton).setOnClickListener(v -> {
                playVideo(videoLayout, post, v);
            });
        }

        // Inflated without attaching so the binding root can be added explicitly after the video
        // block.
        LayoutOpenStoryBtnBinding openStoryBtn =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_open_story_btn, itemView, false);
        itemView.addView(openStoryBtn.getRoot());

        openStoryBtn.btnOpenStory.setOnClickListener(v -> notifyPublicUrl(post, v));

        LayoutInflater.from(context).inflate(R.layout.item_divider, itemView, true);
        holder.addView(layout);
        layout.addView(itemView);
        return layout;
    }

    // Image clicks inside the parsed content are intentionally ignored.
    private static void trackContentHidden(String content, int i) {
    }

    private void playVideo(View videoLayout, PostEntity post, View v) {
        // Hides the play button, then hands the first video with its player and placeholder views
        // to the presenter.
        videoLayout.findViewById(R.id.playButton).setVisibility(View.GONE);
        analytics.playVideo(post.getVideos().get(0),
                (JCVideoPlayerStandard) videoLayout.findViewById(R.id.playerView),
                videoLayout.findViewById(R.id.placeholderContainer));
    }

    private void notifyPublicUrl(PostEntity post, View v) {
        // Without a listener the tap does nothing.
        if (publicUrlListener != null) {
            publicUrlListener.onStringReceived(post.getPublicUrl());
        }
    }

    /**
     * Opens or closes a post's inline card; post types 1 and 2 are ignored here.
     */
    private void toggleCard(ViewGroup holder, PostEntity post) {
        if (post.getPostType() != 2 && post.getPostType() != 1) {
            ExpandableLayout expandableLayout = null;
            int index = indexOfPost(post.getId());
            // When the id is not in the list, the position stored during binding is used instead.
            if (index == -1) {
                index = post.getCurrentPosition();
            }
            // The first tap builds the card and sends the reading events; later taps reuse the
            // existing card.
            if (holder.getChildCount() == 0) {
                try {
                    expandableLayout = buildExpandableCard(holder, post);
                    logger.startTimedTracking(post.getTitle(), post.getCurrentPosition());
                    logger.sendPageView(post.getTitle(), post.getAuthor());
                    logger.sendReadFinished(post.getTitle(), post.getAuthor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                expandableLayout = ((ExpandableLayout) holder.getChildAt(0));
            }
            if (expandableLayout != null) {
                // The choice follows the card's own expanded state, not openedPostId.
                if (!expandableLayout.isExpanded()) {
                    // Runs before openedPostId is reassigned so it still finds and collapses the
                    // previously opened row.
                    clearOpenedCard();
                    analytics.submitFeedback(post.getId());
                    openedPostId = post.getId();
                    analytics.trackEvent("Open_newscard","");
                    // The visible expansion happens in the payload rebind, which calls setExpand
                    // from the new id; the scroll then puts the row's top at the top of the list.
                    notifyItemChanged(index, FeedPayloads.expandChangedPayload);
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                } else {
                    openedPostId = -1;
                    analytics.trackEvent("Close_newscard","");
                    notifyItemChanged(index, FeedPayloads.expandChangedPayload);
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                }
                fm.jiecao.jcvideoplayer_lib.e_2.u();
            }
        }

    }

    public void onFeedVisible() {
        fm.jiecao.jcvideoplayer_lib.e_2.u();
        // Stores the distinct counts only when the source is "FeedFragment".
        if ("FeedFragment".equals(source)) {
            metrics.setSessionGalleriesSeenCount(galleryPostIds.size());
            metrics.setSessionCardsSeenCount(expandedPostIds.size());
        }
    }

    /**
     * Post type 2 opens the gallery, type 1 only scrolls, and any other type becomes the opened
     * card.
     */
    public void scrollToPost(int index, PostEntity toScroll) {
        lastPostId = toScroll.getId();
        if (toScroll.getPostType() == 2) {
            ((MainActivity) context).openGalleryPost(toScroll, 0);
        } else {
            if (toScroll.getPostType() == 1) {
                recyclerView.scrollToPosition(index);
            } else {
                // Collapses the current card first, then marks the target opened, so the rebind
                // below builds and expands its card.
                clearOpenedCard();
                analytics.submitFeedback(toScroll.getId());
                lastPostId = toScroll.getId();
                openedPostId = toScroll.getId();
                scrollRequested = true;
                recyclerView.scrollToPosition(index);
                notifyItemChanged(index, FeedPayloads.expandChangedPayload);
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public void refreshContentVisibility(boolean autoplay) {
        if (!autoplay) {
            // With autoplay off, every row receives contentHiddenPayload; video rows pause, other
            // rows ignore it.
            notifyItemRangeChanged(0, getItemCount(), FeedPayloads.contentHiddenPayload);
        }
    }

    public NewsFeedAdapter(Context context, RefreshCallback refreshCallback) {
        // Injection must come first, because the presenter is used on the next line.
        App.get(context).getComponent().inject(this);
        analytics.setView(this);
        analytics.setListener(refreshCallback);
        logger.sendUniquesEvent();
        messageFactory = new DialogViewHolderFactory(analytics);
    }

    public void setRefreshOnEmpty(boolean refreshOnEmpty) {
        this.refreshOnEmpty = refreshOnEmpty;
    }

    /**
     * Labels an event "opened card" when the argument equals openedPostId, else "closed card".
     */
    private String describeCardState(int position) {
        if (position == openedPostId) {
            return "opened card";
        } else {
            return "closed card";
        }
    }

    public void setPublicUrlListener(StringCallback stringCallback) {
        publicUrlListener = stringCallback;
    }

    public void setSource(String source) {
        this.source = source;
        // The presenter receives the same source that onFeedVisible compares.
        analytics.setSource(source);
    }

    /**
     * Maps a view-type int back to a PostType and creates the matching holder; a type matching no
     * case yields null.
     */
    public FeedViewHolder inflateViewHolder(ViewGroup holder, int type) {
        LayoutInflater inflater = LayoutInflater.from(holder.getContext());
        FeedViewHolder viewHolder = null;
        switch (PostType.getItemType(type)) {

            case GALLERY:
                HolderFeedPostBinding galleryBinding = HolderFeedPostBinding.inflate(inflater, holder, false);
                // Gallery and post rows share one layout; only the holder's type tag differs.
                viewHolder = new PostViewHolder(galleryBinding.getRoot(),context);
                ((PostViewHolder) viewHolder).setType(PostType.GALLERY);
                break;
            case POST:
                HolderFeedPostBinding postBinding = HolderFeedPostBinding.inflate(inflater, holder, false);
                viewHolder = new PostViewHolder(postBinding.getRoot(),context);
                break;
            case VIDEO:
                HolderFeedYoutubeBinding youtubeBinding = HolderFeedYoutubeBinding.inflate(inflater, holder, false);
                viewHolder = new VideoViewHolder(youtubeBinding.getRoot(),context);
                break;
            case EMAIL_PERMISSION:
            case FEEDBACK:
            case FEEDBACK_NEGATIVE:
            case FEEDBACK_POSITIVE:
            case WELCOME:
            case UPDATE_FEEDBACK:
            case AFTER_UPDATE_MESSAGE:
            case INVITE_FRIEND:
            case PUSH_PERMISSION:
                // Message cards are created by the factory, which also binds them.
                viewHolder = messageFactory.createViewHolder(holder, type);
                break;
            case FB_NATIVE_AD:
            case PROGRESSBAR:
                // Native ad rows reuse the progress bar layout.
                HolderProgressBarBinding progressBinding = HolderProgressBarBinding.inflate(inflater, holder, false);
                viewHolder = new ProgressViewHolder(progressBinding.getRoot());
                break;
        }
        return viewHolder;
    }

    /**
     * Resets openedPostId when an opened POST row detaches, so it shows collapsed when bound
     * again; gallery and video rows are not checked.
     */
    public void releaseViewHolder(FeedViewHolder holder) {
        if (holder.getType() == PostType.POST) {
            PostEntity boundPost = ((HolderFeedPostBinding) holder.getBinding()).getPost();
            if (boundPost.getId() == openedPostId) {
                openedPostId = -1;
            }
        }
        holder.clear();
        logger.stopTimedTracking();
        // Calls the superclass directly, because this class's onViewDetachedFromWindow comes back
        // here.
        super.onViewDetachedFromWindow((RecyclerView.ViewHolder) holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((FeedViewHolder) holder, position);
    }

    /**
     * RecyclerView uses this form for both full and partial binds, so it routes through
     * bindPayloadChanges.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindPayloadChanges((FeedViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup holder, int type) {
        return inflateViewHolder(holder, type);
    }

    /**
     * Every row leaving the window goes through releaseViewHolder.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        releaseViewHolder((FeedViewHolder) holder);
    }
}
