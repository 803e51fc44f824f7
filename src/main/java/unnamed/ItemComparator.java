/*
 * Tells DiffUtil whether two list entries are the same item and whether their contents match,
 * using a kind number fixed at construction to choose the type both arguments are cast to. Each
 * branch casts both arguments, then calls getClass on each so a null entry fails before anything
 * is compared. Content checks use the type's own equals, while identity checks mostly compare a
 * single key such as an id, a uri or a question, so an entry can keep its identity while its
 * content changes. Three shared instances are built for kinds 0, 1 and 2.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import ir.fentatra.cartech.data.remote.models.NewsItem;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewFaq;
import kotlin.jvm.internal.Intrinsics;

/**
 * One comparator serves many list item types. The kind field picks the type both methods cast to,
 * so items of any other type throw ClassCastException. Kinds 0 to 27 each have their own branch;
 * every other value, negative ones included, falls to the Answer branch. Kinds 0, 1, 2, 6, 11, 17,
 * 19, 20 and 21 stay out of the build with their item types (README).
 */
public final class ItemComparator extends DiffUtil.ItemCallback {
    /**
     * Kind 0 matches no case in either switch, so this shared instance treats every entry as an
     * Answer and throws ClassCastException for anything else.
     */
    public static final ItemComparator DEFAULT = new ItemComparator(0);
    /**
     * Kind 1 has no case either and also compares entries as Answer values.
     */
    public static final ItemComparator OVERVIEW = new ItemComparator(1);
    /**
     * Kind 2 likewise reaches only the Answer branch in both methods.
     */
    public static final ItemComparator FAQ = new ItemComparator(2);
    /**
     * Set once and final, it routes both methods for the instance's lifetime; no range check is
     * made, so a kind with no case, such as 6 or 99, selects the Answer branch instead of failing.
     */
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    /**
     * DiffUtil asks this only for pairs that areItemsTheSame already matched, to decide whether
     * the row must be rebound. Every branch defers to the type's equals, so a type relying on
     * Object's reference equality reports changed content for every new instance, even when all
     * its fields match.
     */
    @Override
    public final boolean areContentsTheSame(Object o, Object o2) {
        // Kinds 0, 1, 2, 6, 11, 17, 19, 20 and 21, and every value below 3 or above 27, reach the
        // default branch.
        switch (this.kind) {
            case 3:
            {
                // A wrong item type throws ClassCastException on this cast; a null argument passes
                // the cast, since null converts to any reference type, and is stopped by getClass
                // below.
                ListingNode oldItem = (ListingNode)o;
                ListingNode newItem = (ListingNode)o2;
                // getClass is called only for its NullPointerException on null; the returned
                // classes are discarded and never compared with each other.
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 4:
            {
                DisplayableItem oldItem = (DisplayableItem)o;
                DisplayableItem newItem = (DisplayableItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            // Same type and same rules as kind 4 in both methods; kind 8 repeats them as well.
            case 5:
            {
                DisplayableItem oldItem = (DisplayableItem)o;
                DisplayableItem newItem = (DisplayableItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 7:
            {
                Badge oldItem = (Badge)o;
                Badge newItem = (Badge)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 8:
            {
                DisplayableItem oldItem = (DisplayableItem)o;
                DisplayableItem newItem = (DisplayableItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 9:
            {
                Session oldItem = (Session)o;
                Session newItem = (Session)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 10:
            {
                ImageCountItem oldItem = (ImageCountItem)o;
                ImageCountItem newItem = (ImageCountItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 12:
            {
                AdItem oldItem = (AdItem)o;
                AdItem newItem = (AdItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 13:
            {
                UserNotification oldItem = (UserNotification)o;
                UserNotification newItem = (UserNotification)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 14:
            {
                NewsItem oldItem = (NewsItem)o;
                NewsItem newItem = (NewsItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 15:
            {
                Tab oldItem = (Tab)o;
                Tab newItem = (Tab)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 16:
            {
                RelatedAdUiModel oldItem = (RelatedAdUiModel)o;
                RelatedAdUiModel newItem = (RelatedAdUiModel)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 18:
            {
                ChipItem oldItem = (ChipItem)o;
                ChipItem newItem = (ChipItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 22:
            {
                ChipItem2 oldItem = (ChipItem2)o;
                ChipItem2 newItem = (ChipItem2)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 23:
            {
                ListingDetails2 oldItem = (ListingDetails2)o;
                ListingDetails2 newItem = (ListingDetails2)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 24:
            {
                UserTransaction oldItem = (UserTransaction)o;
                UserTransaction newItem = (UserTransaction)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 25:
            {
                Question oldItem = (Question)o;
                Question newItem = (Question)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 26:
            {
                VehicleOverviewFaq oldItem = (VehicleOverviewFaq)o;
                VehicleOverviewFaq newItem = (VehicleOverviewFaq)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 27:
            {
                // Strings compare by value in both methods, so for kind 27 identity and content
                // are one test: if "a" is replaced by "b", areItemsTheSame already returns false,
                // DiffUtil records a removal and an insertion, and this method is never asked.
                String oldItem = (String)o;
                String newItem = (String)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            default:
            {
                // Content uses Answer's full equals, while identity below uses only text and, for
                // labeled answers, the label, so two answers with equal text and label can still
                // be reported as changed content.
                Answer oldItem = (Answer)o;
                Answer newItem = (Answer)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
        }
    }

    /**
     * DiffUtil calls this first for each candidate pair, and only on true does it ask
     * areContentsTheSame. The keys compared below must stay stable between list versions and
     * distinct within one list, otherwise rows are matched wrongly and updates show as removals
     * and insertions.
     */
    @Override
    public final boolean areItemsTheSame(Object o, Object o2) {
        switch (this.kind) {
            case 3: {
                ListingNode oldItem = (ListingNode)o;
                ListingNode newItem = (ListingNode)o2;
                oldItem.getClass();
                newItem.getClass();
                // The old item's id is dereferenced directly, so a null id there throws
                // NullPointerException, while a null id on the new item only makes equals return
                // false; the other direct equals calls below behave the same way.
                return oldItem.id.equals(newItem.id);
            }
            case 4:
            {
                DisplayableItem oldItem = (DisplayableItem)o;
                DisplayableItem newItem = (DisplayableItem)o2;
                oldItem.getClass();
                newItem.getClass();
                // Intrinsics.areEqual tolerates nulls: two null ids count as the same item and one
                // null id as different, so entries lacking an id all match one another.
                return Intrinsics.areEqual(oldItem.id, newItem.id);
            }
            case 5:
            {
                DisplayableItem oldItem = (DisplayableItem)o;
                DisplayableItem newItem = (DisplayableItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return Intrinsics.areEqual(oldItem.id, newItem.id);
            }
            case 7: {
                Badge oldItem = (Badge)o;
                Badge newItem = (Badge)o2;
                oldItem.getClass();
                newItem.getClass();
                // The picture's id is the key, so two badges with equal ids are treated as one item.
                return oldItem.id.equals(newItem.id);
            }
            case 8:
            {
                DisplayableItem oldItem = (DisplayableItem)o;
                DisplayableItem newItem = (DisplayableItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return Intrinsics.areEqual(oldItem.id, newItem.id);
            }
            case 9:
            {
                Session oldItem = (Session)o;
                Session newItem = (Session)o2;
                oldItem.getClass();
                newItem.getClass();
                // Identity covers both the comment's id and its status. A status change therefore
                // makes a different item, not changed content, even for the same comment.
                return Intrinsics.areEqual(oldItem.comment.getId(), newItem.comment.getId()) && oldItem.comment.getStatus() == newItem.comment.getStatus();
            }
            case 10: {
                ImageCountItem oldItem = (ImageCountItem)o;
                ImageCountItem newItem = (ImageCountItem)o2;
                oldItem.getClass();
                newItem.getClass();
                // The picture's uri is the key. A new uri is a new item, never a content change.
                return oldItem.uri.equals(newItem.uri);
            }
            case 12: {
                AdItem oldItem = (AdItem)o;
                AdItem newItem = (AdItem)o2;
                oldItem.getClass();
                newItem.getClass();
                // The whole ad value is the key, compared with its own equals, so any field
                // difference that equals sees turns an update into a removal plus an insertion
                // rather than a content change.
                return oldItem.ad.equals(newItem.ad);
            }
            case 13: {
                UserNotification oldItem = (UserNotification)o;
                UserNotification newItem = (UserNotification)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.id.equals(newItem.id);
            }
            case 14: {
                NewsItem oldItem = (NewsItem)o;
                NewsItem newItem = (NewsItem)o2;
                oldItem.getClass();
                newItem.getClass();
                // The id is read through its getter and compared null-tolerantly, so two news
                // items lacking an id are treated as the same item.
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }
            case 15: {
                Tab oldItem = (Tab)o;
                Tab newItem = (Tab)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.id.equals(newItem.id);
            }
            case 16: {
                RelatedAdUiModel oldItem = (RelatedAdUiModel)o;
                RelatedAdUiModel newItem = (RelatedAdUiModel)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.id.equals(newItem.id);
            }
            case 18:
            {
                ChipItem oldItem = (ChipItem)o;
                ChipItem newItem = (ChipItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.id.equals(newItem.id);
            }
            case 22:
            {
                ChipItem2 oldItem = (ChipItem2)o;
                ChipItem2 newItem = (ChipItem2)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.id.equals(newItem.id);
            }
            case 23:
            {
                ListingDetails2 oldItem = (ListingDetails2)o;
                ListingDetails2 newItem = (ListingDetails2)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.id.equals(newItem.id);
            }
            case 24:
            {
                UserTransaction oldItem = (UserTransaction)o;
                UserTransaction newItem = (UserTransaction)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.id.equals(newItem.id);
            }
            case 25:
            {
                Question oldItem = (Question)o;
                Question newItem = (Question)o2;
                oldItem.getClass();
                newItem.getClass();
                // Only TextQuestion and LabeledQuestion are recognised: a TextQuestion matches on
                // text alone, a LabeledQuestion needs equal text and an equal label on its item.
                // Two labeled questions with text "Color" and labels "Red" and "Blue" are
                // different items; with "Red" on both they are one item.
                if (oldItem instanceof TextQuestion && newItem instanceof TextQuestion) {
                    return Intrinsics.areEqual(((TextQuestion) oldItem).text, ((TextQuestion) newItem).text);
                } else if(oldItem instanceof LabeledQuestion && newItem instanceof LabeledQuestion) {
                    return Intrinsics.areEqual(((LabeledQuestion) oldItem).text, ((LabeledQuestion) newItem).text) && Intrinsics.areEqual(((LabeledQuestion) oldItem).item.getLabel(), ((LabeledQuestion) newItem).item.getLabel());
                }
                // Mixed subtypes, or any other Question subtype, never match, not even the same
                // instance, so such a row is always removed and reinserted instead of updated.
                return false;
            }
            case 26:
            {
                VehicleOverviewFaq oldItem = (VehicleOverviewFaq)o;
                VehicleOverviewFaq newItem = (VehicleOverviewFaq)o2;
                oldItem.getClass();
                newItem.getClass();
                // The question accessor is the key, so rewording a question makes a new item,
                // while a change in other fields under the same question counts as changed
                // content.
                return Intrinsics.areEqual(oldItem.getQuestion(), newItem.getQuestion());
            }
            case 27:
            {
                String oldItem = (String)o;
                String newItem = (String)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            default:
            {
                Answer oldItem = (Answer)o;
                Answer newItem = (Answer)o2;
                oldItem.getClass();
                newItem.getClass();
                // Mirrors the Question branch with TextAnswer and LabeledAnswer; a TextAnswer and
                // a LabeledAnswer with equal text still give false, because both entries must
                // share a subtype.
                if (oldItem instanceof TextAnswer && newItem instanceof TextAnswer) {
                    return Intrinsics.areEqual(((TextAnswer) oldItem).text, ((TextAnswer) newItem).text);
                } else if(oldItem instanceof LabeledAnswer && newItem instanceof LabeledAnswer) {
                    return Intrinsics.areEqual(((LabeledAnswer) oldItem).text, ((LabeledAnswer) newItem).text) && Intrinsics.areEqual(((LabeledAnswer) oldItem).item.getLabel(), ((LabeledAnswer) newItem).item.getLabel());
                }
                // Any other Answer subtype never matches, even against itself, so DiffUtil always
                // treats it as removed and inserted.
                return false;
            }
        }
    }
}
