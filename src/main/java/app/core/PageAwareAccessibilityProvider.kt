package app.core

import androidx.viewpager2.widget.ViewPager2

/**
 * The page-turning accessibility actions of a ViewPager2 (page backward/forward); the pager they
 * act on is [viewPager].
 */
class PageAwareAccessibilityProvider(@JvmField val viewPager: ViewPager2)
