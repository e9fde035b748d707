// Stand-in for com.lzf.easyfloat.interfaces.OnFloatAnimator (EasyFloat 1.3.x, not served): a float's enter and exit animation
// (the app passes none).
package com.lzf.easyfloat.interfaces;

public interface OnFloatAnimator {
}
