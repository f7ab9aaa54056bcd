package news.briefly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.custom.view.SlideView;

/**
 * Holds the activity's views. b() binds nothing, so the flag only makes c() report true until b()
 * clears it.
 */
public class ActivityMainBinding extends android.a.l {

    private static final b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slideView, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.galleryContainer, 3);
        sViewsWithIds.put(R.id.videoLayout, 4);
    }
    public final FrameLayout contentContainer;
    public final FrameLayout galleryContainer;
    public final RelativeLayout videoLayout;
    public final SlideView slideView;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public ActivityMainBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is rootLayout and 1 to 4 are the ids in sViewsWithIds, matched by index in
        // the casts below.
        final Object[] bindings = a(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentContainer = (FrameLayout) bindings[2];
        this.galleryContainer = (FrameLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root, which has no id entry, has its tag cleared.
        this.rootLayout.setTag(null);
        this.slideView = (SlideView) bindings[1];
        this.videoLayout = (RelativeLayout) bindings[4];
        a(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        e();
    }
    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared even though nothing here depends on them, so c() goes back to
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityMainBinding bind(View view, android.a.d_2 bindingComponent) {
        // A null or mismatched tag throws before any lookup happens.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
