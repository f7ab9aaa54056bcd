/*
 * Holds onboarding page fragments in a fixed order and serves them to a pager by index; loadPages
 * appends an internet page after the existing ones and notifies the pager so the page count grows.
 */
package news.briefly.presentationlayer.view.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import news.briefly.presentationlayer.view.onboarding.pages.OnboardingInternetFragment;
import news.briefly.presentationlayer.view.onboarding.pages.OnboardingIntroFragment;
import news.briefly.presentationlayer.view.onboarding.pages.OnboardingMeasurementsFragment;

/**
 * Starts with two pages: the intro page first, then the measurements page.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    /**
     * A fragment's index in this list is the page position getItem returns it for.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(OnboardingIntroFragment.newInstance());
        fragments.add(new OnboardingMeasurementsFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Each call appends another instance, so two calls give two internet pages.
     */
    public void loadPages() {
        fragments.add(OnboardingInternetFragment.newInstance());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
