/*
 * Shows a gallery swipe hint as an overlay. On view creation it sets the swipe-guide flag in
 * preferences, places the hint by the "offset" argument, animates two arrows, and makes any swipe
 * or tap close the screen through a back press. When the fragment is removed, it reports RESULT_OK
 * to its target fragment. It therefore needs both an arguments bundle and a target fragment.
 */
package news.briefly.presentationlayer.view.gallery;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import javax.inject.Inject;

import com.gentech.betterme.R;

import news.briefly.databinding.ViewGalleryGuideBinding;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.listeners.SwipeTouchListener;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.component2.AppComponent;

public class GalleryGuideFragment extends BaseFragment {

    @Inject AppPreferences preferences;

    private ViewGalleryGuideBinding guideBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is set as soon as the view exists, even if the user closes the guide at once.
        preferences.setGuideSwipeGallery(true);
        guideBinding = (ViewGalleryGuideBinding) binding;
        // The hint moves down by the offset less the status bar height; for example, an offset of
        // 300 px with a 72 px bar gives 228 px. A missing "offset" key counts as 0.
        guideBinding.swipeContainer.setTranslationY(getArguments().getInt("offset") - getResources().getDimensionPixelSize(R.dimen.status_bar_height));
        // A left swipe, a right swipe and a tap all do the same back press.
        guideBinding.rootLayout.setOnTouchListener(new SwipeTouchListener(getActivity()) {
            @Override
            public void onSwipeLeft() {
                GalleryGuideFragment.this.getActivity().onBackPressed();
            }

            @Override
            public void onSwipeRight() {
                GalleryGuideFragment.this.getActivity().onBackPressed();
            }

            @Override
            public void onTap() {
                GalleryGuideFragment.this.getActivity().onBackPressed();
            }
        });

        // Each arrow moves 100 px from its current position, and 3 reverse repeats give four runs
        // (out, back, out, back), so both arrows end where they started.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(guideBinding.swipeRightImage, "translationX", -100);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(guideBinding.swipeLeftImage, "translationX", 100);
        AnimatorSet set = new AnimatorSet();
        anim1.setRepeatCount(3);
        anim2.setRepeatCount(3);
        anim1.setRepeatMode(ObjectAnimator.REVERSE);
        anim2.setRepeatMode(ObjectAnimator.REVERSE);
        set.playTogether(anim1, anim2);
        set.start();
    }

    @Override
    public void onDestroy() {
        // isRemoving holds only for a real removal, not for a destroy caused by the activity being
        // recreated, so the target hears back once. getTargetFragment must not be null here.
        if (isRemoving()){
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_gallery_guide;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
