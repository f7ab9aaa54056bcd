package news.briefly.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.appcompat.R.style;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.gentech.betterme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenBindingTest {

    @Test
    public void screenLayoutInflatesIntoItsBindingWithItsInclude() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), style.Theme_AppCompat_Light_NoActionBar);
        ContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_content,
                new FrameLayout(context), false);

        assertNotNull(binding.tabLayout);
        assertNotNull(binding.viewPager);
        assertSame(binding.includedToolbar.toolbar, binding.includedToolbar.titleImage.getParent());
        assertTrue(binding.getRoot() instanceof FrameLayout);
    }

    @Test
    public void holderViewInflatedPlainlyIsBoundByItsTag() {
        Context context = RuntimeEnvironment.getApplication();
        View view = LayoutInflater.from(context).inflate(R.layout.holder_progress_bar, new FrameLayout(context), false);

        HolderProgressBarBinding binding = DataBindingUtil.bind(view);

        assertSame(view, binding.getRoot());
    }
}
