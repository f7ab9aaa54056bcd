/*
 * Shows one gallery image full screen and lets the user switch it to an animated GIF. The image
 * comes from the fragment arguments. onViewCreated sets up the PhotoDraweeView and calls
 * loadImage, which builds a Fresco controller whose listener toggles the progress bar and records
 * success in imageLoaded. While the fragment is resumed, a NetworkReceiver that has this fragment
 * as its ActionCallback listener is registered. onAction reloads only if no image has been shown
 * yet. loadGif reuses the same controller builder when the GIF button is tapped.
 */
package news.briefly.presentationlayer.view.post.gallery;

import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.gentech.betterme.R;

import me.relex.photodraweeview.PhotoDraweeView;

import news.briefly.databinding.FragmentItemFullGalleryBinding;
import news.briefly.datalayer.entity.Image;
import news.briefly.presentationlayer.additional.listeners.ActionCallback;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.component2.AppComponent;
import news.briefly.presentationlayer.receiver.NetworkReceiver;
import news.briefly.presentationlayer.view.activity.MainActivity;

public class FullGalleryFragment extends BaseFragment implements ActionCallback {
    private static final String TAG = FullGalleryFragment.class.getSimpleName();
    private FragmentItemFullGalleryBinding galleryBinding;
    private PhotoDraweeView photoView;
    private Image image;
    private NetworkReceiver networkReceiver;
    /**
     * True only after a final image was set. A new fragment, or a failure in onFailure, leaves it
     * false.
     */
    private boolean imageLoaded;

    public static FullGalleryFragment newInstance(Image image) {
        Bundle args = new Bundle();
        args.putSerializable("gallery_image", image);
        FullGalleryFragment fragment = new FullGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver and its listener are set up once per fragment, while registration follows
        // onResume and onPause.
        networkReceiver = new NetworkReceiver();
        networkReceiver.addListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered for connectivity broadcasts only while resumed. onPause must unregister this
        // same object, because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        getContext().unregisterReceiver(networkReceiver);
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the arguments set by newInstance. A missing image leaves image null, and
        // loadImage then does nothing.
        image = (Image) getArguments().getSerializable("gallery_image");

        // binding is the base class's field; the cast assumes it was built from the layout
        // returned by getLayoutId.
        galleryBinding = (FragmentItemFullGalleryBinding) binding;

        photoView = galleryBinding.draweeView;
        // FIT_CENTER scales the whole image into the view and keeps its aspect ratio.
        photoView.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
        photoView.setOnPhotoTapListener(PhotoTapListener.create(this));
        loadImage();
    }

    void onPhotoTap(View view, float x, float y) {
        // Taps do nothing once the fragment is detached. Otherwise the host is cast to
        // MainActivity, so this fragment must be hosted there.
        if (getActivity() != null)
            ((MainActivity) getActivity()).dismissGalleryDetails();
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_full_gallery;
    }

    private void loadImage() {
        // With no image or an empty URL, nothing is requested, and the progress bar and GIF button
        // keep their current state.
        if (image != null && !TextUtils.isEmpty(image.getImageUrl())) {
            setLoading(true);

            final String imageUrl = image.getImageUrl();

            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setUri(imageUrl);
            // Enables Fresco's tap-to-retry for a failed load, alongside the retry driven by
            // network changes.
            controller.setTapToRetryEnabled(true);
            // Passing the current controller lets Fresco reuse it instead of creating a new one.
            controller.setOldController(photoView.getController());

            // setUri made an ImageRequest from the URL. It is rebuilt here with progressive
            // rendering so an image can show in passes while it downloads. The check skips this
            // step when no request was created.
            if (controller.getImageRequest() != null) {
                controller.setImageRequest(ImageRequestBuilder.fromRequest(controller.getImageRequest())
                        .setProgressiveRenderingEnabled(true)
                        .build());
            }

            controller.setControllerListener(
                    new BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {

                        @Override
                        public void onFinalImageSet(String id, com.facebook.imagepipeline.image.ImageInfo imageInfo, Animatable anim) {
                            super.onFinalImageSet(id, imageInfo, anim);

                            // A null imageInfo or a cleared photoView leaves the progress bar and
                            // imageLoaded as they were.
                            if (imageInfo == null || photoView == null) {
                                return;
                            }
                            setLoading(false);
                            // Passes the decoded width and height to photoView.a.
                            photoView.a(
                                    imageInfo.getWidth(), imageInfo.getHeight());
                            // Set only after a successful display; onAction reads it to
                            // skip further reloads.
                            imageLoaded = true;
                        }

                        // Loading failed: a later network change retries it
                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            super.onFailure(id, throwable);
                            setLoading(false);
                            imageLoaded = false;
                        }
                    });
            // build() snapshots the builder's current state. The builder itself is kept by the GIF
            // listener below and changed again in loadGif.
            photoView.setController(controller.build());

            // The GIF button is shown only when the image has a GIF URL, and its visibility is
            // reset on each loadImage.
            galleryBinding.gifContainer.setVisibility(!TextUtils.isEmpty(image.getGifUrl()) ? View.VISIBLE : View.GONE);
            // Hands the same builder and the still-image URL to the listener, so loadGif starts
            // from this configuration, including the controller listener set above.
            galleryBinding.gifContainer.setOnClickListener(GifClickListener.create(this, controller, imageUrl));
        }
    }

    void loadGif(PipelineDraweeControllerBuilder controller, String imageUrl, View view) {
        // The button is hidden first and comes back only if loadImage runs again.
        galleryBinding.gifContainer.setVisibility(View.GONE);
        controller.setOldController(photoView.getController());
        // The still-image URL becomes the low-resolution request so it can show while the GIF
        // loads. setUri below replaces the main request and drops the progressive setting.
        controller.setLowResImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).build());

        // A zero fade makes the switch from still image to GIF immediate.
        photoView.getHierarchy().setFadeDuration(0);
        controller.setAutoPlayAnimations(true);
        controller.setUri(image.getGifUrl());

        // The builder still carries loadImage's listener, which hides the progress bar again when
        // the GIF is set or fails and updates imageLoaded.
        setLoading(true);
        galleryBinding.draweeView.setController(controller.build());
    }

    private void setLoading(boolean loading) {
        // A binding without pbImage skips the progress update.
        if (galleryBinding.pbImage != null) {
            galleryBinding.pbImage.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAction() {
        // Reloads only while no image has been shown. Once imageLoaded is true, connectivity
        // changes are ignored.
        if (!imageLoaded) {
            loadImage();
        }
    }
}
