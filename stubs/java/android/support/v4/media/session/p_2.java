// Stand-in for an AndroidX media-compat internal base class (session.m_2 derives from it without members).
package android.support.v4.media.session;

public class p_2 {
}
