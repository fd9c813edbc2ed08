/*
 * Holds a DOM node in a public final field after checking that it is not null.
 */
package ads.internal;

import com.tp.adx.sdk.util.Preconditions;

import org.w3c.dom.Node;

public final class NodeHolder {
    public final Node node;

    public NodeHolder(Node node) {
        Preconditions.checkNotNull(node);
        this.node = node;
    }
}
