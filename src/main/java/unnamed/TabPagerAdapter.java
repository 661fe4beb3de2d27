/*
 * Backs a ViewPager with a fixed list of PageInfo fragments: position n returns the nth page as
 * the fragment and its title as the tab label.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a design screen, one tab each, titled by their PageInfo.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<PageInfo> pages;

    public TabPagerAdapter(FragmentManager fm, List<PageInfo> pages) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at most STARTED, so only
        // the visible page is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }
}
