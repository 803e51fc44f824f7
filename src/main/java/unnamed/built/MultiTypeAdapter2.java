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
        super(new ItemComparator(18));
        this.kind = kind;
        this.handler = onClose;
    }

    // wizard gallery area: kind 7, the gallery picker's pictures (ImageCountItem), each cell showing
    // its selection number; a tap goes to the picker's CallbackDispatcher (kind 0).
    public MultiTypeAdapter2(CallbackDispatcher callbackDispatcher) {
        super(new ItemComparator(10));
        this.kind = 7;
        this.handler = callbackDispatcher;
    }

    public MultiTypeAdapter2(ActionDispatchLambda actionDispatchLambda) {
        super(new ItemComparator(8));
        this.kind = 6;
        this.handler = actionDispatchLambda;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (this.kind == 7) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(ir.fentatra.cartech.R.layout.item_gallery_image, parent, false));
        }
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
        if (this.kind == 7) {
            ImageCountItem imageItem = (ImageCountItem) getItem(position);
            ImageView imageView = holder.itemView.findViewById(ir.fentatra.cartech.R.id.gallery_item_image);
            TextView textView = holder.itemView.findViewById(ir.fentatra.cartech.R.id.gallery_item_count);
            View countBackground = holder.itemView.findViewById(ir.fentatra.cartech.R.id.gallery_item_count_bg);
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(imageItem.uri)
                    .placeholder(ir.fentatra.cartech.R.drawable.ic_all_categories_brokn_image)
                    .override(250, 250).into(imageView);
            int count = imageItem.order;
            // The number is shown only for selected pictures (order 1..n).
            countBackground.setVisibility(count > 0 ? 0 : 8);
            textView.setVisibility(count > 0 ? 0 : 8);
            textView.setText(count > 0 ? String.valueOf(count) : "");
            holder.itemView.setOnClickListener(v -> ((CallbackDispatcher) handler).invoke(imageItem));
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
