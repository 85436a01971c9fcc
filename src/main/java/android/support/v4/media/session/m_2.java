/*
 * Declares a final subclass of p_2 that adds no members.
 */
package android.support.v4.media.session;

public final class m_2 extends p_2 {
}
