// Stand-in for the TradPlus exchange SDK (com.tp.vast.b): the base of its VAST XML node wrappers, under the
// short name its subclasses in the app use.
package com.tp.vast;

import org.w3c.dom.Node;

public class b {
    protected final Node node;

    public b(Node node) {
        this.node = node;
    }
}
