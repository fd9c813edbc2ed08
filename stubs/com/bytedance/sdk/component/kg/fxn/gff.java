// Stand-in for Pangle's HTTP callback com.bytedance.sdk.component.kg.fxn.gff (not served).
package com.bytedance.sdk.component.kg.fxn;

import java.io.IOException;

public interface gff {
    /** The request failed before a response arrived. */
    void fxn(kg_2 call, IOException e);

    /** A response arrived, successful or not. */
    void fxn(kg_2 call, zu response) throws IOException;
}
