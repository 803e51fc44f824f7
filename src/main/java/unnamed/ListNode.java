/*
 * A new node forms a one-element circular list, because next and prev both point to itself.
 */
package unnamed;

import java.util.ArrayList;

public final class ListNode {
    public ArrayList items;
    public ListNode next = this;
    public ListNode prev = this;
    public final Object key;

    public ListNode(NodeValue nodeValue) {
        this.key = nodeValue;
    }
}
