package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectImagesFragment
import java.io.Serializable

// The ad wizard's images step (AdCreationSelectImagesFragment): its picker contract, the options
// sheet, and its callbacks.

/** One row of [OptionsBottomSheetFragment]: its icon, the id returned when picked, its text. */
data class OptionItem(val icon: Int, val id: String, val title: String) : Serializable

/**
 * A bottom sheet with a title (`arg_title`) and rows (`arg_options`, [OptionItem]s). The picked
 * row's id goes back to the showing fragment manager under `options_bottom_sheet_request`
 * (key `selected_option`), then the sheet closes.
 */
class OptionsBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(pad(context), pad(context), pad(context), pad(context)) }
        root.addView(TextView(context).apply { text = requireArguments().getString("arg_title"); gravity = Gravity.START })
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val options = requireArguments().getSerializable("arg_options") as List<OptionItem>
        for (option in options) {
            root.addView(TextView(context).apply {
                text = option.title
                tag = option.id
                setCompoundDrawablesRelativeWithIntrinsicBounds(option.icon, 0, 0, 0)
                compoundDrawablePadding = pad(context)
                setPadding(0, pad(context), 0, pad(context))
                setOnClickListener {
                    parentFragmentManager.setFragmentResult("options_bottom_sheet_request", bundleOf("selected_option" to option.id))
                    dismiss()
                }
            })
        }
        return root
    }

    private fun pad(context: Context) = (12 * context.resources.displayMetrics.density).toInt()
}

/**
 * The camera: kind 5 asks a camera app for a picture; the result is the picture's content URI
 * (null when cancelled).
 */
class ImagePickContract(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    override fun createIntent(context: Context, input: Any?): Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}

/** The add placeholder's callback of the image grid (kind 3: open the image source sheet). */
class AdapterActionCallback(val kind: Int, private val fragment: AdCreationSelectImagesFragment) : () -> Unit {
    override fun invoke() = fragment.showImageSourceOptions()
}

/**
 * The images step's callbacks: 0 a tile was tapped (a sheet: set as main, retry when it failed,
 * remove); 1 the image list (the grid; Next opens with at least one image and all uploaded);
 * 2 the results: the camera's picture, and the sheets' choices (camera, gallery, and the tiles').
 */
class SelectImagesCallbacks(private val fragment: AdCreationSelectImagesFragment, private val kind: Int) :
    (Any?) -> Any?, Observer<Any?>, ActivityResultCallback<Any?>, FragmentResultListener {

    override fun invoke(p1: Any?): Any? {
        val item = p1 as ImageItem
        if (!fragment.canEditImages()) return Unit
        val options = arrayListOf<OptionItem>()
        if (!item.uploaded && item.uploadState == UploadStatus.SUCCESS) options += OptionItem(0, "main:" + item.key, "انتخاب به‌عنوان تصویر اصلی")
        if (item.uploadState == UploadStatus.ERROR) options += OptionItem(0, "retry:" + item.key, "تلاش دوباره برای بارگذاری")
        options += OptionItem(0, "remove:" + item.key, "حذف تصویر")
        OptionsBottomSheetFragment().apply {
            arguments = bundleOf("arg_title" to "تصویر", "arg_options" to options)
        }.show(fragment.childFragmentManager, "OptionsBottomSheet")
        return Unit
    }

    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val images = (value as List<ImageItem>?).orEmpty()
        fragment.adImageAdapter?.submitList(images)
        fragment.getViewModel().setNextEnabled(images.isNotEmpty() && images.all { it.uploadState == UploadStatus.SUCCESS })
    }

    /** The camera's picture joins the images (duplicates dropped, at most six, the first main). */
    override fun onActivityResult(result: Any?) {
        val uri = result as Uri? ?: return
        fragment.getViewModel().addImages(listOf(uri))
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val selected = result.getString("selected_option") ?: return
        val vm = fragment.getViewModel()
        when {
            selected == "camera" -> fragment.imagePickerLauncher.launch(null)
            // The gallery picker (GalleryPickerFragment) is not in the build yet.
            selected == "gallery" -> Unit
            selected.startsWith("main:") -> vm.setMainImage(selected.removePrefix("main:"))
            selected.startsWith("retry:") -> vm.retryUpload(selected.removePrefix("retry:"))
            selected.startsWith("remove:") -> vm.removeImage(selected.removePrefix("remove:"))
        }
    }
}
