package unnamed;

import ir.fentatra.cartech.data.remote.models.NewsItem;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewFaq;

/**
 * One comparator serves many list item types. The kind field picks the type both methods cast to,
 * so items of any other type throw ClassCastException. Kinds 0 to 27 each have their own branch;
 * every other value, negative ones included, falls to the Answer branch.
 */
public final class ItemComparator extends BaseItemCallback {
    /**
     * Shared instances for kinds 0, 1 and 2. Other kinds are built through the public constructor.
     */
    public static final ItemComparator DEFAULT = new ItemComparator(0);
    public static final ItemComparator OVERVIEW = new ItemComparator(1);
    public static final ItemComparator FAQ = new ItemComparator(2);
    public final int kind;

    public ItemComparator(int kind) {
        super(10);
        this.kind = kind;
    }

    /**
     * Compares the full values of two entries already judged to be the same item. Most branches
     * defer to the type's own equals, so a field left out of that equals never counts as a content
     * change.
     */
    @Override
    public final boolean areContentsTheSame(Object o, Object o2) {
        switch (this.kind) {
            case 0:
            {
                BrandSelectionEvent oldItem = (BrandSelectionEvent)o;
                BrandSelectionEvent newItem = (BrandSelectionEvent)o2;
                // These getClass() calls, here and in every branch below, only force a
                // NullPointerException when either item is null. Their result is never used.
                oldItem.getClass();
                newItem.getClass();
                return false;
            }
            case 1:
            {
                OverviewItem overviewItem = (OverviewItem)o;
                OverviewItem overviewItem2 = (OverviewItem)o2;
                overviewItem.getClass();
                overviewItem2.getClass();

                return overviewItem.equals(overviewItem2);
            }
            case 2:
            {
                FilterItem oldItem = (FilterItem)o;
                FilterItem newItem = (FilterItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 3:
            {
                ListingNode oldItem = (ListingNode)o;
                ListingNode newItem = (ListingNode)o2;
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
            case 5:
            {
                DisplayableItem oldItem = (DisplayableItem)o;
                DisplayableItem newItem = (DisplayableItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 6:
            {
                Event oldItem = (Event)o;
                Event newItem = (Event)o2;
                oldItem.getClass();
                newItem.getClass();
                // Only a pair of ValueEvents compares anything, and then only their value field.
                if (oldItem instanceof ValueEvent && newItem instanceof ValueEvent) {
                    return Equality.areEqual(((ValueEvent)oldItem).value, ((ValueEvent)newItem).value);
                }
                // Any other pair, whether two non-value events or a mixed pair, reports unchanged
                // content.
                return true;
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
            case 11:
            {
                Transaction oldItem = (Transaction)o;
                Transaction newItem = (Transaction)o2;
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
            case 17:
            {
                ListingDetails oldItem = (ListingDetails)o;
                ListingDetails newItem = (ListingDetails)o2;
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
            case 19:
            {
                Notification2 oldItem = (Notification2)o;
                Notification2 newItem = (Notification2)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 20:
            {
                SelectedChip oldItem = (SelectedChip)o;
                SelectedChip newItem = (SelectedChip)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 21:
            {
                OptionChipItem oldItem = (OptionChipItem)o;
                OptionChipItem newItem = (OptionChipItem)o2;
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
                // Kind 27 compares plain strings, so content and identity are the same test.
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
                return oldItem.equals(newItem);
            }
        }
    }

    /**
     * Decides whether two entries stand for the same item, using keys only. In the subtype-based
     * kinds (0, 1, 2, 6, 11, 19, 25 and the default) a pair of different subtypes is never the
     * same item. Where a branch calls id.equals directly, the old item's key must not be null, or
     * the call throws.
     */
    @Override
    public final boolean areItemsTheSame(Object o, Object o2) {
        switch (this.kind) {
            case 0:
            {
                BrandSelectionEvent oldItem = (BrandSelectionEvent)o;
                BrandSelectionEvent newItem = (BrandSelectionEvent)o2;
                oldItem.getClass();
                newItem.getClass();
                // Article items match by article id and model events by model id. Header items
                // match by header id, and any other pair is not a match.
                if(oldItem instanceof ArticleFeedItem && newItem instanceof ArticleFeedItem) {
                    return ((ArticleFeedItem)oldItem).item.article.getId() == ((ArticleFeedItem)newItem).item.article.getId();
                }else if(oldItem instanceof ModelSelectionEvent && newItem instanceof ModelSelectionEvent) {
                    return ((ModelSelectionEvent)oldItem).item.model.getId() == ((ModelSelectionEvent)newItem).item.model.getId();
                } else return oldItem instanceof HeaderFeedItem && newItem instanceof HeaderFeedItem && ((HeaderFeedItem) oldItem).header.getId() == ((HeaderFeedItem) newItem).header.getId();
            }
            case 1:
            {
                OverviewItem oldItem = (OverviewItem)o;
                OverviewItem newItem = (OverviewItem)o2;
                oldItem.getClass();
                newItem.getClass();
                // Headers carry no key, so any two header items count as the same item. Body items
                // match by listing id.
                if(oldItem instanceof OverviewHeaderItem && newItem instanceof OverviewHeaderItem) {
                    return true;
                } else return oldItem instanceof BodyItem && newItem instanceof BodyItem && ((BodyItem) oldItem).item.listing.getId() == ((BodyItem) newItem).item.listing.getId();
            }
            case 2:
            {
                FilterItem oldItem = (FilterItem)o;
                FilterItem newItem = (FilterItem)o2;
                oldItem.getClass();
                newItem.getClass();
                // Like the header rule in kind 1, any two all-filter items are the same item. Fuel
                // items match by fuel id.
                if(oldItem instanceof AllFilterItem && newItem instanceof AllFilterItem) {
                    return true;
                } else return oldItem instanceof FuelItem && newItem instanceof FuelItem && ((FuelItem) oldItem).fuel.getId() == ((FuelItem) newItem).fuel.getId();
            }
            case 3: {
                ListingNode oldItem = (ListingNode)o;
                ListingNode newItem = (ListingNode)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.id.equals(newItem.id);
            }
            case 4:
            {
                DisplayableItem oldItem = (DisplayableItem)o;
                DisplayableItem newItem = (DisplayableItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return Equality.areEqual(oldItem.id, newItem.id);
            }
            case 5:
            {
                DisplayableItem oldItem = (DisplayableItem)o;
                DisplayableItem newItem = (DisplayableItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return Equality.areEqual(oldItem.id, newItem.id);
            }
            case 6:
            {
                Event oldItem = (Event)o;
                Event newItem = (Event)o2;
                oldItem.getClass();
                newItem.getClass();
                // Value events match by the id inside their value.
                if (oldItem instanceof ValueEvent && newItem instanceof ValueEvent) {
                    return ((ValueEvent) oldItem).value.id.equals(((ValueEvent) newItem).value.id);
                } else if(oldItem instanceof EmptyEvent && newItem instanceof EmptyEvent){
                    return true;
                }
                return false;
            }
            case 7: {
                Badge oldItem = (Badge)o;
                Badge newItem = (Badge)o2;
                oldItem.getClass();
                newItem.getClass();
                // The label is the key, so two badges with equal labels are treated as one item.
                return oldItem.label.equals(newItem.label);
            }
            case 8:
            {
                DisplayableItem oldItem = (DisplayableItem)o;
                DisplayableItem newItem = (DisplayableItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return Equality.areEqual(oldItem.id, newItem.id);
            }
            case 9:
            {
                Session oldItem = (Session)o;
                Session newItem = (Session)o2;
                oldItem.getClass();
                newItem.getClass();
                // Identity covers both user id and status. A status change therefore makes a
                // different item, not changed content, even for the same user.
                return Equality.areEqual(oldItem.user.getId(), newItem.user.getId()) && oldItem.status == newItem.status;
            }
            case 10: {
                ImageCountItem oldItem = (ImageCountItem)o;
                ImageCountItem newItem = (ImageCountItem)o2;
                oldItem.getClass();
                newItem.getClass();
                // The count itself is the key. A new count is a new item, never a content change.
                return oldItem.count.equals(newItem.count);
            }
            case 11: {
                Transaction oldItem = (Transaction)o;
                Transaction newItem = (Transaction)o2;
                oldItem.getClass();
                newItem.getClass();
                // Create entries match by item id and city entries by city id.
                if(oldItem instanceof CreateTransaction && newItem instanceof CreateTransaction) {
                    return ((CreateTransaction)oldItem).item.getId() == ((CreateTransaction)newItem).item.getId();
                } else if(oldItem instanceof CitySearchItem && newItem instanceof CitySearchItem) {
                    return ((CitySearchItem)oldItem).city.getId() == ((CitySearchItem)newItem).city.getId();
                } else return oldItem instanceof DeleteTransaction && newItem instanceof DeleteTransaction;
            }
            case 12: {
                AdItem oldItem = (AdItem)o;
                AdItem newItem = (AdItem)o2;
                oldItem.getClass();
                newItem.getClass();
                // The whole ad value is the key, compared through its own equals.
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
                return Equality.areEqual(oldItem.getId(), newItem.getId());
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
            case 17: {
                ListingDetails oldItem = (ListingDetails)o;
                ListingDetails newItem = (ListingDetails)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.listingId.equals(newItem.listingId);
            }
            case 18:
            {
                ChipItem oldItem = (ChipItem)o;
                ChipItem newItem = (ChipItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.id.equals(newItem.id);
            }
            case 19:
            {
                Notification2 oldItem = (Notification2)o;
                Notification2 newItem = (Notification2)o2;
                oldItem.getClass();
                newItem.getClass();
                // City entries match by city id. Any two dismiss entries are the same item.
                if(oldItem instanceof CityItem && newItem instanceof CityItem) {
                    return ((CityItem) oldItem).city.getId() == ((CityItem) newItem).city.getId();
                } else return oldItem instanceof DismissNotification && newItem instanceof DismissNotification;
            }
            case 20:
            {
                SelectedChip oldItem = (SelectedChip)o;
                SelectedChip newItem = (SelectedChip)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.id.equals(newItem.id);
            }
            case 21:
            {
                OptionChipItem oldItem = (OptionChipItem)o;
                OptionChipItem newItem = (OptionChipItem)o2;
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
                // Text questions match by text alone. Labeled questions also need equal answer
                // labels, so the same text under another label is a different item.
                if (oldItem instanceof TextQuestion && newItem instanceof TextQuestion) {
                    return Equality.areEqual(((TextQuestion) oldItem).text, ((TextQuestion) newItem).text);
                } else if(oldItem instanceof LabeledQuestion && newItem instanceof LabeledQuestion) {
                    return Equality.areEqual(((LabeledQuestion) oldItem).text, ((LabeledQuestion) newItem).text) && Equality.areEqual(((LabeledQuestion) oldItem).answer.getLabel(), ((LabeledQuestion) newItem).answer.getLabel());
                }
                // A mixed pair, or any other subtype, is never the same item.
                return false;
            }
            case 26:
            {
                VehicleOverviewFaq oldItem = (VehicleOverviewFaq)o;
                VehicleOverviewFaq newItem = (VehicleOverviewFaq)o2;
                oldItem.getClass();
                newItem.getClass();
                // The question is the key, so two entries with equal questions are one item
                // whatever their answers.
                return Equality.areEqual(oldItem.getQuestion(), newItem.getQuestion());
            }
            case 27:
            {
                String oldItem = (String)o;
                String newItem = (String)o2;
                oldItem.getClass();
                newItem.getClass();
                // Strings have no separate key; identity is plain equality.
                return oldItem.equals(newItem);
            }
            default:
            {
                Answer oldItem = (Answer)o;
                Answer newItem = (Answer)o2;
                oldItem.getClass();
                newItem.getClass();
                // Follows the same rules as the Question branch: text for text answers, and text
                // plus answer label for labeled ones.
                if (oldItem instanceof TextAnswer && newItem instanceof TextAnswer) {
                    return Equality.areEqual(((TextAnswer) oldItem).text, ((TextAnswer) newItem).text);
                } else if(oldItem instanceof LabeledAnswer && newItem instanceof LabeledAnswer) {
                    return Equality.areEqual(((LabeledAnswer) oldItem).text, ((LabeledAnswer) newItem).text) && Equality.areEqual(((LabeledAnswer) oldItem).answer.getLabel(), ((LabeledAnswer) newItem).answer.getLabel());
                }
                // A mixed pair, or any other subtype, is never the same item.
                return false;
            }
        }
    }
}
