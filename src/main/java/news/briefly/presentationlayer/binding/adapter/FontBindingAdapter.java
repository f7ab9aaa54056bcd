package news.briefly.presentationlayer.binding.adapter;

import android.databinding.BindingAdapter;
import android.widget.TextView;

import news.briefly.presentationlayer.base.view.BaseFragment;

public class FontBindingAdapter {

    /**
     * @param fontPath - Font path in Assets, as for {@link BaseFragment#setFont}
     */
    @BindingAdapter("font")
    public static void setFont(TextView textView, String fontPath) {
        BaseFragment.setFont(textView, fontPath);
    }
}
