package unnamed;

/** Where the profile edit sheet's avatar upload is: none yet, running, done, or failed. */
public enum UploadPhase {
    Idle,
    Uploading,
    Success,
    Error
}
