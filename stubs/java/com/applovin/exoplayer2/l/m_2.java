// Stand-in for a player-library internal (FlagSet), named only by merged code: plainest body.
package com.applovin.exoplayer2.l;

public class m_2 {
}
