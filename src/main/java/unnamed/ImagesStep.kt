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

// The ad wizard's images step (AdCreationSelectImagesFragment): its picker contract, and its callbacks
// (the options sheet is OptionsBottomSheet).

/**
 * The camera: kind 5 asks a camera app to write a picture to a new cache file shared through the
 * app's FileProvider; the result is that file's content URI (null when cancelled).
 */
class ImagePickContract(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private var output: Uri? = null

    override fun createIntent(context: Context, input: Any?): Intent {
        val file = java.io.File.createTempFile("ad_camera_", ".jpg", context.cacheDir)
        output = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        if (resultCode == Activity.RESULT_OK) output else null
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
        if (!item.isMain && item.uploadState == UploadStatus.SUCCESS) options += OptionItem(0, "main:" + item.key, "انتخاب به‌عنوان تصویر اصلی")
        if (item.uploadState == UploadStatus.ERROR) options += OptionItem(0, "retry:" + item.key, "تلاش دوباره برای بارگذاری")
        options += OptionItem(0, "remove:" + item.key, "حذف تصویر")
        OptionsBottomSheet().apply {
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
        val selected = result.getString("result_option_id") ?: return
        val vm = fragment.getViewModel()
        when {
            selected == "camera" -> fragment.imagePickerLauncher.launch(null)
            // wizard gallery area: the gallery picker (ad_creation_graph's galleryPickerFragment).
            selected == "gallery" -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(ir.fentatra.cartech.R.id.galleryPickerFragment)
            selected.startsWith("main:") -> vm.setMainImage(selected.removePrefix("main:"))
            selected.startsWith("retry:") -> vm.retryUpload(selected.removePrefix("retry:"))
            selected.startsWith("remove:") -> vm.removeImage(selected.removePrefix("remove:"))
        }
    }
}
