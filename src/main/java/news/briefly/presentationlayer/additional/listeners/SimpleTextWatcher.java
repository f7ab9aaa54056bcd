package news.briefly.presentationlayer.additional.listeners;

import android.text.TextWatcher;

/**
 * TextWatcher whose callbacks before and during a change do nothing, so callers only write
 * afterTextChanged.
 */
public abstract class SimpleTextWatcher implements TextWatcher
{
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
