/*
 * Base fragment that shows a tab strip over a view pager, with one tab per page built by the
 * subclass. Subclasses implement onCreateFragment and, inside it, call addPage to get a
 * PageBuilder, add fragment facades to it and call commit, which binds them to a PageInfo and
 * appends it to the page list. onInit runs loadData, then onCreateFragment, then hands the list to
 * a TabPagerAdapter, draws custom tab views and picks the starting tab. Style and resource data
 * are read from an application-scope CommDesignViewModel.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.comm.widget.global.databinding.CommWidgetDesignDefaultBinding;
import com.jalnezo.comm.widget.global.databinding.CommWidgetTabDesignWidgetLayoutBinding;
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description :混合多种不同类型的Fragment
 */
public abstract class ViewBindingTabFragment extends BaseViewBindingFragment<CommWidgetDesignDefaultBinding> {
    private static final String TAG = "SDKDefaultDesignFragment";
    /**
     * Pages in commit order; after setupWithViewPager, entry i backs tab i. Cleared in onDestroy.
     */
    private final List<PageInfo> mFragments = new ArrayList<>();

    /**
     * 增加页面
     */
    public final PageBuilder addPage(Drawable icon, CharSequence title) {
        // The builder is not registered here; the page only appears once commit is called.
        PageBuilder template = new PageBuilder(this);
        template.page.icon = icon;
        template.page.title = title;
        return template;
    }

    /**
     * 增加页面
     */
    public final PageBuilder addPage(Drawable drawable, @StringRes int title) {
        return addPage(drawable, getString(title));
    }

    /**
     * 增加页面
     */
    public final PageBuilder addPage(@DrawableRes int icon, @StringRes int title) {
        PageBuilder template = new PageBuilder(this);
        // Needs the fragment attached, because getContext() returns null otherwise and this line
        // would throw.
        Resources resources = getContext().getResources();
        // The drawable is resolved with a null theme, so theme attributes in it are not applied.
        template.page.icon = ResourcesCompat.getDrawable(resources, icon, null);
        template.page.title = getString(title);
        return template;
    }

    /**
     * 增加页面
     */
    public final PageBuilder addPage(@DrawableRes int icon, CharSequence title) {
        PageBuilder template = new PageBuilder(this);
        Resources resources = getContext().getResources();
        template.page.icon = ResourcesCompat.getDrawable(resources, icon, null);
        template.page.title = title;
        return template;
    }

    /**
     * Hands out the field itself, not a copy, so additions through it change the tabs that onInit
     * builds.
     */
    public static List<PageInfo> getPages(ViewBindingTabFragment fragment) {
        return fragment.mFragments;
    }

    /**
     * 构建PageInfo
     */
    public final class PageBuilder {
        /**
         * PageBuilder is an inner class: commit appends to the enclosing fragment's list, while
         * owner, widget id and serial id come from the fragment passed to the constructor; addPage
         * passes itself, so both match.
         */
        public final PageInfo page;
        /**
         * Facades in call order, which becomes the order of page.fragments at commit.
         */
        public final ArrayList<BaseFragmentFacade> fragments = new ArrayList<>();

        public PageBuilder(ViewBindingTabFragment owner) {
            page = new PageInfo();
            page.owner = owner;
            // Widget id and serial id are read once here, so they reflect the fragment's state at
            // the moment addPage is called.
            page.widgetId = owner.getSystemWidgetId();
            page.serialId = owner.getSerialId();
        }

        /**
         * 添加WidgetFragment到某个Tab
         */
        public final void addFragment(BaseFragmentFacade fragment) {
            fragments.add(fragment);
        }

        /**
         * 添加WidgetFragment到某个Tab
         */
        public final <T extends BaseFragmentFacade> PageBuilder addFragmentClass(Class<T> viewFragment) {
            // Class.newInstance needs an accessible no-arg constructor; on IllegalAccessException
            // or InstantiationException the trace is printed, nothing is added and the builder is
            // still returned, so a chain continues with one fragment fewer.
            try {
                T fragment = viewFragment.newInstance();
                addFragment(fragment);
            } catch (IllegalAccessException | java.lang.InstantiationException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * 添加WidgetFragment到某个Tab
         */
        public final void addFragmentItem(BaseFragmentFacade widgetFragment) {
            fragments.add(widgetFragment);
        }

        /**
         * Features go into the same list as fragments, so after commit nothing tells them apart.
         */
        public final void addFeature(BaseFragmentFacade feature) {
            addFragment(feature);
        }

        public final <T extends BaseFragmentFacade> void addFeatureClass(Class<T> featureClass) {
            addFragmentClass(featureClass);
        }

        /**
         * 添加圆角特性 CommBgRadiusFeature
         */
        public final void addRadiusFeature() {
            try {
                // Same failure handling as addFragmentClass: a failed instantiation only prints a
                // trace and no radius feature is added.
                CommBgRadiusFeature feature = CommBgRadiusFeature.class.newInstance();
                addFragmentItem(feature);
            } catch (IllegalAccessException | java.lang.InstantiationException e) {
                e.printStackTrace();
            }
        }

        /**
         * 提交配置，这里会将WidgetFragment和PageInfo绑定后，插入到mFragments中
         */
        public final void commit() {
            // A builder with no fragments adds no page, so no tab appears for it.
            if (fragments.size() <= 0) return;
            @NonNull
            BaseFragmentFacade[] widgetFragments = fragments.toArray(new BaseFragmentFacade[0]);
            page.fragments = widgetFragments;
            for (int i = 0; i < widgetFragments.length; i++) {
                // Each facade receives the page it belongs to before the page is added to the
                // list.
                page.fragments[i].setFragment(page);
            }
            // Appended at the end, so tab position equals commit order; committing the same
            // builder twice adds the same page twice.
            getPages(ViewBindingTabFragment.this).add(page);
        }
    }

    /**
     * 初始化时构建Fragment
     */
    public abstract void onCreateFragment();

    @Override
    public void onCustomSaveState(Bundle outState) {
        // Saved under the key that onInit reads back to restore the selected tab after recreation.
        outState.putInt("tab_index", vb.viewPager.getCurrentItem());
        Logger2.d(3, TAG, "tabIndex=" + vb.viewPager.getCurrentItem());
    }

    @CallSuper
    @Override
    public void onInit() {
        // onCreateFragment must run before the adapter is built, because the adapter and the tab
        // loop below read mFragments as filled by commit.
        loadData();
        onCreateFragment();

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), mFragments);
        vb.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page, which is why tab i lines up with
        // mFragments entry i below.
        vb.tabLayout.setupWithViewPager(vb.viewPager);
        String checkTabName = (String) getExtras().getValue(null, String.class, "check_tab_name");
        Logger2.d(3, TAG, "checkTabTitle=" + checkTabName);

        // 恢复重建前保存的标签位置
        int checkPos = getCustomState().getInt("tab_index", -1);
        // A saved index has priority: the tab name is only matched while checkPos is still -1, and
        // the first matching title wins. Example: saved index 2 and a name matching tab 0 gives 2;
        // no saved index, titles A, B, B and name B gives 1.
        for (int i = 0; i < mFragments.size(); i++) {
            @Nullable
            TabLayout.Tab tab = vb.tabLayout.getTabAt(i);
            // Stops early if the layout holds fewer tabs than there are pages.
            if (tab == null) break;
            Drawable icon = mFragments.get(i).icon;
            CharSequence title = mFragments.get(i).title;
            // A null checkTabName never matches, since equals(null) is false.
            if (title.equals(checkTabName) && checkPos == -1) {
                checkPos = i;
            }
            // Each tab gets its own inflated view holding the page icon and title, in place of the
            // default tab content.
            CommWidgetTabDesignWidgetLayoutBinding tabBinding = CommWidgetTabDesignWidgetLayoutBinding.inflate(getLayoutInflater());
            tabBinding.icon.setImageDrawable(icon);
            tabBinding.title.setText(title);
            tab.setCustomView(tabBinding.getRoot());
        }

        Logger2.d(3, TAG, "checkPos=" + checkPos);
        if (checkPos != -1) {
            // A copy is needed because checkPos is reassigned above, and a lambda may only capture
            // effectively final locals.
            int posCopy = checkPos;
            // Selection runs 500 ms later on the tab layout's message queue; the tab is looked up
            // again then and skipped if that position no longer exists.
            vb.tabLayout.postDelayed(() -> {
                TabLayout.Tab tab = vb.tabLayout.getTabAt(posCopy);
                if (tab != null) tab.select();
            }, 500);
        }

        // With zero or one page the tab strip is hidden, while the pager still shows the single
        // page.
        if (vb.tabLayout.getTabCount() < 2) {
            vb.tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the application-scope view model to refresh the design UI on every resume.
        CommDesignViewModel viewModel = getApplicationScopeViewModel(CommDesignViewModel.class);
        viewModel.updateDesignUI();
    }

    public int getHeight() {
        // The root view's height, which is 0 before the first layout pass.
        return vb.getRoot().getHeight();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy the page list is empty, so getPages returns no pages for this instance.
        mFragments.clear();
    }

    public ResourceStore getStore() {
        CommDesignViewModel viewModel = getApplicationScopeViewModel(CommDesignViewModel.class);
        // Each call builds new render params and converts them to a store; nothing is kept here
        // between calls.
        WidgetRenderParams params = viewModel.newResource(true);
        return params.toStore();
    }

    public WidgetStyle getStyle() {
        CommDesignViewModel viewModel = getApplicationScopeViewModel(CommDesignViewModel.class);
        return viewModel.style.getValue();
    }

    @Override
    public void resetStyle() {
        super.resetStyle();
        CommDesignViewModel viewModel = getApplicationScopeViewModel(CommDesignViewModel.class);
        // After the base reset, the shared style is replaced with a new default WidgetStyle, so
        // anything reading style sees the default.
        viewModel.style.setValue(new WidgetStyle());
    }
}
