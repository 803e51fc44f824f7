package unnamed

import android.view.View
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectImagesFragment

/**
 * Built copy of the MIXED ClickActionListener (a shared click listener of many screens): only the
 * kinds whose callers are in the build. 0: the images step's add card opens the image source sheet.
 */
class ClickActionListener(val clickType: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val selectImagesFragment = target as AdCreationSelectImagesFragment
                selectImagesFragment.showImageSourceOptions()
            }
            else -> throw IllegalStateException("ClickActionListener kind $clickType is not in the build")
        }
    }
}
