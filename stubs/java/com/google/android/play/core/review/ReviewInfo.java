// Stand-in for Play Core ReviewInfo: never handed out here.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
