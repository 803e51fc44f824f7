/*
 * Retrofit declarations for two multipart POST uploads, each sending one part and suspending until
 * the wrapped response arrives; one posts to the processed ads endpoint, the other to the user
 * profile image endpoint.
 */
package unnamed;

import ir.fentatra.cartech.data.remote.uploader.ProcessedUploadResponse;
import ir.fentatra.cartech.data.remote.uploader.ProfileImageUploadResponse;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadApi {
    @Multipart
    @POST("upload/ads-processed")
    Object getProcessedUpload(@Part MultipartBody.Part part, Continuation<? super Response<ProcessedUploadResponse>> continuation);

    @Multipart
    @POST("user/upload/profile-image")
    Object uploadProfileImage(@Part MultipartBody.Part part, Continuation<? super Response<ProfileImageUploadResponse>> continuation);
}
