/*
 * Builds a b from a DOM media node, then checks that the node is not null.
 */
package ads.internal;

import com.tp.adx.sdk.util.Preconditions;
import com.tp.vast.b;

import org.w3c.dom.Node;

public final class CheckedMediaNode extends b {

    public CheckedMediaNode(final Node mediaNode) {
        super(mediaNode);
        // The null check runs only after the superclass constructor has already received the node.
        Preconditions.checkNotNull(mediaNode);
    }
}
