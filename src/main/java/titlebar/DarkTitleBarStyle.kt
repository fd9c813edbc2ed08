package titlebar

import com.hjq.bar.style.LightBarStyle

/**
 * Style of the title bars drawn on black; BaseBindActivity paints a bar with this style, or a
 * subclass of it, and its status bar black.
 */
open class DarkTitleBarStyle : LightBarStyle()
