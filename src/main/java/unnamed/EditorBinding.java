package unnamed;

/**
 * Hand-written view binding shared by several screens (the payment screen, ad stats, comments,
 * vehicle overview, ...): kind tells which layout it holds, and each screen fills the fields its
 * layout has. Fields are plain views; callers cast them to the type they bound.
 */
public final class EditorBinding {
    public final int kind;
    public Object root;
    public Object cardView;
    public Object imageButton;
    public Object primaryButton;
    public Object secondaryButton;
    public Object firstView;
    public Object firstLayout;
    public Object secondView;
    public Object secondLayout;
    public Object firstText;
    public Object recyclerView;
    public Object secondText;

    // my-ads area: the ad-stats screen (AdStatsFragment, AdStatsUpdater)
    public Object backButton;
    public Object shareButton;
    public Object reportButton;
    public Object scrollView;
    public Object contentScroll;
    public Object chart;
    public Object lineChart;
    public Object separatorView;
    public Object emptyLayout;
    public Object errorLayout;
    public Object loadingLayout;
    public Object firstStatCard;
    public Object secondStatCard;
    public Object thirdStatCard;
    public Object viewsCard;
    public Object adClicksCard;
    public Object callClicksCard;

    public EditorBinding(int kind) {
        this.kind = kind;
    }
    // comments area: the comments screen's composer (layout_comment_editor), bound from its include.
    public Object loginPromptContainer;
    public Object loginButton;
    public Object composerContainer;
    public Object replyBanner;
    public Object replyLabel;
    public Object cancelReplyButton;
    public Object composerIcon;
    public Object commentInput;
    public Object submitButton;

    public static EditorBinding bind(android.view.View view) {
        EditorBinding binding = new EditorBinding(0);
        binding.root = view;
        binding.loginPromptContainer = view.findViewById(ir.fentatra.cartech.R.id.comment_login_prompt);
        binding.loginButton = view.findViewById(ir.fentatra.cartech.R.id.btn_comment_login);
        binding.composerContainer = view.findViewById(ir.fentatra.cartech.R.id.comment_composer);
        binding.replyBanner = view.findViewById(ir.fentatra.cartech.R.id.comment_reply_banner);
        binding.replyLabel = view.findViewById(ir.fentatra.cartech.R.id.comment_reply_label);
        binding.cancelReplyButton = view.findViewById(ir.fentatra.cartech.R.id.comment_cancel_reply);
        binding.composerIcon = view.findViewById(ir.fentatra.cartech.R.id.comment_composer_icon);
        binding.commentInput = view.findViewById(ir.fentatra.cartech.R.id.comment_input);
        binding.submitButton = view.findViewById(ir.fentatra.cartech.R.id.btn_comment_submit);
        return binding;
    }
}
