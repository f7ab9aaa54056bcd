/*
 * Displays received push records in an expandable list. The fragment builds a PushPresenter around
 * itself in onCreateView, calls loadPushes with 7 from onStart and clear from onPause.
 * showPushLogs wraps the supplied map of string keys to PushRecord lists in a new PushAdapter set
 * on the list.
 */
package news.briefly.debug_console.presentation.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.gentech.betterme.R;

import java.util.LinkedHashMap;
import java.util.List;

import news.briefly.debug_console.model.PushRecord;
import news.briefly.debug_console.presentation.list.PushPresenter;
import news.briefly.debug_console.presentation.ui.adapter.PushAdapter;

public class PushLogsFragment extends Fragment {

    public static final String TAG = PushLogsFragment.class.getSimpleName();

    private PushPresenter presenter;
    private ExpandableListView listView;

    public static PushLogsFragment newInstance() {
        return new PushLogsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debug_conosole_push_logs, container, false);
        // A new presenter is made each time the view is inflated, so a view rebuilt after
        // returning from the back stack gets its own.
        presenter = new PushPresenter(this);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        listView = view.findViewById(R.id.exLv_pushes_log);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.loadPushes(7);
    }

    /**
     * Each call discards the previous adapter.
     */
    public void showPushLogs(LinkedHashMap<String, List<PushRecord>> pushRecords) {
        PushAdapter adapter = new PushAdapter(getContext(), pushRecords);
        listView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.clear();
    }
}
