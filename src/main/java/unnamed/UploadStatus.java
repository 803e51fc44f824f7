package unnamed;

/** An ad image's upload state (also called UploadState and MediaUploadState by its callers). */
public enum UploadStatus {
    UPLOADING,
    SUCCESS,
    ERROR
}
