// Stand-in for PageIndicatorView's AnimationType: how the selected dot moves.
package com.rd.animation;

public enum AnimationType {
    DROP
}
