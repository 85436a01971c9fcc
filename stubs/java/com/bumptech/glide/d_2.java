// Stand-in for an image-loading library internal (com.bumptech.glide.d_2), named only by merged code: plainest body.
package com.bumptech.glide;

public class d_2 {
}
