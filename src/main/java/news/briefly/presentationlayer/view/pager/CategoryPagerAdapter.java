/*
 * Pages a list of categories as FeedFragments. Construction only stores the list and the target id
 * and slug; no pages exist until setSeries builds one fragment per category, in list order, and
 * refreshes the pager. The slug is cleared after one use, so a later setSeries call passes
 * categoryId only to the first page.
 */
package news.briefly.presentationlayer.view.pager;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.SeriesEntity;
import news.briefly.presentationlayer.view.feed.ui.FeedFragment;

public class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    private List<FeedFragment> fragments;
    private long categoryId = -1;
    private String slug = null;
    @NonNull
    private List<CategoryEntity> categories;

    public CategoryPagerAdapter(FragmentManager fm,
                                @Nullable Long categoryId,
                                String slug,
                                @NonNull List<CategoryEntity> categories) {
        super(fm);
        // A null id is stored as -1, the value every page gets when it is not the target.
        this.categoryId = categoryId != null ? categoryId : -1;
        this.slug = slug;
        this.categories = categories;
        fragments = new ArrayList<>();

    }

    public void setSeries(SeriesEntity seriesEntity) {
        fragments = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            // getSlug() must not return null here, or the equals call throws.
            CategoryEntity category = categories.get(i);
            // The category whose slug equals the stored slug gets categoryId, or without a slug
            // the first page, the one shown. Example: slug
            // "sport" with id 42 gives 42 to that page and -1 to all others.
            fragments.add(FeedFragment.newInstance(category.getSlug().equals(slug) || (slug == null && i == 0) ? categoryId : -1, category, seriesEntity, i));
        }
        slug = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged,
        // so a new series replaces all old fragments.
        return POSITION_NONE;
    }

    public @NonNull List<CategoryEntity> getCategories() {
        return categories;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
