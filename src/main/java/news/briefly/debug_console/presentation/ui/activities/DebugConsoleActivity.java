/*
 * Hosts the debug console: on first creation it adds MainFragment to the ll_debug_container
 * layout, and replaceFragment swaps in any other screen while pushing the transaction on the back
 * stack, so the back button returns to the previous screen.
 */
package news.briefly.debug_console.presentation.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.gentech.betterme.R;

import news.briefly.debug_console.presentation.ui.fragments.MainFragment;
import news.briefly.debug_console.presentation.ui.fragments.PushLogsFragment;

public class DebugConsoleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_console);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragments already added, and adding again would stack a second MainFragment.
        if (savedInstanceState == null) {
            showMainFragment();
        }
    }

    public void showMainFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.ll_debug_container, MainFragment.newInstance(),
                        MainFragment.class.getSimpleName())
                .commit();
    }

    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.ll_debug_container, fragment, fragment.getTag())
                .addToBackStack(PushLogsFragment.TAG)
                .commit();
    }

}
