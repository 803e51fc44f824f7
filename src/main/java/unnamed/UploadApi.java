package unnamed;

import ir.fentatra.cartech.data.remote.uploader.ProcessedUploadResponse;
import ir.fentatra.cartech.data.remote.uploader.ProfileImageUploadResponse;

/**
 * Each method suspends. The ApiResponse is delivered through the Continuation parameter.
 */
public interface UploadApi {
    @f34
    @wk4("upload/ads-processed")
    Object getProcessedUpload(@np4 UploadPart part, Continuation<? super ApiResponse<ProcessedUploadResponse>> continuation);

    @f34
    @wk4("user/upload/profile-image")
    Object uploadProfileImage(@np4 UploadPart part, Continuation<? super ApiResponse<ProfileImageUploadResponse>> continuation);
}
