package com.pj.project.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow adds each tab indicator straight to the TabHost (not its TabWidget) and
 * keeps tab specs to itself, so HomeFragment's 推荐/活动/赛事 tabs were drawn on top of each other and could
 * not be tapped. These empty shadows (named in robolectric.properties) replace it: the framework's TabHost runs.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
