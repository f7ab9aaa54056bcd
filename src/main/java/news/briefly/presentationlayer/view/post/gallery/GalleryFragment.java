/*
 * Shows a post's gallery items in a ViewPager and forwards user input to PostPresenterImpl.
 * onViewCreated binds the layout, wires the click handlers and a page listener, attaches itself to
 * the presenter and registers a connectivity receiver; onDestroyView undoes those steps. Each page
 * selection first updates the presenter's position, then redraws the counter, arrows, title,
 * caption, ad chrome and likes from the adapter's items. The presenter calls back through
 * FullGalleryView to swap the item list, show post details, and toggle the info panel and
 * next-post teaser. The slide state reported by the host decides isOpened, which gates the
 * presenter's view statistics and teaser.
 */
package news.briefly.presentationlayer.view.post.gallery;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gentech.betterme.R;

import java.util.List;

import javax.inject.Inject;

import logging.core.Logger;
import news.briefly.databinding.FragmentGalleryBinding;
import news.briefly.databinding.LayoutNextGalleryBinding;
import news.briefly.datalayer.entity.Image;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.custom.view.AnimationEndAdapter;
import news.briefly.presentationlayer.custom.view.SlideView;
import news.briefly.presentationlayer.component2.AppComponent;
import news.briefly.presentationlayer.receiver.NetworkReceiver;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.comments.CommentsFragment;
import news.briefly.presentationlayer.view.post.PostPresenterImpl;
import news.briefly.presentationlayer.view.pager.ImageFragmentPagerAdapter;

public class GalleryFragment extends BaseFragment implements FullGalleryView {

    /**
     * Presenter for this screen; attached in onViewCreated and detached in both onDestroyView and
     * onDestroy.
     */
    @Inject
    PostPresenterImpl onRefresh;

    @Inject
    AppPreferences preferences;

    @Inject
    AnalyticsTracker analytics;

    @Inject
    DeviceInfo deviceInfo;

    private View overlay, adContainer;

    private ViewPager.SimpleOnPageChangeListener pageListener;
    private ViewPager pager;
    private ImageFragmentPagerAdapter adapter;

    private ImageView nextArrow, previousArrow;
    private Button likeButton;
    private TextView captionView;
    /**
     * Item that was on screen at the last updateAdVisibility call; comparing it with the new item
     * lets views be restored only when leaving an ad.
     */
    private GalleryItem currentItem;
    private View infoPanel;
    private RelativeLayout adLayout;
    private RelativeLayout footerLayout;
    private ImageView bookmarkIcon;
    private LayoutNextGalleryBinding nextGalleryBinding;
    /**
     * Post last passed to showPostDetails; the bookmark, comments, share and title code all read
     * it, so showPostDetails must run first.
     */
    private PostEntity post;
    private ImageView openPostButton;
    /**
     * Latest state from the sliding container; it stays null until onStateChanged runs, so
     * isOpened is false until then.
     */
    private SlideView.State slideState;
    private FragmentGalleryBinding galleryBinding;
    /**
     * Tracks what the image-tap toggle last set; hideControls changes the layout without updating
     * it.
     */
    private boolean controlsVisible = true;

    /**
     * Number of moves to a next post since the gallery last opened; sent with each
     * Next_gallery_flow event and reset to 0 by onStateChanged.
     */
    private int flowCount = 0;

    private NetworkReceiver networkReceiver = new NetworkReceiver();

    public static GalleryFragment newInstance() {
        Bundle args = new Bundle();

        GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before the pager gets an adapter, because page callbacks call into the
        // presenter, which calls back into this view.
        onRefresh.attachView(this);
        galleryBinding = (FragmentGalleryBinding) binding;

        overlay = galleryBinding.layoutGallery.titleContainer;
        adContainer = galleryBinding.layoutGallery.contentFrame;
        adContainer.setVisibility(View.VISIBLE);
        pager = galleryBinding.vpGallery;
        bookmarkIcon = galleryBinding.layoutGallery.btnBookmark;

        captionView = galleryBinding.layoutGallery.imageDescriptionBinding.descriptionText;
        previousArrow = galleryBinding.layoutGallery.imageDescriptionBinding.btnPrev;
        nextArrow = galleryBinding.layoutGallery.imageDescriptionBinding.btnNext;
        likeButton = galleryBinding.layoutGallery.nextGalleryBinding.btnNextGallery;
        infoPanel = galleryBinding.layoutGallery.imageDescriptionBinding.infoContainer;
        adLayout = galleryBinding.layoutGallery.imageDescriptionBinding.btnsContainer;
        footerLayout = galleryBinding.layoutGallery.imageDescriptionBinding.root;
        nextGalleryBinding = galleryBinding.layoutGallery.nextGalleryBinding;
        openPostButton = galleryBinding.layoutGallery.ivInfo;

        galleryBinding.layoutGallery.btnBack.setOnClickListener(this::onMenuClicked);

        // setPosition runs before the local redraws so the presenter's position matches the page.
        // The caption starts fully transparent, and onPageScrolled fades it back in.
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                analytics.trackEvent("GalleryFragment", "Gallery", "Image_seen", "");
                onRefresh.setPosition(position);
                onRefresh.trackImpression();
                updateCounter();
                updateArrows();
                updateTitle();
                updateCaption();
                captionView.setAlpha(0f);
                updateAdVisibility();

                GalleryItem galleryItem = adapter.getItems().get(position);
                if (galleryItem.getType() == GalleryItem.ItemType.IMAGE) {
                    Image image = (Image) galleryItem.getItem();
                    showLikes(image.getLikes(), image.getActivated());

                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Uses the larger of 1 minus offset and offset: 1 at rest and 0.5 halfway through
                // a swipe; for example, an offset of 0.3 gives 0.7.
                captionView.setAlpha(Math.max(1f - positionOffset, positionOffset));
            }
        };
        adapter = new ImageFragmentPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(pageListener);
        bookmarkIcon.setOnClickListener(this::onBookmarkClicked);
        galleryBinding.layoutGallery.likeView.setOnClickListener(GalleryFragment::ignoreClick);
        galleryBinding.layoutGallery.commentsCountView.setOnClickListener(this::onCommentsClicked);
        galleryBinding.layoutGallery.ivShare.setOnClickListener(this::onOpenPostClicked);
        openPostButton.setOnClickListener(this::onInfoToggleClicked);
        nextArrow.setOnClickListener(this::onNextClicked);
        previousArrow.setOnClickListener(this::onPreviousClicked);
        // likeButton is bound to the next-gallery button, so it advances to the next post rather
        // than liking.
        likeButton.setOnClickListener(this::onNextBigClicked);
        galleryBinding.layoutGallery.cpaButtonBinding.getRoot().setOnClickListener(this::onAdClicked);
        galleryBinding.layoutGallery.likeView.setOnClickListener(this::onLikeClicked);
        ((MainActivity) getActivity()).registerPager(galleryBinding.vpGallery);
        // The presenter listens for network changes through the receiver, and the receiver stays
        // registered until onDestroyView.
        networkReceiver.addListener(onRefresh);
        getContext().registerReceiver(networkReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    final void onMenuClicked(View v) {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).closeGallery();
        }
    }

    /**
     * The event is sent only when the flag is explicitly false; a null flag still toggles but
     * sends no event.
     */
    final void onBookmarkClicked(View v) {
        if(post.getBookmakred() != null && !post.getBookmakred()) {
            analytics.trackEvent("GalleryFragment", "Gallery", "Bookmark", "");
        }
        onRefresh.toggleBookmark(post);
    }

    static void ignoreClick(View v) {
    }

    final void onCommentsClicked(View v) {
        analytics.trackEvent("GalleryFragment", "Gallery", "Open_comments", "");
        ((MainActivity) getActivity()).showFragmentInContainer(R.id.galleryContainer, CommentsFragment.newInstance(post.getId()), false);
    }

    final void onOpenPostClicked(View v) {
        ((MainActivity) getActivity()).showPost(post, "Gallery");
    }

    final void onInfoToggleClicked(View v) {
        onRefresh.toggleOverlay();
    }

    /**
     * On the last page, the arrow moves to the next post through advance and counts one flow step;
     * on any other page it steps forward one page.
     */
    final void onNextClicked(View v) {
        int count = pager.getAdapter().getCount();
        if (pager.getCurrentItem() == count - 1) {
            analytics.trackEvent("GalleryFragment", "Gallery", "Next_gallery_clicked_arrow", "");
            analytics.trackEvent("GalleryFragment", "Gallery", "Next_gallery_flow", String.valueOf(++flowCount));
            Logger.verbose("Count " + flowCount);
            onRefresh.advance();
        } else {
            analytics.trackEvent("GalleryFragment", "Gallery", "Gallery_clicked_foreward", "");
            goToNextPage();
        }
    }

    final void onPreviousClicked(View v) {
        analytics.trackEvent("GalleryFragment", "Gallery", "Gallery_clicked_backward", "");
        // Clamped at 0, so on the first page the pager stays put.
        pager.setCurrentItem(Math.max(0, pager.getCurrentItem() - 1));
    }

    final void onNextBigClicked(View v) {
        analytics.trackEvent("GalleryFragment", "Gallery", "Next_gallery_clicked_bigbutton", "");
        analytics.trackEvent("GalleryFragment", "Gallery", "Next_gallery_flow", String.valueOf(++flowCount));
        Logger.verbose("Count " + flowCount);
        onRefresh.advance();
    }

    /**
     * Opens a fixed offer link in the activity, then records the click.
     */
    private void onAdClicked(View v) {
        String link = "http://track.cpamatica.com/aff_c?offer_id=OFFER_ID&aff_id=AFFILIATE_ID";
        NetworkUtils.openLink(getActivity(), link);

        analytics.trackEvent("GalleryFragment", "Advertising", "cpa_button_clicked", "");
    }

    /**
     * Flips the button's activated state first and lets the new state choose like or unlike, so
     * taps alternate. With no network, only a toast is shown and nothing changes.
     */
    private void onLikeClicked(View v) {
        if (!deviceInfo.isNetworkAvailable()) {
            showToast2(getContext().getString(R.string.error_internet_connection));
        } else {
            galleryBinding.layoutGallery.likeView.setActivated(!galleryBinding.layoutGallery.likeView.isActivated());
            if (galleryBinding.layoutGallery.likeView.isActivated()) {
                onRefresh.like();
                analytics.trackEvent("GalleryFragment", "Gallery", "perform_like_action", "");
            } else {
                onRefresh.unlike();
                analytics.trackEvent("GalleryFragment", "Gallery", "perform_dislike_action", "");
            }
        }
    }

    /**
     * Clamped to the last index, so the last page stays put.
     */
    private void goToNextPage() {
        pager.setCurrentItem(Math.min(pager.getAdapter().getCount() - 1, pager.getCurrentItem() + 1));
    }

    @Override
    public void showLikes(Integer likes, Boolean activated) {
        galleryBinding.layoutGallery.likeView.setText(String.valueOf(likes));
        galleryBinding.layoutGallery.likeView.setActivated(activated);
    }

    /**
     * Binds the post in the presenter, then shows the first image's likes; the post must have at
     * least one image.
     */
    public void showPost(PostEntity entity) {
        onRefresh.bindPost(entity);
        showLikes(entity.getImages().get(0).getLikes(), entity.getImages().get(0).getActivated());
    }

    public void showItem(int index) {
        // Moves without animation; an index past the end selects the last page.
        pager.setCurrentItem(Math.min(pager.getAdapter().getCount() - 1, index), false);
    }

    /**
     * The panel starts one full fragment height below its resting place and slides to 0. It is
     * made VISIBLE first so that reload sees it and hides the teaser.
     */
    @Override
    public void showInfoPanel() {
        infoPanel.setVisibility(View.VISIBLE);
        infoPanel.setTranslationY(getView().getHeight());

        ObjectAnimator animator = ObjectAnimator.ofFloat(infoPanel, "translationY", 0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.play(animator);
        animatorSet.start();
        openPostButton.setActivated(true);

        onRefresh.reload();
    }

    @Override
    public void setNextArrowVisible(boolean isVisibile) {
        nextArrow.setVisibility(isVisibile ? View.VISIBLE : View.GONE);
    }

    /**
     * The panel stays VISIBLE until the slide-down ends, so reload runs only once it is GONE and
     * the teaser can show again.
     */
    @Override
    public void hideInfoPanel() {
        analytics.trackEvent("GalleryFragment", "Hide_text_clicked", "Open_gallery", "");
        ObjectAnimator animator = ObjectAnimator.ofFloat(infoPanel, "translationY", getView().getHeight());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.play(animator);
        animatorSet.addListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                infoPanel.setVisibility(View.GONE);
                onRefresh.reload();
            }
        });
        animatorSet.start();
        openPostButton.setActivated(false);
    }

    @Override
    public boolean isInfoPanelVisible() {
        return infoPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Reads the pager's current item rather than the listener's position, so calls from setItems
     * work the same way.
     */
    private void updateAdVisibility() {
        List<GalleryItem> items = adapter.getItems();
        GalleryItem last = currentItem;
        currentItem = items.get(pager.getCurrentItem());
        if (currentItem.getType() == GalleryItem.ItemType.DFP_AD) {
            infoPanel.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
            bookmarkIcon.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            galleryBinding.layoutGallery.adLabel.setVisibility(View.GONE);
        } else if ((last == null ? null : last.getType()) == GalleryItem.ItemType.DFP_AD) {
            // Runs only when leaving an ad for a non-ad page; ad to ad keeps the views hidden.
            adLayout.setVisibility(View.VISIBLE);
            bookmarkIcon.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.VISIBLE);
            galleryBinding.layoutGallery.adLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The counter is 1-based: page index 2 of 7 pages fills the image_of string with 3 and 7.
     */
    private void updateCounter() {
        galleryBinding.layoutGallery.tvCounter.setText(getString(R.string.image_of,
                galleryBinding.vpGallery.getCurrentItem() + 1, galleryBinding.vpGallery.getAdapter().getCount()));
    }

    /**
     * Undoes onViewCreated: the page listener, the network listener and receiver, the presenter
     * attachment and the activity's pager reference.
     */
    @Override
    public void onDestroyView() {
        galleryBinding.vpGallery.removeOnPageChangeListener(pageListener);
        networkReceiver.removeListener(onRefresh);
        getActivity().unregisterReceiver(networkReceiver);
        onRefresh.detachView();
        ((MainActivity) getActivity()).clearGalleryPager();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRefresh.detachView();
    }

    @Override
    public void injectDependencies(AppComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gallery;
    }

    public void setOverlayAlpha(float alpha) {
        if (getView() != null) {
            galleryBinding.bgView.setAlpha(alpha);
        }
    }

    /**
     * slideState is stored first so that isOpened is already correct while refresh runs. Opening
     * shows the background fully and restarts flowCount; closing records the gallery view and
     * clears the background. Controls are visible only while OPENED.
     */
    public void onStateChanged(SlideView.State state) {
        slideState = state;
        galleryBinding.layoutGallery.getRoot().setVisibility(state == SlideView.State.OPENED ? View.VISIBLE : View.GONE);
        overlay.setVisibility(View.VISIBLE);

        if (state == SlideView.State.OPENED) {
            onRefresh.refresh();
            galleryBinding.bgView.setAlpha(1f);
            flowCount = 0;
        }
        if (state == SlideView.State.CLOSED) {
            onRefresh.requestNextPage();
            galleryBinding.bgView.setAlpha(0f);
        }
    }

    @Override
    public void updateBookmark() {
        // A null flag is shown as not bookmarked.
        bookmarkIcon.setActivated(post.getBookmakred() != null && post.getBookmakred());
    }

    /**
     * post is stored first because updateTitle and updateBookmark read it.
     */
    @Override
    public void showPostDetails(PostEntity entity) {
        post = entity;
        galleryBinding.layoutGallery.commentsCountView.setText(String.valueOf(entity.getCommentsCount()));
        updateCounter();
        updateBookmark();
        updateArrows();
        updateTitle();
        updateCaption();
        showLikes(entity.getImages().get(0).getLikes(), entity.getImages().get(0).getActivated());
    }

    /**
     * A fresh adapter is built on each call instead of updating the old one. The pager's current
     * item is then reported to the presenter, so its position, ad counting and teaser follow the
     * new list.
     */
    @Override
    public void setItems(List<GalleryItem> entities) {
        adapter = new ImageFragmentPagerAdapter(getChildFragmentManager());
        adapter.setItems(entities);
        pager.setAdapter(adapter);
        int currentItem = pager.getCurrentItem();
        onRefresh.setPosition(currentItem);
        updateAdVisibility();
    }

    @Override
    public boolean isOpened() {
        return slideState == SlideView.State.OPENED;
    }

    /**
     * The preview uses the next post's first image, so that post must have at least one.
     */
    @Override
    public void showNextPost(PostEntity entity) {
        nextGalleryBinding.getRoot().setVisibility(View.VISIBLE);
        nextGalleryBinding.nextGalleryTitle.setText(entity.getTitle());
        nextGalleryBinding.nextGalleryPreview.setImageURI(entity.getImages().get(0).getImageUrl());
    }

    @Override
    public void hideNextPost() {
        nextGalleryBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * The next arrow is marked activated on the last page, where a tap means next post; the
     * previous arrow is hidden on page 0.
     */
    private void updateArrows() {
        nextArrow.setActivated(pager.getCurrentItem() == pager.getAdapter().getCount() - 1);
        previousArrow.setVisibility(pager.getCurrentItem() == 0 ? View.GONE : View.VISIBLE);
    }

    private void updateTitle() {
        galleryBinding.layoutGallery.titleText.setText(post.getTitle());
    }

    /**
     * Non-image pages and images with an empty label leave visibility GONE and hide the info
     * panel. The info toggle and caption text are updated only for images.
     */
    private void updateCaption() {
        int visibility = View.GONE;
        GalleryItem galleryItem = adapter.getItems().get(pager.getCurrentItem());
        if (galleryItem.getType() == GalleryItem.ItemType.IMAGE) {
            Image image = (Image) galleryItem.getItem();
            visibility = TextUtils.isEmpty(image.getLabel()) ? View.GONE : View.VISIBLE;
            openPostButton.setVisibility(visibility);
            captionView.setText(image.getLabel());
        }

        if (visibility == View.GONE) {
            hideInfoPanel();
        }
    }

    /**
     * Each tap flips controlsVisible and shows or hides the whole control layout to match.
     */
    public void onImageTapped() {
        analytics.trackEvent("GalleryFragment", "Gallery", "Tap_on_image", "");
        controlsVisible = !controlsVisible;
        galleryBinding.layoutGallery.getRoot().setVisibility(!controlsVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * controlsVisible stays true here, so the next tap sets it to false and the controls remain
     * hidden.
     */
    public void hideControls() {
        galleryBinding.layoutGallery.getRoot().setVisibility(View.GONE);
    }

    /**
     * Warns on every resume while offline; nothing else is blocked.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!NetworkUtils.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), getString(R.string.error_internet_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Resets controlsVisible together with the layout, so the next tap hides the controls.
     */
    @Override
    public void showControls() {
        controlsVisible = true;
        galleryBinding.layoutGallery.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Short toast attached to the activity; used for the offline warning on like.
     */
    public void showToast2(String message){
        Toast.makeText(getActivity(),message, Toast.LENGTH_SHORT).show();
    }
}
