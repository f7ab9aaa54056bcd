/*
 * Serves one FullGalleryFragment per GalleryItem to a pager. setItems swaps the list reference
 * without notifying, so callers must call notifyDataSetChanged afterwards; POSITION_NONE then
 * makes every page rebuild.
 */
package news.briefly.presentationlayer.view.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import news.briefly.datalayer.entity.Image;
import news.briefly.presentationlayer.view.post.gallery.FullGalleryFragment;
import news.briefly.presentationlayer.view.post.gallery.GalleryItem;

public class ImageFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<GalleryItem> items = new ArrayList<>();

    public ImageFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Returns the live list, not a copy; changing it changes what the pager shows.
     */
    public List<GalleryItem> getItems() {
        return items;
    }

    public void setItems(List<GalleryItem> items) {
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        // Every type, DFP_AD included, reaches the same branch, which expects the item's payload
        // to be an Image.
        switch (items.get(position).getType()) {
            case DFP_AD:
            default:
                return FullGalleryFragment.newInstance((Image) items.get(position).getItem());
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
