package unnamed

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputEditText
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectImagesFragment
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdressAndDescriptionFragment
import ir.fentatra.cartech.presentation.ui.news.FavoritesListNewsFragment

/**
 * clickType picks the branch, and target is cast to the type that branch expects.
 * Built copy of unnamed/ClickActionListener.kt holding only the kinds whose callers are built:
 * 0 (the ad wizard's images step: the add card opens the image source sheet), 2 (the message
 * sheet's button closes it), 3 (the ad wizard's title step: the title's clear icon), 9 (the favourite
 * news list's back button).
 */
class ClickActionListener(val clickType: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val selectImagesFragment = target as AdCreationSelectImagesFragment
                selectImagesFragment.showImageSourceOptions()
            }
            2 -> {
                val messageDialogFragment = target as MessageDialogFragment
                messageDialogFragment.dismiss()
            }
            3 -> {
                val adressFragment = target as AdressAndDescriptionFragment
                (adressFragment.binding.addressInput as TextInputEditText).text?.clear()
            }
            9 -> {
                val savedAdsList = NavHostFragment.findNavController(target as FavoritesListNewsFragment)
                savedAdsList.navigateUp()
            }
            else -> throw IllegalStateException("ClickActionListener kind $clickType is not in the build")
        }
    }
}
