// Stand-in for LoopView's selection listener (the library is not served by Maven Central): told the
// index of the item the wheel settles on.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
