package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Built copy of MultiTypeAdapter2 (an adapter for many lists, picked by the constructor's kind):
 * only the kinds whose screens are in the build. Kind 0: the chips of chosen items (the trim
 * picker's chosen trims, ChipItem), a chip's close icon hands its id to the handler. Kind 6: the ad wizard's brand / model / trim rows
 * (a checkable card with its name); kind 13: the year step's build years (the Shamsi or Miladi
 * title, the form's year checked). A tap goes to the step's handler.
 */
public final class MultiTypeAdapter2 extends ChipAdapter {
    private static final DiffUtil.ItemCallback<Object> SAME = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object a, @NonNull Object b) {
            return a.equals(b);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object a, @NonNull Object b) {
            return a.equals(b);
        }
    };

    /** Kind 13: the year step's rows show this calendar's title ("shamsi" or "miladi"), with this year checked. */
    public String yearShowType = "shamsi";
    public String selectedYearId;

    public MultiTypeAdapter2(SelectYearCallbacks selectYearCallbacks) {
        super(SAME);
        this.kind = 13;
        this.handler = selectYearCallbacks;
    }

    public final int kind;
    public final Object handler;

    public MultiTypeAdapter2(kotlin.jvm.functions.Function1 onClose, int kind) {
        super(SAME);
        this.kind = kind;
        this.handler = onClose;
    }

    public MultiTypeAdapter2(ActionDispatchLambda actionDispatchLambda) {
        super(SAME);
        this.kind = 6;
        this.handler = actionDispatchLambda;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (this.kind == 0) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(ir.fentatra.cartech.R.layout.item_trim_chip, parent, false));
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(ir.fentatra.cartech.R.layout.item_car_choice, parent, false);
        return new ChoiceCardHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (this.kind == 0) {
            ChipItem chipItem = (ChipItem) getItem(position);
            com.google.android.material.chip.Chip chip = (com.google.android.material.chip.Chip) holder.itemView;
            chip.setText(chipItem.label);
            chip.setOnCloseIconClickListener(v -> ((kotlin.jvm.functions.Function1) handler).invoke(chipItem.id));
            return;
        }
        ChoiceCardHolder holder1 = (ChoiceCardHolder) holder;
        if (this.kind == 13) {
            ir.fentatra.cartech.data.local.models.BuildYear year = (ir.fentatra.cartech.data.local.models.BuildYear) getItem(position);
            boolean checked = String.valueOf(year.getId()).equals(selectedYearId);
            ((MaterialCardView) holder1.itemView).setChecked(checked);
            holder1.checkImage.setVisibility(checked ? 0 : 8);
            holder1.titleText.setText("miladi".equalsIgnoreCase(yearShowType) ? year.getMiladiYearTitle() : year.getShamsiYearTitle());
            holder1.featureImage.setVisibility(8);
            holder1.itemView.setOnClickListener(v -> ((SelectYearCallbacks) handler).invoke(year));
            return;
        }
        DisplayableItem item = (DisplayableItem) getItem(position);
        item.getClass();
        MaterialCardView materialCardView = (MaterialCardView) holder1.itemView;
        boolean isSelected = item.isSelected;
        materialCardView.setChecked(isSelected);
        holder1.checkImage.setVisibility(isSelected ? 0 : 8);
        holder1.titleText.setText(item.text);
        // A row with children shows the arrow to the next level.
        holder1.featureImage.setVisibility(item.hasChildren ? 0 : 8);
        holder1.itemView.setOnClickListener(v -> ((ActionDispatchLambda) handler).invoke(item));
    }

    public static final class ChoiceCardHolder extends BaseViewHolder {
        public final ImageView checkImage;
        public final ImageView featureImage;
        public final TextView titleText;

        public ChoiceCardHolder(View view) {
            super(view);
            checkImage = view.findViewById(ir.fentatra.cartech.R.id.car_choice_check);
            featureImage = view.findViewById(ir.fentatra.cartech.R.id.car_choice_next);
            titleText = view.findViewById(ir.fentatra.cartech.R.id.car_choice_title);
        }
    }
}
