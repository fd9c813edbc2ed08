package titlebar

import android.view.View
import com.draledor.base.R
import com.hjq.bar.TitleBar

object TitleBarHelper {
    /**
     * Sets the title of the title bar (common_title_bar) inside root; a root without one is left as it is.
     */
    fun setTitle(root: View, title: String) {
        root.findViewById<TitleBar>(R.id.common_title_bar)?.setTitle(title)
    }
}
