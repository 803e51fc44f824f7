/*
 * Mutable builder that collects size limits, two flags, several immutable lists, a mode value, an
 * id set and a keyed item map. build() hands the builder itself to a BuiltConfig. copyFrom loads
 * each field from an existing BuiltConfig so it can be changed and rebuilt. Setters return this
 * for chaining. When filled through addItem, itemsByKey holds at most one item per key kind.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ConfigBuilder {
    public Strategy strategy;
    public ImmutableList includes;
    public ImmutableList excludes;
    public ImmutableList requires;
    public ImmutableList ignores;
    public ImmutableList aliases;

    public int minWidth, minHeight, maxWidth, maxHeight, minDepth, maxDepth;

    public boolean enabledA;
    public boolean enabledB;

    public ImmutableList patterns;
    public ImmutableList defaults;
    public ImmutableList tags;

    public int minCount;
    public int maxCount;

    public int mode;

    /**
     * Items keyed by ItemKey. addItem keeps only one item for each key kind.
     */
    public HashMap itemsByKey;

    public HashSet enabledIds;

    public boolean reversed;

    /**
     * BuiltConfig receives this builder, so it sees the field values as they stand at this call.
     */
    public BuiltConfig build() {
        return new BuiltConfig(this);
    }

    /**
     * Removal goes through the iterator, because removing from the map directly inside the loop
     * would throw ConcurrentModificationException.
     */
    public ConfigBuilder removeByKind(int kind) {
        Iterator iterator = itemsByKey.values().iterator();
        while (iterator.hasNext()) {
            if (((ConfigItem) iterator.next()).key.kind == kind) {
                iterator.remove();
            }
        }

        return this;
    }

    public final void copyFrom(BuiltConfig source) {
        minWidth = source.minWidth;
        minHeight = source.minHeight;
        maxWidth = source.maxWidth;
        maxHeight = source.maxHeight;
        minDepth = source.minDepth;
        maxDepth = source.maxDepth;

        enabledA = source.enabledA;
        enabledB = source.enabledB;

        excludes = source.excludes;
        includes = source.includes;
        requires = source.requires;
        ignores = source.ignores;
        aliases = source.aliases;

        minCount = source.minCount;
        maxCount = source.maxCount;

        tags = source.tags;

        strategy = source.strategy;
        patterns = source.patterns;
        reversed = source.reversed;
        defaults = source.defaults;
        mode = source.mode;

        // The set and map are copied into new collections, so later setIdEnabled or addItem calls
        // leave the source unchanged. The items inside them, and all the list fields, are shared
        // by reference.
        enabledIds = new HashSet(source.enabledIds);
        itemsByKey = new HashMap(source.itemsByKey);
    }

    public ConfigBuilder setModeNegative() {
        this.mode = -3;
        return this;
    }

    public ConfigBuilder addItem(ConfigItem item) {
        ItemKey key = item.key;
        // Any existing item of the same kind is dropped first. For example, adding an item of kind
        // 2 replaces an earlier kind-2 item even when its key differs.
        removeByKind(key.kind);
        itemsByKey.put(key, item);
        return this;
    }

    /**
     * Defaults: every size and count limit at Integer.MAX_VALUE, both flags true, every list
     * empty, strategy DEFAULT, reversed true, mode 0, and empty collections.
     */
    public ConfigBuilder() {
        this.minWidth = Integer.MAX_VALUE;
        this.minHeight = Integer.MAX_VALUE;
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.minDepth = Integer.MAX_VALUE;
        this.maxDepth = Integer.MAX_VALUE;
        this.enabledA = true;
        this.enabledB = true;
        ListConstant listConstant = ImmutableList.EMPTY;
        EmptyImmutableList empty = EmptyImmutableList.EMPTY;
        this.includes = empty;
        this.excludes = empty;
        this.requires = empty;
        this.ignores = empty;
        this.aliases = empty;
        this.minCount = Integer.MAX_VALUE;
        this.maxCount = Integer.MAX_VALUE;
        this.tags = empty;
        this.strategy = Strategy.DEFAULT;
        this.patterns = empty;
        this.reversed = true;
        this.defaults = empty;
        this.mode = 0;
        this.itemsByKey = new HashMap();
        this.enabledIds = new HashSet();
    }

    /**
     * Calls setPatterns with no arguments, which leaves patterns empty and turns reversed off.
     */
    public ConfigBuilder useDefaults() {
        return this.setPatterns();
    }

    /**
     * Each value is null-checked and converted with MathUtil.toPattern. A null element throws
     * before patterns is assigned, so the builder's fields stay as they were.
     */
    public ConfigBuilder setPatterns(String... values) {
        ImmutableListBuilder builder = ImmutableList.builder();
        int index = 0;

        for (int length = values.length; index < length; ++index) {
            String value = values[index];
            value.getClass();
            builder.add(MathUtil.toPattern(value));
        }

        this.patterns = builder.build();
        // Setting patterns, even to an empty list, turns reversed off.
        this.reversed = false;
        return this;
    }

    public ConfigBuilder disable() {
        this.reversed = false;
        return this;
    }

    /**
     * Ids are boxed into the set. Adding a duplicate or removing an absent id changes nothing.
     */
    public ConfigBuilder setIdEnabled(int id, boolean enabled) {
        HashSet ids = this.enabledIds;
        if (enabled) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
        return this;
    }

    /**
     * This constructor sets nothing, so the lists and collections start as null. copyFrom must run
     * before addItem, removeByKind or setIdEnabled, which use the collections.
     */
    public ConfigBuilder(int i) {
    }
}
