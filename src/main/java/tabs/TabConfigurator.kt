/*
 * A tab strategy that changes nothing on any tab.
 */
package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The category pager's tabs carry no text: each tab is only a page dot. */
class TabConfigurator(private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The empty body sets no text or icon on any tab.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
