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
 * only the kinds whose screens are in the build. Kind 6: the ad wizard's brand / model / trim rows
 * (a checkable card with its name); a tap goes to the step's handler.
 */
public final class MultiTypeAdapter2 extends ListAdapter<DisplayableItem, MultiTypeAdapter2.ChoiceCardHolder> {
    public final int kind;
    public final Object handler;

    public MultiTypeAdapter2(ActionDispatchLambda actionDispatchLambda) {
        super(new DiffUtil.ItemCallback<DisplayableItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull DisplayableItem a, @NonNull DisplayableItem b) {
                return a.id.equals(b.id) && a.hierarchyLevel == b.hierarchyLevel;
            }

            @Override
            public boolean areContentsTheSame(@NonNull DisplayableItem a, @NonNull DisplayableItem b) {
                return a.equals(b);
            }
        });
        this.kind = 6;
        this.handler = actionDispatchLambda;
    }

    @NonNull
    @Override
    public ChoiceCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(ir.fentatra.cartech.R.layout.item_car_choice, parent, false);
        return new ChoiceCardHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceCardHolder holder1, int position) {
        DisplayableItem item = getItem(position);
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

    public static final class ChoiceCardHolder extends RecyclerView.ViewHolder {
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
