// Stand-in for Pangle's JSON token kinds com.bykv.vk.openvk.preload.json.stream.TokenType (not served):
// the kinds the project's NullTokenReader names.
package com.bykv.vk.openvk.preload.json.stream;

public enum TokenType {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    BOOLEAN,
    NULL
}
