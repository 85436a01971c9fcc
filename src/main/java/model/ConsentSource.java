/*
 * Consent sources, each carrying its own one-character code from '0' to '3'.
 */
package model;

public enum ConsentSource {
    UNSET('0'),
    API('1'),
    MANIFEST('2'),
    INITIALIZATION('3');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
