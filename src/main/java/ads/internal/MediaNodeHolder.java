/*
 * Holds a DOM media node. A null node is rejected with a descriptive message before the field is
 * set.
 */
package ads.internal;

import com.tp.adx.sdk.util.Preconditions;

import org.w3c.dom.Node;

public final class MediaNodeHolder {
    public final Node node;

    public MediaNodeHolder(Node mediaNode) {
        Preconditions.checkNotNull(mediaNode, "mediaNode cannot be null");
        this.node = mediaNode;
    }
}
