/*
 * Keeps a RecyclerView adapter's items in its own list and pairs each change with the matching
 * change notification, leaving view creation and binding to subclasses. The context and the
 * RecyclerView are captured when the adapter is attached, so getViewContext and scrollToPosition
 * depend on that having happened. Subclasses react to bulk loads through onDataLoaded and
 * onDataAppended.
 */
package news.briefly.presentationlayer.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private ArrayList<T> items = new ArrayList<>();
    protected Context context;

    public void addItem(int position, T item) {
        items.add(position, item);
        notifyItemInserted(position);
        // Rows from the insert point to the end are also marked changed so their positions
        // refresh. Example: with 5 items, an insert at 2 gives size 6, and the range starts at 2
        // with count 4.
        notifyItemRangeChanged(position, items.size() - position);
    }

    public void addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(List<? extends T> items, boolean local) {
        // The size is read before addAll, so the inserted range starts at the old end; for
        // example, 4 existing items plus 3 new ones notify positions 4 to 6.
        int size = this.items.size();
        this.items.addAll(items);
        onDataLoaded();
        // onDataLoaded runs for every batch and onDataAppended only when local is true; both run
        // before the insert notification.
        if (local) {
            onDataAppended();
        }
        notifyItemRangeInserted(size, items.size());
    }

    protected void onDataLoaded() {
    }

    public void removeItems(List<T> items) {
        for (T item : items) {
            // Each item is found by equals (the first match) and then removed, with the rows after
            // it refreshed.
            int index = indexOfItem(item);
            removeItem(index);
        }
    }

    public abstract void onDataAppended();

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, this.items.size() - position);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public Context getViewContext() {
        return context;
    }

    protected RecyclerView recyclerView;
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
        this.context = recyclerView.getContext();
    }

    public int indexOfItem(T item) {
        return items.indexOf(item);
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Unlike removeItem, this does not mark the rows after the removed position as changed.
     */
    public void removeItemAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Requires the adapter to be attached to a RecyclerView that uses a LinearLayoutManager; puts
     * the row at the top with zero offset.
     */
    public void scrollToPosition(int position) {
        ((LinearLayoutManager)recyclerView.getLayoutManager())
                .scrollToPositionWithOffset(position, 0);
    }
}
