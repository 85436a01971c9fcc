// Stand-in for an AndroidX internal (appcompat SubMenuBuilder: A = the item it opens from), named only by merged library code.
package l;

public class i0_2 extends o_2 {
    public q_2 A;
}
