/*
 * Immutable value describing one selectable entry in a hierarchy. It holds a required id, text and
 * level, flags for children and selection, and three optional numeric ids. equals, hashCode and
 * toString cover all eight fields, and withSelected returns a copy that differs only in selection.
 */
package unnamed;

public final class DisplayableItem {
    public final String id;
    public final String text;
    public final boolean hasChildren;
    public final boolean isSelected;
    public final HierarchyLevel hierarchyLevel;
    public final Integer brandId;
    public final Integer modelId;
    public final Integer trimId;

    /**
     * Copies every field except isSelected, which takes the argument. The original is left
     * unchanged, so callers must use the returned item.
     */
    public static DisplayableItem withSelected(DisplayableItem displayableItem, boolean selected) {
        String id = displayableItem.id;
        String text = displayableItem.text;
        boolean hasChildren = displayableItem.hasChildren;
        HierarchyLevel hierarchyLevel = displayableItem.hierarchyLevel;
        Integer brandId = displayableItem.brandId;
        Integer modelId = displayableItem.modelId;
        Integer trimId = displayableItem.trimId;
        // Calling getClass on a null reference throws NullPointerException, so these calls act as
        // non-null checks on the three required fields.
        id.getClass();
        text.getClass();
        hierarchyLevel.getClass();
        return new DisplayableItem(id, text, hasChildren, selected, hierarchyLevel, brandId, modelId, trimId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayableItem)) {
            return false;
        }
        DisplayableItem displayableItem = (DisplayableItem) o;
        if (!java.util.Objects.equals(this.id, displayableItem.id)) {
            return false;
        }
        if (!java.util.Objects.equals(this.text, displayableItem.text)) {
            return false;
        }
        if (this.hasChildren != displayableItem.hasChildren) {
            return false;
        }
        if (this.isSelected != displayableItem.isSelected) {
            return false;
        }
        // hierarchyLevel is compared by reference, unlike the other object fields, which use
        // Objects.equals.
        if (this.hierarchyLevel != displayableItem.hierarchyLevel) {
            return false;
        }
        if (!java.util.Objects.equals(this.brandId, displayableItem.brandId)) {
            return false;
        }
        if (!java.util.Objects.equals(this.modelId, displayableItem.modelId)) {
            return false;
        }
        if (!java.util.Objects.equals(this.trimId, displayableItem.trimId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with the multiplier 31, and a null optional id
        // adds 0. So an item whose brandId is null hashes the same as one whose brandId is 0.
        int hash = (((this.id.hashCode() * 31 + this.text.hashCode()) * 31 + Boolean.hashCode(this.hasChildren)) * 31 + Boolean.hashCode(this.isSelected)) * 31;
        int trimHash = 0;
        int levelHash = (this.hierarchyLevel.hashCode() + hash) * 31;
        Integer brandId = this.brandId;
        int brandHash = (levelHash + (brandId == null ? 0 : brandId.hashCode())) * 31;
        Integer modelId = this.modelId;
        int modelHash = (brandHash + (modelId == null ? 0 : modelId.hashCode())) * 31;
        Integer trimId = this.trimId;
        if (trimId != null) {
            trimHash = trimId.hashCode();
        }
        return modelHash + trimHash;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String text = this.text;
        boolean hasChildren = this.hasChildren;
        boolean isSelected = this.isSelected;
        HierarchyLevel hierarchyLevel = this.hierarchyLevel;
        Integer brandId = this.brandId;
        Integer modelId = this.modelId;
        Integer trimId = this.trimId;
        StringBuilder builder = DataClassHelpers.startBuilder("DisplayableItem(id=", id, ", text=", text, ", hasChildren=");
        builder.append(hasChildren);
        builder.append(", isSelected=");
        builder.append(isSelected);
        builder.append(", hierarchyLevel=");
        builder.append(hierarchyLevel);
        builder.append(", brandId=");
        builder.append(brandId);
        builder.append(", modelId=");
        builder.append(modelId);
        builder.append(", trimId=");
        builder.append(trimId);
        builder.append(")");
        return builder.toString();
    }

    public DisplayableItem(String id, String text, boolean hasChildren, boolean isSelected, HierarchyLevel hierarchyLevel, Integer brandId, Integer modelId, Integer trimId) {
        // These are the same getClass null checks as in withSelected; the three Integer ids may be
        // null.
        id.getClass();
        text.getClass();
        hierarchyLevel.getClass();
        this.id = id;
        this.text = text;
        this.hasChildren = hasChildren;
        this.isSelected = isSelected;
        this.hierarchyLevel = hierarchyLevel;
        this.brandId = brandId;
        this.modelId = modelId;
        this.trimId = trimId;
    }

    /**
     * defaults is a bitmask that chooses fixed values over the passed ones: 8 forces isSelected to
     * false, 16 forces HierarchyLevel.BRAND, and 32, 64 and 128 set brandId, modelId and trimId to
     * null. Bits 1, 2 and 4 are not read, so id, text and hasChildren are always taken as passed.
     * For example, defaults 40 (8 | 32) gives isSelected false and brandId null.
     */
    public DisplayableItem(String id, String text, boolean hasChildren, boolean isSelected, HierarchyLevel hierarchyLevel, Integer brandId, Integer modelId, Integer trimId, int defaults) {
        this(id, text, hasChildren, (defaults & 8) != 0 ? false : isSelected, (defaults & 16) != 0 ? HierarchyLevel.BRAND : hierarchyLevel, (defaults & 32) != 0 ? null : brandId, (defaults & 64) != 0 ? null : modelId, (defaults & 128) != 0 ? null : trimId);
    }
}
