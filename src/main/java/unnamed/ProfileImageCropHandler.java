/*
 * Handles two activity results for the avatar-editing fragment, and kind decides which one. Kind 0
 * takes a picked image Uri and launches a square crop into a cache file. Any other kind takes the
 * crop result: it decodes the cropped image, re-encodes it, writes it to the cache, stores it on
 * the fragment, refreshes the views and starts an upload coroutine. Checked exceptions from I/O
 * are rethrown unchanged through sneakyThrow, because onActivityResult declares none.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileImageCropHandler implements ActivityResultCallback {
    /**
     * 0 makes onActivityResult cast its argument to a Uri from the picker. Any other value makes
     * it cast to an ActivityResult from the crop launcher.
     */
    public final int kind;
    public final EditAvatarFragment fragment;

    public ProfileImageCropHandler(EditAvatarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            EditAvatarFragment fragment = this.fragment;
            switch (this.kind) {
                case 0: {
                    // An image was picked: open a square crop with a circular overlay
                    Uri uri = (Uri) obj;
                    // A null Uri or a busy fragment ends the call without launching anything.
                    if (uri != null && !fragment.isBusy()) {
                        ActivityResultLauncher cropLauncher = fragment.getCropLauncher();
                        Context context = fragment.requireContext();
                        // The millisecond timestamp gives each crop attempt its own cache file
                        // name.
                        File file = new File(context.getCacheDir(),
                                "profile_crop_" + System.currentTimeMillis() + ".jpg");
                        // The authority is the package name plus ".provider". The crop activity
                        // writes its output through this content Uri, and the crop result later
                        // returns it.
                        Uri destination = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                        // The crop is fixed at a 1:1 ratio, with output capped at 720 by 720
                        // pixels. setFreeStyleCropEnabled(false) below keeps the ratio fixed.
                        UCrop crop = UCrop.of(uri, destination).withAspectRatio(1.0F, 1.0F).withMaxResultSize(720, 720);
                        int toolbarColor = context.getColor(2131100699);
                        int toolbarWidgetColor = context.getColor(2131100698);
                        int activeControlsColor = context.getColor(2131099690);
                        UCrop.Options options = new UCrop.Options();
                        options.setCircleDimmedLayer(true);
                        options.setShowCropFrame(false);
                        options.setShowCropGrid(false);
                        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                        // JPEG quality is on the 0 to 100 scale.
                        options.setCompressionQuality(92);
                        options.setFreeStyleCropEnabled(false);
                        options.setHideBottomControls(false);
                        options.setToolbarTitle("");
                        options.setToolbarColor(toolbarColor);
                        options.setToolbarWidgetColor(toolbarWidgetColor);
                        options.setStatusBarLight(false);
                        options.setNavigationBarLight(false);
                        options.setActiveControlsWidgetColor(activeControlsColor);
                        options.setRootViewBackgroundColor(context.getColor(2131099686));
                        Intent intent = crop.withOptions(options).getIntent(context);
                        // Grant read and write access to the target uri
                        intent.addFlags(3);
                        cropLauncher.launch(intent);
                    }
                    return;
                }
                default: {
                    ActivityResult result = (ActivityResult) obj;
                    Intent data = result.getData();
                    int resultCode = result.getResultCode();
                    // -1 is Activity.RESULT_OK. Any other code shows an error only when it is 96
                    // with data, so a plain cancel (0) ends silently.
                    if (resultCode != -1) {
                        // 96 is the crop error result code
                        if (resultCode == 96 && data != null) {
                            String message = fragment.getString(2132017626);
                            fragment.showError(message);
                        }
                    } else if (data != null) {
                        Uri output = UCrop.getOutput(data);
                        if (output != null && !fragment.isBusy()) {
                            Context context = fragment.requireContext();
                            // openInputStream can throw if the output is missing, and the outer
                            // catch rethrows that unchanged.
                            InputStream stream = context.getContentResolver().openInputStream(output);
                            AvatarSelection image = null;
                            if (stream != null) {
                                Bitmap bitmap;
                                try {
                                    // If decoding throws, closeFinally closes the stream with that
                                    // failure attached and the failure propagates. On success the
                                    // stream is closed on the next line.
                                    bitmap = BitmapFactory.decodeStream(stream);
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(stream, e);
                                    throw e;
                                }
                                stream.close();
                                // decodeStream returns null for undecodable data. In that case
                                // image stays null and the error below is shown.
                                if (bitmap != null) {
                                    try {
                                        byte[] bytes = AvatarImageEncoder.encode(bitmap);
                                        // Encoded images over 10 MB are rejected
                                        if (bytes.length <= 10485760) {
                                            File file = new File(context.getCacheDir(),
                                                    "profile_" + System.currentTimeMillis() + ".webp");
                                            FileOutputStream out = new FileOutputStream(file);
                                            try {
                                                out.write(bytes);
                                            } catch (Throwable e) {
                                                CloseableKt.closeFinally(out, e);
                                                throw e;
                                            }
                                            out.close();
                                            Uri uri = FileProvider.getUriForFile(context,
                                                    context.getPackageName() + ".provider", file);
                                            // The encoded bytes and the cache file's content Uri
                                            // are kept together. The bytes feed the upload, and
                                            // the Uri is shown as the new avatar.
                                            image = new AvatarSelection(bytes, Objects.requireNonNull(uri));
                                        }
                                    } catch (Exception e) {
                                        // Encoding or writing failed; reported below as a missing image
                                    } finally {
                                        // The bitmap is recycled whether encoding succeeded,
                                        // failed or was oversized, since only the encoded bytes
                                        // are kept.
                                        bitmap.recycle();
                                    }
                                }
                            }
                            // A null image covers an unopenable stream, an undecodable bitmap,
                            // bytes over the size limit and a caught encode or write failure.
                            if (image == null) {
                                String message = fragment.getString(2132017634);
                                fragment.showError(message);
                            } else {
                                // The selection, Uri, change state and upload phase are set before
                                // the update calls below, so those calls already see the new
                                // image.
                                fragment.avatarSelection = image;
                                fragment.selectedImageUri = image.uri;
                                fragment.lastAvatarUrl = null;
                                fragment.avatarChange = DiffState.New;
                                fragment.uploadPhase = UploadPhase.Uploading;
                                // 8 is View.GONE, which hides any earlier error message.
                                fragment.binding.errorText.setVisibility(8);
                                fragment.updateAvatar();
                                fragment.updateViews();
                                fragment.updateSubmitButton();
                                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                                // The upload runs in the view lifecycle's scope, so destroying the
                                // fragment's view cancels it.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE,
                                        CoroutineStart.DEFAULT, new AvatarUploadTask(fragment, image, null));
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
