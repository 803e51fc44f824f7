/*
 * Drives one RecyclerView list whose content kind is fixed by the viewType field at construction.
 * Mode 0 shows text headers and equipment items, 1 shows FAQ cards, 2 shows text headers and
 * labeled spec rows, 3 shows key specs, and any other value shows user notification cards. In
 * modes 0 and 2, getItemViewType maps the two item kinds to row types 0 and 1; the other modes use
 * the superclass type. onCreateViewHolder picks a layout and holder from the mode and row type,
 * and onBindViewHolder casts the item and holder the same way, so an item that doesn't fit the
 * mode fails with a cast error or IllegalStateException.
 */
package unnamed;

import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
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

    /**
     * Item callback shared by every adapter made with the no-argument constructor, which selects
     * key spec mode.
     */
    public static final ItemDiffer diffCallback = new ItemDiffer(1);

    /**
     * Callers pass the DiffUtil callback that fits the chosen mode. viewType here is the adapter
     * mode, not RecyclerView's per-row view type.
     */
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
        // Only modes 0 and 2 mix two row kinds. An item of any other subtype throws
        // IllegalStateException, so those lists may hold only these two kinds.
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
        // Switches on the adapter mode; the row-type parameter matters only in modes 0 and 2.
        switch (this.viewType) {
            case 0:
                if (viewType == 0) {
                    // Header rows inflate a layout whose root is used directly as the TextView.
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558593, parent, false);
                    viewHolder = new TextViewHolder4((TextView) view);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558590, parent, false);
                    // missingId is set before each lookup, so when a required child is absent the
                    // NullPointerException names the first one not found. The guideline is only
                    // checked for presence and is not kept in the binding.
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
                // The binding holds the answer in its second slot and the question in its third,
                // which is the order onBindViewHolder reads them back in.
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
                    // Uses the same row binding as the key spec rows of mode 3.
                    viewHolder = new SpecRowViewHolder(OverviewRowBinding.inflateGuidelineItem(inflater, parent));
                }
                break;
            case 3:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                viewHolder = new KeySpecViewHolder(OverviewRowBinding.inflateGuidelineItem(inflater, parent));
                break;
            default: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(2131558575, parent, false);
                MaterialCardView card = (MaterialCardView) view;
                // Same missing-view check as above. The FrameLayout must be present but is not
                // passed into the bindings, while the card is passed twice.
                int missingId = 2131362573;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362573);
                if (icon != null) {
                    missingId = 2131362764;
                    TextView bodyText = (TextView) ViewBindings.findChildViewById(view, 2131362764);
                    if (bodyText != null) {
                        missingId = 2131362767;
                        TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131362767);
                        if (dateText != null) {
                            missingId = 2131362768;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362768);
                            if (titleText != null) {
                                missingId = 2131363062;
                                if ((FrameLayout) ViewBindings.findChildViewById(view, 2131363062) != null) {
                                    missingId = 2131363063;
                                    View indicator = ViewBindings.findChildViewById(view, 2131363063);
                                    if (indicator != null) {
                                        MileageBindings bindings = new MileageBindings(card, card, icon, bodyText, dateText, titleText, indicator);
                                        return new CardViewHolder(bindings);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
        // Only the header and shared-binding cases reach here; the cases that check views by hand
        // return or throw earlier.
        return viewHolder;
    }

    // onBindViewHolder binds data to the ViewHolder.
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                // Headers only set their text, while equipment rows also show availability and an
                // optional note.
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

                    // Row styling gets the item's own label field here, whereas key spec rows pass
                    // the adapter position.
                    RowStyler.applyPosition(root, labeledQuestion.label);

                    label.setText(equipmentItem.getLabel());

                    boolean available = equipmentItem.getAvailable();
                    // Available and unavailable items differ in frame background, icon and icon
                    // tint. Both branches set all three, so a reused holder never keeps the other
                    // state.
                    if (available) {
                        frame.setBackgroundResource(2131230876);
                        image.setImageResource(2131231070);
                        image.setImageTintList(ContextCompat.getColorStateList(root.getContext(), 2131099805));
                    } else {
                        frame.setBackgroundResource(2131230877);
                        image.setImageResource(2131230843);
                        image.setImageTintList(ContextCompat.getColorStateList(root.getContext(), 2131100710));
                    }
                    // Labels of unavailable items are dimmed to 72% opacity.
                    label.setAlpha(equipmentItem.getAvailable() ? 1f : 0.72f);
                    String note_ = equipmentItem.getNote();
                    // A null or blank note hides the view with GONE instead of leaving an empty
                    // line. Both branches set visibility because holders are recycled.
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

                    // The note follows the value in parentheses when it is not blank: value "150
                    // hp" with note "net" shows "150 hp (net)". A null or blank note shows the
                    // value alone.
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

                // Key spec rows are styled by their adapter position.
                RowStyler.applyPosition(leftGuide, position);

                title.setText(specItem.getLabel());
                value.setText(specItem.getValue());
                break;
            default:
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                // For notification cards, the colors, title font, icon and indicator visibility
                // all switch on isRead.
                UserNotification notification = (UserNotification) getItem(position);

                MileageBindings binding2 = cardViewHolder.binding;
                View card = (MaterialCardView) binding2.root;
                View read = (View) binding2.unreadIndicator;
                ImageView icon = (ImageView) binding2.icon;
                TextView title2 = (TextView) binding2.title;
                TextView body = (TextView) binding2.body;
                TextView createdAt = (TextView) binding2.createdAt;

                Context context = card.getContext();
                boolean isRead = notification.isRead;

                title2.setText(notification.title);
                body.setText(notification.body);

                // The date and time parts are joined by a space. When the timestamp does not
                // parse, splitTime returns the raw text and an empty time, so the line shows the
                // raw text plus a trailing space.
                String[] time = splitTime(notification.createdAt.toString());
                String t = time[0] + " " + time[1];
                createdAt.setText(t);

                MaterialCardView iconBg = (MaterialCardView) binding2.iconBackground;

                // Each pair gives the read color first and the unread one second. All five colors
                // and the font are set on every bind, so a recycled card takes the current state.
                iconBg.setCardBackgroundColor(context.getColor(isRead ? 2131100676 : 2131100677));
                iconBg.setStrokeColor(context.getColor(isRead ? 2131100678 : 2131100679));

                title2.setTextColor(context.getColor(isRead ? 2131100684 : 2131100685));
                body.setTextColor(context.getColor(isRead ? 2131100671 : 2131100672));
                createdAt.setTextColor(context.getColor(isRead ? 2131100681 : 2131100682));

                title2.setTypeface(ResourcesCompat.getFont(context, isRead ? 2131296258 : 2131296259));

                // The unread indicator shows only for unread items and the icon only for read
                // ones; the indicator's activated state also follows isRead.
                read.setVisibility(isRead ? View.GONE : View.VISIBLE);
                icon.setVisibility(isRead ? View.VISIBLE : View.GONE);
                read.setActivated(isRead);
                break;
        }
    }

    /** The Persian date ("j F Y") and the time ("HH:mm", Persian digits) of an ISO instant; the text itself when it is not one. */
    static String[] splitTime(String iso) {
        try {
            // Parsing needs an ISO timestamp with an offset such as Z or +01:00. The instant is
            // moved to the device's default zone before the hour and minute are read.
            java.time.ZonedDateTime time = java.time.OffsetDateTime.parse(iso).atZoneSameInstant(java.time.ZoneId.systemDefault());
            // The hour and minute are each split into a tens digit and a units digit, so both
            // parts come out zero-padded: 9:05 gives the digits 0, 9, 0, 5 for "09:05".
            return new String[] {DateFormatter.formatIso(iso), DateFormatter.persianDigits(time.getHour() / 10) + DateFormatter.persianDigits(time.getHour() % 10)
                    + ":" + DateFormatter.persianDigits(time.getMinute() / 10) + DateFormatter.persianDigits(time.getMinute() % 10)};
        } catch (RuntimeException e) {
            // A parse failure, or any other RuntimeException in the block, falls back to the input
            // text as the date and an empty time.
            return new String[] {iso, ""};
        }
    }
}
