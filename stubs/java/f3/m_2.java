// Stand-in for an image-loading library internal (an engine factory), named only by merged library code: plainest body.
package f3;

public class m_2 {
    public m_2(Object first, Object second) {
    }
}
