/*
 * Describes one component: the interface keys it provides, its dependencies, two int settings and
 * a factory, with every set exposed read-only. The static helpers either start a ComponentBuilder
 * or build a finished component directly.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int componentType;
    public final Transformer factory;
    public final Set publishedInterfaces;

    /**
     * Each set is wrapped in an unmodifiable view, so later changes made to the passed sets still
     * show through these fields.
     */
    public Component(String str, Set set, Set set2, int i, int i2, Transformer transformer, Set set3) {
        this.name = str;
        this.interfaces = Collections.unmodifiableSet(set);
        this.dependencies = Collections.unmodifiableSet(set2);
        this.instantiation = i;
        this.componentType = i2;
        this.factory = transformer;
        this.publishedInterfaces = Collections.unmodifiableSet(set3);
    }

    public static ComponentBuilder single(InterfaceKey interfaceKey) {
        return new ComponentBuilder(interfaceKey, new InterfaceKey[0]);
    }

    public static ComponentBuilder single(Class cls) {
        return new ComponentBuilder(cls, new Class[0]);
    }

    /**
     * Registers obj under cls plus each extra class, with no dependencies, both int settings at 0
     * and no published interfaces; a null extra class fails the check with "Null interface".
     */
    public static Component intoSet(Object obj, Class cls, Class... clsArr) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        hashSet.add(InterfaceKey.of(cls));
        for (Class cls2 : clsArr) {
            NullChecks.checkNotNull(cls2, "Null interface");
            hashSet.add(InterfaceKey.of(cls2));
        }
        return new Component(null, new HashSet(hashSet), new HashSet(hashSet2), 0, 0, new ValueHolder6(1, obj), hashSet3);
    }

    @Override
    public final String toString() {
        return "Component<" + Arrays.toString(this.interfaces.toArray()) + ">{" + this.instantiation + ", type=" + this.componentType + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
