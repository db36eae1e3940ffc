// Stand-in for AlertView (com.bigkoo.alertview), which no registry serves: told which button
// of an AlertView was tapped (-1 cancel, then the destructive buttons, then the others).
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
