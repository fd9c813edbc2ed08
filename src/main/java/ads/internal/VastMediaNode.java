/*
 * Passes a DOM media node straight to the b constructor without any check of its own.
 */
package ads.internal;

import com.tp.vast.b;

import org.w3c.dom.Node;

public final class VastMediaNode extends b {
    public VastMediaNode(final Node mediaNode) {
        super(mediaNode);
    }
}
