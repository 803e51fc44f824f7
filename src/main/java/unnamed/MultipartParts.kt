package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody

/** The multipart part of an image upload: form field "file" with the file's name. */
object MultipartParts {
    fun create(fileName: String, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData("file", fileName, body)
}
