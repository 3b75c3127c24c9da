// Stand-in for PageIndicatorView (com.rd), which Maven Central does not serve: the animation kinds.
package com.rd.animation.type;

public enum AnimationType {NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN}
