package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

import com.google.android.material.card.MaterialCardView;

import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewEquipmentItem;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewFaq;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewKeySpec;

public final class OverviewAdapter extends ChipAdapter {

    public final int viewType;
    public static final ItemComparator equipmentDiff = new ItemComparator(25);
    public static final ItemComparator specDiff = new ItemComparator(26);
    public static final ItemComparator cardDiff = new ItemComparator(28);

    public static final ItemDiffer diffCallback = new ItemDiffer(1);

    public OverviewAdapter(DiffUtil.ItemCallback diffUtil, int viewType) {
        super(diffUtil);
        this.viewType = viewType;
    }

    public OverviewAdapter() {
        super(diffCallback);
        this.viewType = 3;
    }

    // Override getItemViewType to return specific view types based on the item's content.
    @Override
    public int getItemViewType(int position) {
        switch (viewType) {
            case 0:
                Question question = (Question) getItem(position);
                if (question instanceof TextQuestion) {
                    return 0;
                } else if (question instanceof LabeledQuestion) {
                    return 1;
                } else {
                    throw new IllegalStateException();
                }
            case 2:
                Answer answer = (Answer) getItem(position);
                if (answer instanceof TextAnswer) {
                    return 0;
                } else if (answer instanceof LabeledAnswer) {
                    return 1;
                } else {
                    throw new IllegalStateException();
                }
            default:
                return super.getItemViewType(position);
        }
    }

    // onCreateViewHolder creates ViewHolder instances according to the view type.
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        switch (this.viewType) {
            case 0:
                if (viewType == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558593, parent, false);
                    viewHolder = new TextViewHolder4((TextView) view);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558590, parent, false);
                    int missingId = 2131362137;
                    if ((Guideline) ViewBindings.findChildViewById(view, 2131362137) != null) {
                        missingId = 2131362492;
                        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362492);
                        if (image != null) {
                            missingId = 2131362583;
                            TextView label = (TextView) ViewBindings.findChildViewById(view, 2131362583);
                            if (label != null) {
                                missingId = 2131362758;
                                TextView note = (TextView) ViewBindings.findChildViewById(view, 2131362758);
                                if (note != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    missingId = 2131363061;
                                    FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, 2131363061);
                                    if (frame != null) {
                                        return new EquipmentViewHolder(new OverviewRowBinding(root, image, label, note, frame));
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                break;
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558591, parent, false);
                int missingId = 2131361951;
                TextView answerView = (TextView) ViewBindings.findChildViewById(view, 2131361951);
                if (answerView != null) {
                    missingId = 2131362872;
                    TextView questionView = (TextView) ViewBindings.findChildViewById(view, 2131362872);
                    if (questionView != null) {
                        MaterialCardView card = (MaterialCardView) view;
                        return new FaqViewHolder(new OverviewRowBinding(card, answerView, questionView, null, null));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 2:
                if (viewType == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558593, parent, false);
                    viewHolder = new SpecHeaderViewHolder((TextView) view);
                } else {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    viewHolder = new SpecRowViewHolder(OverviewRowBinding.inflateGuidelineItem(inflater, parent));
                }
                break;
            case 3:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                viewHolder = new KeySpecViewHolder(OverviewRowBinding.inflateGuidelineItem(inflater, parent));
                break;
            default:
                // overviews: the other kind (the notifications list's rows) is not in the build.
                throw new IllegalStateException("OverviewAdapter kind " + this.viewType);
        }
        return viewHolder;
    }

    // onBindViewHolder binds data to the ViewHolder.
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                Question question = (Question) getItem(position);

                if (question instanceof TextQuestion) {
                    TextViewHolder4 textViewHolder = (TextViewHolder4) holder;
                    TextQuestion textQuestion = (TextQuestion) question;
                    String text = textQuestion.text;
                    textViewHolder.textView.setText(text);
                } else if (question instanceof LabeledQuestion) {
                    EquipmentViewHolder equipmentViewHolder = (EquipmentViewHolder) holder;
                    LabeledQuestion labeledQuestion = (LabeledQuestion) question;
                    VehicleOverviewEquipmentItem equipmentItem = labeledQuestion.item;

                    OverviewRowBinding binding = equipmentViewHolder.binding;

                    ConstraintLayout root = (ConstraintLayout) binding.first;
                    AppCompatImageView image = (AppCompatImageView) binding.second;
                    TextView label = (TextView) binding.third;
                    TextView note = (TextView) binding.fourth;
                    FrameLayout frame = (FrameLayout) binding.fifth;

                    RowStyler.applyPosition(root, labeledQuestion.label);

                    label.setText(equipmentItem.getLabel());

                    boolean available = equipmentItem.getAvailable();
                    if (available) {
                        frame.setBackgroundResource(2131230876);
                        image.setImageResource(2131231070);
                        image.setImageTintList(ContextCompat.getColorStateList(root.getContext(), 2131099805));
                    } else {
                        frame.setBackgroundResource(2131230877);
                        image.setImageResource(2131230843);
                        image.setImageTintList(ContextCompat.getColorStateList(root.getContext(), 2131100710));
                    }
                    label.setAlpha(equipmentItem.getAvailable() ? 1f : 0.72f);
                    String note_ = equipmentItem.getNote();
                    if (note_ != null && !StringsKt.isBlank(note_)) {
                        note.setVisibility(View.VISIBLE);
                        note.setText(equipmentItem.getNote());
                    } else {
                        note.setVisibility(View.GONE);
                    }
                } else {
                    throw new IllegalStateException();
                }
                break;
            case 1:
                FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
                VehicleOverviewFaq labeledItem = (VehicleOverviewFaq) getItem(position);
                ((TextView) faqViewHolder.binding.third).setText(labeledItem.getQuestion());
                ((TextView) faqViewHolder.binding.second).setText(labeledItem.getAnswer());
                break;
            case 2:
                Answer answer = (Answer) getItem(position);
                if (answer instanceof TextAnswer) {
                    SpecHeaderViewHolder specViewHolder = (SpecHeaderViewHolder) holder;
                    TextAnswer textAnswer = (TextAnswer) answer;
                    String text = textAnswer.text;
                    specViewHolder.textView.setText(text);
                } else if (answer instanceof LabeledAnswer) {
                    SpecRowViewHolder specViewHolder = (SpecRowViewHolder) holder;
                    LabeledAnswer labeledAnswer = (LabeledAnswer) answer;

                    OverviewRowBinding binding = specViewHolder.binding;
                    ConstraintLayout root = (ConstraintLayout) binding.first;
                    TextView label = (TextView) binding.second;
                    TextView value = (TextView) binding.third;

                    RowStyler.applyPosition(root, labeledAnswer.label);
                    label.setText(labeledAnswer.item.getLabel());

                    StringBuilder valueText = new StringBuilder();
                    valueText.append(labeledAnswer.item.getValue());
                    String note = labeledAnswer.item.getNote();
                    if (note != null) {
                        String visibleNote = StringsKt.isBlank(note) ? null : note;
                        if (visibleNote != null) {
                            valueText.append(" (" + note + ")");
                        }
                    }
                    String v = valueText.toString();
                    value.setText(v);
                } else {
                    throw new IllegalStateException();
                }
                break;
            case 3:
                KeySpecViewHolder specViewHolder = (KeySpecViewHolder) holder;
                VehicleOverviewKeySpec specItem = (VehicleOverviewKeySpec) getItem(position);

                OverviewRowBinding binding = specViewHolder.binding;
                ConstraintLayout leftGuide = (ConstraintLayout) binding.first;
                TextView title = (TextView) binding.second;
                TextView value = (TextView) binding.third;

                RowStyler.applyPosition(leftGuide, position);

                title.setText(specItem.getLabel());
                value.setText(specItem.getValue());
                break;
            default:
                throw new IllegalStateException("OverviewAdapter kind " + viewType);
        }
    }
}
