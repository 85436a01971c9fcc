// Stand-in for an image-loading library internal (f3.m_2), named only by merged code: plainest body.
package f3;

public class m_2 {
}
