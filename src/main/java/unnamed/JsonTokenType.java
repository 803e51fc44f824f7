/*
 * JSON token kinds, with LONG beside NUMBER and a catch-all ANY.
 */
package unnamed;

public enum JsonTokenType {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    LONG,
    BOOLEAN,
    NULL,
    END_DOCUMENT,
    ANY
}
