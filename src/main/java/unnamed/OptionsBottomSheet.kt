package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.launch
import java.io.Serializable

// Ad details area: the ads list's card options (save the ad), as AdsFragmentCallback kind 2 and
// AdsFragmentListener's default kind call them. (The ad wizard's photo source sheet,
// OptionsBottomSheetFragment, is the same sheet.)

/** One row of the options sheet: its icon, the id it answers with, and its label. */
data class OptionItem(@JvmField val icon: Int, @JvmField val id: String, @JvmField val label: String) : Serializable

/**
 * A sheet of options (arguments "arg_title" and "arg_options"); a tap posts
 * "options_bottom_sheet_request" {result_option_id} to the parent fragment manager, then closes.
 */
class OptionsBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val options = args.getSerializable("arg_options") as? ArrayList<OptionItem> ?: arrayListOf()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(context).apply { text = args.getString("arg_title").orEmpty(); textSize = 16f })
            for (option in options) {
                addView(TextView(context).apply {
                    text = option.label
                    tag = option.id
                    setPadding(0, 24, 0, 24)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(option.icon, 0, 0, 0)
                    setOnClickListener {
                        parentFragmentManager.setFragmentResult("options_bottom_sheet_request", bundleOf("result_option_id" to option.id))
                        dismiss()
                    }
                })
            }
        }
    }
}

/** The ads list's save-ad view model (Koin 32): SaveAd for a card's "save_ad" option; the answer is kept. */
class AdsFilterViewModel(private val repository: CarRepository) : ViewModel() {
    val saved = kotlinx.coroutines.flow.MutableStateFlow<Map<String, Boolean>>(emptyMap())

    fun saveAd(adId: String) {
        viewModelScope.launch {
            val result = repository.graphQl.saveAd(ToggleSavedAdInput(adId))
            if (result is Resource.Success) saved.value = saved.value + (adId to result.data)
        }
    }
}
