// Not compiled: case 17 of common.DispatchLambda, the state observer of a category-tabs fragment.
// Nothing in the app creates DispatchLambda(…, 17), and the tabs screen it drives (TabsFragment,
// FragmentTabsBinding, TabsPagerAdapter, TabTitleStrategy, TabsState) is not in the app.
package common;

import adapter.TabsPagerAdapter;
import fragment.TabsFragment;
import fragmentbinding.FragmentTabsBinding;
import handler.TabTitleStrategy;
import viewmodel.TabsState;

/**
 * Handles a TabsState for the TabsFragment passed as target. The loading flag drives the progress
 * bar, and a non-null titles list rebuilds the pager and tab strip. unit is returned whatever
 * happens.
 */
final class DispatchLambdaTabs {
    Object invoke(Object obj, Object target, int gone, Object unit) {
        switch (17) {
            case 17:
                TabsState tabsState = (TabsState) obj;
                // A null state changes nothing and falls through to return unit.
                if (tabsState != null) {
                    TabsFragment tabsFragment = (TabsFragment) target;
                    FragmentTabsBinding tabsBinding = tabsFragment.binding;
                    // The binding is a lateinit-style field.
                    // Intrinsics.throwUninitializedPropertyAccessException always throws, and the
                    // throw null after it only ends the branch.
                    if (tabsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ProgressBar) ((LayoutLoadingBinding) tabsBinding.loading).progressBar).setVisibility(tabsState.isLoading ? 0 : gone);
                    List titles = tabsState.titles;
                    // With null titles, only the loading indicator is updated and the pager keeps
                    // whatever adapter it had.
                    if (titles != null) {
                        FragmentTabsBinding pagerBinding = tabsFragment.binding;
                        if (pagerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // requireActivity throws IllegalStateException when the fragment is not
                        // attached, so this path must run while the fragment is attached.
                        FragmentActivity fragmentActivity = tabsFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(fragmentActivity, titles, tabsFragment.listener, false);
                        ViewPager2 viewPager2 = (ViewPager2) pagerBinding.viewPager;
                        // A new adapter is built and set on every state with non-null titles,
                        // replacing the previous one.
                        viewPager2.setAdapter(pagerAdapter);
                        viewPager2.setUserInputEnabled(true);
                        // ViewPager2 keeps up to five pages on each side of the current one
                        // created and laid out.
                        viewPager2.setOffscreenPageLimit(5);
                        // The same titles list given to the adapter is given here, so pages and
                        // tab labels come from one list.
                        TabTitleStrategy titleStrategy = new TabTitleStrategy(1, titles);
                        TabLayout tabLayout = (TabLayout) pagerBinding.tabLayout;
                        new n_2(tabLayout, viewPager2, titleStrategy).a();
                        tabLayout.a(new a4.k_2(pagerBinding, 3));
                    }
                }
                // unit is returned both after handling a state and when the state is null.
                return unit;
        }
        return unit;
    }
}
