package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The update sheet's view binding (kind 5): its title, message and two buttons. */
public final class ActionDialogBinding implements ViewBinding {
    public final View root;
    public final View cancelButton;
    public final View confirmButton;
    public final View messageView;
    public final View titleView;
    public final int kind;

    public ActionDialogBinding(View root, View cancelButton, View confirmButton, View messageView, View titleView, int kind) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.titleView = titleView;
        this.kind = kind;
    }

    // Ad details area: the report sheet's binding (kind 4, FilterBottomSheetFragment): the root
    // scroll view, the cancel button, the description field and its layout, the reasons group and
    // the send button.
    public View firstButton;
    public View inputText;
    public View inputEditText;
    public View descriptionInput;
    public View inputField;
    public View inputLayout;
    public View hintLayout;
    public View radioGroup;
    public View reasonGroup;
    public View secondButton;
    public View contactCard, phoneInput, addressInput, phoneLayout, labelText;

    public ActionDialogBinding(View root, View firstButton, View inputText, View inputLayout, View radioGroup, View secondButton, int kind) {
        this(root, firstButton, secondButton, inputText, inputLayout, kind);
        this.firstButton = firstButton;
        this.inputText = this.inputEditText = this.descriptionInput = this.inputField = inputText;
        this.inputLayout = this.hintLayout = inputLayout;
        this.radioGroup = this.reasonGroup = radioGroup;
        this.secondButton = secondButton;
        // news area: the favourite news list's binding (kind 14): its root, back button and list.
        this.rootLayout = inputLayout;
        this.actionButton = firstButton;
        this.listView = radioGroup;
        // The ad wizard's address step (kind 12): the city card, phone, neighbourhood, phone layout, city name.
        this.contactCard = firstButton; this.phoneInput = inputText; this.addressInput = inputLayout; this.phoneLayout = radioGroup; this.labelText = secondButton;
    }

    // Ads area: the quick car-selection sheet's binding (kind 6, CarSelectionFragment): its title,
    // the back-to-brands button, the search box, the list and the apply button.
    public android.widget.TextView title;
    public View clearButton;
    public android.widget.EditText searchInput;
    public androidx.recyclerview.widget.RecyclerView brandList;
    public View applyButton;

    public static ActionDialogBinding inflateCarSelection(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        View root = inflater.inflate(ir.fentatra.cartech.R.layout.dialog_car_selection, container, false);
        ActionDialogBinding binding = new ActionDialogBinding(root, null, root.findViewById(ir.fentatra.cartech.R.id.car_selection_apply), null,
                root.findViewById(ir.fentatra.cartech.R.id.car_selection_title), 6);
        binding.title = root.findViewById(ir.fentatra.cartech.R.id.car_selection_title);
        binding.clearButton = root.findViewById(ir.fentatra.cartech.R.id.car_selection_back);
        binding.searchInput = root.findViewById(ir.fentatra.cartech.R.id.car_selection_search);
        binding.brandList = root.findViewById(ir.fentatra.cartech.R.id.car_selection_list);
        binding.applyButton = root.findViewById(ir.fentatra.cartech.R.id.car_selection_apply);
        return binding;
    }
    public View rootLayout;
    public View actionButton;
    public View listView;

    @Override
    public View getRoot() {
        return root;
    }
}
