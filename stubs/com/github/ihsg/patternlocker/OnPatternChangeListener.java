// Stand-in for com.github.ihsg.patternlocker.OnPatternChangeListener (PatternLocker, JitPack
// only; not served here). onChange runs on every newly hit cell, onComplete when the finger is
// lifted, both with the cell indexes (0-8, row by row) in the order they were hit.
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
