/*
 * Switches tabs by fragment transaction: the tapped item's id gives an index in navigationIds that
 * picks the fragment and becomes the activity's position.
 */
package app.navigation

import android.view.MenuItem
import com.cylarix.loseweight.R
import com.cylarix.loseweight.ui.MainActivity
import com.google.android.material.navigation.NavigationBarView

/** Shows the tab's fragment in the container (added once, the others hidden) and keeps its position. */
class NavItemSelectedListener(private val activity: MainActivity, id: Int) :
    NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only ids present in navigationIds work, and navigationIds and fragments must list the
        // tabs in the same order, since one index serves both.
        val index = activity.navigationIds.indexOf(item.itemId)
        val fragment = activity.fragments[index]
        val transaction = activity.supportFragmentManager.beginTransaction()
        activity.fragments.filter { it !== fragment && it.isAdded }.forEach { transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.container, fragment)
        transaction.commitAllowingStateLoss()
        activity.position = index
        return true
    }
}
