/*
 * Builds one of three objects on each get() call, chosen by kind: kind 0 assembles a vn7 through a
 * d15 builder, kind 1 builds a bp7 around a bn7 client, and any other kind returns qn7.J(context).
 * Kind 0 wraps a new kind-1 provider in pq2.E as one builder slot, so building a vn7 ties the two
 * cases together.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentProvider implements y56 {
    public final int kind;
    public final Context context;

    public ComponentProvider(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // unnamed.y56
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Object lock = vn7.j;
                d15 builder = new d15(18);
                builder.s = this.context;
                this.context.getClass();
                // Each builder slot that is still null gets a default. Then the context and all
                // five slots go to the vn7 constructor in this order.
                if ((y56) builder.t == null) {
                    builder.t = vn7.m;
                }
                if ((y56) builder.u == null) {
                    Context builderContext = (Context) builder.s;
                    builder.u = pq2.E(new ComponentProvider(builderContext, 1));
                }
                if ((sn7) builder.v == null) {
                    builder.v = new sn7(builder, 1);
                }
                if ((y56) builder.w == null) {
                    Context builderContext = (Context) builder.s;
                    ArrayList list = new ArrayList<>();
                    n51 source = new n51(builderContext);
                    jt7 loader = new jt7(source);
                    new ConcurrentHashMap<>();
                    // The list holds two wt7 entries in order, a jt7 over an n51 built from the
                    // context and then an mt7, and yn7 receives them in that order.
                    Collections.addAll(list, new wt7[]{loader, new mt7()});
                    builder.w = pq2.E(new yn7(0, list));
                }
                if ((sn7) builder.x == null) {
                    builder.x = new sn7(builder, 0);
                }
                Context appContext = (Context) builder.s;
                y56 first = (y56) builder.t;
                y56 second = (y56) builder.u;
                sn7 third = (sn7) builder.v;
                y56 fourth = (y56) builder.w;
                sn7 fifth = (sn7) builder.x;
                return new vn7(appContext, first, second, third, fourth, fifth);
            }
            case 1: {
                Object lock = vn7.j;
                qr2 config = qr2.c;
                Context appContext = this.context;
                um settings = qm7.a;
                xj options = yj.a;
                // The client gets this provider's context plus static values from qm7, yj and qr2,
                // with null as the second argument.
                bn7 client = new bn7(appContext, null, settings, options, config);
                return new bp7(client);
            }
            default: {
                Object marker = ho7.a;
                return qn7.J(this.context);
            }
        }
    }
}
