package unnamed;

import com.google.android.material.chip.Chip;

public final class ChipHolderTwo extends BaseViewHolder {

    public final MultiTypeAdapter2 adapter;
    public final ChipBinding binding;

    public ChipHolderTwo(MultiTypeAdapter2 multiTypeAdapter2, ChipBinding chipBinding) {
        super((Chip) chipBinding.chip);
        this.adapter = multiTypeAdapter2;
        this.binding = chipBinding;
    }
}
