package unnamed;

/** Whether the ad wizard posts a new ad or edits one (also called AdMode and AdFormMode). */
public enum AdPostMode {
    CREATE,
    EDIT
}
