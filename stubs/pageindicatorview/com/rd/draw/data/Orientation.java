// Stand-in for PageIndicatorView (com.rd), which Maven Central does not serve: the indicator's axis.
package com.rd.draw.data;

public enum Orientation {HORIZONTAL, VERTICAL}
