package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.functions.Function2;

/** Joins a TabLayout to a ViewPager2: one tab per page, each set up by configure(tab, position). */
public final class TabLayoutExtensions {
    private TabLayoutExtensions() {
    }

    public static TabLayoutMediator attach(TabLayout tabLayout, ViewPager2 viewPager, Function2 configure) {
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configure.invoke(tab, position));
        mediator.attach();
        return mediator;
    }
}
